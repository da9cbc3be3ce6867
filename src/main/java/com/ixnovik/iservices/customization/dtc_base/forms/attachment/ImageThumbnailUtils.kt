/*
 * Decodes an image file and center-crops it to a square thumbnail of thumbnailSize pixels per
 * side.
 */
package com.ixnovik.iservices.customization.dtc_base.forms.attachment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils

object ImageThumbnailUtils {

    fun getThumbnailBitmap(path: String, thumbnailSize: Int): Bitmap? {
        val bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), thumbnailSize, thumbnailSize)

        return bitmap
    }
}
