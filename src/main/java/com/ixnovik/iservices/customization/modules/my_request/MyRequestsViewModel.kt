/*
 * Reloads the request list by pushing into reload: switchMap then calls the repository again and
 * requestsRes follows the new source, so observers keep a single LiveData across reloads.
 */
package com.ixnovik.iservices.customization.modules.my_request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.my_request.cancel_request.CancelRequestModel
import com.ixnovik.iservices.customization.modules.my_request.cancel_request.CancelRequestResponse
import com.ixnovik.iservices.customization.modules.splash.MyRequest
import com.ixnovik.iservices.customization.modules.tabed_dashboard.my_requests.MyRequstsRepo
import com.obrevo.infrastructurebase.data.source.remote.Resource

/**
 * The user's requests (read from the profile) and their cancellation. The list loads when the view
 * model is made; refresh() loads it again into the same requestsRes.
 */
class MyRequestsViewModel(val repo: MyRequstsRepo) : DTCBaseViewModel() {
    /**
     * Emits only to trigger a load; its value carries nothing.
     */
    private val reload = MutableLiveData<Unit>()

    val requestsRes: LiveData<Resource<List<MyRequest>>> =
        Transformations.switchMap(reload) { repo.getMyrequests() }

    init {
        refresh()
    }

    fun refresh() {
        reload.value = Unit
    }

    /**
     * Cancelling returns its own result stream and does not touch requestsRes, so the list changes
     * only after a refresh.
     */
    fun CancelRequest(cancelRequestModel: CancelRequestModel): LiveData<Resource<CancelRequestResponse?>?> =
        repo.cancelRequest(cancelRequestModel)
}
