/*
 * Callback with no arguments: the listener learns only that the tap happened.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart

/** Told when the chart's weekly label is tapped. */
interface OnWeeklyClickListener {
    fun onWeeklyClick()
}
