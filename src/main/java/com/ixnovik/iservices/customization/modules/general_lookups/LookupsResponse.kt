/*
 * Response body whose result list GeneralLookupRepo stores; it stays null when absent.
 */
package com.ixnovik.iservices.customization.modules.general_lookups

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class LookupsResponse: DTCBaseResponseModel() {
    var result : ArrayList<LookupsListModel>? = null
}
