/*
 * Shows the same memo flow as MemosFragment, but scrolling sideways. The adapter loads through
 * MemosViewModel, memosRes emissions refill the list, and a tapped memo's DetailsModel goes to
 * navigateToDetails.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.memos

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.obrevo.infrastructurebase.base.BaseRVAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class MemosHorizontalFragment :BaseListFragmentWithoutRefresh<ViewDataBinding>() {
    val viewModel:MemosViewModel by viewModel()

    override fun getListAdapter(): BaseRVAdapter<*, *>? {
        return MemosListAdapter(context!!,viewModel){
            navigateToDetails(it)
        }
    }

    companion object {
        fun newInstance(): MemosHorizontalFragment {
            return MemosHorizontalFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Replaces the layout manager after super.onActivityCreated; recyclarView must already
        // exist at this point, or the !! throws.
        recyclarView!!.layoutManager  = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewModel.memosRes.observe(viewLifecycleOwner, Observer { data ->
            updateData(data!!)
        })
    }
}
