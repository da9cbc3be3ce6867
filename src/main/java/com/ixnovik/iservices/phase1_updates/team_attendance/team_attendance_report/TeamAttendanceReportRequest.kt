/*
 * Holds the fields sent to ask for a team attendance report; cerificateName defaults to
 * EmployeeAttendance, others to null.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report

data class TeamAttendanceReportRequest(
    var DateFrom: String? = null,
    var DateTo: String? = null,
    var DTC_EMP_ID: String? = null,
    var cerificateName: String? = "EmployeeAttendance"
)
