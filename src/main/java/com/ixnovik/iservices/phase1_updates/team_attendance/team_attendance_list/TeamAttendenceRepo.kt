/*
 * Builds each request as a parameter map and wraps the call in a NetworkBoundResource, whose
 * LiveData emits Resource states to the caller. Each resource stores the parsed reply in itemsData
 * through saveCallResult and returns it through getResult, so those two overrides must agree on
 * what itemsData holds.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.network.ApiService
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.DepartAttencenceRes
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.DepartmentAttendenceReqParam
import com.obrevo.infrastructurebase.data.source.remote.ApiResponse
import com.obrevo.infrastructurebase.data.source.remote.ContextProviders
import com.obrevo.infrastructurebase.data.source.remote.NetworkBoundResource
import com.obrevo.infrastructurebase.data.source.remote.Resource

/** The manager's views: the team's attendance rows for a period, and the department statistics. */
class TeamAttendenceRepo(val apiService: ApiService, val contextProviders: ContextProviders) {

    fun getEmployeeAttendenceData(model: TeamAttendenceReqParam): LiveData<Resource<List<TeamAttendenceModel>>> {
        val b = HashMap<String, String>()
        // The period goes out under DateFrom and DateTo, taken unchanged from the request.
        b["DateFrom"] = model.startDate
        b["DateTo"] = model.endDate
        return object : NetworkBoundResource<List<TeamAttendenceModel>, TeamAttencenceRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<TeamAttencenceRes>> = apiService.callGetTeamAttendeceHistory(b)

            override fun saveCallResult(item: TeamAttencenceRes?) {
                // Only the row list is kept and the rest of the reply is dropped; a null reply or
                // a null result leaves the data null.
                itemsData = item?.result
            }

            override fun getResult(): List<TeamAttendenceModel>? = itemsData
        }.asLiveData()
    }

    fun getDepartAttendenceData(model: DepartmentAttendenceReqParam): LiveData<Resource<DepartAttencenceRes>> {
        // The map is typed Any because departChartType goes out as an Int and date as a String.
        val b = HashMap<String, Any>()
        b["departChartType"] = model.departChartType
        b["date"] = model.date
        return object : NetworkBoundResource<DepartAttencenceRes, DepartAttencenceRes>(contextProviders) {
            override fun createCall(): LiveData<ApiResponse<DepartAttencenceRes>> = apiService.callGetDepartAttendece(b)

            override fun saveCallResult(item: DepartAttencenceRes?) {
                // Here the whole reply is kept, because the four counts sit at its top level
                // rather than under a result field.
                itemsData = item
            }

            override fun getResult(): DepartAttencenceRes? = itemsData
        }.asLiveData()
    }
}
