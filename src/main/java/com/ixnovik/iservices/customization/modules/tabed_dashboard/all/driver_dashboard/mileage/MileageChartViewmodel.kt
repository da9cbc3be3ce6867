/*
 * Turns a date range into chart-ready mileage data. Setting revenueChartParam makes switchMap
 * start a repository request, and map converts each Resource of raw records into labels, points
 * and a total. The constructor sets the current week at once, and refresh sets it again.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.phase1_updates.charts.ChartsUtils
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

class MileageChartViewmodel(
    val revenueChartRepo: MileageChartRepo
) : DTCBaseViewModel() {

    val xLabels: Array<String> = ChartsUtils.xLabels

    val revenueChartParam = MutableLiveData<MileageChartDataReqParam>()
    val listResLD: LiveData<Resource<MutableList<MileageDataModel>>> =
        Transformations.switchMap(revenueChartParam) {
            return@switchMap revenueChartRepo.getMileageChartData(it)
        }
    val chartData: LiveData<Resource<MileageChartDataModel>> =
        Transformations.map(listResLD) { getRevenueChartData(it) }

    init {
        getList()
    }

    private fun getList() {
        val currentWeekDats = ChartsUtils.getCurrentWeekDats()
        revenueChartParam.value =
            MileageChartDataReqParam(currentWeekDats.startDate, currentWeekDats.endDate)

    }


    /**
     * Success with null or empty data becomes empty; any other status is passed on without data,
     * and a null resource counts as EMPTY.
     */
    private fun getRevenueChartData(it: Resource<MutableList<MileageDataModel>>?): Resource<MileageChartDataModel> {
        return if (it?.status == Status.SUCCESS) {
            if (it.data.isNullOrEmpty()) {
                Resource.empty()
            } else {
                Resource.success(mapRevenueChartDate(it.data))
            }
        } else {
            Resource<MileageChartDataModel>(
                it?.status ?: Status.EMPTY,
                null
            )
        }
    }

    private fun mapRevenueChartDate(data: MutableList<MileageDataModel>?): MileageChartDataModel {

        val yValues = Array(xLabels.size) { "" }
        val chartValues = FloatArray(xLabels.size) { 0f }
        var mileageValues = sortedSetOf<Float>(0f)
        val list = mutableListOf<AttendenceChartPresenter.ChartModel>()
        data?.forEach {
            // A later record for the same day overwrites the earlier one, while the sorted set
            // keeps each distinct distance only once.
            chartValues[ChartsUtils.getDayPosition(it.datetimelogged)] = it.shiftdistance
            mileageValues.add(it.shiftdistance)
        }

        // Each day from index 1 on is plotted at the rank of its distance in the sorted set, not
        // at the distance itself, and the y label at that rank names the distance. For distances 5
        // and 12 the set is {0, 5, 12}, so 12 plots at 2 and yValues[2] is "12.0 KM". A rank past
        // the end of the y label array throws, and that day is left out.
        for (i in 1 until chartValues.size) {
            val currentYValue = chartValues[i]
            val currentPostion = mileageValues.indexOf(currentYValue).toFloat()

            try {
                yValues[currentPostion.toInt()] =
                    "$currentYValue KM"
                list.add(
                    AttendenceChartPresenter.ChartModel(
                        position = i,
                        value = currentPostion
                    )
                )
            } catch (e: Exception) {

            }
        }




        return MileageChartDataModel(
            xLabels,
            yValues,
            list,
            chartValues.sum()
        )
    }

    fun refresh() {
        getList()

    }
}
