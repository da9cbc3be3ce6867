/*
 * Gives form screens shared plumbing. Subclasses supply the form and two photo fields, call
 * initAttachments before the fields are used, and pass the activity and permission results that
 * picking a photo produces to both fields. validate runs the form's rules and calls back only on
 * success. observeSubmit turns a submit's Resource stream into loading, success and error dialogs,
 * and closes the screen after the success message.
 */
package com.ixnovik.iservices.customization.dtc_base

import android.content.Intent
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView
import com.ixnovik.iservices.customization.network.DTCBaseResponseModel
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.FormView
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler

/**
 * A form with two photo fields: they pick from this screen and get its results back; validate checks the form,
 * marking each failed field, and goes on only when every field passes.
 */
abstract class AttachFormFragment<D : ViewDataBinding> : DTCBaseFragment<D>() {

    abstract val form: FormView
    abstract val attachField: ImageBase64AttachFieldView
    abstract val attachField2: ImageBase64AttachFieldView

    fun initAttachments() {
        // The fields are given the hosting activity, which is null while the fragment is not
        // attached, so this call belongs in initUI or later.
        attachField.setActivity(activity)
        attachField2.setActivity(activity)
    }

    fun validate(onValid: () -> Unit) {
        form.validate(object : ValidationFieldViewHandler {
            // Every failed field shows its error, and each failed text field asks for focus;
            // because focus moves with each request, the last failed text field in the list ends
            // up focused.
            override fun onFailure(fields: ArrayList<IFormControl>) {
                for (field in fields) {
                    field.validationView?.showValidateError()
                    (field.filedView as? EditText)?.requestFocus()
                }
            }

            override fun onSuccess() = onValid()
        })
    }

    /** Shows a submit's progress; on success onDone runs and the server's message, once dismissed, closes the screen. */
    fun <R : DTCBaseResponseModel> observeSubmit(result: LiveData<Resource<R>>, onDone: () -> Unit) {
        result.observe(viewLifecycleOwner, Observer {
            // A null Resource or a null status falls into the error branch, which shows the dialog
            // with a null message.
            when (it?.status) {
                Status.LOADING -> showDialogLoading()
                Status.SUCCESS -> {
                    hideDialogLoading()
                    // onDone runs before the success dialog, so work such as reloading a list
                    // starts while the message is on screen.
                    onDone()
                    showSuccessMsgDialog(it.data?.statusMessageEn) { activity?.onBackPressed() }
                }
                else -> {
                    hideDialogLoading()
                    showErrorMsgDialog(it?.message)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both fields; nothing here filters by request code.
        attachField.onActivityResult(requestCode, resultCode, data)
        attachField2.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        attachField.onRequestPermissionsResult(requestCode, permissions, grantResults)
        attachField2.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
