/*
 * Adapts the server's status fields to the base response contract: success is the status string
 * only when it equals SUCCESS ignoring case, otherwise null, and error picks a message by the
 * current locale.
 */
package com.ixnovik.iservices.customization.network

import com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel
import com.obrevo.infrastructurebase.utils.LocaleHelperJava

open class DTCBaseResponseModel : BaseResponseModel() {

    override val error: String? get() {
       // Any language other than "ar" falls back to the English message, and statusMessageUr is
       // not read here.
       return if( LocaleHelperJava.getLanguage() == "ar"){
            statusMessageAr
        }else{
            statusMessageEn
        }
    }

    override val success: Any? get() {
        return if (status!=null && status!!.equals("SUCCESS", true)) {
            status
        } else {
            null
        }
    }

    val status: String? = null
    val statusMessageEn: String? = null
    val statusMessageAr: String? = null
    val statusMessageUr: String? = null
}
