package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

/** The department statistics to fetch: the period (DepartChartType.value) ending on date. */
data class DepartmentAttendenceReqParam(val departChartType: Int, val date: String)
