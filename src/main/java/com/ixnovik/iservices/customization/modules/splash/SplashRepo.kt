/*
 * Supplies the splash screen's data calls: attendance login, profile fetch, and a logged-in check.
 * Both network calls are wrapped in NetworkBoundResource and returned as LiveData. Each wrapper's
 * getResult hands back whatever its saveCallResult stored in itemsData. Credentials and the
 * fetched profile go through the shared preference storage.
 */
package com.ixnovik.iservices.customization.modules.splash

import androidx.lifecycle.LiveData

import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.customization.network.ApiService
import com.ixnovik.iservices.login.LoginResponseModel
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class SplashRepo(
    val apiService:ApiService,
    val contextProviders: ContextProviders,
    val preferenceStorage: PrefrenceStorage
) {

    /**
     * createCall builds the request from stored login info, so this call needs saved credentials,
     * or getLoginRequest throws.
     */
    fun attendanceLogin():LiveData<Resource<AttendanceLoginResponse>>{
        return object : NetworkBoundResource<AttendanceLoginResponse,AttendanceLoginResponse>(contextProviders){
            override fun createCall(): LiveData<ApiResponse<AttendanceLoginResponse>> {
                return apiService.attendanceLogin(getLoginRequest())
            }

            override fun getResult(): AttendanceLoginResponse? {
                return itemsData
            }

            override fun saveCallResult(item: AttendanceLoginResponse?) {
                itemsData = item
            }
        }.asLiveData()
    }

    fun getLoginRequest():AttendanceLoginRequest{
        // The !! throws if no login info has been stored, so call this only after a successful
        // login.
        val loginInfo: LoginResponseModel = preferenceStorage.getUserLoginInfo()!!
        return  AttendanceLoginRequest(loginInfo.result.userName,loginInfo.result.password)
    }

    fun getProfileInfo():LiveData<Resource<ProfileResponse>>{
        return object : NetworkBoundResource<ProfileResponse,ProfileResponse>(contextProviders){
            override fun createCall(): LiveData<ApiResponse<ProfileResponse>> {
                return apiService.getProfileInfo()
            }

            override fun getResult(): ProfileResponse? {
                return itemsData
            }

            override fun saveCallResult(item: ProfileResponse?) {
                // Throws if the response or its result is null. The profile is cached before
                // itemsData is set, so a failure here leaves no result behind.
                chacheUserProfileInfo(item?.result!!)
                itemsData = item
            }
        }.asLiveData()
    }

     fun chacheUserProfileInfo(profileData: ProfileData) = preferenceStorage.setUserProfileInfo(profileData)

    /**
     * Reads only the stored flag. Nothing here checks whether a session is still valid.
     */
    fun isUserLoggedIn():Boolean{
        return preferenceStorage.isLogin()
    }
}
