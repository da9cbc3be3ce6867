package com.ixnovik.iservices.phase1_updates.check_in_out

import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel

/** My attendance chart: the points, the day labels, how values and labels are written, and the y axis start. */
data class EmployeeAttendenceDataModel(
    val list: List<ChartModel>?,
    val xLabels: Array<String?>?,
    val valueFormatter: ValueFormatter?,
    val labelValueFormatter: ValueFormatter?,
    val yminValue: Int?
)
