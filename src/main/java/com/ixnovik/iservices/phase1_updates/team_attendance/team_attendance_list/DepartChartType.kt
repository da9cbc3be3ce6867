/*
 * The order of the constants doesn't matter; changing a value changes what is sent.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list

/** The period of the department statistics; value is what the request sends as departChartType. */
enum class DepartChartType(val value: Int) {
    WEEKLY(1), MONTHLY(2), YEARLY(3)
}
