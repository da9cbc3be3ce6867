package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

/** The period of the team attendance asked for, both in ChartsUtils.DATE_FORMAT. */
data class TeamAttendenceReqParam(val startDate: String, val endDate: String)
