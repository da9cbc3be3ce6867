/*
 * Wraps a profile fetch result so the base response reports it as success and never as an error.
 */
package com.ixnovik.iservices.customization.modules.splash

import com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel

class ProfileResponse : BaseResponseModel() {
    var result: ProfileData? = null
    override val error: String?
        get() = null
    override val success: Any?
        get() = result
}
