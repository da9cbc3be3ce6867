/*
 * Shows the aman requests in an expandable list fed by an activity-scoped AmanViewmodel. Each list
 * the view model emits replaces the adapter data. While the fragment is attached to HomeActivity,
 * it swaps the header title for the program name and puts the old title back on detach. Refresh is
 * handed to the view model, and the floating button opens the submit screen.
 */
package com.ixnovik.iservices.customization.modules.aman.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.ixnovik.iservices.R
import com.ixnovik.iservices.base.BaseExpandableList.BaseExpandableAdapter
import com.ixnovik.iservices.customization.dtc_base.BaseListFragment
import com.ixnovik.iservices.customization.modules.aman.AmanViewmodel
import com.ixnovik.iservices.customization.modules.aman.submit.SubmitAmanFragment
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AmanListFragment : BaseListFragment<ViewDataBinding>() {

    /**
     * Keeps the header title saved in onAttach so onDetach can restore it; it stays null if the
     * host is not HomeActivity.
     */
    var title: String? = null

    override fun getAdapter(): BaseExpandableAdapter<*, *, *, *> {
        return AmanListAdapter(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The list is observed with the view's lifecycle, and each emitted list replaces the
        // adapter data.
        viewmodel.amanExpandableList.observe(viewLifecycleOwner, Observer { updateData(it) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeActivity) {
            title = context.headerTitle
            context.updateHeaderTitle(getString(R.string.amanProgram))
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (activity is HomeActivity)
            (activity as HomeActivity).updateHeaderTitle(title)
    }

    override fun refresh() { viewmodel.refresh() }

    override fun onFloatSubmitClick(it: View?) {
        // Adds a fresh SubmitAmanFragment into the container view.
        addFragment(SubmitAmanFragment.newInstance(), R.id.container, true)
    }

    /**
     * sharedViewModel scopes the view model to the host activity, so fragments in the same
     * activity get the same instance and list.
     */
    val viewmodel: AmanViewmodel by sharedViewModel()

    companion object {

        @JvmStatic
        fun newInstance(): AmanListFragment {
            return AmanListFragment()
        }

    }
}
