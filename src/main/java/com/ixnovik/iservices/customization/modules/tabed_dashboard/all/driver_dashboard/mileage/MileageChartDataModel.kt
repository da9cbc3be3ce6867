/*
 * Holds what the mileage chart draws: axis labels, the plotted points and the summed distance.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage

import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter

class MileageChartDataModel(
    val xLabels: Array<String>,
    val yLabels: Array<String>,
    val list: MutableList<AttendenceChartPresenter.ChartModel>,
    val totalAmout: Float = 0f
)
