/*
 * Extends the shared base response with a result that callers can read but not assign.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

class TeamAttendanceReportResponse : DTCBaseResponseModel() {
    var result: TeamReportResult? = null
        private set
}
