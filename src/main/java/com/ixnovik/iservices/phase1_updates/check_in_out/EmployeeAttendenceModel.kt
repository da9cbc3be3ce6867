package com.ixnovik.iservices.phase1_updates.check_in_out

/** One day of the user's own attendance; times are "HH:mm". */
data class EmployeeAttendenceModel(
    val logDate: String? = null,
    val attStatus: String? = null,
    val timeIn: String? = null,
    val timeOut: String? = null
)
