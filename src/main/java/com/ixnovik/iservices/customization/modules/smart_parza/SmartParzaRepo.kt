/*
 * Builds LiveData streams of Resource for the list and submit screens. callGetSugarList and submit
 * each wrap an ApiService call in a NetworkBoundResource: saveCallResult keeps the response in
 * itemsData and getResult hands it back. submit first packs the model's fields and two attachment
 * entries into a request map. getSugarList returns placeholders built locally and makes no network
 * call.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.ixnovik.iservices.customization.modules.aman.submit.AmanModel
import com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel
import com.ixnovik.iservices.customization.modules.smart_parza.submit.SubmitSmartParzaRes
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class SmartParzaRepo(
    val apiService: ApiService,
    val contextProviders: ContextProviders
) {


    /**
     * Makes ten groups, indices 0 through 9, each with exactly one child whose texts end in that
     * index; for example, index 3 gives group title "title 3" and child name "name 3".
     */
    private fun getDummyData(): List<ItemExpandableModel<ItemSmartParzaGroup, ItemSmartParzaChild>> {
        val data = ArrayList<ItemExpandableModel<ItemSmartParzaGroup, ItemSmartParzaChild>>()
        for (i in 0..9) {
            val model = ItemExpandableModel<ItemSmartParzaGroup, ItemSmartParzaChild>()
            val group = ItemSmartParzaGroup()
            group.title = "title $i"
            group.subTitle = "subTitle $i"
            group.status = "status $i"
            model.group = group

            val child = ItemSmartParzaChild()
            child.name = "name $i"
            child.subject = "desc $i"
            child.startDate = "startDate $i"
            child.endDate = "endDate $i"
            model.childern = child
            data.add(model)
        }
        return data
    }

    private fun getExtenstion(filename: String?): String? {
        // Keeps the dot, so "scan.pdf" gives ".pdf". A name without a dot gives an empty string;
        // a null name gives null.
        return filename?.let { val position = it.lastIndexOf("."); if (position >= 0) it.substring(position, it.length) else "" }
    }

    /**
     * Emits the response's result list. When the response, or its result field, is null, itemsData
     * and the emitted data are null as well.
     */
    fun callGetSugarList(): LiveData<Resource<List<ListSmartParzaModel>>> {
        return object :
            NetworkBoundResource<List<ListSmartParzaModel>, SmartParzaListRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<SmartParzaListRes>> {
                return apiService.getSmartParzeList()
            }

            override fun getResult(): List<ListSmartParzaModel>? {
                return itemsData
            }

            override fun saveCallResult(item: SmartParzaListRes?) {
                itemsData = item?.result
            }
        }.asLiveData()
    }

    // Returns locally generated placeholder data; the parameter is not used.
    fun getSugarList(it: String?):
            LiveData<Resource<List<ItemExpandableModel<ItemSmartParzaGroup, ItemSmartParzaChild>>>> {
        val data =
            MutableLiveData<Resource<List<ItemExpandableModel<ItemSmartParzaGroup, ItemSmartParzaChild>>>>()
        data.value = Resource.success(getDummyData())
        return data
    }

    fun submit(model: SmartParzaModel): LiveData<Resource<SubmitSmartParzaRes>> {
        // Keys are the request field names. The model's fields can be null, so the map is typed
        // with nullable values.
        val b = HashMap<String, Any?>()
        b["subject"] = model.subject
        b["CategoryID"] = model.CategoryID
        b["LanguageID"] = model.LanguageID
        b["WebID"] = model.WebID
        // Both attachment entries are always sent. For a missing attachment, both extension and
        // byteStream come out null, because getExtenstion returns null for a null filename.
        b["attachments"] = listOf(
            AmanModel.AttachmentsEntity().apply {
                extension = getExtenstion(model.attachment1Base64?.filename)
                byteStream = model.attachment1Base64?.imageBase64
            }, AmanModel.AttachmentsEntity().apply {
                extension = getExtenstion(model.attachment2Base64?.filename)
                byteStream = model.attachment2Base64?.imageBase64
            })

        // The response is stored and returned without conversion, so both type parameters are the
        // same response class.
        return object :
            NetworkBoundResource<SubmitSmartParzaRes, SubmitSmartParzaRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<SubmitSmartParzaRes>> {
                return apiService.callSubmitSmartParza(b as HashMap<String, Any>)
            }

            override fun getResult(): SubmitSmartParzaRes? {
                return itemsData
            }

            override fun saveCallResult(item: SubmitSmartParzaRes?) {
                itemsData = item
            }
        }.asLiveData()
    }
}
