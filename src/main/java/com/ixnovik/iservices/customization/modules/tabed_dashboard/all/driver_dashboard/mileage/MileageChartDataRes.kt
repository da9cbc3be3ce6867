/*
 * Response body of the mileage chart call; its result list holds the logged mileage records.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class MileageChartDataRes : DTCBaseResponseModel() {

    var result: MutableList<MileageDataModel>? = null

}
