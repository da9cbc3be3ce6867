package com.ixnovik.iservices.customization.modules.smart_parza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

/**
 * My Contact CEO requests (RetrieveContactCEORequests), one expandable row each: the subject and reference number
 * on top, the request below. Shared by the list and the submit form.
 */
class SmartParzaViewmodel(val repo: SmartParzaRepo) : DTCBaseViewModel() {

    private val reload = MutableLiveData<Unit>()

    val smartParzaExpandableList: LiveData<Resource<List<ItemExpandableModel<*, *>>>> =
        Transformations.map(Transformations.switchMap(reload) { repo.callGetSugarList() }) { res ->
            Resource(res.status, res.data?.map { toRow(it) }, res.message)
        }

    init {
        refresh()
    }

    fun refresh() {
        reload.value = Unit
    }

    private fun toRow(request: ListSmartParzaModel): ItemExpandableModel<*, *> {
        val row = ItemExpandableModel<ItemSmartParzaGroup, ListSmartParzaModel>()
        row.group = ItemSmartParzaGroup().apply {
            title = request.subject
            subTitle = request.referenceNumber
            status = request.createdDate
        }
        row.childern = request
        return row
    }
}
