/*
 * Chart-ready revenue: x labels, y labels indexed by value rank, the plotted points and the summed
 * total.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout

import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter

class RevenueChartDataModel(
    val xLabels: Array<String>,
    val yLabels: Array<String>? = null,
    val list: MutableList<AttendenceChartPresenter.ChartModel>,
    val totalAmout: Float=0f
    )
