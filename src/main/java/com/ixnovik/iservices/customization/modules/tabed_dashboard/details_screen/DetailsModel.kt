/*
 * Carries the screen title, title, date, body text, author and attachments for a details screen;
 * every field defaults to null and the class is Serializable.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen

import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel

import java.io.Serializable

data class DetailsModel(val screenTitle :String?=null,val title :String?=null,val date :String?=null,val content :String?=null,
                        val auther :String?=null,val attachment:List<AttachmentModel>?=null):Serializable
