/*
 * Application subclass that gives its Koin modules to the App base class, starts Fresco and keeps
 * process-wide flags and coordinates in companion fields. Lifecycle callbacks set isAppActive on
 * every resume and clear it on every pause. Logout runs through doLogoutFromApp, which clears the
 * stored login flags and sends the device token info to the server. Only a user_logout success
 * response then resets login data and restarts at LoginActivity.
 */
package com.ixnovik.iservices.appUtils.OtherUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.ixnovik.iservices.LoginActivity
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.customization.koin.appModule
import com.ixnovik.iservices.customization.koin.repoModule
import com.ixnovik.iservices.customization.koin.viewModule
import com.ixnovik.iservices.networkManager.HttpRequestManager
import com.ixnovik.iservices.networkManager.ResponseHandler
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.GsonBuilder
import com.obrevo.infrastructurebase.App
import org.koin.core.module.Module

class MyApp : App() {


    companion object {
        @JvmField
        var isAppActive = false
        @JvmField
        var launchingFromExternal = false
        @JvmField
        var notifCount = 0

        /**
         * These two coordinate pairs are shared process-wide and start at 0.0, and nothing in this
         * class writes them.
         */
        @JvmField
        var LATITUDE1 = 0.0
        @JvmField
        var LONGITUDE1 = 0.0
        @JvmField
        var LATITUDE2 = 0.0
        @JvmField
        var LONGITUDE2 = 0.0

        /**
         * When isManually is true, nothing is cleared or sent until the user confirms the double
         * alert; otherwise the logout request goes out at once. Both branches build the same JSON
         * payload.
         */
        @JvmStatic
        fun doLogoutFromApp(activity: Activity, isManually: Boolean) {
            val pref = PreferenceUtils(activity)
            val preference = PrefrenceStorage(activity)

            notificationCheck()


            // Only a success response tagged user_logout moves on to the login screen; any other
            // tag is ignored here.
            val manager = HttpRequestManager(
                activity,
                object : ResponseHandler {
                    override fun onSuccessResponse(responseObj: Any?, responseTag: String?) {
                        when (responseTag) {
                            "user_logout" -> {
                                openActivityAfterLogoutOrSessionExpired(activity)
                            }
                        }
                    }
                }
            )

            // The local flags are cleared before the request, so they stay false even if the
            // server call never succeeds.
            if (!isManually) {
                pref.setIsAutoLogin(false)
                preference.setLogin(false)
                val deviceInfo = PreferenceUtils.getDeviceTokenInfo(pref)
                val jsonInString = GsonBuilder().create().toJson(deviceInfo)
                manager.userLogout(jsonInString)
            } else {
                DialogUtils.showDoubleAlert(
                    activity,
                    activity.getString(R.string.logout_msg),
                    "",
                    object : DialogCallback {
                        // This runs only when the dialog reports a selection, and its steps match
                        // the non-manual branch.
                        override fun getSelectedItem(responseObj: Any?, tag: String?) {
                            pref.setIsAutoLogin(false)
                            preference.setLogin(false)
                            val deviceInfo = PreferenceUtils.getDeviceTokenInfo(pref)
                            val jsonInString = GsonBuilder().create().toJson(deviceInfo)
                            manager.userLogout(jsonInString)
                        }
                    }
                )
            }
        }


        fun notificationCheck() {
        }

        /**
         * Order matters here: stored login data is reset first, then finishAffinity closes this
         * task's activities before LoginActivity is started from the finishing activity.
         */
        fun openActivityAfterLogoutOrSessionExpired(activity: Activity) {
            PreferenceUtils(activity).resetLoginData()
            ActivityCompat.finishAffinity(activity)
            val intentDashboard = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intentDashboard)
        }
    }

    override fun getAndroidContext(): Context {
        return this
    }

    /**
     * Supplies appModule, viewModule and repoModule to the App base class; any new Koin module has
     * to be added to this list.
     */
    override fun getModulesList(): List<Module> {
        return listOf(
            appModule,
            viewModule,
            repoModule
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Fresco is initialized after super.onCreate(), so it runs once per process before any
        // activity can load images through it.
        Fresco.initialize(this)
        // isAppActive: a screen of the app is in front (error alerts are shown only then).
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { isAppActive = true }
            override fun onActivityPaused(activity: Activity) { isAppActive = false }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
