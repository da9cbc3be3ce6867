package com.ixnovik.iservices.customization.modules.renew_document.submit

import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel
import com.ixnovik.iservices.customization.utils.DateFormatUtils

/**
 * Every field is nullable and defaults to null, so a value that is never set stays null.
 */
class TypeOfDataModel {
    var addressNumber: Int? = null
    var amountUserDefined: Int? = null
    /**
     * Each read passes the stored value through DateFormatUtils.DateFormat, so a server date reads as dd-MM-yyyy;
     * a value the form set (not in the server's format) reads back as it was set.
     */
    var dateAdditional: String? = null
        get() {
            return DateFormatUtils.DateFormat(field).takeUnless { it.isNullOrEmpty() } ?: field
        }

    var dateEffective: String? = null
        get() {
            return DateFormatUtils.DateFormat(field).takeUnless { it.isNullOrEmpty() } ?: field
        }

    var dateEndingEffective: String? = null
        get() {
            return DateFormatUtils.DateFormat(field).takeUnless { it.isNullOrEmpty() } ?: field
        }
    var daysUserDefined: Int? = null
    var nameRemark: String? = null
    var nameRemarkLine2: String? = null
    var relatedPOSOWONumber: String? = null
    var relatedPOSOWOOrderType: String? = null
    var textRemark: String? = null
    var timeAdditional: Int? = null
    var uniqueKeyIDInternal: Int? = null
    var unitsOrderTransactionQuantity: Int? = null
    var userDefinedCode: String? = null
    var udcEquivalentforWorldWriter: String? = null
    var attachment1Base64: ImageBaseAttachModel? = null
    var amountUserDefined2: Int? = null
    var attachment2Base64: ImageBaseAttachModel? = null
}
