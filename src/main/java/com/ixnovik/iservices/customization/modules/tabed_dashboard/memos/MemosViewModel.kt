/*
 * Exposes the memos list as memosRes, which switchMap rebuilds from repo.getMemosList each time
 * listLD receives a value.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.memos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.obrevo.infrastructurebase.base.BaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

class MemosViewModel(val repo: MemosRepo) : BaseViewModel() {
    val listLD = MutableLiveData<Boolean>()

    val memosRes: LiveData<Resource<List<MemosModel>>> = Transformations.switchMap(listLD) {
        repo.getMemosList()
    }

    /**
     * Starts the first load at construction, relying on listLD and memosRes being initialized
     * above this block.
     */
    init {
        getMemosList()
    }

    /**
     * Any value works as a reload signal, and setting value must happen on the main thread.
     */
    fun getMemosList() {
        listLD.value =  true
    }

}
