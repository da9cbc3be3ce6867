/*
 * Wraps the survey list returned by the server; error is always null and success exposes the
 * result list.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys

import com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel

class SurveyResponse : BaseResponseModel() {
    var result :List<SurveyModel>?=null

    override val error: String? get() = null

    override val success: Any? get() = result

}
