/*
 * Binds the view model's model to the form and requires a subject. On submit it validates, copies
 * the newest last known location into the model and sends it. The submit result is observed once,
 * in initUI, and its success refreshes the list view model shared through the activity, so the
 * list screen shows the new report.
 */
package com.ixnovik.iservices.customization.modules.aman.submit

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.AttachFormFragment
import com.ixnovik.iservices.customization.modules.aman.AmanViewmodel
import com.ixnovik.iservices.databinding.FragmentSubmitAmanBinding
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Files an Aman report: a subject (required) and up to two photos, sent with the device's last known
 * place (ReportAmanService). On success the shared Aman list is reloaded and the screen closes.
 */
class SubmitAmanFragment : AttachFormFragment<FragmentSubmitAmanBinding>() {

    val viewmodel: SubmitAmanViewmodel by viewModel()
    /**
     * sharedViewModel gives the activity-scoped instance, the same one the list screen holds,
     * while viewModel gives this fragment its own instance.
     */
    val listViewmodel: AmanViewmodel by sharedViewModel()

    override val form get() = binding.form
    override val attachField get() = binding.attachField
    override val attachField2 get() = binding.attachField2

    override fun getLayoutId(): Int = R.layout.fragment_submit_aman

    override fun initUI(savedInstanceState: Bundle?) {
        binding.setModel(viewmodel.model)
        binding.subjectTextbox.setRules(listOf(Required(getString(R.string.subject_error))))
        initAttachments()
        binding.submitButton.setOnClickListener { onSubmitClick() }
        observeSubmit(viewmodel.submitResLD) { listViewmodel.refresh() }
    }

    private fun onSubmitClick() {
        validate {
            lastKnownPlace()?.let {
                // GeoX takes the longitude and GeoY the latitude; when there is no location, both
                // keep whatever the model held before.
                viewmodel.model.GeoX = it.longitude
                viewmodel.model.GeoY = it.latitude
            }
            viewmodel.submit()
        }
    }

    /** The freshest fix any provider holds, if location may be read. */
    private fun lastKnownPlace(): Location? {
        val context = context ?: return null
        // Only the fine-location permission is checked; without it, no provider is asked.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // Only enabled providers are asked, providers with no fix are dropped, and the newest fix
        // wins: a fix at time 1000 loses to one at 2000. When none is left, the result is null.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitAmanFragment()
    }
}
