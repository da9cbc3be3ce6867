/*
 * Binds an expandable list of driver happiness entries. Each group row passes an
 * ItemDriverHappinessGroup to its layout through data binding. Each child row is rebuilt at bind
 * time as four label and value cells taken from an ItemDriverHappinessChild.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.list

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ixnovik.iservices.R
import com.ixnovik.iservices.base.BaseExpandableList.BaseExpandableAdapter
import com.ixnovik.iservices.customization.modules.my_request.RequestListItem
import com.ixnovik.iservices.databinding.ItemDriverHappinessGroupBinding
import com.ixnovik.iservices.databinding.ItemListChildExpandableBinding
import com.ixnovik.iservices.databinding.ItemRequestChildBinding

class DriverHappinessListAdapter(context: Context?) : BaseExpandableAdapter<ItemDriverHappinessGroup, ItemDriverHappinessChild, ItemDriverHappinessGroupBinding, ItemListChildExpandableBinding>(context) {
    override fun getGroupLayout(): Int {
        return R.layout.item_driver_happiness_group
    }

    override fun getChildLayout(): Int {
        return R.layout.item_list_child_expandable
    }

    override fun retry() {
    }

    /**
     * Sets the group as the layout's model and copies isSelected onto the nested container's
     * selected state; does nothing when binding is null.
     */
    override fun bindGroupDataView(binding: ItemDriverHappinessGroupBinding?, group: ItemDriverHappinessGroup?, position: Int, isSelected: Boolean) {
        binding?.let {
            it.model = group
            it.itemListLayout?.itemContainer?.isSelected = isSelected
        }
    }

    override fun bindChildDataView(binding: ItemListChildExpandableBinding?, child: ItemDriverHappinessChild?, groupPosition: Int, childPosition: Int) {
        // Cells below are attached to list, so clearing first stops a rebound row from stacking a
        // second set of four.
        binding?.list?.removeAllViews()
        // Labels are null without a context and values are null for a null child, yet four cells
        // still appear.
        val list: List<RequestListItem> = listOf(
                RequestListItem(context?.getString(R.string.username), child?.name),
                RequestListItem(context?.getString(R.string.description), child?.desc),
                RequestListItem(context?.getString(R.string.start_date), child?.startDate),
                RequestListItem(context?.getString(R.string.end_date), child?.endDate)
        )

        list.forEach {
            // attachToRoot true appends each cell to binding.list in order: username, description,
            // start date, end date.
            val cell: ItemRequestChildBinding? = DataBindingUtil.inflate<ItemRequestChildBinding>(LayoutInflater.from(context), R.layout.item_request_child,
                    binding?.list, true)
            cell?.setLabel(it.label)
            cell?.setValue(it.value)
        }
    }

}
