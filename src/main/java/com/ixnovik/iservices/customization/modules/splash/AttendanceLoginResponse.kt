/*
 * Exposes the attendance result as the base response's success value and never reports an error.
 */
package com.ixnovik.iservices.customization.modules.splash

import com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel

class AttendanceLoginResponse : BaseResponseModel() {
    override val success: Any?
        get() = result

    override val error: String?
        get() = null

    var result: AttendanceResult? = null
        private set
}
