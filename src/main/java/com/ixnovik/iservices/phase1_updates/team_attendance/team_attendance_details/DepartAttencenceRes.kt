package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/** Reply of EmployeeRequests/GetEDepartmentStatistic: days present, absent, on leave and unknown. */
class DepartAttencenceRes : DTCBaseResponseModel() {
    val present: Float? = null
    val absent: Float? = null
    val leave: Float? = null
    val unknown: Float? = null
}
