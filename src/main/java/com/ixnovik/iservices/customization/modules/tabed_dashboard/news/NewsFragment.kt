/*
 * Shows news in a list screen whose adapter asks NewsViewModel to load news. onActivityCreated
 * observes newsRes and passes each emitted list to updateData. When an item is tapped, the adapter
 * builds a DetailsModel and this fragment forwards it to navigateToDetails.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.news

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.ixnovik.iservices.databinding.FragmentAdsBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NewsFragment : BaseListFragmentWithoutRefresh<FragmentAdsBinding>() {

    companion object {
        fun newInstance(): NewsFragment? = NewsFragment()
    }

    /**
     * Resolved through Koin on first access, so the adapter and the observer share one
     * NewsViewModel instance.
     */
    val viewmodel by lazy { getViewModel<NewsViewModel>() }

    override fun getListAdapter(): BaseRVAdapter<*, *> {
        return NewsListAdapter(
            context!!,
            viewmodel
        ) {
            navigateToDetails(it)

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is bound to the view lifecycle, so it stops receiving news once the view is
        // destroyed.
        viewmodel.newsRes.observe(viewLifecycleOwner, Observer {
            updateData(it!!)
        })
    }


}
