/*
 * Splash screen host that wipes stored data for installs whose recorded update marker is below a
 * set value, then shows the splash fragment. It also keeps a shared app-active flag in step with
 * its lifecycle.
 */
package com.ixnovik.iservices.customization.modules.splash

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.customization.dtc_base.DTCBaseActivity

class SplashActivity : DTCBaseActivity<ViewDataBinding>() {
    // Stored data from versions below this one is cleared and the user is logged out
    val versionRemove=1;
    override fun initUI(savedInstanceState: Bundle?) {

        val preferenceUtils = PreferenceUtils(this)
        DeviceUtils.createInstance(this)

        // With versionRemove at 1, a stored marker of 0 logs the user out and clears preferences.
        // The marker is written after clearAll so the clear cannot erase it, and later launches
        // skip this block.
        if (preferenceUtils.isNewUpdate() < versionRemove) {
            PrefrenceStorage(this).setLogin(false)
            preferenceUtils.clearAll()
            preferenceUtils.setNewUpdateFalse(versionRemove)
        }

        // The fragment is added only after the wipe, so it never reads stale preferences.
        addFragment(SplashFragment.newInstance(), R.id.container, false)
    }

    override fun getLayoutId(): Int = R.layout.activity_splash


    override fun onPause() {
        super.onPause()
        // Set false here and true again in onStart and onResume, so the flag tracks whether this
        // screen is in the foreground.
        MyApp.isAppActive = false
    }

    override fun onResume() {
        MyApp.isAppActive = true

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        MyApp.isAppActive = true
    }
}
