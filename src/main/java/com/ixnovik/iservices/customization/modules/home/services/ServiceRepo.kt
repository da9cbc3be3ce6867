/*
 * Fetches the service list from the API and exposes it as LiveData of Resource. getServicesList
 * builds a NetworkBoundResource: createCall sends the request, saveCallResult keeps the response's
 * listOfServices, and getResult returns that stored list.
 */
package com.ixnovik.iservices.customization.modules.home.services

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class ServiceRepo(val apiService: ApiService, val contextProviders: ContextProviders) {

    fun getServicesList() : LiveData<Resource<List<ServiceModel>>> {
        return object : NetworkBoundResource<List<ServiceModel>, ServiceRes>(contextProviders) {
            override fun getResult(): List<ServiceModel>? {
                return getItemsData()
            }

            override fun saveCallResult(item: ServiceRes?) {
                // If the response or its list is null, null is passed to setItemsData.
                setItemsData(item?.listOfServices)
            }

            override fun createCall(): LiveData<ApiResponse<ServiceRes>> {
                return apiService.callGetServices()
            }

        }.asLiveData()
    }

}
