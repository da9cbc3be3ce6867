/*
 * Shows memos in a vertical list. The adapter asks MemosViewModel for the memos, and each memosRes
 * emission is passed to updateData. A tapped memo's DetailsModel goes to navigateToDetails.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.memos

import androidx.lifecycle.Observer

import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.obrevo.infrastructurebase.base.BaseRVAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

import android.os.Bundle
import androidx.databinding.ViewDataBinding

class MemosFragment:BaseListFragmentWithoutRefresh<ViewDataBinding>() {
    val viewModel:MemosViewModel by viewModel()

    override fun getListAdapter(): BaseRVAdapter<*,*>? {
        return MemosListAdapter(context!!,viewModel){
            navigateToDetails(it)
        }
    }

    companion object {
        fun newInstance(): MemosFragment? {
            return MemosFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.memosRes.observe(viewLifecycleOwner, Observer { data ->
            updateData(data!!)
        })
    }
}
