/*
 * Carries the start and end dates of one mileage chart request.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage

class MileageChartDataReqParam(val StartData: String, val endData: String)
