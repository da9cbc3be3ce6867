/*
 * Response model for a driver happiness submission; its success and error getters both return
 * null.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.submit

import com.ixnovik.iservices.customization.dtc_base.BaseResponseModel

class SubmitDriverHappRes : BaseResponseModel() {
    override val success: Any? get() {
       return null
    }

    override val error: String? get() {
        return null
    }
}
