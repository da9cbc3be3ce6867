/*
 * Adapts a Resource holding a list of group/child pairs to an ExpandableListView. When the list is
 * null or empty, it shows a single placeholder row for the loading, error or empty state;
 * otherwise it shows one row per group. For each group row, getGroupViewType picks one of four
 * types, createGroupView inflates the matching layout, and bindGroupView binds it through
 * DataBindingUtil. Subclasses supply the group and child layouts, fill the generated bindings, and
 * implement retry, which the error row's retry click calls. All state lives in the resource field,
 * replaced by setResource or submitData.
 */
package com.ixnovik.iservices.base.BaseExpandableList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.EmptyDataLayoutBinding
import com.ixnovik.iservices.databinding.ErrorLayoutBinding
import com.obrevo.infrastructurebase.base.base_activity.OnRetryClick
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

abstract class BaseExpandableAdapter<GROUP,CHILD,GROUP_BINDING : ViewDataBinding,CHILD_BINDING : ViewDataBinding>
    (val context: Context?, private var resource: Resource<out ArrayList<ItemExpandableModel<GROUP, CHILD>>>? = null) :
    BaseExpandableListAdapter() {

    /**
     * These three texts are read once at construction, are null when context is null, and are open
     * so subclasses can override them.
     */
    open val emptyDataText: String? = context?.getString(R.string.notDataFound)
    open val retryAgainText: String? = context?.getString(R.string.retryText)
    open val errorMessage: String? = context?.getString(R.string.errorMessage)
    /**
     * Invoked from the retry click handler that bindError installs on the error layout.
     */
    abstract fun retry()

    /**
     * Data binding :
     */

    abstract fun bindGroupDataView(bindingView: GROUP_BINDING?, item: GROUP?, position: Int, isExpanded: Boolean)

    abstract fun bindChildDataView(bindingView: CHILD_BINDING?,
                                   item: CHILD?, groupPosition: Int, expandedListPosition: Int)

    /**
     * createChildView returns null when a group has no child, so a null view is skipped here.
     */
    private fun bindChildView(groupPosition: Int, expandedListPosition: Int, view: View?) {
        view ?: return
        bindChildDataView(DataBindingUtil.bind(view), getChild(groupPosition, expandedListPosition),groupPosition,expandedListPosition)
    }

    private fun bindGroupData(view: View,item :GROUP?,groupPosition: Int,isExpanded: Boolean) {
        bindGroupDataView(DataBindingUtil.bind(view),item, groupPosition, isExpanded)
    }

    private fun bindEmpty(view: View) {
        val binding: EmptyDataLayoutBinding? = DataBindingUtil.bind(view)
        binding?.text = emptyDataText

    }


    /**
     * A message carried by the resource takes precedence; errorMessage is only the fallback.
     */
    private fun bindError(view: View) {
        val binding: ErrorLayoutBinding? = DataBindingUtil.bind(view)
        binding?.text = resource?.message ?: errorMessage
        binding?.tryAgainText = retryAgainText
        binding?.iTryClick = object : OnRetryClick{
            override fun onRetry() {
                retry()
            }
        }

    }

    /**
     * Get Data :
     */


    open fun getItems(): List<ItemExpandableModel<GROUP, CHILD>>? = resource?.data

    /**
     * Out-of-range positions throw from ArrayList.get rather than returning null.
     */
    open fun getItem(position: Int): ItemExpandableModel<GROUP, CHILD>? = resource?.data?.get(position)

    override fun getGroup(positionList: Int): GROUP? = resource?.data?.get(positionList)?.group


    /**
     * Each group holds one child, so childPosition is ignored and the group's childern value is
     * returned.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): CHILD? =
        resource?.data?.get(groupPosition)?.childern


    /**
     * Get Layout :
     */

    @LayoutRes
    abstract fun getGroupLayout(): Int

    @LayoutRes
    abstract fun getChildLayout(): Int


    /**
     * Get view:
     */
    open fun createGroupDataView(): View {
        // With a null root, the layout_ attributes on the inflated root are not applied.
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(getGroupLayout(), null)
    }

    open fun createChildDataView(): View {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(getChildLayout(), null)
    }


    /**
     * viewType comes from getGroupViewType; any value outside the four constants throws.
     */
    fun createGroupView(viewType: Int): View {
        when (viewType) {
            TYPE_LOADING -> {
                return createLoadingView()
            }
            TYPE_DATA -> {
                return createGroupDataView()
            }
            TYPE_ERROR -> {
                return createErrorView()
            }
            TYPE_EMPTY -> {
                return createEmptyView()
            }
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    /**
     * A null return lets getChildView return no view when the group has no child.
     */
    fun createChildView(position: Int, expandedListPosition: Int): View? {
        val item = getChild(position, expandedListPosition)

        if (item == null) { return null}

        return createChildDataView()
    }

    open fun createLoadingView(): View {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.layout_loading_dialog_default, null)
    }

    open fun createErrorView(): View {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.error_layout, null)
    }

    open fun createEmptyView(): View {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.empty_data_layout, null)
    }

    /**
     * A new view is inflated on every call, and convertView is not reused.
     */
    override fun getGroupView(groupList: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val view = createGroupView(getGroupViewType(groupList))
        bindGroupView(groupList, view, isExpanded)
        return view
    }

    override fun getChildView(groupList: Int, expandedListPosition: Int, isLastChild: Boolean, view: View?, parent: ViewGroup?): View? {

        val view:View? = createChildView(groupList, expandedListPosition)

        bindChildView(groupList,expandedListPosition, view)

        return view
    }

    /**
     * position is not consulted; only the list and status matter. For example, an empty list with
     * LOADING gives TYPE_LOADING, a null resource gives TYPE_EMPTY, and a non-empty list gives
     * TYPE_DATA even if the status is ERROR.
     */
    fun getGroupViewType(position: Int): Int {
        val items = getItems()

        if (items.isNullOrEmpty()) {
            return when (resource?.status ?: Status.EMPTY) {
                Status.LOADING -> TYPE_LOADING
                Status.ERROR -> TYPE_ERROR
                else -> TYPE_EMPTY
            }
        }

        return TYPE_DATA
    }

    /**
     * The type is recomputed here, so it matches the view created in getGroupView as long as the
     * resource is not replaced between the two calls.
     */
    fun bindGroupView(position: Int, view: View, isExpanded: Boolean) {
        when (getGroupViewType(position)) {
            TYPE_LOADING -> {
                // Nothing to bind for the loading view.
            }
            TYPE_DATA -> {
                bindGroupData(view, getGroup(position),position ,isExpanded)
            }
            TYPE_ERROR -> {
                bindError(view)
            }
            TYPE_EMPTY -> {
                bindEmpty(view)
            }
            else -> {
                // Nothing to bind.
            }
        }
    }

    /**
     * Items count check for all possible Resource.
     *
     * @return 1 In case of error, loading or no data.
     */
    override fun getGroupCount(): Int {
        // Every status yields 1 for a null or empty list, so the single placeholder row always has
        // a slot. The when is exhaustive over Status, so a new status would need a branch here.
        val items = getItems()

        if (items.isNullOrEmpty()) {
            return when (resource?.status ?: Status.EMPTY) {
                Status.LOADING -> 1
                Status.ERROR -> 1
                Status.SUCCESS -> 1
                Status.EMPTY -> 1
            }
        }

        // For example, three groups give a count of 3.
        return getItems()?.size ?: 0
    }

    /**
     * Placeholder rows have no children. A data group has one child if its childern is set, and
     * none otherwise.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (getItems().isNullOrEmpty()) return 0
        val item = getItem(groupPosition)
        return if(item?.childern == null) 0
        else 1
    }

    /**
     * Uses the same counting rule as getGroupCount.
     */
    fun getItemCount(): Int {
        val items = getItems()

        if (items.isNullOrEmpty()) {
            return when (resource?.status ?: Status.EMPTY) {
                Status.LOADING -> 1
                Status.ERROR -> 1
                Status.SUCCESS -> 1
                Status.EMPTY -> 1
            }
        }

        return getItems()?.size ?: 0
    }


    /**
     * No notifyDataSetChanged call is made here, so the caller must trigger a refresh.
     */
    fun setResource(resource: Resource<out ArrayList<ItemExpandableModel<GROUP, CHILD>>>?) {
        this.resource = resource
    }


    override fun hasStableIds(): Boolean = false

    /**
     * Ids are plain positions, consistent with hasStableIds returning false.
     */
    override fun getGroupId(listPosition: Int): Long = listPosition.toLong()

    /**
     * Only the child position is used, so children in different groups share the same ids.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    fun getResource() = resource

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * Null input is ignored and keeps the previous resource. The cast is unchecked, so the element
     * type is not verified until items are read.
     */
    fun submitData(data: Resource<out List<*>?>?) {
        if (data != null) {
            resource = data as Resource<ArrayList<ItemExpandableModel<GROUP, CHILD>>>
            notifyDataSetChanged()

            if (data.status == Status.ERROR) {
                // The toast uses errorMessage, not the resource's own message.
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * View type codes shared by getGroupViewType, createGroupView and bindGroupView.
     */
    companion object {
        const val TYPE_DATA = 0
        const val TYPE_ERROR = 1
        const val TYPE_LOADING = 2
        const val TYPE_EMPTY = 3
    }


}
