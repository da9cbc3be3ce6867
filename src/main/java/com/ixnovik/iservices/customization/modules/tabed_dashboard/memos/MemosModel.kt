/*
 * Holds one memo: English and Arabic title and subject, a validity range kept as date strings, and
 * its attachments.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.memos

import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel

/**
 * Every field is nullable with a null default, so readers must handle any of them being absent.
 */
data class MemosModel(
    val id: Int? = null,
    val titleEn: String? = null,
    val titleAr: String? = null,
    val subjectEn: String? = null,
    val subjectAr: String? = null,
    val validFromDate: String? = null,
    val validToDate: String? = null,
    val attachments : List<AttachmentModel>? = null
)
