/*
 * The shared base reply plus a nullable list of EmployeeAttendenceModel day rows.
 */
package com.ixnovik.iservices.phase1_updates.check_in_out

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/** Reply of GetSelfEmployeeAttendance: one row a day. */
class EmployeeAttencenceRes : DTCBaseResponseModel() {
    val result: List<EmployeeAttendenceModel>? = null
}
