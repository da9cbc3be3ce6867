/*
 * Shows the new_home layout and, during setup, adds a tab dashboard fragment into R.id.container.
 */
package com.ixnovik.iservices.customization.modules.dashboard

import android.os.Bundle

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.TabsDashboardFragmentKotlin
import com.ixnovik.iservices.databinding.NewHomeBinding

class DashBoardFragment : DTCBaseFragment<NewHomeBinding>() {
    companion object {
        /**
         * Builds an instance with no arguments; the empty apply block sets nothing.
         */
        fun newInstance(): DashBoardFragment {
            return DashBoardFragment().apply {
            }
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // The !! throws a NullPointerException if newInstance returns null.
        addFragment(TabsDashboardFragmentKotlin.newInstance()!!, R.id.container, false)
    }

    override fun getLayoutId()= R.layout.new_home
}
