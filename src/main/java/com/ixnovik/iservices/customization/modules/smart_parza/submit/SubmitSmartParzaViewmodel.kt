/*
 * Holds the CEO request form's state and runs its submission. The form edits the single model
 * instance. Each submit call pushes that instance into modelLD, and switchMap turns every push
 * into a fresh repo.submit call whose result appears on submitResLD.
 */
package com.ixnovik.iservices.customization.modules.smart_parza.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.smart_parza.SmartParzaRepo
import com.obrevo.infrastructurebase.data.source.remote.Resource

/** The Contact CEO (Smart Parza) form: {@link #model} is edited by the form; submit() sends it. */
class SubmitSmartParzaViewmodel(val repo: SmartParzaRepo) : DTCBaseViewModel() {
    /**
     * One instance for the life of the ViewModel, so what the user typed survives changes to the
     * fragment's view.
     */
    val model = SmartParzaModel()
    private val modelLD = MutableLiveData<SmartParzaModel>()

    /**
     * Each new value on modelLD starts a new repo.submit and switches to its LiveData. Nothing is
     * sent until submitResLD has an observer.
     */
    val submitResLD: LiveData<Resource<SubmitSmartParzaRes>> = Transformations.switchMap(modelLD) { repo.submit(it) }

    fun submit() {
        // Setting the same instance again still sends a new value, so every tap starts a new
        // request. setValue must be called on the main thread.
        modelLD.value = model
    }
}
