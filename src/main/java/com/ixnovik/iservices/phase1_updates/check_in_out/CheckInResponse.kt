package com.ixnovik.iservices.phase1_updates.check_in_out

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/** Reply of AttendanceServices/CheckIN and checkOUT: the envelope and the punch's token. */
class CheckInResponse : DTCBaseResponseModel() {
    val tokenNo: String? = null
}
