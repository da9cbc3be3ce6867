/*
 * Builds LiveData streams for submitting a committee request, loading the user's requests and
 * loading request types. Each one wraps an ApiService call in an anonymous NetworkBoundResource:
 * createCall returns the ApiService call, saveCallResult stores the parsed body in itemsData, and
 * getResult hands itemsData back. asLiveData then exposes the result as LiveData of Resource.
 * submit first turns the model's numeric text fields into Int values and builds the request body
 * map. Each read of either property builds a new resource object.
 */
package com.ixnovik.iservices.customization.modules.request_to_commite

import androidx.lifecycle.LiveData

import com.ixnovik.iservices.customization.modules.splash.MyRequest
import com.ixnovik.iservices.customization.modules.splash.ProfileResponse
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class RequestToCommiteRepo(
    val apiService: ApiService,
    val contextProviders: ContextProviders
) {
    fun submit(model: RequestToCommiteModel): LiveData<Resource<SubmitCommitteRequestRes>> {
        // Request body keyed by the server's field names. Every key is put, even when its value is
        // null.
        val b = hashMapOf<String, Any?>()
        val daysLateJoin = model.DaysLateJoin
        var daysLateJoinInt: Int? = null
        // A null or empty DaysLateJoin is sent as null, otherwise it must parse as an Int or toInt
        // throws. "3" becomes 3.
        if (!daysLateJoin.isNullOrEmpty()) {
            daysLateJoinInt = daysLateJoin.toInt()
        }
        b["RequestDetails"] = model.RequestDetails
        b["CommitteeRequest"] = model.CommitteeRequest
        b["DaysLateJoin"] = daysLateJoinInt
        val leaveReqNo = model.LeaveReqNo
        var leaveReqNoInt: Int? = null
        // Same rule as DaysLateJoin: null or empty is sent as null, non-numeric text throws
        // NumberFormatException.
        if (!leaveReqNo.isNullOrEmpty()) {
            leaveReqNoInt = leaveReqNo.toInt()
        }
        b["LeaveReqNo"] = leaveReqNoInt
        return object : NetworkBoundResource<SubmitCommitteRequestRes, SubmitCommitteRequestRes>(
            contextProviders
        ) {
            /**
             * Returns whatever saveCallResult last stored, so the submit reply is passed through
             * unchanged.
             */
            override fun getResult(): SubmitCommitteRequestRes? {
                return itemsData
            }

            override fun createCall(): LiveData<ApiResponse<SubmitCommitteRequestRes>> {
                // The cast is unchecked, so the null values put into b stay in the map passed to
                // the API.
                return apiService.callSubmitRequestToCommitte(b as HashMap<String, Any>)
            }

            override fun saveCallResult(item: SubmitCommitteRequestRes?) {
                itemsData = item
            }
        }.asLiveData()
    }


    /**
     * Returns the name from its last dot to the end, so "a.pdf" gives ".pdf", and null gives null.
     * With no dot, lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    private fun getExtenstion(filename: String?): String? {
        var exp: String? = null
        if (filename != null) {
            exp = filename.substring(filename.lastIndexOf("."), filename.length)
        }
        return exp
    }

    /**
     * Keeps only result.myRequests from the profile response. A null body, result or list leaves
     * itemsData null.
     */
    val myrequests: LiveData<Resource<List<MyRequest>>>
        get() = object :
            NetworkBoundResource<List<MyRequest>, ProfileResponse>(contextProviders) {
            override fun getResult(): List<MyRequest>? {
                return itemsData
            }

            override fun createCall(): LiveData<ApiResponse<ProfileResponse>> {
                return apiService.getProfileInfo()
            }

            override fun saveCallResult(item: ProfileResponse?) {
                itemsData = item?.result?.myRequests
            }
        }.asLiveData()

    /**
     * Stores the response's result list as itemsData. A null body leaves it null.
     */
    val requestTypeList: LiveData<Resource<List<RequestTypeData>>>
        get() = object :
            NetworkBoundResource<List<RequestTypeData>, RequestTypeResponse>(contextProviders) {
            override fun getResult(): List<RequestTypeData>? {
                return itemsData
            }

            override fun createCall(): LiveData<ApiResponse<RequestTypeResponse>> {
                return apiService.requestTypeList()
            }

            override fun saveCallResult(item: RequestTypeResponse?) {
                itemsData = item?.result
            }
        }.asLiveData()
}
