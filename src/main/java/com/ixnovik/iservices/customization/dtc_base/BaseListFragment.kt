/*
 * Base for screens that show an expandable list with pull-to-refresh and a floating submit button.
 * initUI takes the list binding from the inherited binding. initExpandableList then ties the
 * refresh gesture to the subclass's refresh() and installs the subclass's adapter. New data comes
 * in through updateData, which passes it to the installed adapter and stops the spinner. The
 * floating button opens SubmitAmanFragment.
 */
package com.ixnovik.iservices.customization.dtc_base

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixnovik.iservices.R
import com.ixnovik.iservices.base.BaseExpandableList.BaseExpandableAdapter
import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.ixnovik.iservices.customization.modules.aman.submit.SubmitAmanFragment
import com.ixnovik.iservices.databinding.FragmentExpandableListBinding
import com.obrevo.infrastructurebase.data.source.remote.Resource

abstract class BaseListFragment<D : ViewDataBinding> : FloatingBtnFragment<D>() {

  /**
   * Null until initUI finds that the inherited binding is a FragmentExpandableListBinding; while
   * it is null, the list and refresh layout below read as null.
   */
  var listBinding: FragmentExpandableListBinding? = null

  private val expandableList: ExpandableListView?
    get() = listBinding?.expandableList

  open val swipeRefreshLayout: SwipeRefreshLayout?
    get() = listBinding?.srlList

  abstract fun getAdapter(): BaseExpandableAdapter<*, *, *, *>

  abstract fun refresh()

  fun updateData(data: Resource<List<ItemExpandableModel<*, *>>>?) {
    data?.let {
      if (expandableList!=null){
        // Reads the adapter back from the list view, so it must be the one getAdapter() installed
        // in initExpandableList.
        val adapter = expandableList?.expandableListAdapter as BaseExpandableAdapter<*, *, *, *>
        adapter.submitData(data)
        stopRefresh(data)
      }
    }
  }

  fun stopRefresh(data: Resource<List<ItemExpandableModel<*, *>>>){
    swipeRefreshLayout?.isRefreshing = false
  }

  fun initExpandableList() {
    swipeRefreshLayout?.setOnRefreshListener {
      refresh()
    }
    val adapter = getAdapter()
    expandableList?.setAdapter(adapter)
  }

  override fun getLayoutId(): Int = R.layout.fragment_expandable_list

  override fun initUI(savedInstanceState: Bundle?) {
    // This holds unless a subclass changes getLayoutId to another layout; then listBinding stays
    // null and the safe calls in initExpandableList skip the views.
    if (binding is FragmentExpandableListBinding) {
      listBinding = binding as FragmentExpandableListBinding
    }
    initExpandableList()
  }

  override fun onFloatSubmitClick(v: View?){
    addFragment(
            SubmitAmanFragment.newInstance(),
            R.id.container,
            isAddToBackStack = true
    )
  }
}
