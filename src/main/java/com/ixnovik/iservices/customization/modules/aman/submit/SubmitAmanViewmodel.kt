/*
 * Sends the one shared AmanModel for submission: submit posts it to modelLD, the switchMap over
 * modelLD calls repo.submit, and the result appears in submitResLD.
 */
package com.ixnovik.iservices.customization.modules.aman.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.aman.AmanRepo
import com.obrevo.infrastructurebase.data.source.remote.Resource

class SubmitAmanViewmodel(val repo: AmanRepo) : DTCBaseViewModel() {
    val model = AmanModel()
    val modelLD = MutableLiveData<AmanModel>()

    val submitResLD: LiveData<Resource<SubmitAmanRes>> =
        Transformations.switchMap(modelLD) {
            // Passes the field model rather than the emitted value, though both are the same
            // object.
            repo.submit(model)
        }

    fun submit() {
        // postValue delivers later on the main thread, so several quick posts may merge into one
        // submission.
        modelLD.postValue(model)
    }

}
