/*
 * Fetches the full memos list through ApiService.getAllMemos and exposes it as LiveData of
 * Resource. The anonymous NetworkBoundResource supplies the call, stores the response's result
 * list, and returns that stored list as its result.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.memos

import androidx.lifecycle.LiveData

import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class MemosRepo(
    val apiService: ApiService,
    val contextProviders: ContextProviders
) {
    fun getMemosList(): LiveData<Resource<List<MemosModel>>> {
        return object :
            NetworkBoundResource<List<MemosModel>, MemosResponse>(contextProviders) {
            /**
             * The response must be non-null here because !! throws otherwise, while a null result
             * list is simply stored as null.
             */
            override fun saveCallResult(item: MemosResponse?) {
                setItemsData(item!!.result)
            }

            override fun getResult(): List<MemosModel>? {
                return itemsData
            }

            override fun createCall(): LiveData<ApiResponse<MemosResponse>> {
                return apiService.getAllMemos()
            }
        }.asLiveData() as LiveData<Resource<List<MemosModel>>>
    }

}
