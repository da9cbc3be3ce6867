/*
 * Hosts a ViewPager with a TabLayout and leaves filling the pager to a subclass. onViewCreated
 * finds both views, then calls initViewPager, initTabs and the permission request in that order,
 * so the adapter exists before tabs are built from it. initTabs labels tabs by index from fixed
 * icon and title arrays and tints the selected icon differently from the rest. Selecting or
 * reselecting the tab at position 1 reloads that page's view model.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.FragmentPagerAdapter
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment
import com.google.android.material.tabs.TabLayout

abstract class BaseTabsDashboardFragment : Fragment() {
        var viewPager: ViewPager?=null
        var tabs:TabLayout?= null

        private fun initTabs() {
                tabs!!.setupWithViewPager(viewPager)

                // Added after setupWithViewPager, so this listener misses the first selection of
                // tab 0; the tint at the end of this method covers it.
                tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                        override fun onTabReselected(tab: TabLayout.Tab) {
                                val position=tab.position
                                // Requires a FragmentPagerAdapter whose page 1 is a
                                // MyRequestsListFragment, or the casts throw; tapping the open tab
                                // reloads its list.
                                if(position==1){

                                        (((viewPager?.adapter) as FragmentPagerAdapter)
                                            .getItem(tab.position) as MyRequestsListFragment).viewmodel.refresh()
                                }
                        }

                        // Relies on the icon set by the loop below; a tab without one throws on
                        // the !!.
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
                                val position=tab.position
                                if(position==1)
                                (((viewPager?.adapter) as FragmentPagerAdapter)
                                    .getItem(tab.position) as MyRequestsListFragment).viewmodel.refresh()


                        }

                })
                val tabLayout= this.tabs!!
                val TAB_Icons= getTAB_Icons()
                val TAB_TITLES= getTAB_TITLES()
                        // Page i of the adapter gets TAB_TITLES[i] and TAB_Icons[i], so the
                        // adapter may hold at most six pages.
                        for (i in 0 until tabLayout.getTabCount()) {
                                val tab = tabLayout.getTabAt(i)
                                if (tab != null) {
                                        tab.setText(TAB_TITLES[i])
                                        tab.setIcon(TAB_Icons[i])
                                }
                        }
                // Tab 0 was selected before the listener existed, so it is tinted by hand.
                tabLayout.getTabAt(0)!!.icon!!
                    .setColorFilter( resources.getColor(R.color.tab_indicator_color),

                        PorterDuff.Mode.SRC_IN)


        }
        /**
         * Must set viewPager's adapter; it runs after viewPager is found and before initTabs reads
         * the pages.
         */
        abstract fun initViewPager()
       /**
        * Entry i is the icon of adapter page i and must stay in step with TAB_TITLES.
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

    /**
     * Returns the backing array itself, so changes by a caller reach initTabs.
     */
    fun getTAB_Icons(): IntArray {
        return TAB_Icons
    }

    fun getTAB_TITLES(): IntArray {
        return TAB_TITLES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
        }

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
                // Inflate the layout for this fragment
                return inflater.inflate(R.layout.fragment_tabs_dashboard, container, false)
        }

    override fun onDetach() {
                super.onDetach()
        }

    override fun onResume() {
                super.onResume()
        }


        /**
         * @param view : executed after view has been inflated
         * happens before onResume() is called
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)

                // The inflated layout must hold a ViewPager and a TabLayout under these ids, or
                // the casts throw.
                viewPager = view.findViewById<View>(R.id.view_pager) as ViewPager
                tabs = view.findViewById<View>(R.id.tabs) as TabLayout

                initViewPager()
                initTabs()
                // Runs on each view creation; the check inside skips the dialog once fine location
                // is granted.
                requestLocationPermission()

        }

        companion object{
                var LOCATION_PERMISSION_REQUEST_CODE=500
        }
        /**
         * Only fine location is checked: if granted, camera and storage are not requested even
         * when missing; otherwise all three are asked for in one dialog. Needs the fragment
         * attached, as activity!! throws otherwise.
         */
        fun requestLocationPermission() {
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    != PackageManager.PERMISSION_GRANTED ) {
                        // Permission is not granted
                        ActivityCompat
                            .requestPermissions(
                                activity!!,
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA

                                ),
                                LOCATION_PERMISSION_REQUEST_CODE
                            )
                }
        }

}
