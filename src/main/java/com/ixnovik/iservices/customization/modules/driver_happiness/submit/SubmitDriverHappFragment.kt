/*
 * Hosts the driver happiness submission screen. The base fragment inflates the layout, and the
 * view model is obtained from Koin on first use. initUI binds that view model's model to the
 * layout and sends submit button clicks to a private handler.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.submit

import android.os.Bundle
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.databinding.FragmentSubmitDriverHappinessBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SubmitDriverHappFragment : DTCBaseFragment<FragmentSubmitDriverHappinessBinding>() {
    val viewmodel: SubmitDriverHappViewmodel by lazy {
        getViewModel<SubmitDriverHappViewmodel>()
    }

    override fun getLayoutId(): Int = R.layout.fragment_submit_driver_happiness

    companion object {
        @JvmStatic
        fun newInstance() =
            SubmitDriverHappFragment()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // The layout gets the same model instance that the view model later passes to repo.submit.
        binding.model = viewmodel.model
        initForm()
        binding.submitButton.setOnClickListener { onSubmitClick() }
    }

    private fun onSubmitClick() {

    }

    private fun initForm() {



    }

}
