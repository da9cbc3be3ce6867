/*
 * Defines ChartModel, the x,y point the charts plot; the Int constructor widens the slot index, so
 * ChartModel(3, 8.5f) has x 3f.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart

/**
 * Holds the point type the attendance, mileage and revenue charts are fed with.
 */
class AttendenceChartPresenter {

    /** One point: x is the label slot on the x axis, y the value plotted there. */
    class ChartModel(@JvmField val x: Float, @JvmField val y: Float) {
        constructor(position: Int, value: Float) : this(position.toFloat(), value)
    }
}
