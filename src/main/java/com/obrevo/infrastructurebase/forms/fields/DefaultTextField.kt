package com.obrevo.infrastructurebase.forms.fields

/**
 * The text value edit_text_layout binds two-way.
 */
open class DefaultTextField(var value: String? = null)
