/*
 * Callback with no arguments: the listener learns only that the tap happened.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart

/** Told when the chart's yearly label is tapped. */
interface OnYearlyClickListener {
    fun onYearlyClick()
}
