/*
 * Acts as a form label that keeps a validation message and shows errors by colouring its text. The
 * text is black after construction or resetValidationView, and dark red after showValidateError.
 * The message is only stored and returned, never put into the label's text.
 */
package com.ixnovik.iservices.customization.dtc_base.forms

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrevo.infrastructurebase.form_view.interfaces.ILabelView
import com.obrevo.infrastructurebase.form_view.interfaces.IValidationView

open class MyLabelView(context: Context, attributeSet: AttributeSet? = null) :
    TextView(context, attributeSet),
    IValidationView, ILabelView {
    var msg: String? = null

    init {
        init()
    }

    private fun init() {
        resetValidationView()
    }

    override fun getValidationMessage(): String? {
        return msg
    }

    override fun resetValidationView() {
        setTextColor(ContextCompat.getColor(context, android.R.color.black))
    }

    override fun setMessage(validationMessage: String?) {
        msg = validationMessage
    }

    /**
     * Red is applied only when a message was set, and passing null to setMessage later does not
     * restore black.
     */
    override fun showValidateError() {
        if (msg != null) setTextColor(
            ContextCompat.getColor(
                context,
                android.R.color.holo_red_dark
            )
        )
    }

}
