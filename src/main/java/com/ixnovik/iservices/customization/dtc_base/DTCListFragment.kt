/*
 * Reusable recycler list fragment whose owner supplies the adapter and a refresh callback.
 * wrapData picks what the container shows from a Resource's status. Only a successful, non-empty
 * result puts the list back and submits the data to the adapter.
 */
package com.ixnovik.iservices.customization.dtc_base

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.ListRecyclarBinding
import com.obrevo.infrastructurebase.base.BaseRVAdapter
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

class DTCListFragment: DTCBaseFragment<ListRecyclarBinding>() {
    /**
     * The setter puts the adapter on the RecyclerView when the view exists.
     */
    var adapter: BaseRVAdapter<*, *>? = null
      set(value) {
          field = value
          list?.adapter = adapter
      }
    var onRefresh: (() -> Unit)? = null
    private val refresh: SwipeRefreshLayout?
        get() = binding.srlList
    val list: RecyclerView?
        get() = binding.rvList

    private fun initRecylar() {
        list?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Stops the spinner but leaves the gesture enabled.
     */
    fun disableSwopeToRefresh() {
        refresh?.isRefreshing = false
    }

    override fun getLayoutId(): Int = R.layout.list_recyclar

    fun updateData(it: Resource<List<*>>?) {
        (list?.adapter as BaseRVAdapter<*, *>).submitData(it)

    }

    /**
     * Also disables the gesture; the listener stays set.
     */
    fun removeSwipeRefreshListener(){
        refresh?.isRefreshing = false
        refresh?.isEnabled = false
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initRecylar()
        refresh?.setOnRefreshListener {
            onRefresh?.invoke()
        }
    }

    /**
     * Example: SUCCESS with an empty list, or a null resource, falls through to the empty-data
     * view; the error view's retry calls onRefresh.
     */
    fun wrapData(it: Resource<List<*>>?) {
        if (it?.status == Status.LOADING) {
            wrapingLoading(binding.listContainer)
        } else if (it?.status == Status.ERROR) {
            wrapingError(binding.listContainer, it) {
                onRefresh?.invoke()
            }
        } else if (it?.status == Status.SUCCESS && !it.data.isNullOrEmpty()) {
            // The list must be detached before it is re-added, since a view that already has a
            // parent cannot be added again.
            binding.listContainer.removeAllViews()
            binding.listContainer.addView(list)
            updateData(it)
        } else {
            wrapingEmtyData(binding.listContainer, it)
        }

    }

}
