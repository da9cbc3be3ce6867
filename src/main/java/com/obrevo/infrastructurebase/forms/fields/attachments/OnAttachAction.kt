/*
 * Receives a removal request for one attachment; both pos and model may be null, so
 * implementations must handle a missing index or item.
 */
package com.obrevo.infrastructurebase.forms.fields.attachments

/**
 * Called when the user removes the attachment at pos from a list.
 */
interface OnAttachAction {
    fun deleteAttachmentClick(pos: Int?, model: AttachItemModel?)
}
