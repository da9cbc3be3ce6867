/*
 * Wraps two ApiService calls as LiveData of Resource through anonymous NetworkBoundResource
 * objects. cancelRequest sends a CancelRequestModel and passes the whole response through as its
 * result. getMyrequests fetches profile info and keeps only its myRequests list. Each method call
 * builds a new resource object with its own call.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.my_requests

import androidx.lifecycle.LiveData

import com.ixnovik.iservices.customization.modules.my_request.cancel_request.CancelRequestModel
import com.ixnovik.iservices.customization.modules.my_request.cancel_request.CancelRequestResponse
import com.ixnovik.iservices.customization.modules.splash.MyRequest
import com.ixnovik.iservices.customization.modules.splash.ProfileResponse
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class MyRequstsRepo (
    val apiService: ApiService,
    val contextProviders: ContextProviders
){
    fun cancelRequest(cancelRequestModel: CancelRequestModel): LiveData<Resource<CancelRequestResponse?>?> {
        return object :
            NetworkBoundResource<CancelRequestResponse?, CancelRequestResponse>(contextProviders) {
            /**
             * Stores the response object itself, so a null response yields null data.
             */
            override fun saveCallResult(item: CancelRequestResponse?) {
                setItemsData(item)
            }

            override fun getResult(): CancelRequestResponse? {
                return itemsData
            }

            override fun createCall(): LiveData<ApiResponse<CancelRequestResponse>> {
                return apiService.cancelRequest(cancelRequestModel)
            }
        }.asLiveData()
    }

    fun getMyrequests(): LiveData<Resource<List<MyRequest>>> {
        return object :
            NetworkBoundResource<List<MyRequest>, ProfileResponse>(contextProviders) {
            override fun saveCallResult(item: ProfileResponse?) {
                // Safe calls turn a null response or a missing result into null data instead of
                // throwing, unlike MemosRepo.
                setItemsData(item?.result?.myRequests)
            }

            override fun getResult(): List<MyRequest>? {
                return itemsData
            }

            /**
             * The requests come from the profile endpoint, so this downloads a whole
             * ProfileResponse to use one list from it.
             */
            override fun createCall(): LiveData<ApiResponse<ProfileResponse>> {
                return apiService.getProfileInfo()
            }
        }.asLiveData()
    }


}
