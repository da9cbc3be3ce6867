/*
 * Turns an x axis value into its slot's label by rounding to the nearest index, so 2.6 shows
 * labels[3] and -0.4 shows labels[0]; setLabels replaces the whole array.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart

import android.view.View
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X axis labels by slot: value 3 shows labels[3]; a slot outside the labels shows nothing.
 */
class DayXAxisValueFormatter(val chart: View?) : ValueFormatter() {
    private var labels: Array<out String?> = arrayOf()

    fun setLabels(labels: Array<out String?>) {
        this.labels = labels
    }

    override fun getFormattedValue(value: Float): String {
        return labels.getOrNull(Math.round(value)) ?: ""
    }
}
