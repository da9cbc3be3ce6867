/*
 * Checks a plain value, not a view, against rules and reports the outcome through onValidError.
 * isValid stores the first failing message and passes it to the callback. The validation view it
 * exposes reads that stored message, and its reset and show calls forward null or the message to
 * the same callback. Such an entry joins a form's check through FormView.addField.
 */
package com.obrevo.infrastructurebase.form_view

import android.view.View
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.IValidationView
import com.obrevo.infrastructurebase.forms.interfaces.IRule

/**
 * A form entry that is not a field view: a value checked against rules. Every check reports its
 * first message, or null when the value passes, to onValidError.
 */
class FieldValidation<T>(
    var value: T?,
    val name: String,
    val rules: List<IRule<T>>,
    val onValidError: (String?) -> Unit
) : IFormControl {
    /**
     * The message from the last isValid or setMessage; null when the value passed.
     */
    private var message: String? = null

    private val validationView = object : IValidationView {
        override fun getValidationMessage(): String? = message

        override fun resetValidationView() = onValidError(null)

        override fun setMessage(validationMessage: String?) {
            message = validationMessage
        }

        override fun showValidateError() = onValidError(message)
    }

    override fun getValidationView(): IValidationView = validationView

    override fun getFiledView(): View? = null

    override fun isValid(): Boolean {
        // The sequence is lazy, so rules after the first failing one are not run. With rules
        // Required("a") then NotNull("b") and value "", Required returns "a" and NotNull is never
        // called.
        message = rules.asSequence().mapNotNull { it.validate(value) }.firstOrNull()
        // The callback runs on success too, with null.
        onValidError(message)
        return message == null
    }
}
