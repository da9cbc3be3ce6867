package com.ixnovik.iservices.phase1_updates.check_in_out

/** The period of the attendance history asked for, both in ChartsUtils.DATE_FORMAT. */
data class EmployeeAttendenceReqParam(val dataFrom: String?, val dataTo: String?)
