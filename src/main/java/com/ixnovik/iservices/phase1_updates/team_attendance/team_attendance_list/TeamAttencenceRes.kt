/*
 * The rows sit in result, which stays null when the reply carries none; the repository passes it
 * on as is.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/** Reply of GetEmployeeAttendance: one row per team member and day. */
class TeamAttencenceRes : DTCBaseResponseModel() {
    val result: List<TeamAttendenceModel>? = null
}
