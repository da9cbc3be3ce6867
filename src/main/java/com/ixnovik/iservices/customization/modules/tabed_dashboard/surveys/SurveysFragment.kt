/*
 * Shows surveys in a list built on the base list fragment. The Koin-injected SurveysViewModel
 * supplies surveyRes, which is observed once the activity is created, and each emitted resource is
 * passed to updateData. Tapping an item opens its finalMessage as a URL through openSurveyUrl.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.obrevo.infrastructurebase.base.BaseRVAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveysFragment : BaseListFragmentWithoutRefresh<ViewDataBinding>() {
    val viewModel: SurveysViewModel by viewModel()

    companion object {
        fun newInstance(): SurveysFragment? {
            return SurveysFragment()
        }
    }

    /**
     * The click lambda receives the tapped SurveyModel; a null finalMessage throws at the !!.
     */
    override fun getListAdapter(): BaseRVAdapter<*,*>? =
        SurveysListAdapter(
            context!!,
            viewModel
        ) {
            openSurveyUrl(it.finalMessage!!)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and the !!
        // expects every emitted resource to be non-null.
        viewModel.surveyRes.observe(
            viewLifecycleOwner,
            Observer { resource -> updateData(resource!!) })
    }
    /**
     * Any scheme is passed to ACTION_VIEW; with no app able to handle it, nothing is opened.
     */
    fun openSurveyUrl(url: String) {
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.data = Uri.parse(url)
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
