package com.ixnovik.iservices.customization.modules.my_request.cancel_request

import com.ixnovik.iservices.customization.dtc_base.BaseResponseModel

/**
 * error is always null and success is always an empty string, whatever the server sends.
 */
class CancelRequestResponse : BaseResponseModel(){
    override val error: String?
        get() = null
    override val success: Any?
        get() = ""
}
