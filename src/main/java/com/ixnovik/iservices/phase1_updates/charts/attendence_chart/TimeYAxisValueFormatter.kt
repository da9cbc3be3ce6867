/*
 * Formats y axis values: until setLabels is called, whole values drop the decimal (5.0 shows "5")
 * and others print as a Float (5.5 shows "5.5"); after it, values round to a label index like the
 * x axis.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart

import android.view.View
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Y axis labels by slot once labels are set (value 2 shows labels[2], outside them nothing); before that the
 * value itself.
 */
class TimeYAxisValueFormatter(val chart: View?) : ValueFormatter() {
    private var labels: Array<out String?>? = null

    fun setLabels(labels: Array<out String?>) {
        this.labels = labels
    }

    override fun getFormattedValue(value: Float): String {
        val l = labels ?: return (if (value == value.toInt().toFloat()) value.toInt() else value).toString()
        return l.getOrNull(Math.round(value)) ?: ""
    }
}
