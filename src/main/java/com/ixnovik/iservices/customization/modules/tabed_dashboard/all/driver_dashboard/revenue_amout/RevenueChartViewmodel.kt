/*
 * Turns a date range into chart data for the current week. Setting revenueChartParam starts the
 * repo call through switchMap, and chartData maps each returned Resource into a
 * RevenueChartDataModel. The init block sets the first range, so loading begins as soon as the
 * view model is created; refresh just sets a new range.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.phase1_updates.charts.ChartsUtils
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

class RevenueChartViewmodel(val revenueChartRepo: RevenueChartRepo) : DTCBaseViewModel() {
    val xLabels = ChartsUtils.xLabels


    val revenueChartParam: MutableLiveData<RevenueChartDataReqParam> = MutableLiveData()
    /**
     * switchMap drops the previous request's LiveData when a new range is set, so only the latest
     * result reaches chartData.
     */
    val listResLD = Transformations.switchMap(revenueChartParam) {
        revenueChartRepo.getRevenuChartData(it)
    }
    val chartData = Transformations.map(listResLD) {
        getRevenueChartData(it)
    }

    private fun getLabelValue(it: Float): String {
        return "${it}"
    }

    /**
     * Success with null or no rows becomes an empty Resource. Loading and error pass through with
     * null data, and a null Resource becomes EMPTY.
     */
    private fun getRevenueChartData(it: Resource<out List<RevenueDataModel>?>?): Resource<out RevenueChartDataModel?> {
        if (it?.status == Status.SUCCESS) {

            if (it?.data.isNullOrEmpty()) {
                return Resource.empty()
            }
            return Resource.success(
                mapRevenueChartDate(it?.data)
            )
        }
        return Resource(it?.status ?: Status.EMPTY, null)
    }

    private fun mapRevenueChartDate(data: List<RevenueDataModel>?): RevenueChartDataModel? {
        var yLabelsArr = Array<String>(xLabels.size) { "" }
        val dataArr = FloatArray(xLabels.size) { 0f }

        val list = mutableListOf<AttendenceChartPresenter.ChartModel>()
        // Seeded with 0 so that days without revenue rank first; because this is a sorted set,
        // equal values share one rank.
        val yLabelSet = sortedSetOf(0f)
        data?.forEach {
            val posOfDay = ChartsUtils.getDayPosition(it.datetimelogged)
            // If two rows map to the same position, the later row overwrites the slot, but both
            // values stay in the label set.
            dataArr[posOfDay] = it.total_Revenue
            yLabelSet.add(it.total_Revenue ?: 0f)
        }
        // Each day's y position is the index of its value among the sorted distinct values
        dataArr.forEachIndexed { index, f ->
            if (index != 0) {
                val value = f ?: 0f

                // Example: 50 at position 1 and 20 at position 2 give the set {0, 20, 50}, so the
                // points plot at heights 2 and 1 and yLabelsArr[2] becomes "50.0". A rank beyond
                // the label array is dropped by the catch. Position 0 is never plotted, but it
                // still counts in the sum.
                val valueIndex = yLabelSet.indexOf(value).toFloat()
                try {
                    yLabelsArr[valueIndex.toInt()] = getLabelValue(value)
                    list.add(AttendenceChartPresenter.ChartModel(index, valueIndex))
                } catch (e: Exception) {

                }

            }
        }
        return RevenueChartDataModel(xLabels, yLabelsArr, list, dataArr.sum())
    }

    fun getList() {
        val currentWeekDats = ChartsUtils.getCurrentWeekDats()
        revenueChartParam.value =
            RevenueChartDataReqParam(currentWeekDats.startDate, currentWeekDats.endDate)
    }

    init {
        getList()
    }

    fun refresh() {
        getList()
    }
}
