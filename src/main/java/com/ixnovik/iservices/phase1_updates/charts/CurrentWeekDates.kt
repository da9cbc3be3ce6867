/*
 * Holds the formatted start and end bounds that ChartsUtils produces.
 */
package com.ixnovik.iservices.phase1_updates.charts

data class CurrentWeekDates(val startDate:String,val endDate:String)
