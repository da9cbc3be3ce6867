/*
 * Shows a form for renewing a driving licence, fills it from a stored record and submits it after
 * validation. initUI sets up the rules first, then loads the record. Once the record arrives, the
 * emirate lookup is fetched, and the fields are filled whether that fetch succeeds or fails. The
 * stored emirate code is turned into a title and passed through getSelectedItem, which also
 * receives picks from the select_type popup, so both paths write the emirate into the shared
 * typeOfDataViewModel.model. Submitting refreshes the emirate validator from that model, validates
 * the whole form and then sends the request.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit.driving_licence

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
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
import com.ixnovik.iservices.databinding.FragmentSubmitDrivingLicenceBinding
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.FieldValidation
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler
import com.obrevo.infrastructurebase.form_view.validationRules.NotNull
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubmitDrivingLicenceFragment : DTCBaseFragment<FragmentSubmitDrivingLicenceBinding>(),DialogCallback {

    /**
     * Both view models come from Koin's viewModel delegate, so each is created on first access.
     * typeOfDataViewModel.model is the state the form binds to and the emirate picker writes into.
     */
    val typeOfDataViewModel: TypeOfDataViewModel by viewModel()
    val renewDocumentLookupViewModel: RenewDocumentLookupViewModel by viewModel()

    /**
     * Stays null until initForm runs; onSubmitClick uses a safe call, so before then it skips the
     * emirate refresh.
     */
    var emirateIssueValidaiton: FieldValidation<String>? = null

    companion object {
        fun newInstance(): SubmitDrivingLicenceFragment {
            return SubmitDrivingLicenceFragment()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_submit_driving_licence
    }

    /**
     * Only these callbacks hide the loading dialog that initUI showed on Status.LOADING. A null b,
     * or any null field in it, becomes an empty string, so a failed lookup still fills the text
     * fields.
     */
    fun getRenewLookup(lookup: String, b: TypeOfDataModel?) {
        renewDocumentLookupViewModel.getLookupObserv(
            lookup, this,
            onLoading = { showDialogLoading() },
            onSuccess = { hideDialogLoading();
                addItemsFiled(

                    b?.dateEndingEffective?:"",b?.dateEffective?:"",b?.nameRemark?:"",b?.nameRemarkLine2?:""
                )
            },
            onError = {
                hideDialogLoading()
                addItemsFiled(
                    b?.dateEndingEffective?:"",b?.dateEffective?:"",b?.nameRemark?:"",b?.nameRemarkLine2?:""
                )
            }
        )
    }
    /**
     * emaritOfIssue is a stored code. It is turned into a title using mapLookup and handed to
     * getSelectedItem with an empty position, the same way a popup pick arrives.
     */
    fun addItemsFiled(expireDate:String,issueDate:String,licenceNum:String,emaritOfIssue:String) {
        binding.expireDate.setText(expireDate)
        binding.issueDate.setText(issueDate)
        binding.licenceNum.setText(licenceNum)


        getSelectedItem(LookupsUtils.getLookupTitleByCode(renewDocumentLookupViewModel.mapLookup, emaritOfIssue),"")


    }


    /**
     * Only the first attachment gets a RequiredImage64 rule, so the second one is optional. Their
     * results reach them through this fragment's onActivityResult and onRequestPermissionsResult.
     */
    fun initAttachments() {
        binding.attachField.setActivity(activity)
        binding.attachField2.setActivity(activity)
        binding.attachField.setRules(listOf(RequiredImage64(getString(R.string.attachment1_error))))
    }
    fun initForm() {
        binding.setModel(typeOfDataViewModel.model)
        binding.issueDate.setRules(listOf(Required(getString(R.string.please_selecte_issue_date))))
        binding.licenceNum.setRules(listOf(Required(getString(R.string.please_enter_licence_number))))

        // The emirate is a picker rather than a field with rules, so it is checked by a standalone
        // FieldValidation that holds the model's value from this moment. onValidError shows the
        // message under the picker, and hides it when error is null.
        emirateIssueValidaiton = FieldValidation(
            typeOfDataViewModel.model.nameRemarkLine2, "",
            listOf(NotNull(getString(R.string.please_enter_emirate_of_issue))),
            onValidError = { error ->
                binding.emirateOfIssuePicker.validationView.apply {
                    visibility = if (error == null) View.GONE else View.VISIBLE
                    text = error
                }
            }
        )

        // Once it is registered here, DrivingLicenceForm.validate checks the emirate together with
        // the other fields.
        binding.DrivingLicenceForm.addField(emirateIssueValidaiton!!)
        binding.expireDate.setRules(listOf(Required(getString(R.string.please_selecte_expire_date))))
        initAttachments()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Runs first so that the rules and the model binding are in place before the stored record
        // fills the fields.
        initForm()
        typeOfDataViewModel.getTypeOfData(UniqueNameEnum.DL.value).observe(this, Observer {
            // it!! throws if the LiveData emits null. On SUCCESS the loading dialog stays up until
            // getRenewLookup finishes.
            when (it!!.status) {
                Status.LOADING -> {showDialogLoading()}
                Status.SUCCESS -> {
                    getRenewLookup(RenewDocumentLookupEnum.DRIVING_LICENCE.value ,it.data)
                }
                Status.ERROR -> {
                    hideDialogLoading()
                    showErrorMsgDialog(it.message?:"")
                }
            }
        })
        binding.submitDrivingLicence.setOnClickListener {
            onSubmitClick()
        }
    }

    /**
     * Both attachment fields receive every result; nothing here filters by requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.attachField.onActivityResult(requestCode, resultCode, data)
        binding.attachField2.onActivityResult(requestCode, resultCode, data)


    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.attachField.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.attachField2.onRequestPermissionsResult(requestCode, permissions, grantResults)



    }
    fun onSubmitClick() {
        // The validator still holds the value captured in initForm. Its value is therefore reset
        // to the current nameRemarkLine2 before the form validates, so an emirate picked later is
        // counted.
        emirateIssueValidaiton?.apply {
            val validation = getValidationView()
            validation?.resetValidationView()
            getValidationView()?.showValidateError()
            value = typeOfDataViewModel.model.nameRemarkLine2
        }



        binding.DrivingLicenceForm.validate(object : ValidationFieldViewHandler {
            override fun onFailure(fields: ArrayList<IFormControl>) {
                // requestFocus runs for each failing EditText in turn, so the last one in fields
                // ends up with focus.
                for (formView in fields) {
                    formView?.getValidationView()?.showValidateError()
                    if (formView?.getFiledView() is EditText) {
                        (formView.getFiledView() as EditText).requestFocus()
                    }
                }
            }

            override fun onSuccess() {

                // On success, the returned message is shown, and its dialog callback leaves the
                // screen with onBackPressed.
                typeOfDataViewModel.submitRenewObserv(
                    UniqueNameEnum.DL.value,this@SubmitDrivingLicenceFragment,
                    onSuccess = {hideDialogLoading();
                        showSuccessMsgDialog(it){    activity?.onBackPressed()
                        } },
                    onLoading = {showDialogLoading()}
                , onError ={hideDialogLoading();
                        showErrorMsgDialog(it)
                    })



            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is detached. The popup lists lookupList and sends the
        // choice back to getSelectedItem, with this fragment as the DialogCallback.
        view.findViewById<LinearLayout>(R.id.select_type).setOnClickListener {
            DialogUtils.openLocalPopupListView(activity!!,this,140, renewDocumentLookupViewModel.lookupList)

        }
    }

    /**
     * The dialog, and the form filling after lookup, both route here. Each map in mapLookup is
     * read in turn and overwrites nameRemarkLine2, so only the last map's entry for data is kept.
     * A missing key writes null, so the emirate is left unset.
     */
    override fun getSelectedItem(data: Any?, position: String?) {

            for (item in renewDocumentLookupViewModel.mapLookup){
                typeOfDataViewModel.model.nameRemarkLine2= item[data]?.toString()

            }


        // data must be a String or null. Any other type throws ClassCastException; null (a stored
        // code with no title) leaves the picker text empty.
        requireView().findViewById<TextView>(R.id.selectTimeTextView).text=data as String?


    }

}
