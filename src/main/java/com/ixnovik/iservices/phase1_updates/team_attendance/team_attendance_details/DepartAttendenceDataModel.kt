package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel

/** The department chart: four bars (present, absent, leave, unknown) with their labels. */
class DepartAttendenceDataModel(labels: Array<String?>, list: ArrayList<ChartModel>, minHour: Int) {
    val xLabels: Array<String?> = labels
    val list: List<ChartModel> = list
    val yminValue: Int = minHour
}
