/*
 * Describes one article from the server list; every field is nullable and defaults to null, so any
 * subset of fields may be supplied.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.articles

import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel

data class ArticelModel(
    val id: Int?=null,
    val contentData: String?=null,
    val description: String?=null,
    val title: String?=null,
    val validFromDate: String?=null,
    val validToDate: String?=null,
    val attachments: List<AttachmentModel>? = null
)
