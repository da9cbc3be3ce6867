/*
 * Fetches the lookup entries of one type from the API and exposes them as LiveData of Resource.
 * Each call builds a NetworkBoundResource: createCall writes the type into the query map and sends
 * the request, saveCallResult stores the response's result list, and getResult returns that stored
 * list.
 */
package com.ixnovik.iservices.customization.modules.general_lookups

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class GeneralLookupRepo(val apiService: ApiService, val contextProviders: ContextProviders) {
    /**
     * The map is shared by every call, and each call overwrites the lookupType key.
     */
    val map = HashMap<String, String>()
    fun callGetLookups(lookupType : String) : LiveData<Resource<List<LookupsListModel>>> {
        return object : NetworkBoundResource<List<LookupsListModel>, LookupsResponse>(contextProviders) {
            override fun getResult(): List<LookupsListModel>? {
                return getItemsData()
            }

            override fun saveCallResult(item: LookupsResponse?) {
                setItemsData(item?.result)
            }

            override fun createCall(): LiveData<ApiResponse<LookupsResponse>> {
                map["lookupType"] = lookupType
                return apiService.getLookupList(map)
            }

        }.asLiveData()
    }
}
