/*
 * Builds a six-page tabbed dashboard. onViewCreated finds the pager and tab strip, initViewPager
 * fills a FragmentPagerAdapter with dashboard, requests, news, surveys, memos and articles pages,
 * and initTabs makes one tab per page, labelled by index. The selected tab's icon takes the
 * indicator color and the others the text color; reselecting does nothing.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.FragmentPagerAdapter
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.DriverDashboardFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysFragment
import com.google.android.material.tabs.TabLayout

class TabsDashboardFragmentKotlin : Fragment()
{
        /**
         * Set in onViewCreated; initViewPager and initTabs use !! on it, so they must not run
         * before the view exists.
         */
        private var viewPager: ViewPager?=null
        var tabs:TabLayout?= null

        /**
         * Entry i is the icon of adapter page i from initViewPager; reordering pages means
         * reordering this array and TAB_TITLES.
         */
        private val TAB_Icons = intArrayOf(
            R.drawable.ic_action_all,
            R.drawable.ic_myrequests,
            R.drawable.ic_action_ad,
            R.drawable.ic_action_surveys,
            R.drawable.ic_action_memo,
            R.drawable.ic_action_article
    )

        @StringRes
        private val TAB_TITLES = intArrayOf(
            R.string.tab_all,
            R.string.myRequests,
            R.string.tab_news,
            R.string.tab_surveys,
            R.string.tab_memos,
             R.string.articles
            )

        private fun initTabs() {
                // Creates one tab per adapter page, so initViewPager must already have set the
                // adapter.
                tabs!!.setupWithViewPager(viewPager)

                val tabLayout= this.tabs

                // Added after tab 0 was selected, so that first selection is not reported; the
                // tint after the loop handles it.
                tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }

                        // Relies on every tab getting an icon from the loop below; a tab without
                        // one throws on the !!.
                        override fun onTabUnselected(tab: TabLayout.Tab) {
                                tab.icon!!
                                    .setColorFilter(
                                        resources.getColor(R.color.tab_text_color),

                                        PorterDuff.Mode.SRC_IN)
                        }

                        override fun onTabSelected(tab: TabLayout.Tab) {
                                tab.icon!!
                                    .setColorFilter(resources.getColor(R.color.tab_indicator_color),

                                        PorterDuff.Mode.SRC_IN)
                        }

                })
                        // The tab count equals the six pages added in initViewPager, matching the
                        // six entries in each array.
                        for (i in 0 until tabLayout!!.getTabCount()) {
                                val tab = tabLayout.getTabAt(i)
                                if (tab != null) {
                                        tab.setText(TAB_TITLES[i])
                                        tab.setIcon(TAB_Icons[i])
                                }
                        }
                tabLayout.getTabAt(0)!!.icon!!
                    .setColorFilter( resources.getColor(R.color.tab_indicator_color),

                        PorterDuff.Mode.SRC_IN)

        }

        /**
         * Page order fixes tab order: 0 dashboard, 1 requests, 2 news, 3 surveys, 4 memos, 5
         * articles.
         */
        private fun initViewPager() {
                // Pages go to the child fragment manager, so they are nested inside this fragment.
                val adapter = FragmentPagerAdapter(context, childFragmentManager)
                adapter.addFragment(DriverDashboardFragment.newInstance())
                adapter.addFragment(MyRequestsListFragment.newInstance())
                        adapter.addFragment(NewsFragment.newInstance())
                        adapter.addFragment(SurveysFragment.newInstance())
                        adapter.addFragment(MemosFragment.newInstance())
                        adapter.addFragment(ArticelsFragment.newInstance())
                val viewPager=this.viewPager!!
                viewPager.adapter = adapter
        }

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
                // Inflate the layout for this fragment
                return inflater.inflate(R.layout.fragment_tabs_dashboard, container, false)
        }

        /**
         * @param view : executed after view has been inflated
         * happens before onResume() is called
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)

                viewPager = view.findViewById<View>(R.id.view_pager) as ViewPager
                tabs = view.findViewById<View>(R.id.tabs) as TabLayout

                // The adapter must be set before initTabs builds tabs from it.
                initViewPager()
                initTabs()

        }

  companion object{
          /**
           * Returns a fresh instance with no arguments; the nullable return type never yields null
           * here.
           */
          fun newInstance(): TabsDashboardFragmentKotlin? {
                return TabsDashboardFragmentKotlin()
        }
  }

        override fun onDetach() {
                super.onDetach()
        }
}
