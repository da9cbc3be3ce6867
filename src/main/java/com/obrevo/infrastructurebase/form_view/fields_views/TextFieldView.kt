/*
 * A TextView made editable so that it looks and types like an EditText while acting as a form
 * field. Its value is its text, and isValid runs the rules set through setRules and keeps the
 * first failing message for getValidationMessage. FormView's pairing registers itself through
 * setFormControl. The two-way binding listener is only stored here and returned by getAttrChange.
 */
package com.obrevo.infrastructurebase.form_view.fields_views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.text.method.ArrowKeyMovementMethod
import android.text.method.MovementMethod
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.InverseBindingListener
import com.obrevo.infrastructurebase.form_view.interfaces.IFieldView
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.forms.interfaces.IRule

/**
 * A text field of a form, checked against the rules given to setRules. A TextView that edits like an
 * EditText, so its `text` is a plain CharSequence that callers can set.
 */
open class TextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatTextView(context, attrs, defStyleAttr), IFieldView<String> {
    /**
     * Returning true makes the TextView keep an Editable buffer and accept typed input.
     */
    override fun getDefaultEditable(): Boolean = true

    /**
     * Lets the cursor and selection move with arrow keys and taps, as in an EditText.
     */
    override fun getDefaultMovementMethod(): MovementMethod = ArrowKeyMovementMethod.getInstance()

    private var rules: List<IRule<String>> = emptyList()
    private var message: String? = null
    private var attrChange: InverseBindingListener? = null
    private var formControl: IFormControl? = null

    fun setRules(rules: List<IRule<String>>?) {
        // Null means no rules, and a field with no rules is always valid.
        this.rules = rules ?: emptyList()
    }

    /**
     * setText(null) leaves an empty text, so after setValue(null) this returns "" rather than
     * null.
     */
    override fun getValue(): String? = text?.toString()

    override fun setValue(value: String?) {
        setText(value)
    }

    override fun getValidationMessage(): String? = message

    override fun isValid(): Boolean {
        // Lazy, so rules after the first failure are not run. The message stays until the next
        // isValid, and null means the text passed.
        message = rules.asSequence().mapNotNull { it.validate(getValue()) }.firstOrNull()
        return message == null
    }

    /**
     * Ignores every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Kept so that getAttrChange can return it instead of the interface's null.
     */
    override fun setAttrChange(attrChange: InverseBindingListener?) {
        this.attrChange = attrChange
    }

    override fun getAttrChange(): InverseBindingListener? = attrChange

    override fun setFormControl(formControl: IFormControl?) {
        this.formControl = formControl
    }
}
