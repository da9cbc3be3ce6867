/*
 * Runs the shared lifecycle of a document-renew form. initUI lets the subclass bind its fields and
 * adds the expiry and first-attachment rules. It then loads the type's stored data, and for a form
 * with a picker also the lookup, before filling the views. A picker adds a FieldValidation to the
 * form and writes the chosen code through pickedCode, which submit copies into that validation
 * before the form is checked. Submit sends the view model's model, which the views edit, and
 * closes the screen after the server's message.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.AttachFormFragment
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.RequiredImage64
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupViewModel
import com.ixnovik.iservices.customization.utils.LookupsUtils
import com.ixnovik.iservices.databinding.LayoutPickerBinding
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.FieldValidation
import com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView
import com.obrevo.infrastructurebase.form_view.validationRules.NotNull
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The renew form of one document type, as the passport, Emirates ID and work-permit screens share it: the stored
 * data of the type (and, for a form with a picker, its lookup) fills the views, which edit the view model's model;
 * the expiry date and the first attachment are required; submit validates the form and sends the model as the type.
 */
abstract class RenewFormFragment<D : ViewDataBinding> : AttachFormFragment<D>() {

    /**
     * Both view models are scoped to this fragment, so each form gets its own model and its own
     * lookup data.
     */
    val typeOfDataViewModel: TypeOfDataViewModel by viewModel()
    val renewDocumentLookupViewModel: RenewDocumentLookupViewModel by viewModel()

    abstract val type: UniqueNameEnum
    abstract val submitButton: View
    abstract val issueDate: DatePickerFieldView
    abstract val expireDate: DatePickerFieldView

    /** The lookup the form's picker lists (RenewDocumentLookupEnum value), or null for a form with none. */
    open val lookup: String? = null

    /** The model field the form's picker keeps its code in (a form with a picker overrides it). */
    open var pickedCode: String?
        get() = null
        set(value) {}

    /**
     * Set only by initPicker. For a form with no picker it stays null, and pickedCode by default
     * reads as null and drops writes, so submit copies no code and no picker rule is checked.
     */
    private var pickerValidation: FieldValidation<String>? = null

    /** Binds the model and sets the rules of the form's own fields. */
    abstract fun initForm()

    /** Shows the stored data (null if there is none) in the views: the dates here, a form's own fields in its override. */
    open fun fill(data: TypeOfDataModel?) {
        // Missing data or a missing date shows as an empty field rather than as the text null.
        issueDate.text = data?.dateEffective.orEmpty()
        expireDate.text = data?.dateEndingEffective.orEmpty()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // initForm runs first, so the form's own fields and model are bound before the shared
        // rules, the attachments and the stored data are applied.
        initForm()
        expireDate.setRules(listOf(Required(getString(R.string.please_selecte_expire_date))))
        initAttachments()
        // Rules go on attachField only, so the second photo stays optional.
        attachField.setRules(listOf(RequiredImage64(getString(R.string.attachment1_error))))
        submitButton.setOnClickListener { onSubmitClick() }
        typeOfDataViewModel.getTypeOfData(type.value).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showDialogLoading()
                Status.SUCCESS -> {
                    // For a form with a picker, filling waits for the lookup, so that a stored
                    // code can be shown by its title.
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

    /** The form's picker over its lookup: a tap lists the titles; a title picked (or shown for a stored code) is kept as its code in pickedCode. */
    fun initPicker(picker: LayoutPickerBinding, label: String, message: String) {
        picker.setTitle(label)
        // The field starts with a null value and a NotNull rule, so the form fails until a code is
        // copied in. Its error handler shows the message under the picker, or hides it when the
        // error is null.
        val validation = FieldValidation<String>(null, label, listOf(NotNull(message)), onValidError = { error ->
            picker.validationView.visibility = if (error == null) View.GONE else View.VISIBLE
            picker.validationView.text = error
        })
        form.addField(validation)
        pickerValidation = validation
        picker.selectType.setOnClickListener {
            DialogUtils.openLocalPopupListView(requireActivity(), object : DialogCallback {
                override fun getSelectedItem(data: Any?, position: String?) = showPicked(picker, data as? String)
            }, 140, renewDocumentLookupViewModel.lookupList)
        }
    }

    /** Shows the title of a stored code on the picker and keeps the code (nothing when no title has it). */
    fun showStored(picker: LayoutPickerBinding, code: String?) =
        showPicked(picker, LookupsUtils.getLookupTitleByCode(renewDocumentLookupViewModel.mapLookup, code) as? String)

    private fun showPicked(picker: LayoutPickerBinding, title: String?) {
        title ?: return
        picker.setPickerHeader(title)
        // The code is looked up by title in the first map of mapLookup; when there is no map, or
        // the title is not in it, pickedCode becomes null.
        pickedCode = renewDocumentLookupViewModel.mapLookup.firstOrNull()?.get(title)
    }

    fun onSubmitClick() {
        // The picker's validation reads pickedCode only here, just before validating, so the
        // latest pick is the one that gets checked.
        pickerValidation?.value = pickedCode
        validate {
            // Each valid tap observes a new submit stream tied to the view lifecycle.
            typeOfDataViewModel.submitRenewObserv(type.value, viewLifecycleOwner,
                onSuccess = { hideDialogLoading(); showSuccessMsgDialog(it) { activity?.onBackPressed() } },
                onLoading = { showDialogLoading() },
                onError = { hideDialogLoading(); showErrorMsgDialog(it) })
        }
    }
}
