/*
 * Fetches the article list over the network and exposes it as LiveData of Resource. An anonymous
 * NetworkBoundResource supplies the API call, stores the response's result in itemsData, and hands
 * that stored list back as its result.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.articles

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class ArticelRepo(val apiService: ApiService, val contextProviders: ContextProviders) {

    fun getArticlesList(): LiveData<Resource<List<ArticelModel>>> {
        return object : NetworkBoundResource<List<ArticelModel>, ArticelResponse>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<ArticelResponse>> =
                apiService.getAllArticels()

            override fun getResult(): List<ArticelModel>? = itemsData

            override fun saveCallResult(item: ArticelResponse?) {
                // A null response throws here, while a null result list is stored as null.
                itemsData = item!!.result
            }
        }.asLiveData()
    }
}
