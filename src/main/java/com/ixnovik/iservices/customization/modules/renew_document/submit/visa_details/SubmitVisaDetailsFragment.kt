/*
 * Shows, fills and submits the visa details of a renew-document request. initUI sets up the form
 * rules, then asks TypeOfDataViewModel for the data under the VD unique name. On success it loads
 * the visa place lookup and then the visa source lookup, and only after that fills the fields from
 * the returned record. The place and source pickers write their lookup value into the shared
 * model's userDefinedCode and nameRemarkLine2. Both pickers are checked through FieldValidation
 * objects that onSubmitClick refreshes from the model before the whole form is validated and
 * posted.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit.visa_details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.RequiredImage64
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupEnum
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupViewModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataViewModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.UniqueNameEnum
import com.ixnovik.iservices.customization.utils.LookupsUtils
import com.ixnovik.iservices.databinding.FragmentSubmitVisaDetailsBinding
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.FieldValidation
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler
import com.obrevo.infrastructurebase.form_view.validationRules.NotNull
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList

class SubmitVisaDetailsFragment : DTCBaseFragment<FragmentSubmitVisaDetailsBinding>() {

    /**
     * Holds the model bound to the layout; the picker handlers and both picker validations read
     * and write its userDefinedCode and nameRemarkLine2.
     */
    val typeOfDataViewModel: TypeOfDataViewModel by viewModel()
    /**
     * Created in initForm and null before that; onSubmitClick reaches it only through a safe call.
     */
    var issuePlaceValidaiton: FieldValidation<String>? = null
    var visaSourceValidaiton: FieldValidation<String>? = null
    val renewDocumentLookupViewModel by viewModel<RenewDocumentLookupViewModel>()

    companion object {
        fun newInstance(): SubmitVisaDetailsFragment {
            return SubmitVisaDetailsFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_submit_visa_details
    }

    /**
     * Place and visa source arrive as lookup codes and are turned into titles first. They then go
     * through the same handlers a picker selection uses, so the picker header and the model are
     * both set. If no title is found, the handler receives null and leaves both unchanged.
     */
    fun addItemsFiled(
        expireDate: String,
        issueDate: String,
        visaNum: String,
        visaSource: String,
        place: String,
        status: String,
        cancelDate: String
    ) {
        binding.issueDate.text = issueDate
        binding.status.text = status
        binding.expireDate.text = expireDate
        binding.visaNum.text = visaNum
        binding.cancelDate.text = cancelDate
        onVisaPlaceDiaogSelected(LookupsUtils.getLookupTitleByCode(renewDocumentLookupViewModel.mapLookup, place))
        oVisaSourceSelected(LookupsUtils.getLookupTitleByCode(renewDocumentLookupViewModel.visaSourceMap, visaSource))
    }

    /**
     * Each entry of mapLookup overwrites userDefinedCode in turn, so the value read for the title
     * from the last entry is the one kept. An empty mapLookup changes only the header.
     */
    private fun onVisaPlaceDiaogSelected(obj: Any?) {
        obj?.let {
            val title = it as String
            binding.placePicker.setPickerHeader(title)
            for (map in renewDocumentLookupViewModel.mapLookup) {
                typeOfDataViewModel.model.userDefinedCode = map[title].toString()
            }
        }
    }

    /**
     * Same pattern as the place handler: the last entry of visaSourceMap decides nameRemarkLine2.
     */
    private fun oVisaSourceSelected(obj: Any?) {
        obj?.let {
            val title = it as String
            binding.visaSourcePicker.setPickerHeader(title)
            for (map in renewDocumentLookupViewModel.visaSourceMap) {
                typeOfDataViewModel.model.nameRemarkLine2 = map[title].toString()
            }
        }
    }

    /**
     * Text fields get Required rules directly. The two pickers get FieldValidation objects
     * instead, whose callback shows the picker's validation text with the message or hides it when
     * the message is null.
     */
    fun initForm() {
        binding.model = typeOfDataViewModel.model

        binding.issueDate.setRules(
            listOf(
                Required(
                    getString(R.string.please_selecte_issue_date)
                )
            )
        )

        binding.status.setRules(
            listOf(
                Required(
                    getString(R.string.please_enter_status)
                )
            )
        )

        // The model value is copied in here, at setup time. It does not follow later picker
        // choices until onSubmitClick assigns it again.
        issuePlaceValidaiton = FieldValidation(
            typeOfDataViewModel.model.userDefinedCode,
            "validationIssuePlace",
            listOf(
                NotNull(
                    getString(R.string.please_enter_issue_place)
                )
            ),
            { errorMsg: String? ->
                binding.placePicker.validationView?.let { tvField ->
                    tvField.visibility = if (errorMsg == null) View.GONE else View.VISIBLE
                    tvField.text = errorMsg
                }
            })

        binding.expireDate.setRules(
            listOf(
                Required(
                    getString(R.string.please_selecte_expire_date)
                )
            )
        )

        visaSourceValidaiton = FieldValidation(
            typeOfDataViewModel.model.nameRemarkLine2,
            "validationIssuePlace",
            listOf(
                NotNull(
                    getString(R.string.please_enter_visa_source)
                )
            ),
            { errorMsg: String? ->
                binding.visaSourcePicker.validationView?.let { tvField ->
                    tvField.visibility = if (errorMsg == null) View.GONE else View.VISIBLE
                    tvField.text = errorMsg
                }
            })

        // The picker validations take part in visaDetailsForm.validate only because they are added
        // to the form here.
        binding.visaDetailsForm.addField(issuePlaceValidaiton!!)
        binding.visaDetailsForm.addField(visaSourceValidaiton!!)

        binding.visaNum.setRules(
            listOf(
                Required(
                    getString(R.string.please_enter_visa_number)
                )
            )
        )

        binding.cancelDate.setRules(
            listOf(
                Required(
                    getString(R.string.please_selecte_cancel_date)
                )
            )
        )

        // Attachments are set up last, once the model is bound and the field rules exist.
        initAttachments()
    }

    /**
     * initForm runs before the request is observed, so the binding model and rules exist before
     * any data is filled in.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        initForm()
        typeOfDataViewModel.getTypeOfData(UniqueNameEnum.VD.value).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showDialogLoading()
                }
                Status.SUCCESS -> {
                    // The loading dialog is not hidden here; it stays up through both lookup
                    // requests and is closed in getVisaSourceLookup.
                    getPlaceLookup(it.data)
                }
                Status.ERROR -> {
                    hideDialogLoading()
                    // On error, no lookups are requested and the fields stay empty.
                    showErrorMsgDialog(it.message.orEmpty())
                }
            }
        }
        binding.submitVisa.setOnClickListener { onSubmitClick() }
    }

    fun initAttachments() {
        binding.attachField.setActivity(activity)
        binding.attachField2.setActivity(activity)
        // Only the first attachment gets a rule; attachField2 has none and may stay empty.
        binding.attachField.setRules(listOf(RequiredImage64(getString(R.string.attachment1_error))))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to both attachment fields after the base handling.
        binding.attachField.onActivityResult(requestCode, resultCode, data)
        binding.attachField2.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed to both attachment fields in the same way.
        binding.attachField.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.attachField2.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onSubmitClick() {

        // The FieldValidation values were copied when the form was built, so they are set again
        // from the model here before validation runs.
        issuePlaceValidaiton?.let {
            it.validationView?.resetValidationView()
            it.validationView?.showValidateError()
            it.value = typeOfDataViewModel.model.userDefinedCode
        }

        visaSourceValidaiton?.let {
            it.validationView?.resetValidationView()
            it.validationView?.showValidateError()
            it.value = typeOfDataViewModel.model.nameRemarkLine2
        }

        // The form checks the Required text fields, the first attachment and both picker
        // validations together.
        binding.visaDetailsForm.validate(object : ValidationFieldViewHandler {
            // Every failing field shows its error. Each EditText among them asks for focus in
            // turn, so with several failures the last one ends up focused.
            override fun onFailure(fields: ArrayList<IFormControl?>) {
                for (field in fields) {
                    field?.validationView?.showValidateError()
                    (field?.filedView as? EditText)?.requestFocus()
                }
            }

            override fun onSuccess() {
                // The three callbacks handle a finished submit, a loading state and an error. A
                // successful submit shows the message and then goes back once the dialog is
                // closed.
                typeOfDataViewModel.submitRenewObserv(UniqueNameEnum.VD.value,
                    this@SubmitVisaDetailsFragment,
                    {
                        hideDialogLoading()
                        showSuccessMsgDialog(it) {
                            activity?.onBackPressed()
                        }
                    },
                    {
                        showDialogLoading()
                    },
                    {
                        hideDialogLoading()
                        showErrorMsgDialog(it)
                    })
            }
        })
    }

    // Loads the visa place lookup, then continues with the visa source lookup either way
    fun getPlaceLookup(b: TypeOfDataModel?) {
        // The record is passed on untouched. Neither place callback closes the loading dialog, so
        // it stays visible until the visa source request finishes.
        renewDocumentLookupViewModel.getLookupObserv(RenewDocumentLookupEnum.VISA_PLACE.value,
            this,
            {
                showDialogLoading()
            },
            {
                getVisaSourceLookup(b)
            },
            {
                getVisaSourceLookup(b)
            },
        )
    }

    /**
     * The success and failure branches do the same work, so the form is filled from the record
     * even when the visa source lookup fails.
     */
    fun getVisaSourceLookup(b: TypeOfDataModel?) {
        renewDocumentLookupViewModel.getVisaSourceLookup(this,
            {
                showDialogLoading()
            },
            {
                hideDialogLoading()
                // A null record or null field becomes an empty string, so addItemsFiled always
                // gets seven non-null arguments.
                var dateEndingEffective: String = b?.dateEndingEffective ?: ""
                var dateEffective: String = b?.dateEffective ?: ""
                var textRemark: String = b?.textRemark ?: ""
                var nameRemarkLine2: String = b?.nameRemarkLine2 ?: ""
                var placeCode: String = b?.userDefinedCode ?: ""
                var nameRemark: String = b?.nameRemark ?: ""
                var dateAdditional: String = b?.dateAdditional ?: ""
                // Arguments go in this order: dateEndingEffective as expire date, dateEffective as
                // issue date, textRemark as visa number, nameRemarkLine2 as source code,
                // userDefinedCode as place code, nameRemark as status, dateAdditional as cancel
                // date.
                addItemsFiled(
                    dateEndingEffective, dateEffective,
                    textRemark, nameRemarkLine2,
                    placeCode, nameRemark, dateAdditional
                )
            },
            {
                // Same filling as the success branch, after the loading dialog is closed.
                hideDialogLoading()
                var dateEndingEffective: String = b?.dateEndingEffective ?: ""
                var dateEffective: String = b?.dateEffective ?: ""
                var textRemark: String = b?.textRemark ?: ""
                var nameRemarkLine2: String = b?.nameRemarkLine2 ?: ""
                var placeCode: String = b?.userDefinedCode ?: ""
                var nameRemark: String = b?.nameRemark ?: ""
                var dateAdditional: String = b?.dateAdditional ?: ""
                addItemsFiled(
                    dateEndingEffective, dateEffective,
                    textRemark, nameRemarkLine2,
                    placeCode, nameRemark, dateAdditional
                )
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picker choices are sent to the same handlers used when filling from the record, so a
        // manual choice replaces the loaded value in the model.
        var callback = object : DialogCallback {
            override fun getSelectedItem(item: Any?, purpose: String?) {
                oVisaSourceSelected(item)
            }
        }

        var callback1 = object : DialogCallback {
            override fun getSelectedItem(item: Any?, purpose: String?) {
                onVisaPlaceDiaogSelected(item)
            }
        }

        // The source popup lists renewDocumentLookupViewModel.visaSourceList, and the chosen item
        // goes to oVisaSourceSelected through callback.
        binding.visaSourcePicker.selectType.setOnClickListener {
            DialogUtils.openLocalPopupListView(
                activity!!,
                callback,
                140,
                renewDocumentLookupViewModel.visaSourceList
            )
        }

        // The place popup lists lookupList, and the chosen item goes to onVisaPlaceDiaogSelected
        // through callback1.
        binding.placePicker.selectType.setOnClickListener {
            DialogUtils.openLocalPopupListView(
                activity!!,
                callback1,
                140,
                renewDocumentLookupViewModel.lookupList
            )
        }
    }
}
