package com.ixnovik.iservices.customization.modules.renew_document.submit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.RequiredImage64
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupViewModel
import com.ixnovik.iservices.customization.utils.LookupsUtils
import com.ixnovik.iservices.databinding.LayoutPickerBinding
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.FieldValidation
import com.obrevo.infrastructurebase.form_view.FormView
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler
import com.obrevo.infrastructurebase.form_view.validationRules.NotNull
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The renew form of one document type, as the passport, Emirates ID and work-permit screens share it: the stored
 * data of the type (and, for a form with a picker, its lookup) fills the views, which edit the view model's model;
 * the first attachment is required; submit validates the form and sends the model as the type.
 */
abstract class RenewFormFragment<D : ViewDataBinding> : DTCBaseFragment<D>() {

    val typeOfDataViewModel: TypeOfDataViewModel by viewModel()
    val renewDocumentLookupViewModel: RenewDocumentLookupViewModel by viewModel()

    abstract val type: UniqueNameEnum
    abstract val form: FormView
    abstract val submitButton: View
    abstract val attachField: ImageBase64AttachFieldView
    abstract val attachField2: ImageBase64AttachFieldView

    /** The lookup the form's picker lists (RenewDocumentLookupEnum value), or null for a form with none. */
    open val lookup: String? = null

    /** Binds the model and sets the rules of the form's own fields. */
    abstract fun initForm()

    /** Shows the stored data (null if there is none) in the views. */
    abstract fun fill(data: TypeOfDataModel?)

    /** Copies into the pickers' validations what they hold now, before the form is checked. */
    open fun beforeValidate() {}

    override fun initUI(savedInstanceState: Bundle?) {
        initForm()
        attachField.setActivity(activity)
        attachField2.setActivity(activity)
        attachField.setRules(listOf(RequiredImage64(getString(R.string.attachment1_error))))
        submitButton.setOnClickListener { onSubmitClick() }
        typeOfDataViewModel.getTypeOfData(type.value).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showDialogLoading()
                Status.SUCCESS -> {
                    val picker = lookup
                    if (picker == null) {
                        hideDialogLoading()
                        fill(it.data)
                    } else {
                        // The data shows whether or not the lookup arrives; a code with no title leaves its picker empty.
                        renewDocumentLookupViewModel.getLookupObserv(picker, viewLifecycleOwner,
                            onLoading = { showDialogLoading() },
                            onError = { _ -> hideDialogLoading(); fill(it.data) },
                            onSuccess = { hideDialogLoading(); fill(it.data) })
                    }
                }
                Status.ERROR -> {
                    hideDialogLoading()
                    showErrorMsgDialog(it.message)
                }
            }
        }
    }

    /** A picker over the form's lookup: a tap lists the titles; a title picked (or shown for a stored code) is kept as its code. */
    fun initPicker(picker: LayoutPickerBinding, label: String, message: String, setCode: (String?) -> Unit): FieldValidation<String> {
        picker.setTitle(label)
        val validation = FieldValidation<String>(null, label, listOf(NotNull(message)), onValidError = { error ->
            picker.validationView.visibility = if (error == null) View.GONE else View.VISIBLE
            picker.validationView.text = error
        })
        form.addField(validation)
        picker.selectType.setOnClickListener {
            DialogUtils.openLocalPopupListView(requireActivity(), object : DialogCallback {
                override fun getSelectedItem(data: Any?, position: String?) = showPicked(picker, data as? String, setCode)
            }, 140, renewDocumentLookupViewModel.lookupList)
        }
        return validation
    }

    /** Shows the title of a stored code on the picker and keeps the code (nothing when no title has it). */
    fun showStored(picker: LayoutPickerBinding, code: String?, setCode: (String?) -> Unit) =
        showPicked(picker, LookupsUtils.getLookupTitleByCode(renewDocumentLookupViewModel.mapLookup, code) as? String, setCode)

    private fun showPicked(picker: LayoutPickerBinding, title: String?, setCode: (String?) -> Unit) {
        title ?: return
        picker.setPickerHeader(title)
        setCode(renewDocumentLookupViewModel.mapLookup.firstOrNull()?.get(title))
    }

    fun onSubmitClick() {
        beforeValidate()
        form.validate(object : ValidationFieldViewHandler {
            override fun onFailure(fields: ArrayList<IFormControl>) {
                for (field in fields) {
                    field.validationView?.showValidateError()
                    (field.filedView as? EditText)?.requestFocus()
                }
            }

            override fun onSuccess() {
                typeOfDataViewModel.submitRenewObserv(type.value, viewLifecycleOwner,
                    onSuccess = { hideDialogLoading(); showSuccessMsgDialog(it) { activity?.onBackPressed() } },
                    onLoading = { showDialogLoading() },
                    onError = { hideDialogLoading(); showErrorMsgDialog(it) })
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        attachField.onActivityResult(requestCode, resultCode, data)
        attachField2.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        attachField.onRequestPermissionsResult(requestCode, permissions, grantResults)
        attachField2.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
