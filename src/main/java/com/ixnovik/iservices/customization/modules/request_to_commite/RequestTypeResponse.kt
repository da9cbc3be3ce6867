/*
 * Wraps the request-type list. error is always an empty string, and success returns the result
 * list itself.
 */
package com.ixnovik.iservices.customization.modules.request_to_commite

import com.ixnovik.iservices.customization.dtc_base.BaseResponseModel

class RequestTypeResponse:BaseResponseModel() {
     var result:List<RequestTypeData>? = null
     override val error:String? get() = ""
     override val success:Any? get() = result
}
