/*
 * Keeps one model per form and drives its two calls: fetching the stored data for a type, and
 * submitting the model under that type. The submit's Resource stream is turned into loading,
 * success and error callbacks.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.renew_document.RenewDocumentRebo
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

/**
 * A renew-document form: loads the stored data of one document type (GetSupplementalData) for the form to show;
 * {@link #model}, which the form edits, is submitted (SupplementalDataChangeRequest).
 */
class TypeOfDataViewModel(val repo: RenewDocumentRebo) : DTCBaseViewModel() {

    /** What the form's views edit (they are filled from the stored data) and what is submitted. */
    val model = TypeOfDataModel()

    /** The stored data of the type, for the form to show. */
    fun getTypeOfData(type: String): LiveData<Resource<TypeOfDataModel>> = repo.callGetTypeOfData(type)

    /** Submits the model as the type; the success message is the server's status message. */
    fun submitRenewObserv(
        type: String, owner: LifecycleOwner,
        onSuccess: (String?) -> Unit, onLoading: () -> Unit, onError: (String?) -> Unit
    ) {
        // The observer lives as long as owner. A null Resource or a null status goes to onError
        // with a null message, and success passes the server's English status message, which is
        // null when there is no data.
        repo.submitRenewDocument(model, type).observe(owner, Observer {
            when (it?.status) {
                Status.LOADING -> onLoading()
                Status.SUCCESS -> onSuccess(it.data?.statusMessageEn)
                else -> onError(it?.message)
            }
        })
    }
}
