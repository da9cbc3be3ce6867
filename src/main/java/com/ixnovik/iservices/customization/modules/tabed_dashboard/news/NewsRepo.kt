/*
 * Fetches the news list through a NetworkBoundResource built on each getNewsList call: createCall
 * issues the ApiService request, saveCallResult stores the response's result in itemsData, and
 * getResult returns that stored list.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.news

import androidx.lifecycle.LiveData

import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class NewsRepo(
    val apiService: ApiService,
    val  contextProviders: ContextProviders
) {
    /**
     * Every call creates its own resource object, so itemsData is not shared between calls.
     */
    fun getNewsList(): LiveData<Resource<List<NewsModel>>> =
        object : NetworkBoundResource<List<NewsModel>, NewsResponse>(
            contextProviders
        ) {

            override fun getResult(): List<NewsModel>? {
                return itemsData
            }
            override fun saveCallResult(item: NewsResponse?) {
                // Requires a non-null response: a null item throws NullPointerException here.
                itemsData = item!!.result
            }

            override fun createCall(): LiveData<ApiResponse<NewsResponse>> {
                return apiService.getAllNews()
            }
        }.asLiveData()
}
