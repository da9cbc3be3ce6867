/*
 * Builds the expandable list from repo.callGetSugarList, turning each request into one
 * ItemSmartParzaGroup row.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

import com.ixnovik.iservices.customization.dtc_base.ExpandableListViewModel

/**
 * My Contact CEO requests (RetrieveContactCEORequests), one expandable row each: the subject and reference number
 * on top, the request below. Shared by the list and the submit form.
 */
class SmartParzaViewmodel(val repo: SmartParzaRepo) : ExpandableListViewModel<ListSmartParzaModel, ItemSmartParzaGroup>(
    { repo.callGetSugarList() },
    { request ->
        ItemSmartParzaGroup().apply {
            title = request.subject
            subTitle = request.referenceNumber
            // The row's status slot shows the request's creation date.
            status = request.createdDate
        }
    }) {

    // Exposes the base class's expandableList under this screen's own name.
    val smartParzaExpandableList = expandableList
}
