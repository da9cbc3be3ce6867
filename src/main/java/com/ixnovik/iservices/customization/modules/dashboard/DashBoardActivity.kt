/*
 * Hosts a side-menu screen whose content container starts with the services fragment, which the
 * bottom navigation bar then swaps. Each selection of one of three known menu items builds a new
 * fragment instance and replaces the container's content, while any other item leaves the content
 * unchanged. No fragment state is kept between switches, because every switch builds a fresh
 * instance.
 */
package com.ixnovik.iservices.customization.modules.dashboard

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.BaseSideMenuActivity
import com.ixnovik.iservices.customization.modules.home.services.ServicesFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.dashboard.CustomerTabsDashboardFragment
import com.ixnovik.iservices.phase1_updates.check_in_out.CheckInOutFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class DashBoardActivity : BaseSideMenuActivity() {

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        // This runs on every initUI call, including a recreation with a saved state, so the
        // container gets a new services fragment each time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.newSideMenuContainer, ServicesFragment.newInstance()).commit()
        initBottomNavigation()
    }

    private fun initBottomNavigation() {
        binding.bottomBar.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemReselectedListener,
            BottomNavigationView.OnNavigationItemSelectedListener {

            override fun onNavigationItemReselected(item: MenuItem) {
            }

            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                val fragment: Fragment? = when (item.itemId) {
                    R.id.navigation_check -> CheckInOutFragment.newInstance()
                    R.id.navigation_home -> CustomerTabsDashboardFragment.newInstance()
                    R.id.navigation_seervices -> ServicesFragment.newInstance()

                    else -> null
                }
                fragment?.let {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.newSideMenuContainer, it).commit()

                }
                // Returning true for every item, including unmatched ones, marks the item as
                // selected in the bar.
                return true
            }
        })
    }

}
