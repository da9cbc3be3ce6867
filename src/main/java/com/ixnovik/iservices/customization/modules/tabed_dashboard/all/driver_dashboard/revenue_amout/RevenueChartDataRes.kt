/*
 * Response body for the revenue call; result holds the daily revenue rows that the repo keeps.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class RevenueChartDataRes : DTCBaseResponseModel() {
    var result: List<RevenueDataModel>? = null

}
