package com.ixnovik.iservices.customization.modules.renew_document.submit.work_permit

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupEnum
import com.ixnovik.iservices.customization.modules.renew_document.submit.RenewFormFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.UniqueNameEnum
import com.ixnovik.iservices.databinding.FragmentSubmitWorkPermitBinding
import com.obrevo.infrastructurebase.form_view.FieldValidation
import com.obrevo.infrastructurebase.form_view.validationRules.Required

/**
 * Renew the work permit (WP): its type (lookup TYP, kept in userDefinedCode), issue date, number (nameRemark) and
 * expiry date; the type and the expiry date are what is sent.
 */
class SubmitWorkPermitFragment : RenewFormFragment<FragmentSubmitWorkPermitBinding>() {

    var typeValidation: FieldValidation<String>? = null

    override val type = UniqueNameEnum.WP
    override val lookup: String? = RenewDocumentLookupEnum.WORK_PERMIT.value
    override val form get() = binding.workPermitForm
    override val submitButton get() = binding.submitWortPermit
    override val attachField get() = binding.attachField
    override val attachField2 get() = binding.attachField2

    override fun getLayoutId(): Int = R.layout.fragment_submit_work_permit

    override fun initForm() {
        binding.setModel(typeOfDataViewModel.model)
        binding.expireDate.setRules(listOf(Required(getString(R.string.please_selecte_expire_date))))
        typeValidation = initPicker(binding.typePicker, getString(R.string.type), getString(R.string.please_select_work_permit_type)) {
            typeOfDataViewModel.model.userDefinedCode = it
        }
    }

    override fun fill(data: TypeOfDataModel?) {
        binding.issueDate.text = data?.dateEffective.orEmpty()
        binding.licenceNum.text = data?.nameRemark.orEmpty()
        binding.expireDate.text = data?.dateEndingEffective.orEmpty()
        showStored(binding.typePicker, data?.userDefinedCode) { typeOfDataViewModel.model.userDefinedCode = it }
    }

    override fun beforeValidate() {
        typeValidation?.value = typeOfDataViewModel.model.userDefinedCode
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitWorkPermitFragment()
    }
}
