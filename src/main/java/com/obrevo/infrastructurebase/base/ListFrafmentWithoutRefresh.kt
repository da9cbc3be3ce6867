/*
 * In initUI, puts a vertical LinearLayoutManager and the subclass's adapter on the named
 * RecyclerView. updateData forwards every new Resource to that adapter.
 */
package com.obrevo.infrastructurebase.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevo.infrastructurebase.data.source.remote.Resource

/**
 * A fragment showing one list (no pull to refresh): the subclass names the RecyclerView and gives
 * the adapter; updateData hands each new Resource to that adapter.
 */
abstract class ListFrafmentWithoutRefresh<D : ViewDataBinding> : BaseFragment<D>() {
    abstract val recyclarView: RecyclerView?

    abstract fun getListAdapter(): BaseRVAdapter<*, *>?

    override fun initUI(savedInstanceState: Bundle?) {
        recyclarView?.layoutManager = LinearLayoutManager(context)
        recyclarView?.adapter = getListAdapter()
    }

    /**
     * Nothing happens when the view or its adapter is null. Otherwise the adapter swaps in the
     * Resource and redraws all rows.
     */
    fun updateData(resource: Resource<List<*>?>) {
        (recyclarView?.adapter as BaseRVAdapter<*, *>?)?.submitData(resource)
    }
}
