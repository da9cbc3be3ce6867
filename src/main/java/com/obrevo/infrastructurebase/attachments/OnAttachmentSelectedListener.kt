/*
 * Declares one callback that receives the picked attachments as a mutable list, so the receiver
 * may change it.
 */
package com.obrevo.infrastructurebase.attachments

import com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel

/**
 * Receives what the user picked.
 */
interface OnAttachmentSelectedListener {
    fun onAttachmentsSelected(attachments: MutableList<AttachItemModel>)
}
