/*
 * Builds a NetworkBoundResource for the survey list: createCall fetches from
 * ApiService.getAllSurveys, saveCallResult stores the response's result list through setItemsData,
 * and getResult reads that stored list back as the value the returned LiveData exposes.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys

import androidx.lifecycle.LiveData

import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class SurveysRepo(val apiService: ApiService, val contextProviders: ContextProviders) {

    fun getSurveysList(): LiveData<Resource<List<SurveyModel>>> {
        // A new anonymous resource is built on every call, and SurveysViewModel calls this once
        // per refresh trigger.
        return object : NetworkBoundResource<List<SurveyModel>, SurveyResponse>(contextProviders) {

            override fun createCall(): LiveData<ApiResponse<SurveyResponse>> {
                return apiService.getAllSurveys()
            }

            override fun saveCallResult(item: SurveyResponse?) {
                setItemsData(item!!.result)
            }

            override fun getResult(): List<SurveyModel>? {
                return getItemsData()
            }

        }.asLiveData()
    }
}
