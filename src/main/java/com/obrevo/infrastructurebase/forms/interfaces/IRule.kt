/*
 * Implemented by Required and NotNull; TextFieldView and FieldValidation run their rules in order
 * and keep the first non-null result.
 */
package com.obrevo.infrastructurebase.forms.interfaces

/**
 * One check of a field's value: the message to show when the value breaks it, or null.
 */
interface IRule<T> {
    fun validate(value: T?): String?
}
