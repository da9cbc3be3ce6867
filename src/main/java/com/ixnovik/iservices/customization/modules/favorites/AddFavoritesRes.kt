/*
 * Response type for the add and delete favourite calls; it adds nothing to DTCBaseResponseModel.
 */
package com.ixnovik.iservices.customization.modules.favorites

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class AddFavoritesRes : DTCBaseResponseModel() {
}
