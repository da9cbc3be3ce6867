package com.ixnovik.iservices.phase1_updates.check_in_out

/**
 * One day of the signed-in employee's attendance; logDate is "yyyy-MM-dd'T'HH:mm:ss", timeIn and timeOut "HH:mm".
 */
data class EmployeeAttendenceModel(
    val logDate: String? = null,
    val attStatus: String? = null,
    val timeIn: String? = null,
    val timeOut: String? = null
)
