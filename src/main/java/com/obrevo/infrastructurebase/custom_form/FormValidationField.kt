/*
 * Holds a value, its control resource id and optional rules; null rules means none.
 */
package com.obrevo.infrastructurebase.custom_form

import com.obrevo.infrastructurebase.forms.interfaces.IRule

class FormValidationField<T>(val value: T, val formControlResID:Int,val rules:List<IRule<T>>?=null)
