/*
 * Holds the status and the three statusMessage fields of a submit reply. error is always null, and
 * success returns the object itself, so repositories can pass it through unchanged.
 */
package com.ixnovik.iservices.customization.modules.request_to_commite

import com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel

class SubmitCommitteRequestRes:BaseResponseModel(){
     var statusMessageAr:String?=null
     var statusMessageEn:String?=null
     var statusMessageUr:String?=null
     var status:String?=null

     override val error: String?
          get() = null
     override val success: Any?
          get() = this
}
