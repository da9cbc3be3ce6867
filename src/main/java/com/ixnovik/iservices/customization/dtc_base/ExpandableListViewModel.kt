/*
 * Wraps a repository load in a stream that can be reloaded. Each value pushed into reload makes
 * switchMap call load() again and follow the new source. Each result keeps its status and message,
 * while its items become rows made of a group and a child; null data stays null.
 */
package com.ixnovik.iservices.customization.dtc_base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

/**
 * The user's own items as load() gives them, one expandable row each: the header group() makes of an item on top,
 * the item itself below. Loaded on creation; refresh() loads them again.
 */
abstract class ExpandableListViewModel<T, G>(load: () -> LiveData<Resource<List<T>>>, group: (T) -> G) :
    DTCBaseViewModel() {

    private val reload = MutableLiveData<Unit>()

    val expandableList: LiveData<Resource<List<ItemExpandableModel<*, *>>>> =
        Transformations.map(Transformations.switchMap(reload) { load() }) { res ->
            Resource(res.status, res.data?.map { item ->
                ItemExpandableModel<G, T>().apply {
                    this.group = group(item)
                    childern = item
                }
            }, res.message)
        }

    /**
     * The init block comes after the properties, so reload and the mapping already exist when the
     * first load is triggered.
     */
    init {
        refresh()
    }

    fun refresh() {
        reload.value = Unit
    }
}
