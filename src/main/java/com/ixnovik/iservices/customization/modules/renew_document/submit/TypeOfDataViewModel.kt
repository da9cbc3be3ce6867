package com.ixnovik.iservices.customization.modules.renew_document.submit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.renew_document.RenewDocumentRebo
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

/**
 * A renew-document form: loads the stored data of one document type (GetSupplementalData) into {@link #model},
 * which the form edits, and submits it (SupplementalDataChangeRequest).
 */
class TypeOfDataViewModel(val repo: RenewDocumentRebo) : DTCBaseViewModel() {

    var model = TypeOfDataModel()

    /** The stored data of the type; on success it becomes the form's model. */
    fun getTypeOfData(type: String): LiveData<Resource<TypeOfDataModel>> {
        val data = repo.callGetTypeOfData(type)
        data.observeForever(object : Observer<Resource<TypeOfDataModel>> {
            override fun onChanged(res: Resource<TypeOfDataModel>?) {
                if (res != null && res.status != Status.LOADING) {
                    data.removeObserver(this)
                    res.data?.let { model = it }
                }
            }
        })
        return data
    }

    /** Submits the model as the type; the success message is the server's status message. */
    fun submitRenewObserv(
        type: String, owner: LifecycleOwner,
        onSuccess: (String?) -> Unit, onLoading: () -> Unit, onError: (String?) -> Unit
    ) {
        repo.submitRenewDocument(model, type).observe(owner, Observer {
            when (it?.status) {
                Status.LOADING -> onLoading()
                Status.SUCCESS -> onSuccess(it.data?.statusMessageEn)
                else -> onError(it?.message)
            }
        })
    }
}
