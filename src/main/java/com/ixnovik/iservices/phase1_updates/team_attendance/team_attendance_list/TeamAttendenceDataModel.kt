package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel

/** The team chart: each member's first name as a label and the time they came in, from minHour up. */
class TeamAttendenceDataModel(types: Array<String>, dataList: ArrayList<ChartModel>, minHour: Int, valueFormat: ValueFormatter) {
    val xLabels: Array<String?> = arrayOf(*types)
    val list: List<ChartModel> = dataList
    val yminValue: Int = minHour
    val valueFormatter: ValueFormatter = valueFormat
}
