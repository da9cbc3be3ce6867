/*
 * Adds a sub-service to favourites or removes it, and reports the result together with the list
 * positions it came from. addFav and deleteFav store the positions and push the sub-service into a
 * trigger LiveData. switchMap turns each push into a repo call, and map wraps a successful
 * response in an AddFavorite built from that trigger's current value and the stored positions.
 * Both flows share the same position fields, so a second call made before the first response
 * arrives overwrites them.
 */
package com.ixnovik.iservices.customization.modules.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.home.services.AddFavorite
import com.ixnovik.iservices.customization.modules.home.services.Subservice
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

class AddFavoritesViewmodel(repo: FavoritesRepo) : DTCBaseViewModel() {
    /**
     * -1 is the value before any addFav or deleteFav call.
     */
    var position: Int = -1
    var servicePosition: Int? = -1

    private val addSubServiceLD: MutableLiveData<Subservice> = MutableLiveData()
    private val deleteSubServiceLD: MutableLiveData<Subservice> = MutableLiveData()

    val repo: FavoritesRepo
    private val addFavoriteRes: LiveData<Resource<AddFavoritesRes>>
    private val deleteFavoriteRes: LiveData<Resource<AddFavoritesRes>>
    init {
        this.repo = repo
        addFavoriteRes = Transformations.switchMap(addSubServiceLD) {

                // A null id returns null, so no request is made and switchMap stops forwarding the
                // previous request's updates.
                it.id?.let { it1 -> repo.addFavorite(it1) }


        }

        deleteFavoriteRes = Transformations.switchMap(deleteSubServiceLD) {

            it.id?.let { it1 -> repo.deleteFavorite(it1) }


        }

    }
    val addFavorite: LiveData<Resource<AddFavorite>> = Transformations.map(addFavoriteRes) {
        // On failure or loading, the status and message pass through with no data. On success, the
        // item is read back from addSubServiceLD, so it reflects the most recent addFav call.
        if (it.status == Status.SUCCESS) Resource.success(AddFavorite(addSubServiceLD.value, servicePosition, position))
        else Resource(it.status, null,it.message)
    }

    val deleteFavorite: LiveData<Resource<AddFavorite>> = Transformations.map(deleteFavoriteRes) {
        if (it.status == Status.SUCCESS)Resource.success(AddFavorite(deleteSubServiceLD.value, servicePosition, position))
        else Resource(it.status, null,it.message) }



    fun addFav(item: Subservice?, servicePosition: Int?, position: Int) {
        this.position = position
        this.servicePosition = servicePosition
        // setValue must run on the main thread, and each assignment starts a new switchMap
        // request.
        this.addSubServiceLD.value = item

    }

    fun deleteFav(item: Subservice?, servicePosition: Int?, position: Int) {
        this.position = position
        this.servicePosition = servicePosition
        this.deleteSubServiceLD.value = item

    }
}
