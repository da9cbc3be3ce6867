/*
 * A String rule whose failure result is its message, so a NotNull built with a null message never
 * fails.
 */
package com.obrevo.infrastructurebase.form_view.validationRules

import com.obrevo.infrastructurebase.forms.interfaces.IRule

/**
 * Fails only when there is no value; an empty text passes.
 */
class NotNull(val message: String?) : IRule<String> {
    override fun validate(value: String?): String? = if (value == null) message else null
}
