/*
 * Supplies data for the driver happiness screens: a list built locally in memory and a submission
 * sent through ApiService. The list call returns a LiveData that already holds a success Resource
 * of ten generated group and child pairs; it makes no network call and ignores its argument.
 * Submission copies subject and incidentLocation into a string map and wraps the ApiService call
 * in a NetworkBoundResource, whose saveCallResult and getResult pass the response through
 * itemsData.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessChild
import com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessGroup
import com.ixnovik.iservices.customization.modules.driver_happiness.submit.DriverHappModel
import com.ixnovik.iservices.customization.modules.driver_happiness.submit.SubmitDriverHappRes
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class DriverHappinessRepo(val apiService: ApiService, val contextProviders: ContextProviders) {

    /**
     * Each of the ten entries gets texts numbered by its index; for example, the entry at index 3
     * has title "title 3" and name "name 3".
     */
    private fun getDummyData(): List<ItemExpandableModel<ItemDriverHappinessGroup, ItemDriverHappinessChild>> {
        val list = arrayListOf<ItemExpandableModel<ItemDriverHappinessGroup, ItemDriverHappinessChild>>()
        repeat(10) {
            val model = ItemExpandableModel<ItemDriverHappinessGroup, ItemDriverHappinessChild>()
            model.group = ItemDriverHappinessGroup().apply {
                title = "title $it"
                subTitle = "subTitle $it"
                status = "status $it"
            }

            model.childern = ItemDriverHappinessChild().apply {
                name = "name $it"
                desc = "desc $it"
                startDate = "startDate $it"
                endDate = "endDate $it"
            }
            list.add(model)
        }
        return list
    }

    fun getDriverHappinessList(it: String?): LiveData<Resource<List<ItemExpandableModel<ItemDriverHappinessGroup, ItemDriverHappinessChild>>>> {
        val data = MutableLiveData<Resource<List<ItemExpandableModel<ItemDriverHappinessGroup, ItemDriverHappinessChild>>>>()
        // setValue is used, so this must run on the main thread, and observers receive the success
        // right away.
        data.value = Resource.success(getDummyData())

        return data
    }

    fun submit(model: DriverHappModel): LiveData<Resource<SubmitDriverHappRes>> {
        // The map holds nullable values, and the cast in createCall is unchecked, so a null
        // subject or incidentLocation still reaches the API call.
        val b = HashMap<String, String?>()
        b["subject"] = model.subject
        b["incidentLocation"] = model.incidentLocation
        return object : NetworkBoundResource<SubmitDriverHappRes, SubmitDriverHappRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<SubmitDriverHappRes>> = apiService.callSubmitDriverHappi(b as HashMap<String, String>)

            /**
             * Stores the response so that getResult can return it to the LiveData built by
             * asLiveData.
             */
            override fun saveCallResult(item: SubmitDriverHappRes?) {
                itemsData = item
            }

            override fun getResult(): SubmitDriverHappRes? = itemsData

        }.asLiveData()


    }
}
