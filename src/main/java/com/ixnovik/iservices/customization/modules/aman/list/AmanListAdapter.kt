/*
 * Binds an expandable list where each group row shows an ItemAmanGroup and each child row shows
 * details of one ListAmanModel. Group rows turn the expanded state into selection state on the
 * arrow and container. Child rows rebuild their label/value rows from scratch on every bind.
 */
package com.ixnovik.iservices.customization.modules.aman.list

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.ixnovik.iservices.R
import com.ixnovik.iservices.base.BaseExpandableList.BaseExpandableAdapter
import com.ixnovik.iservices.customization.modules.my_request.RequestListItem
import com.ixnovik.iservices.customization.utils.DateFormatUtils
import com.ixnovik.iservices.databinding.ItemAmanGroupBinding
import com.ixnovik.iservices.databinding.ItemListChildExpandableBinding
import com.ixnovik.iservices.databinding.ItemRequestChildBinding

class AmanListAdapter (mContext: Context?) :
        BaseExpandableAdapter<ItemAmanGroup, ListAmanModel, ItemAmanGroupBinding, ItemListChildExpandableBinding>(mContext) {

    override fun getGroupLayout(): Int = R.layout.item_aman_group

    override fun getChildLayout(): Int = R.layout.item_list_child_expandable

    override fun retry() {
    }

    /**
     * isExpanded sets both the binding's expanded variable and the selected state of the arrow and
     * item container, so selector drawables can switch between the collapsed and expanded look.
     */
    override fun bindGroupDataView(binding: ItemAmanGroupBinding?, group: ItemAmanGroup?, groupPosition: Int, isExpanded: Boolean) {
        binding?.expanded = isExpanded

        binding?.arrowIV?.isSelected = isExpanded
        binding?.model = group
        binding?.itemListLayout?.itemContainer?.isSelected = isExpanded

    }

    override fun bindChildDataView(binding: ItemListChildExpandableBinding?, model: ListAmanModel?, groupPosition: Int, childPosition: Int) {

        // Child views are recycled, so earlier rows are cleared first; without this each rebind
        // would append duplicate rows.
        binding?.list?.removeAllViews()

        // Holds a single row, the creation date, which is parsed as yyyy-MM-dd'T'HH:mm:ss and
        // shown as dd-MM-yyyy.
        val data = listOf(
                RequestListItem(context?.getString(R.string.createDate),DateFormatUtils.DateFormat(model?.createdDate, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy"))

                )

        for (i in data) {
            // Passing true for attachToParent adds each inflated row straight into the list
            // container, in the same order as data.
            val _binding: ItemRequestChildBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_request_child, binding?.list, true)
            // here to set name text and value text
            _binding?.setLabel(i.label)
            _binding?.setValue(i.value)
        }
    }

}
