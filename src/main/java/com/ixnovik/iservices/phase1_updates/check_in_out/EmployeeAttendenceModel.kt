package com.ixnovik.iservices.phase1_updates.check_in_out

/** One day of my attendance, as GetSelfEmployeeAttendance returns it; timeIn and timeOut are "HH:mm". */
data class EmployeeAttendenceModel(
    val dtC_EMP_ID: String? = null,
    val empName: String? = null,
    val logDate: String? = null,
    val attStatus: String? = null,
    val timeIn: String? = null,
    val timeOut: String? = null,
    val workedHours: Float? = null
)
