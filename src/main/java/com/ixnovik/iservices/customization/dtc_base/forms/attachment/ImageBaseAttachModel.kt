package com.ixnovik.iservices.customization.dtc_base.forms.attachment

import android.graphics.Bitmap
import android.net.Uri

/**
 * Value of an image field: the image as Base64 plus its source file, Uri and an optional preview
 * bitmap.
 */
class ImageBaseAttachModel {
    var bitmap: Bitmap? = null
    var filename: String? = null
    var imageBase64: String? = null
    var path: String? = null
    var uri: Uri? = null
}
