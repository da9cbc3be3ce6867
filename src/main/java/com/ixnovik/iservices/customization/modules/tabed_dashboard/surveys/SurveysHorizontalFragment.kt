/*
 * Shows the same survey list as SurveysFragment, laid out horizontally. onActivityCreated first
 * gives the list a horizontal LinearLayoutManager. It then observes surveyRes from the
 * Koin-injected SurveysViewModel and passes each resource to updateData. Item taps open the
 * survey's finalMessage as a URL.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.obrevo.infrastructurebase.base.BaseRVAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveysHorizontalFragment : BaseListFragmentWithoutRefresh<ViewDataBinding>() {
    val viewModel: SurveysViewModel by viewModel()

    companion object {
        fun newInstance(): SurveysHorizontalFragment {
            return SurveysHorizontalFragment()
        }
    }

    override fun getListAdapter(): BaseRVAdapter<*, *>? =
        SurveysListAdapter(
            context!!,
            viewModel
        ) {
            // A null finalMessage throws at the !!.
            openSurveyUrl(it.finalMessage!!)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // recyclarView must be non-null here or the !! throws; reverseLayout false keeps items in
        // normal order instead of reversed.
        recyclarView!!.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)

        // viewLifecycleOwner ties the observer to the view's lifetime, and the !! expects non-null
        // resources.
        viewModel.surveyRes.observe(
            viewLifecycleOwner,
            Observer { resource -> updateData(resource!!) })
    }
    fun openSurveyUrl(url: String) {
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.data = Uri.parse(url)
        // Any scheme goes to ACTION_VIEW; if no app handles it, ActivityNotFoundException is
        // caught and nothing opens.
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
