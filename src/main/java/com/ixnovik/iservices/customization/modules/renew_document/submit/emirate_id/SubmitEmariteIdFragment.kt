/*
 * Screen for the EI renewal form, built on the shared RenewFormFragment base. It hands the base
 * this layout's form, submit button, two attachment fields and two date fields, adds its own
 * required-field rules, and fills the card number when a stored record is shown.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit.emirate_id

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.renew_document.submit.RenewFormFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.UniqueNameEnum
import com.ixnovik.iservices.databinding.FragmentSubmitEmariteIdBinding
import com.obrevo.infrastructurebase.form_view.validationRules.Required

/** Renew the Emirates ID (EI): issue date, card number (nameRemark), expiry date. */
class SubmitEmariteIdFragment : RenewFormFragment<FragmentSubmitEmariteIdBinding>() {

    /**
     * The document type this form handles; the base class uses it to tell this form apart from the
     * other renewal forms.
     */
    override val type = UniqueNameEnum.EI
    /**
     * Each view property is a getter, so it reads the binding when called; a plain initializer
     * would run while the fragment is constructed, before the binding exists.
     */
    override val form get() = binding.emirateIdForm
    override val submitButton get() = binding.submitEmitrateId
    override val attachField get() = binding.attachField
    override val attachField2 get() = binding.attachField2
    override val issueDate get() = binding.issueDate
    override val expireDate get() = binding.expireDate

    override fun getLayoutId(): Int = R.layout.fragment_submit_emarite_id

    /**
     * The model is bound first so the fields show its values. Only the issue date and card number
     * get a Required rule; the expiry date gets none here.
     */
    override fun initForm() {
        binding.setModel(typeOfDataViewModel.model)
        binding.issueDate.setRules(listOf(Required(getString(R.string.please_selecte_issue_date))))
        binding.cardNum.setRules(listOf(Required(getString(R.string.please_enter_card_number))))
    }

    /**
     * After the base fill runs, the card number comes from nameRemark. A null record or a null
     * nameRemark leaves the field empty, never showing "null".
     */
    override fun fill(data: TypeOfDataModel?) {
        super.fill(data)
        binding.cardNum.text = data?.nameRemark.orEmpty()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitEmariteIdFragment()
    }
}
