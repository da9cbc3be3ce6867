package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

/**
 * One employee's attendance for a day, as GetEmployeeAttendance returns it; timeIn is "HH:mm".
 */
data class TeamAttendenceModel(
    val dtC_EMP_ID: String? = null,
    val empName: String? = null,
    val logDate: String? = null,
    val attStatus: String? = null,
    val timeIn: String? = null
)
