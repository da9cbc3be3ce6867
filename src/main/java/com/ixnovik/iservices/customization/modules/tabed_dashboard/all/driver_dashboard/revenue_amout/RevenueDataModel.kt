/*
 * Holds one driver's shift revenue record: string IDs and times, plus float income and distance
 * figures; every property has a default, so an instance can be built with no arguments.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout

/**
 * total_Revenue is the only non-null number and is not summed from the income fields here, so it
 * stays 0f unless set.
 */
data class RevenueDataModel (
    val driverID: String? = null,
    val datetimelogged: String? = null,
    val shiftstarttime: String? = null,
    val shiftendtime: String? = null,
    val flagfallincome: Float?= 0f,
    val jobtollsextras:Float?= 0f,
    val extrasIncome:Float?= 0f,
    val distanceIncome:Float?= 0f,
    val waitingIncome:Float?= 0f,
    val jobincomeMeterOff:Float?= 0f,
    val total_Revenue:Float= 0f,
    val autoIDp: Float?=0f,
    val didp: Float?=0f,
    val d8_total:Float?=0f,
    val datetimeloggedp:String?=null,
    val shiftdistance:Float?=0f,
    val shiftpaiddistance: Float?=0f

)
