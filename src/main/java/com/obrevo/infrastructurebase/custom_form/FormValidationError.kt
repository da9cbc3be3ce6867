/*
 * Pairs one field's error messages with its form control resource id.
 */
package com.obrevo.infrastructurebase.custom_form

class FormValidationError(val messages:List<String>, val formControlResID: Int)
