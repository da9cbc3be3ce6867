/*
 * Callback through which the camera helper hands over the preview bitmap and photo file.
 */
package com.ixnovik.iservices.customization.dtc_base.forms.attachment

import android.graphics.Bitmap

import java.io.File

interface OnSelectImageCamListener {
    fun OnTakePhoto(bitmap: Bitmap?, file: File?)
}
