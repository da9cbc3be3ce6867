/*
 * Screen for the WP renewal form, on the same RenewFormFragment base. The WORK_PERMIT lookup feeds
 * the type picker. The picked code is stored in the model's userDefinedCode through pickedCode.
 * When a stored record is shown, the licence number and the stored type are filled back in.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit.work_permit

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.renew_document.lookups.RenewDocumentLookupEnum
import com.ixnovik.iservices.customization.modules.renew_document.submit.RenewFormFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.UniqueNameEnum
import com.ixnovik.iservices.databinding.FragmentSubmitWorkPermitBinding

/**
 * Renew the work permit (WP): its type (lookup TYP, kept in userDefinedCode), issue date, number (nameRemark) and
 * expiry date; the type and the expiry date are what is sent.
 */
class SubmitWorkPermitFragment : RenewFormFragment<FragmentSubmitWorkPermitBinding>() {

    override val type = UniqueNameEnum.WP
    /**
     * The lookup key handed to the base class for the type picker's options.
     */
    override val lookup: String? = RenewDocumentLookupEnum.WORK_PERMIT.value
    override val form get() = binding.workPermitForm
    override val submitButton get() = binding.submitWortPermit
    override val attachField get() = binding.attachField
    override val attachField2 get() = binding.attachField2
    override val issueDate get() = binding.issueDate
    override val expireDate get() = binding.expireDate
    /**
     * This reads and writes typeOfDataViewModel.model.userDefinedCode directly, so a type picked
     * through the base class ends up in the shared model.
     */
    override var pickedCode: String?
        get() = typeOfDataViewModel.model.userDefinedCode
        set(value) { typeOfDataViewModel.model.userDefinedCode = value }

    override fun getLayoutId(): Int = R.layout.fragment_submit_work_permit

    /**
     * Only the type picker gets a required-choice message here. Unlike the other two renewal
     * forms, no Required rule is set on the issue date or the number field.
     */
    override fun initForm() {
        binding.setModel(typeOfDataViewModel.model)
        initPicker(binding.typePicker, getString(R.string.type), getString(R.string.please_select_work_permit_type))
    }

    /**
     * The licence number comes from nameRemark and the stored type from userDefinedCode. A null
     * record empties the number and passes a null code to showStored.
     */
    override fun fill(data: TypeOfDataModel?) {
        super.fill(data)
        binding.licenceNum.text = data?.nameRemark.orEmpty()
        showStored(binding.typePicker, data?.userDefinedCode)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitWorkPermitFragment()
    }
}
