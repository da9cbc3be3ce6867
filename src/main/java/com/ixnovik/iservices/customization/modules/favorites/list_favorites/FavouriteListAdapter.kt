/*
 * Reuses SubServicesListAdapter for favourites by passing null as its second constructor argument
 * and FavoritesViewmodel as its third. Loading data asks that view model for the favourite list.
 */
package com.ixnovik.iservices.customization.modules.favorites.list_favorites

import android.content.Context

import com.ixnovik.iservices.customization.modules.favorites.FavoritesViewmodel
import com.ixnovik.iservices.customization.modules.home.services.SubServicesListAdapter
import com.ixnovik.iservices.customization.modules.home.services.Subservice

class FavouriteListAdapter(context: Context?, val favoritesViewmodel: FavoritesViewmodel):
    SubServicesListAdapter(context, null, favoritesViewmodel) {

    override fun loadData() {
        favoritesViewmodel.getFavouriteList()
    }

    /**
     * Only rebinds the row at position from the data the adapter already holds.
     */
    fun updateItem(position: Int, item: Subservice?) {
        notifyItemChanged(position)
    }
}
