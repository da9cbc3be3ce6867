/*
 * Holds the fields of one submission: three identifiers with fixed defaults that cannot be
 * reassigned, two optional image attachments, the Double values GeoY and GeoX, a location text and
 * a subject.
 */
package com.ixnovik.iservices.customization.modules.aman.submit

import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel

class AmanModel {

    /**
     * These three are vals, so every instance carries 1009, 3 and 1.
     */
    val CategoryID: Int? = 1009
    val WebID: Int? = 3
    val LanguageID: Int? = 1
    var attachment1Base64: ImageBaseAttachModel? = null
    var attachment2Base64: ImageBaseAttachModel? = null

    var GeoY: Double? = null
    var GeoX: Double? = null
    var incidentLocation: String? = null
    var subject: String? = null

    class AttachmentsEntity {
        /**
         * extension : string
         * byteStream : string
         */
        var extension: String? = null
        var byteStream: String? = null
    }
}
