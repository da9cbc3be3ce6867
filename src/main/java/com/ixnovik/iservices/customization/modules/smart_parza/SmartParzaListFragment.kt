/*
 * Displays an expandable list fed by the activity-shared SmartParzaViewmodel: its observer passes
 * each new list to updateData, and refresh asks the view model to reload. The floating submit
 * button opens the submit form on top of this screen. When attached to a HomeActivity, it saves
 * the current header title and shows its own, then restores the saved title on detach.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.ixnovik.iservices.R
import com.ixnovik.iservices.base.BaseExpandableList.BaseExpandableAdapter
import com.ixnovik.iservices.customization.dtc_base.BaseListFragment
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity
import com.ixnovik.iservices.phase1_updates.side_menu.newSideMenuActivity
import com.ixnovik.iservices.customization.modules.smart_parza.submit.SubmitSmartParzaFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SmartParzaListFragment :
    BaseListFragment<ViewDataBinding>() {

    val viewmodel: SmartParzaViewmodel by sharedViewModel()

    /**
     * Holds the header title saved in onAttach so that onDetach can restore it; it stays null when
     * the host is not a HomeActivity.
     */
    var title: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with the view's lifecycle keeps one observer per view, and updates stop when
        // the view is destroyed.
        viewmodel.smartParzaExpandableList.observe(viewLifecycleOwner, Observer {
            updateData(it)
        })
    }

    override fun getAdapter(): BaseExpandableAdapter<*, *, *, *> {
        return SmartParzaListAdapter(context)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SmartParzaListFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeActivity) {
            // The current title has to be read before updateHeaderTitle overwrites it, otherwise
            // onDetach would restore this screen's own title.
            title = (context as newSideMenuActivity).getHeaderTitle()
            (context as newSideMenuActivity).updateHeaderTitle(getString(R.string.contact_ceo))
        }
    }

    override fun onFloatSubmitClick(it: View?) {
        addFragment(SubmitSmartParzaFragment.newInstance(), R.id.container, true)
    }

    override fun onDetach() {
        super.onDetach()
        if (activity is HomeActivity) {
            (activity as? HomeActivity)?.updateHeaderTitle(title)
        }
    }

    /**
     * New data does not come back from this call; it reaches the list through the observer
     * registered in onActivityCreated.
     */
    override fun refresh() {
        viewmodel.refresh()
    }
}
