/*
 * Adds one nullable field, tokenNo, to the shared base reply model.
 */
package com.ixnovik.iservices.phase1_updates.check_in_out

import com.ixnovik.iservices.customization.network.DTCBaseResponseModel

/**
 * Reply of check-in and check-out: the status message, and the token that check-out sends back.
 */
class CheckInResponse : DTCBaseResponseModel() {
    val tokenNo: String? = null
}
