/*
 * Loads the user's favourite sub-services on top of ServiceViewmodel's behaviour. Setting
 * listFavLD to true makes switchMap fetch from FavoritesRepo. map then passes each result through
 * mapServices, which marks every returned sub-service as a favourite and sets its constant id and
 * action. The constructor requests the list at once, and getFavouriteList can be called again to
 * reload it. A sub-service click goes to the parent handler and also, when the action is a
 * Fragment and frag is set, to that fragment to open.
 */
package com.ixnovik.iservices.customization.modules.favorites

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.modules.favorites.list_favorites.FavouriteListFragment
import com.ixnovik.iservices.customization.modules.home.services.ServiceRepo
import com.ixnovik.iservices.customization.modules.home.services.ServiceViewmodel
import com.ixnovik.iservices.customization.modules.home.services.SubServiesMaping
import com.ixnovik.iservices.customization.modules.home.services.Subservice
import com.obrevo.infrastructurebase.data.source.remote.Resource

class FavoritesViewmodel : ServiceViewmodel {


    /**
     * While null, clicks reach only the parent handler.
     */
    var frag: FavouriteListFragment? = null

    val favoritesRepo: FavoritesRepo
    val listFavLD: MutableLiveData<Boolean> = MutableLiveData()
    private val favouritListRes: LiveData<Resource<List<Subservice>>
            >

    val favoriteList: LiveData<Resource<List<Subservice>>>

    constructor(favoritesRepo: FavoritesRepo, serviceRepo: ServiceRepo
    )
            : super(serviceRepo, null)

    {
        this.favoritesRepo = favoritesRepo
        favouritListRes = Transformations.switchMap(listFavLD) {
            favoritesRepo.getFavouriteServices()
        }

        favoriteList = Transformations.map(favouritListRes) {
            mapServices(it)
        }
        // The chain above must be set up before this call, or the trigger would fire into
        // uninitialised fields.
        getFavouriteList()

    }

    // Marks every sub-service as favourite and attaches its action, keyed by "mainServiceID_id".
    private fun mapServices(it: Resource<List<Subservice>>?): Resource<List<Subservice>>? {
        if (it != null) {
            if (it.data != null) {

                for (subservice in it.data!!){
                    // For mainServiceID "3" and id "7" the key is "3_7"; a null part is written as
                    // "null".
                    val s: String = String.format("%s_%s", subservice?.mainServiceID, subservice?.id)
                    subservice?.constantId=s

                    // A null map or a missing key leaves action null.
                    subservice?.action = SubServiesMaping.getMap(context)?.get(s)
                    subservice?.isFav=true

                }
            }
        }
        return it
    }

    fun getFavouriteList() {
        // Each assignment, even of true again, makes switchMap call getFavouriteServices again
        // while favoriteList is observed.
        listFavLD.value = true
    }

    override fun onSubServiceClick(item: Subservice?) {
        super.onSubServiceClick(item)
        if (item?.action is Fragment) {
            // The parent's handling always runs first, before the fragment is asked to open the
            // action.
            if (frag != null) frag!!.openSubService(item?.action as Fragment)
        }
    }

}
