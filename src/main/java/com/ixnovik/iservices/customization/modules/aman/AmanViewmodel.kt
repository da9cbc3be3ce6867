/*
 * Feeds the Aman list through ExpandableListViewModel: the repository call is the loader, and each
 * report becomes a header with its subject and reference number, with its incident location in the
 * status slot.
 */
package com.ixnovik.iservices.customization.modules.aman

import com.ixnovik.iservices.customization.dtc_base.ExpandableListViewModel
import com.ixnovik.iservices.customization.modules.aman.list.ItemAmanGroup
import com.ixnovik.iservices.customization.modules.aman.list.ListAmanModel

/**
 * My Aman reports (RetrieveAmanRequests), one expandable row each: the subject and reference number on top, the
 * report itself below. Shared by the list and the submit form, which refreshes it after a report.
 */
class AmanViewmodel(val repo: AmanRepo) : ExpandableListViewModel<ListAmanModel, ItemAmanGroup>(
    { repo.callGetSugarList() },
    { report ->
        ItemAmanGroup().apply {
            title = report.subject
            subTitle = report.referenceNumber
            status = report.incidentLocation
        }
    }) {

    // The same stream as expandableList, under the name the Aman screens use.
    val amanExpandableList = expandableList
}
