/*
 * Holds the time-in chart's input as it was built elsewhere. The constructor arguments are only
 * renamed into read-only properties. list is the same ArrayList that was passed in, not a copy, so
 * later changes to that list show through.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel

/**
 * The team's time-in chart: one point per member at their slot of types (their first names), y axis from
 * minHour, written by valueFormat. Read back as list, xLabels, valueFormatter and yminValue.
 */
class TeamAttendenceDataModel(
    types: Array<String>,
    dataList: ArrayList<ChartModel>,
    minHour: Int,
    valueFormat: ValueFormatter
) {
    val list: List<ChartModel> = dataList
    val xLabels: Array<String> = types
    val valueFormatter: ValueFormatter = valueFormat
    val yminValue: Int = minHour
}
