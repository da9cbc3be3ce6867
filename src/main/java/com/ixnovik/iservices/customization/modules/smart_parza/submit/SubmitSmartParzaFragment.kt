/*
 * Form screen for contacting the CEO. The category comes from a lookup list loaded when the screen
 * opens and is chosen in a popup; getSelectedItem writes the chosen id into the form model. The
 * subject field is checked by a Required rule. The category is checked by a separate
 * FieldValidation whose value must be refreshed on every submit. Submitting pushes the model into
 * SubmitSmartParzaViewmodel, and observeSubmit refreshes the list ViewModel, which is shared with
 * the activity.
 */
package com.ixnovik.iservices.customization.modules.smart_parza.submit

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.AttachFormFragment
import com.ixnovik.iservices.customization.modules.general_lookups.LookupEnumType
import com.ixnovik.iservices.customization.modules.general_lookups.LookupsListModel
import com.ixnovik.iservices.customization.modules.general_lookups.LookupsViewModel
import com.ixnovik.iservices.customization.modules.smart_parza.SmartParzaViewmodel
import com.ixnovik.iservices.databinding.FragmentSubmitSmartParzaBinding
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.FieldValidation
import com.obrevo.infrastructurebase.form_view.validationRules.NotNull
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes to the CEO (Smart Parza): a category (the ContactCEOType lookup), a subject and up to two photos, sent by
 * ContactCEORequest. On success the shared list is reloaded and the screen closes.
 */
class SubmitSmartParzaFragment : AttachFormFragment<FragmentSubmitSmartParzaBinding>(), DialogCallback {

    /**
     * viewmodel and lookupsViewModel belong to this fragment. listViewmodel comes from the
     * activity's scope, so calling refresh on it updates the list screen that shares it.
     */
    val viewmodel: SubmitSmartParzaViewmodel by viewModel()
    val lookupsViewModel: LookupsViewModel by viewModel()
    val listViewmodel: SmartParzaViewmodel by sharedViewModel()

    /**
     * This stays empty until the lookup call succeeds, so opening the picker before then shows an
     * empty list.
     */
    var categories: List<LookupsListModel> = emptyList()
    /**
     * Kept as a field so onSubmitClick can update its value; the validation object does not follow
     * the model by itself.
     */
    var categoryValidation: FieldValidation<String>? = null

    override val form get() = binding.submitParza
    override val attachField get() = binding.attachField
    override val attachField2 get() = binding.attachField2

    override fun getLayoutId(): Int = R.layout.fragment_submit_smart_parza

    override fun initUI(savedInstanceState: Bundle?) {
        binding.setModel(viewmodel.model)
        binding.subject.setRules(listOf(Required(getString(R.string.subject_error))))
        // The starting value is a snapshot of CategoryID taken now, usually null. The NotNull rule
        // fails until a category is chosen, and the error is shown on selectCategoryText.
        categoryValidation = FieldValidation(viewmodel.model.CategoryID?.toString(), "category",
            listOf(NotNull(getString(R.string.please_select_category))),
            onValidError = { error -> binding.selectCategoryText.error = error })
        // The !! cannot fail here because the field was assigned on the line above.
        binding.submitParza.addField(categoryValidation!!)
        initAttachments()
        binding.selectCategory.setOnClickListener {
            // The popup shows category titles in the current language. The user's choice comes
            // back as a title string through getSelectedItem.
            DialogUtils.openLocalPopupListView(requireActivity(), this, 140, categories.map { title(it) })
        }
        binding.submitButton.setOnClickListener { onSubmitClick() }
        // A LOADING result shows the loading dialog. A SUCCESS result stores the list, with null
        // data becoming empty. Any other status, or a null resource, hides the dialog and shows
        // the message.
        lookupsViewModel.getLookups(LookupEnumType.CONTACT_CEO_TYPE.value).observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.LOADING -> showDialogLoading()
                Status.SUCCESS -> {
                    hideDialogLoading()
                    categories = it.data.orEmpty()
                }
                else -> {
                    hideDialogLoading()
                    showErrorMsgDialog(it?.message)
                }
            }
        })
        // When the submit succeeds, the shared list is reloaded so the new request appears there.
        observeSubmit(viewmodel.submitResLD) { listViewmodel.refresh() }
    }

    /**
     * Uses the Arabic title when the saved language is "ar" and the English one otherwise; a
     * missing title becomes "".
     */
    private fun title(item: LookupsListModel): String =
        (if (PreferenceUtils(context).currentLanguage == "ar") item.titleAr else item.titleEn) ?: ""

    /** A category picked from the list: its id goes into the model, its title onto the picker. */
    override fun getSelectedItem(data: Any?, position: String?) {
        // The item is found by matching its title text. If two categories share a title, the first
        // one wins; if nothing matches, the method returns and leaves the model and picker
        // unchanged.
        val item = categories.firstOrNull { title(it) == data } ?: return
        viewmodel.model.CategoryID = item.id
        binding.selectCategoryText.text = title(item)
        // Clears any earlier "please select" error now that a category has been chosen.
        binding.selectCategoryText.error = null
    }

    private fun onSubmitClick() {
        // This copies the current CategoryID into the validation first. Without it, the validation
        // would still hold its starting snapshot (for example null), and the NotNull rule would
        // reject even a chosen category.
        categoryValidation?.value = viewmodel.model.CategoryID?.toString()
        // The submit call is handed to the base class's validate as the block to run.
        validate { viewmodel.submit() }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitSmartParzaFragment()
    }
}
