package com.ixnovik.iservices.phase1_updates.check_in_out

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.splash.AttendanceLoginRequest
import com.ixnovik.iservices.phase1_updates.charts.ChartsUtils
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel
import com.ixnovik.iservices.phase1_updates.queue_system.MyLocation
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

/**
 * Check in and out with the device's last known location, and the signed-in employee's attendance of this week
 * as chart data (time-in per weekday). The screen hands in its activity before any tap.
 */
class CheckInOutViewmodel(val repo: CheckInOutRepo) : DTCBaseViewModel() {
    var activity: Activity? = null
    var checkFragment: CheckInOutFragment? = null
    /** Made from the activity on the first check-in or check-out, and made again for a new activity. */
    var location: MyLocation? = null

    private val checkInParam = MutableLiveData<AttendanceLoginRequest>()
    private val checkOutParam = MutableLiveData<AttendanceLoginRequest>()
    private val chartParam = MutableLiveData<EmployeeAttendenceReqParam>()

    val checkInRes: LiveData<Resource<CheckInResponse>> = Transformations.switchMap(checkInParam) { repo.checkIn(it) }
    val checkOutRes: LiveData<Resource<CheckInResponse>> = Transformations.switchMap(checkOutParam) { repo.checkOut(it) }
    val chartData: LiveData<Resource<EmployeeAttendenceDataModel>> =
        Transformations.map(Transformations.switchMap(chartParam) { repo.getEmployeeAttendenceData(it) }) { getChartData(it) }

    val isManager: Boolean
        get() = repo.getUserInfo().isManager

    init {
        refresh()
    }

    fun checkIn() {
        withLocation { checkInParam.value = it }
    }

    fun checkOut() {
        withLocation { checkOutParam.value = it }
    }

    /** Asks again for this week's attendance. */
    fun refresh() {
        val week = ChartsUtils.getCurrentWeekDats()
        chartParam.value = EmployeeAttendenceReqParam(week.startDate, week.endDate)
    }

    /** Builds the request once the last known location arrives; with no fix the position goes as 0.0. */
    private fun withLocation(send: (AttendanceLoginRequest) -> Unit) {
        val a = activity ?: return
        val myLocation = location?.takeIf { it.activity === a } ?: MyLocation(a).also { location = it }
        myLocation.getLocation { send(attendanceRequest(it)) }
    }

    private fun attendanceRequest(location: Location?): AttendanceLoginRequest {
        val user = repo.pref.getUserLoginInfo()?.result
        val device = DeviceUtils.getInstance()
        return AttendanceLoginRequest(
            UserName = user?.userName,
            DeviceID = device?.deviceId,
            AppVersion = device?.applicationVersionNo,
            GeoX = (location?.longitude ?: 0.0).toString(),
            GeoY = (location?.latitude ?: 0.0).toString(),
            location = location?.let { "${it.latitude},${it.longitude}" },
            DeviceVersion = device?.deviceSoftwareVersion
        )
    }

    private fun getChartData(it: Resource<List<EmployeeAttendenceModel>>?): Resource<EmployeeAttendenceDataModel> {
        if (it?.status != Status.SUCCESS) {
            return Resource(it?.status ?: Status.EMPTY, null, it?.message)
        }
        // One bar per day with a time-in, at that weekday's slot of the labels.
        val points = it.data.orEmpty()
            .filter { day -> !day.timeIn.isNullOrBlank() }
            .map { day -> ChartModel(ChartsUtils.getDayPosition(day.logDate), ChartsUtils.getTimeValue(day.timeIn)) }
        if (points.isEmpty()) {
            return Resource.empty()
        }
        return Resource.success(
            EmployeeAttendenceDataModel(
                points, ChartsUtils.xLabels, ChartsUtils.valueFormat, ChartsUtils.valueFormat, ChartsUtils.minHour.toInt()
            )
        )
    }
}
