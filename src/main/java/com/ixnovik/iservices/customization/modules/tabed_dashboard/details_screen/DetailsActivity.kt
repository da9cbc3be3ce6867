/*
 * Hosts a DetailsFragment for one DetailsModel. The model arrives as the "details" serializable
 * extra, its screenTitle fills the header, and the same model is passed to the fragment under the
 * same key.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen

import android.os.Bundle
import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.DetailsActivityBinding
import com.ixnovik.iservices.customization.dtc_base.DTCBaseActivity

class DetailsActivity : DTCBaseActivity<DetailsActivityBinding>() {
    override fun initUI(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or has another type.
        val details = intent.getSerializableExtra("details") as DetailsModel
        binding.tvHeader.text = details.screenTitle
        val bundle = Bundle().apply {
            putSerializable("details",details)
        }
        addFragment(DetailsFragment.newInstance().apply { arguments = bundle },R.id.detailsFrag,false)
    }

    override fun getLayoutId(): Int = R.layout.details_activity
}
