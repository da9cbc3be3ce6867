package com.ixnovik.iservices.phase1_updates.charts.attendence_chart

/**
 * The attendance charts' data points; {@link ChartModel} is what every chart screen hands to its chart.
 */
class AttendenceChartPresenter {

    /** One point of a chart: x its position along the axis (1 = first label), y its value. */
    class ChartModel(@JvmField var x: Float, @JvmField var y: Float) {
        constructor(position: Int, value: Float) : this(position.toFloat(), value)
    }
}
