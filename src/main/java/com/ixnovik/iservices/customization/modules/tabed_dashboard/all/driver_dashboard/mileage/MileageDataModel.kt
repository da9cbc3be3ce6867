/*
 * Holds one driver shift's timestamps, income breakdown and distances as an immutable value;
 * total_Revenue is a plain stored field, not computed from the income parts.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage

/**
 * Numeric fields default to zero, yet most stay nullable, so readers must still handle null; only
 * total_Revenue and shiftdistance are non-null.
 */
data class MileageDataModel(

    val driverID: String? = null,
    val datetimelogged: String? = null,
    val shiftstarttime: String? = null,
    val shiftendtime: String? = null,

    val flagfallincome: Float? = 0.0F,
    val jobtollsextras: Float? = 0.0F,
    val extrasIncome: Float? = 0.0F,

    val distanceIncome: Float? = 0.0F,
    val waitingIncome: Float? = 0.0F,
    val jobincomeMeterOff: Float? = 0.0F,
    val total_Revenue: Float = 0.0F,

    val autoIDp: Float? = 0.0F,
    val didp: Float? = 0.0F,
    val d8_total: Float? = 0.0F,
    val datetimeloggedp: String? = null,
    val shiftdistance: Float = 0.0F,
    val shiftpaiddistance: Float? = 0.0F
)
