package com.ixnovik.iservices.phase1_updates.check_in_out

import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel

/**
 * The week's attendance ready for the chart: one point a day at that day's slot of xLabels, valueFormatter for
 * the y axis, labelValueFormatter for the text over each point, yminValue where the y axis starts.
 */
class EmployeeAttendenceDataModel(
    val list: List<ChartModel>?,
    val xLabels: Array<String>?,
    val valueFormatter: ValueFormatter?,
    val labelValueFormatter: ValueFormatter?,
    val yminValue: Int?
)
