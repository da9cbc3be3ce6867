/*
 * Loads the document types once in initUI and keeps them in types. A tap on the picker lists their
 * titles in the app language, and the title picked comes back through getSelectedItem, since this
 * fragment is the DialogCallback. The title is matched back to its type, the type's unique name
 * chooses a form, and that form goes into the child container, replacing any form shown before.
 * The side-menu header title is swapped in on attach and restored on detach.
 */
package com.ixnovik.iservices.customization.modules.renew_document.submit

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.modules.general_lookups.LookupEnumType
import com.ixnovik.iservices.customization.modules.general_lookups.LookupsListModel
import com.ixnovik.iservices.customization.modules.general_lookups.LookupsViewModel
import com.ixnovik.iservices.customization.modules.renew_document.submit.driving_licence.SubmitDrivingLicenceFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.emirate_id.SubmitEmariteIdFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.passport.SubmitPassportFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.visa_details.SubmitVisaDetailsFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.work_permit.SubmitWorkPermitFragment
import com.ixnovik.iservices.databinding.FragmentSubmitRenewDocumentBinding
import com.ixnovik.iservices.phase1_updates.side_menu.newSideMenuActivity
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Renew a document: the user picks the document type (the SupplementalDataType lookup, whose unique names are
 * those of UniqueNameEnum) and that type's form opens below the picker, in fragmentTypeOfData.
 */
class SubmitRenewDocumentFragment : DTCBaseFragment<FragmentSubmitRenewDocumentBinding>(), DialogCallback {

    val lookupsViewModel: LookupsViewModel by viewModel()

    /**
     * Empty until the lookup loads, so a tap before then lists nothing.
     */
    var types: List<LookupsListModel> = emptyList()
    /**
     * The header title that was showing when this fragment attached; it is restored on detach.
     */
    var title: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_submit_renew_document

    override fun initUI(savedInstanceState: Bundle?) {
        binding.selectRenewDocumentType.setOnClickListener {
            DialogUtils.openLocalPopupListView(requireActivity(), this, 140, types.map { title(it) })
        }
        lookupsViewModel.getLookups(LookupEnumType.SUPPLEMENT_DATA_TYPE.value).observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.LOADING -> showDialogLoading()
                Status.SUCCESS -> {
                    hideDialogLoading()
                    types = it.data.orEmpty()
                }
                else -> {
                    hideDialogLoading()
                    showErrorMsgDialog(it?.message)
                }
            }
        })
    }

    /**
     * Uses Arabic titles when the saved language is ar and English ones otherwise; a missing title
     * becomes an empty string, so such types all list as blank.
     */
    private fun title(item: LookupsListModel): String =
        (if (PreferenceUtils(context).currentLanguage == "ar") item.titleAr else item.titleEn) ?: ""

    /** The form of a document type; null for a type with no form. */
    private fun formOf(uniqueName: String?): Fragment? = when (uniqueName) {
        UniqueNameEnum.DL.value -> SubmitDrivingLicenceFragment.newInstance()
        UniqueNameEnum.VD.value -> SubmitVisaDetailsFragment.newInstance()
        UniqueNameEnum.PD.value -> SubmitPassportFragment.newInstance()
        UniqueNameEnum.EI.value -> SubmitEmariteIdFragment.newInstance()
        UniqueNameEnum.WP.value -> SubmitWorkPermitFragment.newInstance()
        else -> null
    }

    /** A type picked from the list: its title shows on the picker and its form replaces the one shown. */
    override fun getSelectedItem(data: Any?, position: String?) {
        // The type is found again by its displayed title: if two types share a title the first one
        // wins, and a title that matches none is ignored.
        val type = types.firstOrNull { title(it) == data } ?: return
        // The name is trimmed and upper-cased before matching, so stray spaces or lower case do
        // not hide its form. A type with no form leaves both the picker and the shown form
        // unchanged.
        val form = formOf(type.uniqueName?.trim()?.toUpperCase()) ?: return
        binding.selectTimeTextView.text = title(type)
        // The child fragment manager ties the form to this fragment, and replace removes the
        // previous form from the container.
        childFragmentManager.beginTransaction().replace(R.id.fragmentTypeOfData, form).commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The header shows this screen's name while it is open; the one before comes back when it leaves.
        if (context is newSideMenuActivity) {
            title = context.getHeaderTitle()
            context.updateHeaderTitle(getString(R.string.renew_document))
        }
    }

    override fun onDetach() {
        (activity as? newSideMenuActivity)?.updateHeaderTitle(title)
        super.onDetach()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitRenewDocumentFragment()
    }
}
