/*
 * Holds a report result whose pdfUrl is nullable and defaults to null.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report

data class TeamReportResult(
    val pdfUrl: String? = null
)
