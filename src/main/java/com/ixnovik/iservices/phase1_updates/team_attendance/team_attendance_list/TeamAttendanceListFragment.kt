/*
 * Shows the shared view model's filteredList in a child list fragment. initUI gives the view model
 * the context, gives the list an adapter that binds each row through data binding, and observes
 * filteredList for the view's lifetime. A swipe and the adapter's loadData both call refresh, and
 * the result reaches the list only through that observer.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.dtc_base.DTCListFragment
import com.ixnovik.iservices.databinding.FragmentTeamattanedanceListBinding
import com.ixnovik.iservices.databinding.ItemTeamAttanedanceBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The manager's team for today, one row per member (the manager left out), from the view model shared with the
 * chart page; a pull or a retry asks again.
 */
class TeamAttendanceListFragment : DTCBaseFragment<FragmentTeamattanedanceListBinding>() {
    /**
     * sharedViewModel scopes this to the activity, so the report screen's employee picker reads
     * the same filteredList.
     */
    val viewmodel: TeamAttendenceViewmodel by sharedViewModel()
    var teamList: DTCListFragment? = null

    companion object {
        @JvmStatic
        fun newInstance() = TeamAttendanceListFragment()
    }

    override fun getLayoutId() = R.layout.fragment_teamattanedance_list

    override fun initUI(savedInstanceState: Bundle?) {
        viewmodel.setContext(context)
        // The list is a child fragment declared in the layout; if it isn't found, every teamList
        // call below does nothing.
        teamList = childFragmentManager.findFragmentById(R.id.teamAttendanceListFrag) as DTCListFragment?
        teamList?.adapter = TeamAttendanceListAdapter(context, viewmodel)
        // A pull disables further swiping, then asks the view model to load again; the rows come
        // back through the observer below, not from this call.
        teamList?.onRefresh = {
            teamList?.disableSwopeToRefresh()
            viewmodel.refresh()
        }
        // Each emission goes to wrapData unchanged, so the list fragment decides how each state is
        // shown.
        viewmodel.filteredList.observe(viewLifecycleOwner, Observer { teamList?.wrapData(it) })
    }

    class TeamAttendanceListAdapter(context: Context?, val viewmodel: TeamAttendenceViewmodel) :
        BaseRVAdapter<TeamAttendenceModel, ItemTeamAttanedanceBinding>(context) {
        override fun getItemLayoutRes() = R.layout.item_team_attanedance

        override fun bindDataViewHolder(binding: ItemTeamAttanedanceBinding?, item: TeamAttendenceModel?, position: Int) {
            // Applying the binding at once keeps a recycled row from showing the previous member
            // until the next frame.
            binding?.model = item
            binding?.executePendingBindings()
        }

        /**
         * The adapter's own load request also goes through refresh, so both paths feed the same
         * stream.
         */
        override fun loadData() {
            viewmodel.refresh()
        }
    }
}
