/*
 * Base for screens framed by a side drawer menu. initUI wires every header and drawer control. The
 * menu icon opens the drawer, and the view model fills the user name and language button labels
 * through LiveData. The language, settings and logout controls hand off to the view model or
 * restart at another screen, and the menu list fragment is placed into the drawer. Back presses
 * close an open drawer before anything else happens.
 */
package com.ixnovik.iservices.customization.dtc_base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer

import com.ixnovik.iservices.LoginActivity
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.sidemenu.MenuListItemFragment
import com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel
import com.ixnovik.iservices.customization.modules.tabed_dashboard.qr_code.QrCodeActivity
import com.ixnovik.iservices.databinding.ActivitySideMenuBinding
import com.ixnovik.iservices.phase1_updates.settings.SettingsActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseSideMenuActivity:DTCBaseActivity<ActivitySideMenuBinding>() {
    /**
     * Resolved from Koin on first access, which happens at the start of initUI.
     */
    val  sideMenuviewModel   : SideMenuViewModel by lazy {  getViewModel<SideMenuViewModel>() }


    override fun getLayoutId(): Int = R.layout.activity_side_menu

    override fun initUI(savedInstanceState: Bundle?) {
        sideMenuviewModel.setContext(this)
        sideMenuviewModel.init()
        findViewById<ImageView>(R.id.ivSideMenuIcon).setOnClickListener{
            openMenu()
        }
        sideMenuviewModel.userName.observe(this, Observer {
            findViewById<TextView>(R.id.requestNameTV).text = it
        })

        // Both language buttons finish this screen and restart at LoginActivity, so the new
        // language applies from a fresh start.
        findViewById<Button>(R.id.btnLang1ToSet).setOnClickListener{
            sideMenuviewModel.firstButtonClickListener(this)
            finish()
            startActivity(this, LoginActivity::class.java)

        }

        // Finishes this screen first, so backing out of settings does not return here.
        findViewById<TextView>(R.id.settingTV).setOnClickListener{
            finish()
            startActivity(this, SettingsActivity::class.java)
        }

        findViewById<Button>(R.id.btnLang2ToSet).setOnClickListener{
            sideMenuviewModel.seconedButtonClickListener(this)
            finish()
            startActivity(this, LoginActivity::class.java)
        }

        // The labels come from the view model, so the button text follows its LiveData rather than
        // the layout.
        sideMenuviewModel.btnLang1ToSet.observe(this, Observer {
            findViewById<Button>(R.id.btnLang1ToSet).text=it
        })
        sideMenuviewModel.btnLang2ToSet.observe(this, Observer {
            findViewById<Button>(R.id.btnLang2ToSet).text=it })
        // The logout icon and the logout text share one handler.
        findViewById<ImageView>(R.id.ivLogout).setOnClickListener{
            sideMenuviewModel.logoutClickListener(this)
        }

        findViewById<TextView>(R.id.logoutTV).setOnClickListener{
            sideMenuviewModel.logoutClickListener(this)
        }

        // Opens QrCodeActivity without finishing, so back returns here.
        findViewById<ImageView>(R.id.ivNotification).setOnClickListener {
            startActivity(Intent(this,QrCodeActivity::class.java))
        }
        // Not added to the back stack, so a back press never removes the menu list.
        addFragment(
                MenuListItemFragment.newInstance(),
                R.id.fragmentMenuList,
                isAddToBackStack = false
        )
    }

    /**
     * Shorthand for starting an activity by class, with no extras.
     */
    fun <T> startActivity(context: Context, className: Class<T>){
        startActivity((Intent(context, className)))
    }

    open fun setScreenTitle(text: String?){
        findViewById<TextView>(R.id.tvHeader).text = text
    }

    /**
     * START is the left edge in left-to-right layouts and the right edge in right-to-left ones.
     */
    fun openMenu(){
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.START)
    }

    fun closeMenu(){
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.START)
    }

    /**
     * An open drawer consumes the back press; only when it is closed does the default back action
     * run.
     */
    override fun onBackPressed() {
        if (isMenuOpened())
            closeMenu()
        else
            super.onBackPressed()


    }

    fun isMenuOpened() : Boolean{
        return findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(Gravity.START)
    }
}
