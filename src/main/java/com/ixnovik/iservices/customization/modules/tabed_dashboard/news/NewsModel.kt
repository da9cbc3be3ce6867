/*
 * Holds one news record with nullable fields that all default to null, so partial data still
 * builds an instance. NewsListAdapter reads title, dates, contentData, authorName and attachments
 * from it.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.news

import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel

data class NewsModel (
    val id: Int? = null,
    val authorComments: String? = null,
    val authorName: String?  = null,
    val contentData: String? = null,
    val headline: String? = null,
    val newsDate: String? = null,
    val source: String? = null,
    val summary: String? = null,
    val title: String? = null,
    val validFromDate: String? = null,
    val validToDate: String? = null,
    val attachments: List<AttachmentModel>? = null
 )
