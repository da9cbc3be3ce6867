/*
 * Wraps the attendance API calls as NetworkBoundResource LiveData streams and tracks check-in
 * state through the stored token. A check-in response saves its token. Check-out sends that token
 * and clears it on a response with a non-null success field. isCheckedIn reads the same token, so
 * these calls keep it consistent.
 */
package com.ixnovik.iservices.phase1_updates.check_in_out

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.customization.modules.splash.AttendanceLoginRequest
import com.ixnovik.iservices.customization.network.ApiService
import com.ixnovik.iservices.login.LoginResponseModel
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class CheckInOutRepo(val apiService: ApiService,
                     val contextProviders: ContextProviders,
                     val pref: PrefrenceStorage,
                     val checkInOutPreference: CheckInOutPreference) {

    fun checkIn(model: AttendanceLoginRequest): LiveData<Resource<CheckInResponse>> {
        return object:NetworkBoundResource<CheckInResponse,CheckInResponse>(contextProviders){
            override fun createCall(): LiveData<ApiResponse<CheckInResponse>> {
                return apiService.checkInEmployee(model)
            }

            override fun getResult(): CheckInResponse? {
               return itemsData
            }

            override fun saveCallResult(item: CheckInResponse?) {
                // getResult hands back what was stored here as the stream's data.
                itemsData = item
                // Any non-null success value stores tokenNo. A null success keeps the previous
                // token.
                if(item?.success!=null)
                    checkInOutPreference.saveCheckInToken(item?.tokenNo)

            }
        }.asLiveData()
    }
    fun checkOut(model:AttendanceLoginRequest): LiveData<Resource<CheckInResponse>> {
        val b = HashMap<String,String>()
        // With no stored token, an empty Token is sent.
        b["Token"] = checkInOutPreference.getCheckToken()?:""
        b["GeoX"] = model.GeoX?:""
        b["GeoY"] = model.GeoY?:""
        b["location"] = model.location?:""

        return object:NetworkBoundResource<CheckInResponse,CheckInResponse>(contextProviders){
            override fun createCall(): LiveData<ApiResponse<CheckInResponse>> {
                return apiService.checkOutEmployee(b)
            }
            override fun getResult(): CheckInResponse? {
                return itemsData
            }
            override fun saveCallResult(item: CheckInResponse?) {
                // Clearing the token makes isCheckedIn return false afterwards.
                if(item?.success!=null)
                    checkInOutPreference.saveCheckInToken(null)
                itemsData = item
            }
        }.asLiveData()
    }

    fun getEmployeeAttendenceData(model: EmployeeAttendenceReqParam): LiveData<Resource<List<EmployeeAttendenceModel>>> {
        // Null dates go as empty strings.
        val b = HashMap<String,String>()
        b["DateFrom"] = model.dataFrom?:""
        b["DateTo"] = model.dataTo?:""
        // The request type is the wrapper response, and the result type is its inner list.
        // saveCallResult unwraps item.result, which stays null if the response or its result is
        // null.
        return object:NetworkBoundResource<List<EmployeeAttendenceModel>,EmployeeAttencenceRes>(contextProviders){
            override fun createCall(): LiveData<ApiResponse<EmployeeAttencenceRes>> {
                return apiService.callGetAttendeceHistory(b)
            }

            override fun getResult(): List<EmployeeAttendenceModel>? {
                return itemsData
            }

            override fun saveCallResult(item: EmployeeAttencenceRes?) {
                itemsData = item?.result
            }
        }.asLiveData()
    }


    fun getUserInfo():LoginResponseModel {
        // Requires stored login info; !! throws if there is none.
        return pref.getUserLoginInfo()!!
    }

    fun isCheckedIn():Boolean{
        val token = checkInOutPreference.getCheckToken()
        // A null or empty token counts as not checked in. For example, "" gives false and "T1"
        // gives true.
        return (!(token==null||token.isEmpty()))
    }

}
