/*
 * Fetches the team attendance report through a NetworkBoundResource and returns it as LiveData of
 * Resource. createCall issues the API request, saveCallResult passes the response to setItemsData,
 * and getResult returns getItemsData().
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

class TeamAttendenceReportRepo(
    val apiService: ApiService,
    val contextProviders: ContextProviders
) {

    /**
     * Each call builds a new resource bound to its own request, using the response type as both
     * network and result type.
     */
    fun getTeamAttendanceReport(request: TeamAttendanceReportRequest): LiveData<Resource<TeamAttendanceReportResponse>> =
        object :
            NetworkBoundResource<TeamAttendanceReportResponse, TeamAttendanceReportResponse>(
                contextProviders
            ) {
            override fun saveCallResult(item: TeamAttendanceReportResponse?) {
                setItemsData(item)
            }

            override fun createCall(): LiveData<ApiResponse<TeamAttendanceReportResponse>> =
                apiService.getTeamAttendanceReport(request)

            override fun getResult(): TeamAttendanceReportResponse? {
                return getItemsData()
            }

        }.asLiveData()
}
