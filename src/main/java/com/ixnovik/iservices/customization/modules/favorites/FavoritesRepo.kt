/*
 * Exposes the favourites endpoints as LiveData streams of Resource. Each method builds an
 * anonymous NetworkBoundResource: createCall issues the ApiService request, saveCallResult stores
 * the response in itemsData, and getResult hands that stored value back. The emitted data is
 * therefore whatever the last response produced. A new resource object is built on every call. Add
 * and delete send the id under the key serviceID, while the list call keeps only the response's
 * _SubServiceLIST.
 */
package com.ixnovik.iservices.customization.modules.favorites

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.modules.favorites.list_favorites.FavouritListResponse
import com.ixnovik.iservices.customization.modules.home.services.Subservice
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class FavoritesRepo(
    val apiService: ApiService,
    val contextProviders: ContextProviders
) {
    fun addFavorite(subServiceId: String): LiveData<Resource<AddFavoritesRes>> {
        // The body has one entry; for example, id "42" gives {serviceID=42}.
        val b: HashMap<String, String> = HashMap()
        b["serviceID"] = subServiceId
        return object : NetworkBoundResource<AddFavoritesRes, AddFavoritesRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<AddFavoritesRes>> {
                return apiService.callAddFavorite(b)
            }

            override fun getResult(): AddFavoritesRes? {
                return itemsData
            }

            override fun saveCallResult(item: AddFavoritesRes?) {
                itemsData = item
            }


        }.asLiveData()

    }

    fun deleteFavorite(subServiceId: String): LiveData<Resource<AddFavoritesRes>> {
        // Same single-key body as addFavorite, sent to the delete endpoint instead.
        val b: HashMap<String, String> = HashMap()
        b["serviceID"] = subServiceId
        return object : NetworkBoundResource<AddFavoritesRes, AddFavoritesRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<AddFavoritesRes>> {
                return apiService.callDeleteFavorite(b)
            }

            override fun getResult(): AddFavoritesRes? {
                return itemsData
            }

            override fun saveCallResult(item: AddFavoritesRes?) {
                itemsData = item
            }
        }.asLiveData()
    }

    fun getFavouriteServices():LiveData<Resource<List<Subservice>>>{
        return object : NetworkBoundResource<List<Subservice>, FavouritListResponse>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<FavouritListResponse>> {
                return apiService.getFavouriteServices()
            }

            override fun getResult(): List<Subservice>? {
                return itemsData
            }

            override fun saveCallResult(item: FavouritListResponse?) {
                // A null response or a null list leaves itemsData null, so the resource carries no
                // list.
                itemsData = item?._SubServiceLIST
            }
        }.asLiveData()
    }


}
