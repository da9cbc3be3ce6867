/*
 * Loads today's attendance for a team and the department's attendance totals, and turns both into
 * chart-ready data. Setting a request parameter on one of the two MutableLiveData fields makes
 * switchMap run a repository call. Each result then flows through map steps that remove the
 * logged-in user, convert rows into chart points, and keep non-success statuses with null data.
 * The init block fires both requests at construction, with the department chart starting on the
 * weekly range.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.phase1_updates.charts.ChartsUtils
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter.ChartModel
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.DepartAttencenceRes
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.DepartAttendenceDataModel
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.DepartmentAttendenceReqParam
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

class TeamAttendenceViewmodel(val repo: TeamAttendenceRepo) : DTCBaseViewModel() {
    /**
     * Each new value assigned here triggers a fresh repository load through listResLD.
     */
    val TeamAttendenceChartParam = MutableLiveData<TeamAttendenceReqParam>()
    val departChart = MutableLiveData<DepartmentAttendenceReqParam>()

    /**
     * switchMap drops the previous repository LiveData whenever a new parameter arrives, so only
     * the latest request's result reaches observers.
     */
    val listResLD: LiveData<Resource<List<TeamAttendenceModel>>> = Transformations.switchMap(TeamAttendenceChartParam) {
        repo.getEmployeeAttendenceData(it)
    }

    val filteredList: LiveData<Resource<List<TeamAttendenceModel>>> = Transformations.map(listResLD) {
        getFilteredListData(it)
    }


    /**
     * Built from filteredList rather than listResLD, so the logged-in user never appears in the
     * chart.
     */
    val chartData: LiveData<Resource<TeamAttendenceDataModel>> = Transformations.map(filteredList) {
        getEmployeeAttendenceChartData(it)
    }

    val departChartDataLD: LiveData<Resource<DepartAttencenceRes>> = Transformations.switchMap(departChart) {
        repo.getDepartAttendenceData(it)
    }
    val departChartData: LiveData<Resource<DepartAttendenceDataModel>> = Transformations.map(departChartDataLD) {
        getDepartAttendenceChartData(it)
    }

    /**
     * getList must run here because nothing else sets TeamAttendenceChartParam before observers
     * attach.
     */
    init {
        getList()
        getDepartChart(DepartChartType.WEEKLY)
    }

    private fun getDepartAttendenceChartData(it: Resource<DepartAttencenceRes>?): Resource<DepartAttendenceDataModel> {
        if (it != null && it.status == Status.SUCCESS) {
            if (it.data == null) {
                return Resource.empty()
            } else {
                val mappedData = mapDepartChartDate(it.data)
                return Resource.success(mappedData)
            }

        } else {
            // A null Resource becomes EMPTY; loading or error statuses pass through with no data
            // and without their message.
            val status = it?.status ?: Status.EMPTY
            return Resource(status, null)
        }
    }

    private fun getDepartChart(departChartType: DepartChartType) {
        val param = DepartmentAttendenceReqParam(
            departChartType = departChartType.value,
            date = ChartsUtils.getCurrenDayDates().endDate
        )
        departChart.value = param
    }

    private fun getEmployeeAttendenceChartData(it: Resource<List<TeamAttendenceModel>>?): Resource<TeamAttendenceDataModel> {
        if (it != null && it.status == Status.SUCCESS) {
            if (it.data.isNullOrEmpty()) {
                return Resource.empty()
            } else {
                val mappedData = mapAttendanceChartDate(it.data)
                return Resource.success(mappedData)
            }

        } else {
            val status = it?.status ?: Status.EMPTY
            return Resource(status, null)
        }
    }

    private fun getFilteredListData(it: Resource<List<TeamAttendenceModel>>?): Resource<List<TeamAttendenceModel>> {
        if (it != null && it.status == Status.SUCCESS) {
            if (it.data.isNullOrEmpty()) {
                return Resource.empty()
            } else {
                // Leave the logged-in user out of the team list
                return Resource.success(it.data?.filter { it.dtC_EMP_ID?.trim() != getUserID()?.trim() })
            }

        } else {
            val status = it?.status ?: Status.EMPTY
            // Unlike the chart mappers, this branch keeps the error message for the UI.
            return Resource(status, null, it?.message)
        }
    }

    /**
     * Returns the text before the first single space; for example, "Ana Lee" gives "Ana", and a
     * leading space gives "".
     */
    private fun getFirstName(empName: String?): String? {
        if (empName != null) {
            val splitedNames = empName.split(" ")
            return splitedNames[0]
        } else {
            return null
        }
    }

    /**
     * Returns null when there is no context or no stored login info.
     */
    private fun getUserID(): String? {
        val userId = context?.let {
            val prefrenceStorage = PrefrenceStorage(it)
            return@let prefrenceStorage.getUserLoginInfo()?.result?.userId
        }
        Log.e("ggggggggg", userId.toString())
        return userId
    }

    /**
     * Names get one more slot than there are rows, and i is pre-incremented, so the first employee
     * sits at x=1 and names[x] labels that x. For three rows A, B and C, names becomes ["", A, B,
     * C]. If B's time equals minHour, B gets no point, so points exist only at x=1 and x=3, but
     * B's label stays in place.
     */
    private fun mapAttendanceChartDate(data: List<TeamAttendenceModel>?): TeamAttendenceDataModel {
        val listType = ArrayList<ChartModel>()
        var i = 0
        // Slot 0 stays empty so chart positions start at 1
        val names = Array(((data?.size ?: 0) + 1)) {
            ""
        }
        data?.forEach {
            names[++i] = getFirstName(it.empName) ?: ""
            val timeInMin = ChartsUtils.getTimeValue(it.timeIn)
            if (timeInMin != ChartsUtils.minHour) {
                listType.add(ChartModel(i, timeInMin))
            }

        }
        return TeamAttendenceDataModel(
            types = names,
            dataList = listType, minHour = ChartsUtils.minHour.toInt(),
            valueFormat = ChartsUtils.valueFormat
        )
    }

    /**
     * Four fixed bars at x=1..4 line up with label indexes 1..4, and a missing count becomes 0.
     * Labels are null when there is no context.
     */
    private fun mapDepartChartDate(data: DepartAttencenceRes?): DepartAttendenceDataModel {
        val listType = ArrayList<ChartModel>()

        listType.add(ChartModel(1f, data?.present ?: 0f))
        listType.add(ChartModel(2f, data?.absent ?: 0f))
        listType.add(ChartModel(3f, data?.leave ?: 0f))
        listType.add(ChartModel(4f, data?.unknown ?: 0f))

        return DepartAttendenceDataModel(
            arrayOf("",
                context?.getString(R.string.present),
                context?.getString(R.string.absent),
                context?.getString(R.string.leave),
                context?.getString(R.string.unkown)
            ),
            listType,
            minHour = 0
        )
    }

    /**
     * Recomputes today's dates, so a refresh after midnight requests the new day.
     */
    fun refresh() {
        getList()
    }

    fun getList() {
        val currenDayDates = ChartsUtils.getCurrenDayDates()
        val param = TeamAttendenceReqParam(
            startDate = currenDayDates.startDate,
            endDate = currenDayDates.endDate
        )

        TeamAttendenceChartParam.value = param

    }

    fun refreshDepart() {
        // Assigning the same value again makes LiveData re-emit, so switchMap repeats the current
        // department request.
        departChart.value = departChart.value
    }

    /**
     * Each range switch builds a new parameter with the current date and reloads the department
     * chart.
     */
    fun getMonthly() {
        getDepartChart(DepartChartType.MONTHLY)
    }

    fun getWeekly() {
        getDepartChart(DepartChartType.WEEKLY)
    }

    fun getYearly() {
        getDepartChart(DepartChartType.YEARLY)
    }

}
