/*
 * Supplies Aman data to callers as LiveData of Resource. Network reads and the submit call both go
 * through NetworkBoundResource: createCall issues the ApiService request, saveCallResult keeps the
 * response in itemsData, and getResult hands it back for asLiveData to emit. getAmanList instead
 * emits a success built in memory right away, without any request. submit turns an AmanModel into
 * a map body before posting it.
 */
package com.ixnovik.iservices.customization.modules.aman

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.ixnovik.iservices.customization.modules.aman.list.AmanListRes
import com.ixnovik.iservices.customization.modules.aman.list.ItemAmanChild
import com.ixnovik.iservices.customization.modules.aman.list.ItemAmanGroup
import com.ixnovik.iservices.customization.modules.aman.list.ListAmanModel
import com.ixnovik.iservices.customization.modules.aman.submit.AmanModel
import com.ixnovik.iservices.customization.modules.aman.submit.SubmitAmanRes
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class AmanRepo(val apiService: ApiService, val contextProviders: ContextProviders) {
    /**
     * Emits the result list of AmanListRes. If the response or its result is null, itemsData stays
     * null and getResult yields null.
     */
    fun callGetSugarList(): LiveData<Resource<List<ListAmanModel>>> {

        return object : NetworkBoundResource<List<ListAmanModel>, AmanListRes>(
            contextProviders
        ) {
            override fun saveCallResult(item: AmanListRes?) {
                itemsData = item?.result
            }


            override fun getResult(): List<ListAmanModel>? {
                return itemsData
            }

            override fun createCall(): LiveData<ApiResponse<AmanListRes>> {
                return apiService.getAmanList()
            }


        }.asLiveData()
    }
    /**
     * Builds ten entries, with i running from 0 to 9 inclusive, each with one group and one child
     * whose text fields carry the index; for example, i = 3 gives title "title 3" and endDate
     * "endDate 3".
     */
    private fun getDummyData(): MutableList<ItemExpandableModel<ItemAmanGroup, ItemAmanChild>>{
        val list = mutableListOf<ItemExpandableModel<ItemAmanGroup, ItemAmanChild>>()

        for(i in 0..9){
            val model = ItemExpandableModel<ItemAmanGroup, ItemAmanChild>()
            val group = ItemAmanGroup()
            group.apply {
                title = "title $i"
                subTitle = "subTitle $i"
                status = "status $i"
            }

            model.group = group
            val childer =ItemAmanChild()
            childer.apply {
                name = "name $i"
                desc = "desc $i"
                startDate = "startDate $i"
                endDate = "endDate $i"
            }
            model.childern = childer
            list.add(model)
        }
        return list

    }

    /**
     * The value is set synchronously, so an observer sees the success as soon as it attaches; the
     * argument does not affect the result.
     */
    fun getAmanList(it: String?): LiveData<Resource<List<ItemExpandableModel<ItemAmanGroup, ItemAmanChild>>>> {
        val liveData =
            MutableLiveData<Resource<List<ItemExpandableModel<ItemAmanGroup, ItemAmanChild>>>>()
        liveData.value = Resource.success(getDummyData())

        return liveData
    }

    /**
     * Returns null only when filename is null.
     */
    private fun getExtenstion(filename: String?): String? {
        var extension:String? = null
        if (filename != null) {
            val position: Int = filename.lastIndexOf(".")
            // Keeps the dot, so "photo.jpg" gives ".jpg". With no dot, lastIndexOf returns -1 and
            // the extension is empty.
            extension = if (position >= 0) filename.substring(position, filename.length) else ""
        }
        return extension
    }

    fun submit(model: AmanModel): LiveData<Resource<SubmitAmanRes>> {

        val  body : HashMap<String,Any?> = HashMap<String,Any?>()
        body["subject"] = model.subject
        body["CategoryID"] = model.CategoryID
        body["WebID"] = model.WebID
        body["LanguageID"] = model.LanguageID
        body["GeoX"] = model.GeoX
        body["GeoY"] = model.GeoY



        // Both attachment entries are always added; when an attachment is null, its extension and
        // byteStream stay null. For filename "scan.pdf" the extension becomes ".pdf".
        body["attachments"] = listOf(AmanModel.AttachmentsEntity().apply {
            this.extension = getExtenstion(model.attachment1Base64?.filename)
            this.byteStream = model.attachment1Base64?.imageBase64
        },AmanModel.AttachmentsEntity().apply {
            this.extension = getExtenstion(model.attachment2Base64?.filename)
            this.byteStream = model.attachment2Base64?.imageBase64
        })

       return object : NetworkBoundResource<SubmitAmanRes, SubmitAmanRes>(
            contextProviders
        ) {
            // Stores the whole response object, since the emitted type is the response itself.
            override fun saveCallResult(item: SubmitAmanRes?) {
                itemsData = item
            }


            override fun getResult(): SubmitAmanRes?{
                return itemsData
            }

            override fun createCall(): LiveData<ApiResponse<SubmitAmanRes>> {
                // The map is passed as HashMap<String, Any> even though its values may be null,
                // for example when subject is missing.
                return apiService.callSubmitAman(body as HashMap<String, Any>)
            }


        }.asLiveData()
    }
}
