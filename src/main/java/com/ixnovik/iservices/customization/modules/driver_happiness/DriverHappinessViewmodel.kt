/*
 * Exposes the driver happiness list. Each write to listLD makes the switchMap call the repository
 * again and pass on that call's new LiveData through listResLD. listResLD must be observed for
 * these calls to run.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.ixnovik.iservices.base.BaseExpandableList.ItemExpandableModel
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessChild
import com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessGroup
import com.obrevo.infrastructurebase.data.source.remote.Resource

class DriverHappinessViewmodel(val repo: DriverHappinessRepo) : DTCBaseViewModel() {

    val listLD = MutableLiveData<String>()

    val listResLD: LiveData<Resource<List<ItemExpandableModel<ItemDriverHappinessGroup, ItemDriverHappinessChild>>>> =
        Transformations.switchMap(listLD) {
            repo.getDriverHappinessList(it)
        }

    fun getList() {
        // setValue dispatches even when the value is the same empty string, so each call reloads
        // the list; it must be called on the main thread.
        listLD.value = ""

    }

    fun refresh() {
        getList()
    }
}
