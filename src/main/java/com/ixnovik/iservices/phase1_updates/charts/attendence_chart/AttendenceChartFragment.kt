/*
 * Hosts a bar chart under a title, with optional weekly, monthly and yearly labels that call back
 * to the host when tapped. onCreateView finds the views and installs an x axis formatter once;
 * later calls refill that formatter's labels and replace the chart data. The views stay null until
 * onCreateView runs, so before then a setter that only touches views does nothing.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixnovik.iservices.R

/**
 * A titled bar chart, declared with <fragment> in the attendance and dashboard layouts. The host feeds it points
 * whose x is a slot of the x labels (slot 0 is left blank by the callers); the weekly and monthly labels show once
 * the host sets their listeners (the yearly one when the host shows it). Colours given as resource ids are resolved
 * here.
 */
class AttendenceChartFragment : Fragment() {
    var chart: BarChart? = null
    var titleTV: TextView? = null
    var weeklyTV: TextView? = null
    var monthlyTV: TextView? = null
    var yearlyTV: TextView? = null
    /** Holds the yearly label; hidden unless the host shows it. */
    var yearlyTVContianer: View? = null
    private var onWeeklyClickListener: OnWeeklyClickListener? = null
    private var onMonthlyClickListener: OnMonthlyClickListener? = null
    private var onYearlyClickListener: OnYearlyClickListener? = null
    private var barsColors: IntArray? = null
    private var textColor: Int? = null
    private val xFormatter = DayXAxisValueFormatter(null)
    private val numberFormatter = TimeYAxisValueFormatter(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_attendence_chart, container, false)
        chart = v.findViewById(R.id.attendanceBarChart)
        titleTV = v.findViewById(R.id.chartTitleTV)
        weeklyTV = v.findViewById(R.id.weeklyTV)
        monthlyTV = v.findViewById(R.id.monthlyTV)
        yearlyTV = v.findViewById(R.id.yearlyTV)
        yearlyTVContianer = v.findViewById(R.id.yearlyTVContianer)
        // The listener is read at click time, so one set after onCreateView still fires, and a
        // click with none set does nothing.
        weeklyTV?.setOnClickListener { onWeeklyClickListener?.onWeeklyClick() }
        monthlyTV?.setOnClickListener { onMonthlyClickListener?.onMonthlyClick() }
        yearlyTV?.setOnClickListener { onYearlyClickListener?.onYearlyClick() }
        chart?.setNoDataText("")
        // Installed once; updateChartData changes its labels instead of replacing it.
        chart?.xAxis?.valueFormatter = xFormatter
        return v
    }

    fun setTitle(@StringRes title: Int) {
        titleTV?.setText(title)
    }

    fun getxAxis(): XAxis? = chart?.xAxis

    fun setOnWeeklyClickListener(l: OnWeeklyClickListener?) {
        onWeeklyClickListener = l
        // Before onCreateView weeklyTV is null, so the listener is kept but the label's visibility
        // stays as the layout declares it.
        weeklyTV?.visibility = if (l == null) View.GONE else View.VISIBLE
    }

    fun setOnMonthlyClickListener(l: OnMonthlyClickListener?) {
        onMonthlyClickListener = l
        monthlyTV?.visibility = if (l == null) View.GONE else View.VISIBLE
    }

    fun setOnYearlyClickListener(l: OnYearlyClickListener?) {
        // Unlike the weekly and monthly setters, this leaves the yearly label's visibility alone.
        onYearlyClickListener = l
    }

    fun setBackgroundColor(@ColorRes color: Int) {
        // No context means the fragment is detached, so the colour cannot be resolved and the call
        // is dropped.
        val c = context ?: return
        view?.setBackgroundColor(ContextCompat.getColor(c, color))
    }

    fun setTextColor(@ColorRes color: Int) {
        val c = context ?: return
        val resolved = ContextCompat.getColor(c, color)
        // Kept so the next updateChartData also paints the text over the bars in this colour.
        textColor = resolved
        titleTV?.setTextColor(resolved)
        chart?.xAxis?.textColor = resolved
        chart?.axisLeft?.textColor = resolved
        chart?.invalidate()
    }

    /** Colours of the bars, used in turn. */
    fun setBarsColors(colors: IntArray) {
        // Passed to setColors unchanged, so these must be colour values, not resource ids. They
        // apply from the next updateChartData.
        barsColors = colors
    }

    /** Plain counts: numbers on the y axis and over the bars, from 0. */
    fun updateChartData(list: List<AttendenceChartPresenter.ChartModel>?, xLabels: Array<out String?>?) {
        // Passing null as the axis formatter falls back to numberFormatter, so the same formatter
        // writes both the axis and the bar labels.
        updateChartData(list, xLabels, null, numberFormatter, 0)
    }

    /**
     * Draws one bar per point. valueFormatter writes the y axis labels, labelValueFormatter the text over each bar
     * (none when null); the y axis starts at yMin.
     */
    fun updateChartData(
        list: List<AttendenceChartPresenter.ChartModel>?,
        xLabels: Array<out String?>?,
        valueFormatter: ValueFormatter?,
        labelValueFormatter: ValueFormatter?,
        yMin: Int
    ) {
        val c = chart ?: return
        val labels = xLabels ?: arrayOf()
        xFormatter.setLabels(labels)
        // The axis starts at slot 1 and ends at the last label. With eight labels (a blank slot 0
        // plus seven) it spans 1 to 7 with 7 labels; with two or fewer it spans 1 to 1 with one
        // label.
        c.xAxis.axisMinimum = 1f
        c.xAxis.axisMaximum = Math.max(labels.size - 1, 1).toFloat()
        c.xAxis.labelCount = Math.max(labels.size - 1, 1)
        c.axisLeft.axisMinimum = yMin.toFloat()
        c.axisLeft.valueFormatter = valueFormatter ?: numberFormatter
        // A null list yields an empty data set, which clears the bars.
        val set = BarDataSet(list?.map { BarEntry(it.x, it.y) } ?: listOf(), "")
        barsColors?.let { set.setColors(*it) }
        textColor?.let { set.valueTextColor = it }
        set.valueFormatter = labelValueFormatter
        // Replaces any earlier data, and invalidate redraws the chart with it.
        c.data = BarData(set)
        c.invalidate()
    }
}
