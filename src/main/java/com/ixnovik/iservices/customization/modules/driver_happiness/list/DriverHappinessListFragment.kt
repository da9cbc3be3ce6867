/*
 * Shows driver happiness entries in an expandable list. initUI asks the view model to load, and
 * the observer set up in onActivityCreated passes each listResLD result to updateData. Refresh
 * also goes through the view model, and the floating submit button opens FragmentReportCases in
 * the container.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.base.BaseExpandableList.BaseExpandableAdapter
import com.ixnovik.iservices.customization.dtc_base.BaseListFragment
import com.ixnovik.iservices.customization.modules.driver_happiness.DriverHappinessViewmodel
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.FragmentReportCases
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DriverHappinessListFragment: BaseListFragment<ViewDataBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): DriverHappinessListFragment = DriverHappinessListFragment()
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there share the
     * same instance and its LiveData.
     */
    val viewmodel: DriverHappinessViewmodel by sharedViewModel()

    override fun getAdapter(): BaseExpandableAdapter<*, *, *, *> {
        return DriverHappinessListAdapter(context)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)

        viewmodel.getList()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with the view's lifecycle stops updates once the view is destroyed.
        viewmodel.listResLD.observe(viewLifecycleOwner, Observer {
            updateData(it)
        })
    }

    override fun onFloatSubmitClick(view: View?) {
        addFragment(FragmentReportCases(), R.id.container, true)
    }

    /**
     * New data from the view model reaches the list through the same listResLD observer.
     */
    override fun refresh() {
        viewmodel.refresh()
    }

}
