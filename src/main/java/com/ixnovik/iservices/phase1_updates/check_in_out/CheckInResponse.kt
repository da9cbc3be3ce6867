package com.ixnovik.iservices.phase1_updates.check_in_out

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/**
 * Reply of AttendanceServices/CheckIN and checkOUT: the envelope plus the punch token, which is
 * kept after a check-in and sent back with the check-out.
 */
class CheckInResponse : DTCBaseResponseModel() {
    val tokenNo: String? = null
}
