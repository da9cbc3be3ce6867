package com.ixnovik.iservices.customization.dtc_base.forms.attachment

import android.graphics.Bitmap
import android.net.Uri

/**
 * Value of an image field: the image as Base64 plus its source file, Uri and an optional preview
 * bitmap. The bitmap and the Uri are never sent: they are transient, so Gson (which looks at this class inside
 * the replies that carry a form model) leaves them out.
 */
class ImageBaseAttachModel {
    @Transient
    var bitmap: Bitmap? = null
    var filename: String? = null
    var imageBase64: String? = null
    var path: String? = null
    @Transient
    var uri: Uri? = null
}
