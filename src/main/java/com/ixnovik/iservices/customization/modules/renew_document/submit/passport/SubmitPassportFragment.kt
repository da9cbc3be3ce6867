/*
 * Screen for the PD renewal form. Like the other renewal screens, it gives RenewFormFragment its
 * views and the PASSPORT lookup key. It also maps the base class's picked code onto the model's
 * nameRemarkLine2, so a place picked in the issue-place picker is stored in the shared model. When
 * a stored record is shown, the passport number and the stored place are filled back in.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit.passport

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupEnum
import com.ixnovik.iservices.customization.modules.renew_document.submit.RenewFormFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.UniqueNameEnum
import com.ixnovik.iservices.databinding.FragmentSubmitPassportBinding
import com.obrevo.infrastructurebase.form_view.validationRules.Required

/** Renew passport details (PD): place of issue (lookup IP, kept in nameRemarkLine2), issue date, passport number, expiry date. */
class SubmitPassportFragment : RenewFormFragment<FragmentSubmitPassportBinding>() {

    override val type = UniqueNameEnum.PD
    /**
     * The lookup key handed to the base class for this form's picker options.
     */
    override val lookup: String? = RenewDocumentLookupEnum.PASSPORT.value
    override val form get() = binding.passportForm
    override val submitButton get() = binding.submitPassport
    override val attachField get() = binding.attachField
    override val attachField2 get() = binding.attachField2
    override val issueDate get() = binding.issueDate
    override val expireDate get() = binding.expireDate
    /**
     * This has no backing field: reads and writes go straight to
     * typeOfDataViewModel.model.nameRemarkLine2. Whatever the base class stores as the picked code
     * therefore lives in the model shared with the data binding.
     */
    override var pickedCode: String?
        get() = typeOfDataViewModel.model.nameRemarkLine2
        set(value) { typeOfDataViewModel.model.nameRemarkLine2 = value }

    override fun getLayoutId(): Int = R.layout.fragment_submit_passport

    /**
     * The issue date and passport number are required. initPicker sets up the issue-place picker
     * with its title and the error text shown when nothing is chosen.
     */
    override fun initForm() {
        binding.setModel(typeOfDataViewModel.model)
        binding.issueDate.setRules(listOf(Required(getString(R.string.please_selecte_issue_date))))
        binding.passportNum.setRules(listOf(Required(getString(R.string.please_enter_passport_number))))
        initPicker(binding.issuePlace, getString(R.string.issuePlace), getString(R.string.please_enter_issue_place))
    }

    /**
     * Unlike the EI form, the number is read from textRemark, not nameRemark. showStored puts the
     * stored place code back on the picker; a null code is passed on unchanged.
     */
    override fun fill(data: TypeOfDataModel?) {
        super.fill(data)
        binding.passportNum.text = data?.textRemark.orEmpty()
        showStored(binding.issuePlace, data?.nameRemarkLine2)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitPassportFragment()
    }
}
