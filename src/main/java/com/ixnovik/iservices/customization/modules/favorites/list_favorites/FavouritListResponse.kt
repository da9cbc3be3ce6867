/*
 * Extends ServiceRes with a nullable list of subservices, declared as a val that starts as null.
 */
package com.ixnovik.iservices.customization.modules.favorites.list_favorites

import com.ixnovik.iservices.customization.modules.home.services.ServiceRes
import com.ixnovik.iservices.customization.modules.home.services.Subservice

class FavouritListResponse : ServiceRes() {

    val _SubServiceLIST: List<Subservice>? = null


}
