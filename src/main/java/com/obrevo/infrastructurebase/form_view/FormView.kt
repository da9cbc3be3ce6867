/*
 * Collects a form's entries and checks them all in one pass. controlsOf walks the view tree in
 * child order, keeps IFormControl views as they are, pairs each bare field view with the last
 * validation view seen before it, and descends into other groups. validate then appends the
 * entries registered through addField and reports either success or the failed list to the
 * handler.
 */
package com.obrevo.infrastructurebase.form_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obrevo.infrastructurebase.form_view.interfaces.IFieldView
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.IValidationView
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler

/**
 * A vertical form. validate checks every field view inside it, each with the validation view
 * (label) that comes before it, every FormControlView, and the entries given to addField.
 */
open class FormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Kept for the life of the form: nothing removes an entry, and adding one twice checks it
     * twice.
     */
    private val addedFields = ArrayList<IFormControl>()

    init {
        orientation = VERTICAL
    }

    fun addField(field: IFormControl) {
        addedFields.add(field)
    }

    fun validate(handler: ValidationFieldViewHandler) {
        // Every entry is checked with no early exit, so each failing field gets its message even
        // after the first failure. Tree entries come first, then added ones in the order they were
        // added.
        val failed = ArrayList<IFormControl>()
        (controlsOf(this) + addedFields).forEach { if (!it.isValid()) failed.add(it) }
        if (failed.isEmpty()) handler.onSuccess() else handler.onFailure(failed)
    }

    companion object {
        /**
         * The controls inside [group] in layout order: each field view is paired with the last
         * validation view met before it.
         */
        fun controlsOf(group: ViewGroup): List<IFormControl> {
            val controls = ArrayList<IFormControl>()
            // Declared outside walk so that a label seen in one group can pair with a field in a
            // later nested group.
            var label: IValidationView? = null
            fun walk(parent: ViewGroup) {
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    when {
                        // The order of these branches matters: an IFormControl is kept whole and
                        // not descended into, and a view that is both a field and a ViewGroup is
                        // treated as a field.
                        child is IFormControl -> controls.add(child)
                        child is IFieldView<*> -> {
                            controls.add(FieldControl(child, label))
                            // A label serves one field only. With children label A, field x and
                            // field y, x is paired with A and y with null.
                            label = null
                        }
                        // A later label replaces an earlier one that no field has used yet.
                        child is IValidationView -> label = child
                        child is ViewGroup -> walk(child)
                    }
                }
            }
            walk(group)
            return controls
        }
    }

    /** A field view with its label; checking it puts the field's message on the label. */
    private class FieldControl(val field: IFieldView<*>, val label: IValidationView?) : IFormControl {
        init {
            // Every controlsOf call builds a new FieldControl and registers it again on the field.
            field.setFormControl(this)
        }

        override fun getValidationView(): IValidationView? = label

        override fun getFiledView(): View? = field as? View

        override fun isValid(): Boolean {
            val valid = field.isValid()
            // Hides the label first, then stores the field's message on it or clears it;
            // displaying the message is left to showValidateError.
            label?.resetValidationView()
            label?.setMessage(if (valid) null else field.validationMessage)
            return valid
        }
    }
}
