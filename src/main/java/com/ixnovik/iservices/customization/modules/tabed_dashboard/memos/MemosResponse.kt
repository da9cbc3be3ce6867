/*
 * Response wrapper whose success value is the memos list and whose error is always null.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.memos

import com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel

class MemosResponse : BaseResponseModel() {

  var result : List<MemosModel>? = null

    override val success: Any?
        get() = result

    override val error: String?
        get() = null

}
