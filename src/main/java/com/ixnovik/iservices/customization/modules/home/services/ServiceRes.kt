/*
 * Response body whose listOfServices ServiceRepo stores; open so that subclasses can extend it.
 */
package com.ixnovik.iservices.customization.modules.home.services

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

open class ServiceRes : DTCBaseResponseModel() {
    var listOfServices: List<ServiceModel>? = null
}
