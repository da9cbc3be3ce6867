/*
 * Carries one attachment's extension, content string, file name, path and URLs, all optional, as a
 * Java-serializable value.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard

import java.io.Serializable

data class AttachmentModel(
    val extension: String?=null,
    val byteStream: String?=null,
    val fileName: String?=null,
    val fileFullPhiscalPath: String?=null,
    val fileFullURL: String?=null
    ,val fileURL: String?=null

):Serializable
{
}
