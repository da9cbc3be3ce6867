/*
 * Exposes news through newsRes, which calls repo.getNewsList whenever listLD is set and switches
 * to the LiveData it returns; init sets listLD once so loading starts on creation.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.obrevo.infrastructurebase.base.BaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

class NewsViewModel(
    val repo: NewsRepo

) : BaseViewModel() {
    val listLD = MutableLiveData<Boolean>()
    val newsRes :LiveData<Resource<List<NewsModel>>>
            = Transformations.switchMap(listLD) {
        repo.getNewsList()
    }

    init {
        getNewsList()
    }

    /**
     * Uses setValue, so it must run on the main thread; each call leads to a new repo.getNewsList
     * call while newsRes is observed.
     */
    fun getNewsList() {
        listLD.value = true
    }
}
