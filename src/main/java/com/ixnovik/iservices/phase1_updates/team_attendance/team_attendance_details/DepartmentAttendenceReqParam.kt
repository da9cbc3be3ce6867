package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

/** The department statistics asked for: the period kind (DepartChartType.value) ending on date. */
data class DepartmentAttendenceReqParam(val departChartType: Int, val date: String)
