/*
 * Mutable holder for a submission's subject, category, location and two optional image
 * attachments.
 */
package com.ixnovik.iservices.customization.modules.smart_parza.submit

import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel

class SmartParzaModel {
    var subject: String? = null
    var CategoryID: Int? = null
    var incidentLocation: String? = null
    var attachment1Base64: ImageBaseAttachModel? = null
    var attachment2Base64: ImageBaseAttachModel? = null
    /**
     * Both identifiers are read-only, so every instance carries 1 and 3.
     */
    val LanguageID: Int? = 1
    val WebID: Int? = 3

    class AttachmentsEntity {
        var extension: String? = null
        var byteStream: String? = null
    }
}
