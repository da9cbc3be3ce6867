/*
 * Builds the customer version of the tabbed dashboard by putting six pages into a pager adapter
 * and attaching it to the inherited viewPager. The order of the addFragment calls is the page
 * order, from the customer dashboard first to articles last. initViewPager is an override, so
 * BaseTabsDashboardFragment decides when it runs.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.dashboard

import com.ixnovik.iservices.appUtils.OtherUtils.FragmentPagerAdapter
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.BaseTabsDashboardFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.customer_dashboard.CustomerDashboardFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysFragment

class CustomerTabsDashboardFragment : BaseTabsDashboardFragment() {
    override fun initViewPager() {
        // childFragmentManager is used because the pages are nested inside this fragment.
        val adapter =  FragmentPagerAdapter(context, childFragmentManager)
        adapter.addFragment(CustomerDashboardFragment.newInstance())
        adapter.addFragment(MyRequestsListFragment.newInstance())
        adapter.addFragment(NewsFragment.newInstance())
        adapter.addFragment(SurveysFragment.newInstance())
        adapter.addFragment(MemosFragment.newInstance())
        adapter.addFragment(ArticelsFragment.newInstance())
        // viewPager must already be set when this runs, or the !! throws.
        viewPager!!.adapter = adapter
    }

    companion object {
        /**
         * The return type is nullable, but the function always returns a new instance.
         */
        fun newInstance(): CustomerTabsDashboardFragment? =
            CustomerTabsDashboardFragment()
    }
}
