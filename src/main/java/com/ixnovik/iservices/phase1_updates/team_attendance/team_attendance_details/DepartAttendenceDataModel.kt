/*
 * Holds the labels (read back as xLabels), the bar entries and minHour unchanged for whoever draws
 * the chart.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel

/** The department statistics chart: one bar per kind at its slot of labels. */
class DepartAttendenceDataModel(labels: Array<String?>, val list: ArrayList<ChartModel>, val minHour: Int) {
    val xLabels: Array<String?> = labels
}
