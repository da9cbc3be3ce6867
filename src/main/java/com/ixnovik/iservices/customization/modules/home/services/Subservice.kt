/*
 * Holds one sub-service entry: its ids, localized names, an icon URL or drawable resource, a
 * favourite flag and an untyped action; the icon URL getter returns the stored value trimmed.
 */
package com.ixnovik.iservices.customization.modules.home.services

import androidx.annotation.DrawableRes

class Subservice {
    var constantId: String? = null
    var mainServiceID: String? = null
    var id: String? = null
    var subServiceIconURL: String? = null
        get() {
            field?.let { return it.trim() }
            return field
        }
    var subServiceNameAR: String? = null
    var subServiceNameUR: String? = null
    var subServiceName: String? = null
    @DrawableRes
    var icon: Int? = null
    var action: Any? = null
    var isFav = false
    var employee = false

    val driver = true
}
