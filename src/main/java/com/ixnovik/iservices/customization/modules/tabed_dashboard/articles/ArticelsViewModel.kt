/*
 * Loads the article list from repo as soon as the view model is created, and each later call to
 * getArticelsList fetches it again.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.articles

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obrevo.infrastructurebase.base.BaseViewModel

class ArticelsViewModel(val repo : ArticelRepo) : BaseViewModel() {
    val listLD = MutableLiveData<Boolean>()
    /**
     * Each new listLD value swaps in a fresh source from repo.getArticlesList(), so the Boolean
     * itself is never read.
     */
    val articlesRes = Transformations.switchMap(listLD){
        repo.getArticlesList()
    }
    init {
        getArticelsList()
    }
    fun getArticelsList(){
        listLD.value = true
    }
}
