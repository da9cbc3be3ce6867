package com.ixnovik.iservices.customization.modules.aman

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.aman.list.ItemAmanGroup
import com.ixnovik.iservices.customization.modules.aman.list.ListAmanModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

/**
 * My Aman reports (RetrieveAmanRequests), one expandable row each: the subject and reference number on top, the
 * report itself below. Shared by the list and the submit form, which refreshes it after a report.
 */
class AmanViewmodel(val repo: AmanRepo) : DTCBaseViewModel() {

    private val reload = MutableLiveData<Unit>()

    val amanExpandableList: LiveData<Resource<List<ItemExpandableModel<*, *>>>> =
        Transformations.map(Transformations.switchMap(reload) { repo.callGetSugarList() }) { res ->
            Resource(res.status, res.data?.map { toRow(it) }, res.message)
        }

    init {
        refresh()
    }

    fun refresh() {
        reload.value = Unit
    }

    private fun toRow(report: ListAmanModel): ItemExpandableModel<*, *> {
        val row = ItemExpandableModel<ItemAmanGroup, ListAmanModel>()
        row.group = ItemAmanGroup().apply {
            title = report.subject
            subTitle = report.referenceNumber
            status = report.incidentLocation
        }
        row.childern = report
        return row
    }
}
