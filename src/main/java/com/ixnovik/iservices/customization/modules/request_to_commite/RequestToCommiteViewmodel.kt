/*
 * Exposes the repository's streams to the UI and holds one shared model that the form fills in.
 * Submission has two routes: submit() pushes the model into modelLD, whose switchMap calls
 * repo.submit(model), while submitRequest() calls repo.submit directly.
 */
package com.ixnovik.iservices.customization.modules.request_to_commite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.splash.MyRequest
import com.obrevo.infrastructurebase.data.source.remote.Resource

class RequestToCommiteViewmodel(val repo: RequestToCommiteRepo) : DTCBaseViewModel() {
    val myrequests: LiveData<Resource<List<MyRequest>>> get() = repo.myrequests
    val requestTypeList: LiveData<Resource<List<RequestTypeData>>> get() = repo.requestTypeList
    val model = RequestToCommiteModel()
    val modelLD = MutableLiveData<RequestToCommiteModel>()
    /**
     * The lambda ignores the emitted value and reads the same model field. Each emission, when
     * observed, starts a new repo.submit.
     */
    val submitResLD = Transformations.switchMap(modelLD) {
        repo.submit(model) }

    fun submit() {
        modelLD.value = model
    }

    fun submitRequest(): LiveData<Resource<SubmitCommitteRequestRes>> {
        return repo.submit(model)
    }

}
