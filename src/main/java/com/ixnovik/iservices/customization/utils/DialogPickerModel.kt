/*
 * Holds the one display title shown for a picker row.
 */
package com.ixnovik.iservices.customization.utils

data class DialogPickerModel(
    val title: String? = null
)
