/*
 * Backs an ExpandableListView with a list of requests as groups and a map from request number to
 * child rows. Group and child views are recycled, so every bind sets all texts, visibilities and
 * the click listener again. Positions double as ids, and the ids are declared unstable.
 */
package com.ixnovik.iservices.customization.modules.my_request

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.TextView
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.splash.MyRequest

/**
 * One group per request (name, number, status) with its child rows, looked up in children by the
 * request number. A cancelOption row shows only the cancel button, which hands its request to
 * onCancel.
 */
class RequestsExpandableListAdapter(
    val context: Context?,
    val groups: MutableList<MyRequest>,
    val children: HashMap<String, List<RequestListItem>>,
    val onCancel: (MyRequest) -> Unit
) : BaseExpandableListAdapter() {

    /**
     * A request with no entry in children gets no rows instead of failing, so it shows as a group
     * that expands to nothing.
     */
    private fun childrenOf(groupPosition: Int): List<RequestListItem> =
        children[groups[groupPosition].requestNumber] ?: emptyList()

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = childrenOf(groupPosition).size

    override fun getGroup(groupPosition: Int): MyRequest = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): RequestListItem =
        childrenOf(groupPosition)[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups: the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_request_group, parent, false)
        val request = getGroup(groupPosition)
        view.findViewById<TextView>(R.id.requestNameTV).text = request.requestName
        view.findViewById<TextView>(R.id.requestNum).text = request.requestNumber
        view.findViewById<TextView>(R.id.requestStatusTV).text = request.status
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_request_group_child, parent, false)
        val item = getChild(groupPosition, childPosition)
        val label = view.findViewById<TextView>(R.id.labelTV)
        val value = view.findViewById<TextView>(R.id.valueTV)
        val cancel = view.findViewById<Button>(R.id.cancelRequestBtn)
        label.text = item.label
        value.text = item.value
        // Visibility is set both ways because a recycled view may come from a row of the other
        // kind: a cancel row hides the label and value and shows the button, and any other row
        // does the reverse.
        label.visibility = if (item.cancelOption) View.GONE else View.VISIBLE
        value.visibility = if (item.cancelOption) View.GONE else View.VISIBLE
        cancel.visibility = if (item.cancelOption) View.VISIBLE else View.GONE
        // The listener is reset on every bind, so a recycled button hands onCancel the request of
        // its current group, not that of the row it came from.
        cancel.setOnClickListener { onCancel(getGroup(groupPosition)) }
        return view
    }
}
