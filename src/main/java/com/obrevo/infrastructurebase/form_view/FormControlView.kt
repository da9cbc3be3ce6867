/*
 * Groups a label and its field vertically and acts as one form entry by delegating to the first
 * control found inside it. FormView.controlsOf stops at this view, so its inner field is checked
 * only through this delegation, and only while the group is visible.
 */
package com.obrevo.infrastructurebase.form_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.IValidationView

/**
 * Groups a label and its field in a form. A hidden group is not checked.
 */
open class FormControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IFormControl {
    init {
        orientation = VERTICAL
    }

    /**
     * Walks the children again on every call, building a new pairing each time; controls after the
     * first are ignored.
     */
    private fun control(): IFormControl? = FormView.controlsOf(this).firstOrNull()

    override fun getValidationView(): IValidationView? = control()?.validationView

    override fun getFiledView(): View? = control()?.filedView

    /**
     * INVISIBLE and GONE both pass without checking, and a group with no control inside also
     * passes.
     */
    override fun isValid(): Boolean = visibility != View.VISIBLE || control()?.isValid() ?: true
}
