/*
 * Shows a list of ServiceModel rows, each hosting a nested sub-service list that ServicesFragment
 * sets up while the row binds. The adapter keeps those nested adapters by row position, so a
 * favourite change can rebind a single sub-service cell. Selection allows one row at a time:
 * selectItem flips isSelected on the new row and the previous one and rebinds both. Reloading is
 * left to the view model's refresh.
 */
package com.ixnovik.iservices.customization.modules.home.services

import android.annotation.SuppressLint
import android.content.Context

import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.ItemServiceBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter

import java.util.HashMap

class ServicesListAdapter(
    context: Context?,
    val sercvicFragment:ServicesFragment,
    val viewmodel: ServiceViewmodel
) :BaseRVAdapter<ServiceModel,ItemServiceBinding>(context){

    @SuppressLint("UseSparseArrays")
    val map = HashMap<Int,SubServicesListAdapter>()
    /**
     * Position of the selected service row, or -1 when no row is selected.
     */
    var lastPostSelected = -1
    override fun loadData() {
        viewmodel.refresh()
    }
    override fun bindDataViewHolder(binding: ItemServiceBinding?, model: ServiceModel?, i: Int) {
        binding?.root?.isSelected = model?.isSelected ?: false
        binding?.position = i
        sercvicFragment.setUpSubServiceList(binding?.rvList,i,model?.isSelected)
        // Keyed by row position, so rebinding a position replaces its entry with the new nested
        // adapter.
        map[i] = binding?.rvList?.adapter as SubServicesListAdapter
    }


    override fun getItemLayoutRes(): Int {
        return R.layout.item_service
    }

    /**
     * Example: with row 2 selected, selectItem(5) marks 5, rebinds it, clears 2, rebinds it, and
     * stores 5; calling selectItem(5) again returns at once.
     */
    fun selectItem(index: Int) {
        if (lastPostSelected == index)
            return
        getItem(index)?.isSelected = true
        notifyItemChanged(index)
        if (lastPostSelected != -1){
            getItem(lastPostSelected)?.let {
                it.isSelected = false
                notifyItemChanged(lastPostSelected)
            }
        }

        lastPostSelected = index
    }

    /**
     * Finds the nested adapter of the service row and rebinds only the changed sub-service cell;
     * nothing happens if that row has not been bound yet.
     */
    fun updateItem(it: AddFavorite) {
        map.get(it.servicePosition)?.notifyItemChanged(it.position)
    }
}
