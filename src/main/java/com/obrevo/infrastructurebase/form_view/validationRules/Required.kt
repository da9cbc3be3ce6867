/*
 * A String rule that rejects null, empty and whitespace-only text such as "  " with its message;
 * built with a null message, it never fails.
 */
package com.obrevo.infrastructurebase.form_view.validationRules

import com.obrevo.infrastructurebase.forms.interfaces.IRule

/**
 * Fails when the text is missing or blank.
 */
class Required(val message: String?) : IRule<String> {
    override fun validate(value: String?): String? = if (value.isNullOrBlank()) message else null
}
