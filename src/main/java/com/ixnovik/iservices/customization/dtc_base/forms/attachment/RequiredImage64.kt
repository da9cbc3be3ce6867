/*
 * Form rule that fails with its stored message when no image is set and passes for any non-null
 * model.
 */
package com.ixnovik.iservices.customization.dtc_base.forms.attachment

import com.obrevo.infrastructurebase.forms.interfaces.IRule

class RequiredImage64(message: String?) : IRule<ImageBaseAttachModel> {
    val message: String?

    init {
        this.message = message
    }

    override fun validate(value: ImageBaseAttachModel?): String? {
        return if (value == null) {
            message
        } else null
    }
}
