/*
 * Runs the driver's home screen on top of the shared side-menu activity. initUI first places the
 * driver tabs dashboard in the side-menu container and then wires the bottom bar. Each bottom bar
 * tap builds a fresh fragment and swaps it into that same container.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.BaseSideMenuActivity
import com.ixnovik.iservices.customization.modules.tabed_dashboard.dashboard.DriverTabsDashboardFragment
import com.ixnovik.iservices.databinding.ActivitySideMenuBinding
import com.ixnovik.iservices.customization.modules.home.services.ServicesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class DriverDashboardActivity : BaseSideMenuActivity() {
    private fun initBottomNavigation() {

        // The check item is dropped from the shared bottom bar menu, so drivers only see the
        // remaining items.
        binding.bottomBar.menu.removeItem(R.id.navigation_check)

        val onNavigationItemSelectedListener =

            object : BottomNavigationView.OnNavigationItemSelectedListener,
                BottomNavigationView.OnNavigationItemReselectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    var selectedFragment: Fragment? = null
                    // Any other item id leaves selectedFragment null, so no transaction runs.
                    // Returning true still marks the item as selected.
                    when (item.itemId) {
                        R.id.navigation_home -> {
                            selectedFragment = DriverTabsDashboardFragment.newInstance()
                        }

                        R.id.navigation_seervices -> {
                            selectedFragment = ServicesFragment.newInstance()
                        }


                    }
                    selectedFragment?.let {
                        // replace without a back stack entry discards the previous tab's fragment,
                        // so Back does not step between tabs.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.newSideMenuContainer, it)
                            .commit()
                    }
                    return true
                }

                override fun onNavigationItemReselected(p0: MenuItem) {}
            }

        binding.bottomBar.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)




    }
    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)


        setScreenTitle(getString(R.string.home))
        // The initial dashboard is added directly rather than through the listener, and it is also
        // kept out of the back stack.
        addFragment(
            DriverTabsDashboardFragment.newInstance()!!,
            R.id.newSideMenuContainer,
            isAddToBackStack = false
        )
        initBottomNavigation()

    }
}
