/*
 * Builds the driver version of the tabbed dashboard by putting six pages into a pager adapter and
 * attaching it to the inherited viewPager. The only difference from the customer variant is the
 * first page, DriverDashboardFragment, so the other five tabs are at the same positions in both.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.dashboard

import com.ixnovik.iservices.appUtils.OtherUtils.FragmentPagerAdapter
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.BaseTabsDashboardFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.DriverDashboardFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysFragment

class DriverTabsDashboardFragment : BaseTabsDashboardFragment()  {
    override fun initViewPager() {
        val adapter =  FragmentPagerAdapter(context, childFragmentManager)
        adapter.addFragment(DriverDashboardFragment.newInstance())
        adapter.addFragment(MyRequestsListFragment.newInstance())
        adapter.addFragment(NewsFragment.newInstance())
        adapter.addFragment(SurveysFragment.newInstance())
        adapter.addFragment(MemosFragment.newInstance())
        adapter.addFragment(ArticelsFragment.newInstance())
        // viewPager must already be set by the base class at this point, or the !! throws.
        viewPager!!.adapter = adapter
    }

    companion object {
        /**
         * The return type is nullable, but a new instance is always returned.
         */
        fun newInstance(): DriverTabsDashboardFragment? =
            DriverTabsDashboardFragment()
    }
}
