/*
 * Date range that the repo sends as StartDate and EndDate.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout

class RevenueChartDataReqParam(val StartData: String, val endData: String)
