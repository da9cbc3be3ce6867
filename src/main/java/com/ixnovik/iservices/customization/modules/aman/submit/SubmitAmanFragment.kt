package com.ixnovik.iservices.customization.modules.aman.submit

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.modules.aman.AmanViewmodel
import com.ixnovik.iservices.databinding.FragmentSubmitAmanBinding
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Files an Aman report: a subject (required) and up to two photos, sent with the device's last known
 * place (ReportAmanService). On success the shared Aman list is reloaded and the screen closes.
 */
class SubmitAmanFragment : DTCBaseFragment<FragmentSubmitAmanBinding>() {

    val viewmodel: SubmitAmanViewmodel by viewModel()
    val listViewmodel: AmanViewmodel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_submit_aman

    override fun initUI(savedInstanceState: Bundle?) {
        binding.setModel(viewmodel.model)
        binding.subjectTextbox.setRules(listOf(Required(getString(R.string.subject_error))))
        binding.attachField.setActivity(activity)
        binding.attachField2.setActivity(activity)
        binding.submitButton.setOnClickListener { onSubmitClick() }
        viewmodel.submitResLD.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.LOADING -> showDialogLoading()
                Status.SUCCESS -> {
                    hideDialogLoading()
                    listViewmodel.refresh()
                    showSuccessMsgDialog(it.data?.statusMessageEn) { activity?.onBackPressed() }
                }
                else -> {
                    hideDialogLoading()
                    showErrorMsgDialog(it?.message)
                }
            }
        })
    }

    private fun onSubmitClick() {
        binding.form.validate(object : ValidationFieldViewHandler {
            override fun onFailure(fields: ArrayList<IFormControl>) {
                for (field in fields) {
                    field.validationView?.showValidateError()
                    (field.filedView as? EditText)?.requestFocus()
                }
            }

            override fun onSuccess() {
                lastKnownPlace()?.let {
                    viewmodel.model.GeoX = it.longitude
                    viewmodel.model.GeoY = it.latitude
                }
                viewmodel.submit()
            }
        })
    }

    /** The freshest fix any provider holds, if location may be read. */
    private fun lastKnownPlace(): Location? {
        val context = context ?: return null
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.attachField.onActivityResult(requestCode, resultCode, data)
        binding.attachField2.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.attachField.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.attachField2.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubmitAmanFragment()
    }
}
