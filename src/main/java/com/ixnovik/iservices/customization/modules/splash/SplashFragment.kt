/*
 * Decides where the app goes after the splash screen. A signed-out user goes straight to
 * LoginActivity. A signed-in user first goes through attendanceLogin and then getProfileInfo; only
 * if both succeed does the user reach HomeActivity, and an error at either step sends them to
 * LoginActivity. Every route goes through open, which forwards the host's extras and finishes the
 * host.
 */
package com.ixnovik.iservices.customization.modules.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ixnovik.iservices.LoginActivity
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.databinding.FragmentSplashBinding
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The push entry's routing: a user still signed in is signed in to attendance, gets the profile
 * cached and goes on to HomeActivity; anyone else (or a failed call) goes to LoginActivity. The
 * push extras of the activity's intent go along.
 */
class SplashFragment : DTCBaseFragment<FragmentSplashBinding>() {
    /**
     * Created on first use, so the ViewModel is only looked up once initUI runs.
     */
    val viewmodel: SplashViewModel by lazy { getViewModel<SplashViewModel>() }

    companion object {
        fun newInstance() = SplashFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun initUI(savedInstanceState: Bundle?) {
        // This check makes no network call; a signed-out user goes to login immediately.
        if (!viewmodel.isUserLoggedIn()) {
            open(LoginActivity::class.java)
            return
        }
        // LOADING and any other non-final status are ignored. Only SUCCESS moves on to loading the
        // profile.
        viewmodel.attendanceLogin().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> loadProfile()
                Status.ERROR -> open(LoginActivity::class.java)
                else -> {}
            }
        })
    }

    /**
     * Called only after attendance login succeeds, so the two calls always run in sequence.
     * Observing with viewLifecycleOwner stops the callbacks once the view is destroyed.
     */
    private fun loadProfile() {
        viewmodel.getProfileInfo().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> open(HomeActivity::class.java)
                Status.ERROR -> open(LoginActivity::class.java)
                else -> {}
            }
        })
    }

    /**
     * Copies the host intent's extras, if there are any, onto the next screen's intent. Finishing
     * the host means Back from the next screen does not return to the splash.
     */
    private fun open(screen: Class<*>) {
        val host = requireActivity()
        val intent = Intent(host, screen)
        host.intent?.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        host.finish()
    }
}
