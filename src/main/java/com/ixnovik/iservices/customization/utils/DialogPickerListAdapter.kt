/*
 * Binds DialogPickerModel rows to the item_picker_search_dialog layout through data binding and
 * reports taps with the row position as text. The adapter keeps working on the list inside
 * dataSource. updateData changes that list's contents in place.
 */
package com.ixnovik.iservices.customization.utils

import android.content.Context

import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.ItemPickerSearchDialogBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import com.obrevo.infrastructurebase.data.source.remote.Resource

class DialogPickerListAdapter(
        context: Context,
        val dataSource: Resource<ArrayList<DialogPickerModel>?>,
        val itemClickCallback: ((DialogPickerModel?, String) -> Unit)? = null

) : BaseRVAdapter<DialogPickerModel?, ItemPickerSearchDialogBinding>(context, dataSource) {
    override fun getItemLayoutRes(): Int = R.layout.item_picker_search_dialog
    override fun bindDataViewHolder(binding: ItemPickerSearchDialogBinding?, item: DialogPickerModel?, position: Int) {
        binding!!.item = item
        // A non-null itemClickCallback is required here, because a tap calls it with !!.
        binding.root.setOnClickListener { itemClickCallback!!.invoke(item!!, "$position") }
        binding.executePendingBindings()
    }

    fun updateData(data: ArrayList<DialogPickerModel>) {
        // Requires dataSource.data to be non-null. If data is that same list object, clear empties
        // it before addAll, leaving no rows.
        dataSource.data!!.clear()
        dataSource.data!!.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Nothing is loaded here. Rows come only from the constructor and from updateData.
     */
    override fun loadData() {
    }
}
