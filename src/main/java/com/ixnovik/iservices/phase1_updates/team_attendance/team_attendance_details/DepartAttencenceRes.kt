package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/** Reply of EmployeeRequests/GetEDepartmentStatistic: the department's counts for the period. */
class DepartAttencenceRes : DTCBaseResponseModel() {
    val present: Float? = null
    val absent: Float? = null
    val leave: Float? = null
    val unknown: Float? = null
}
