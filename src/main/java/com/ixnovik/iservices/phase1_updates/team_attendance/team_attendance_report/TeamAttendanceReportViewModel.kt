/*
 * Exposes the team attendance report as observable LiveData. Each request given to setRequest
 * starts a fresh repository call, whose Resource stream replaces the previous one.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

class TeamAttendanceReportViewModel(val repo: TeamAttendenceReportRepo) :
    DTCBaseViewModel() {

    private val reportRequest = MutableLiveData<TeamAttendanceReportRequest>()

    /**
     * switchMap stops observing the earlier call when a new request arrives; nothing loads before
     * the first setRequest.
     */
    val teamReportResult: LiveData<Resource<TeamAttendanceReportResponse>> =
        Transformations.switchMap(reportRequest) {
            return@switchMap repo.getTeamAttendanceReport(it)
        }

    fun setRequest(request: TeamAttendanceReportRequest) {
        // Assigning value directly requires the main thread.
        reportRequest.value = request
    }


}
