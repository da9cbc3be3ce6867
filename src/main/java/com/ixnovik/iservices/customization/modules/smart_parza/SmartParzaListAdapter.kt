/*
 * Fills an expandable list through the base adapter's layout and bind hooks. Group rows show an
 * ItemSmartParzaGroup header, and each child is a ListSmartParzaModel record. Group binding
 * mirrors the expanded flag onto the arrow and the container's selected state. Child binding
 * rebuilds a container of label/value rows, each inflated through data binding.
 */
package com.ixnovik.iservices.customization.modules.smart_parza

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.ixnovik.iservices.R
import com.ixnovik.iservices.base.BaseExpandableList.BaseExpandableAdapter
import com.ixnovik.iservices.customization.modules.my_request.RequestListItem
import com.ixnovik.iservices.customization.utils.DateFormatUtils
import com.ixnovik.iservices.databinding.ItemListChildExpandableBinding
import com.ixnovik.iservices.databinding.ItemRequestChildBinding
import com.ixnovik.iservices.databinding.ItemSmartParzaGroupBinding

class SmartParzaListAdapter(mContext: Context?) : BaseExpandableAdapter<
        ItemSmartParzaGroup, ListSmartParzaModel,
        ItemSmartParzaGroupBinding, ItemListChildExpandableBinding
        >(mContext) {
    override fun getGroupLayout(): Int {
        return R.layout.item_smart_parza_group
    }

    override fun getChildLayout(): Int {
        return R.layout.item_list_child_expandable
    }

    override fun bindGroupDataView(
        binding: ItemSmartParzaGroupBinding?,
        group: ItemSmartParzaGroup?,
        groupPosition: Int,
        isExpanded: Boolean
    ) {
        // The expanded flag drives both the binding variable and the selected state of the arrow
        // and container, so their selectors flip together.
        binding?.setExpanded(isExpanded)
        binding?.arrowIV?.isSelected = isExpanded
        binding?.model = group
        binding?.itemListLayout?.itemContainer?.isSelected = isExpanded
    }

    override fun bindChildDataView(
        binding: ItemListChildExpandableBinding?,
        model: ListSmartParzaModel?,
        groupPosition: Int,
        childPosition: Int
    ) {
        // Rows are appended with attachToRoot true, so clearing first stops a rebound view from
        // stacking duplicate rows.
        binding?.list?.removeAllViews()

        // one label/value row per shown field
        val items = listOf(
            RequestListItem(context?.getString(R.string.name), model?.name),
            RequestListItem(
                context?.getString(R.string.createDate),
                DateFormatUtils.DateFormat(model?.createdDate, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy")
            )
        )

        // The date value was reformatted above from yyyy-MM-dd'T'HH:mm:ss to dd-MM-yyyy. Each item
        // inflates one row straight into list.
        for (item in items) {
            val child = DataBindingUtil.inflate<ItemRequestChildBinding>(
                LayoutInflater.from(context),
                R.layout.item_request_child,
                binding?.list, true
            )
            child?.setLabel(item.label)
            child?.setValue(item.value)
        }
    }

    // Left empty, so retrying does nothing in this adapter.
    override fun retry() {}

}
