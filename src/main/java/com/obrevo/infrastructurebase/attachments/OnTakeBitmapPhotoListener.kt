/*
 * Declares one callback that receives the captured photo as a non-null Bitmap.
 */
package com.obrevo.infrastructurebase.attachments

import android.graphics.Bitmap

/**
 * Receives a photo taken with the camera.
 */
interface OnTakeBitmapPhotoListener {
    fun OnTakePhoto(image: Bitmap)
}
