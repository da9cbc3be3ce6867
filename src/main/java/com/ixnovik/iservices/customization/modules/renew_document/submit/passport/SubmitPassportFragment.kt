package com.ixnovik.iservices.customization.modules.renew_document.submit.passport

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupEnum
import com.ixnovik.iservices.customization.modules.renew_document.submit.RenewFormFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.UniqueNameEnum
import com.ixnovik.iservices.databinding.FragmentSubmitPassportBinding
import com.obrevo.infrastructurebase.form_view.FieldValidation
import com.obrevo.infrastructurebase.form_view.validationRules.Required

/** Renew passport details (PD): place of issue (lookup IP, kept in nameRemarkLine2), issue date, passport number, expiry date. */
class SubmitPassportFragment : RenewFormFragment<FragmentSubmitPassportBinding>() {

    var placeValidation: FieldValidation<String>? = null

    override val type = UniqueNameEnum.PD
    override val lookup: String? = RenewDocumentLookupEnum.PASSPORT.value
    override val form get() = binding.passportForm
    override val submitButton get() = binding.submitPassport
    override val attachField get() = binding.attachField
    override val attachField2 get() = binding.attachField2

    override fun getLayoutId(): Int = R.layout.fragment_submit_passport

    override fun initForm() {
        binding.setModel(typeOfDataViewModel.model)
        binding.issueDate.setRules(listOf(Required(getString(R.string.please_selecte_issue_date))))
        binding.passportNum.setRules(listOf(Required(getString(R.string.please_enter_passport_number))))
        binding.expireDate.setRules(listOf(Required(getString(R.string.please_selecte_expire_date))))
        placeValidation = initPicker(binding.issuePlace, getString(R.string.issuePlace), getString(R.string.please_enter_issue_place)) {
            typeOfDataViewModel.model.nameRemarkLine2 = it
        }
    }

    override fun fill(data: TypeOfDataModel?) {
        binding.issueDate.text = data?.dateEffective.orEmpty()
        binding.passportNum.text = data?.textRemark.orEmpty()
        binding.expireDate.text = data?.dateEndingEffective.orEmpty()
        showStored(binding.issuePlace, data?.nameRemarkLine2) { typeOfDataViewModel.model.nameRemarkLine2 = it }
    }

    override fun beforeValidate() {
        placeValidation?.value = typeOfDataViewModel.model.nameRemarkLine2
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitPassportFragment()
    }
}
