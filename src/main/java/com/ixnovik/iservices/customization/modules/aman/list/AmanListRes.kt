/*
 * Response model that adds a result list of requests to the base response.
 */
package com.ixnovik.iservices.customization.modules.aman.list

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class AmanListRes: DTCBaseResponseModel() {


    var result: List<ListAmanModel>? = null
}
