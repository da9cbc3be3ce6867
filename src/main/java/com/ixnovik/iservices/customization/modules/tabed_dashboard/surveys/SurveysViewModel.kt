/*
 * Holds a Boolean trigger: each assignment makes switchMap swap surveyRes over to a fresh
 * repository request, and init fires the first load.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.obrevo.infrastructurebase.base.BaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

class SurveysViewModel(val repo: SurveysRepo) : BaseViewModel() {

    val listLD = MutableLiveData<Boolean>()

    val surveyRes: LiveData<Resource<List<SurveyModel>>> = Transformations.switchMap(listLD) {
        repo.getSurveysList()
    }

    init {
        getSurveysList()
    }


    fun getSurveysList() {
        // The value itself is ignored, so setting true again still re-runs the request; the value
        // setter must be called on the main thread.
        listLD.value = true
    }


}
