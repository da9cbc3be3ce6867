/*
 * Each of the four counts defaults to null, so a count missing from the reply stays null for
 * readers.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/** Reply of GetEDepartmentStatistic: how many attendance days of the period were of each kind. */
class DepartAttencenceRes : DTCBaseResponseModel() {
    val present: Float? = null
    val absent: Float? = null
    val leave: Float? = null
    val unknown: Float? = null
}
