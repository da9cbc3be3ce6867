/*
 * Shows the same news feed as NewsFragment but in a horizontally scrolling list. It shares the
 * same adapter, view model and tap handling. The only difference is that the list's layout manager
 * is switched to a horizontal LinearLayoutManager before news is observed.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.news

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.ixnovik.iservices.databinding.FragmentAdsBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NewsHorizontalFragment : BaseListFragmentWithoutRefresh<FragmentAdsBinding>() {

    companion object {
        fun newInstance() = NewsHorizontalFragment()
    }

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
        // This runs after super.onActivityCreated and before observing newsRes, so rows from the
        // first update are laid out horizontally; the non-null assertion throws if recyclarView is
        // still null here.
        recyclarView!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        viewmodel.newsRes.observe(viewLifecycleOwner, Observer {
            updateData(it!!)
        })
    }


}
