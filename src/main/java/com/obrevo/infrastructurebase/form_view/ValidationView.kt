/*
 * Shows a field's validation message in red below it. setMessage only stores the message,
 * showValidateError copies it into the text and shows the view, and resetValidationView hides the
 * view without clearing what was stored.
 */
package com.obrevo.infrastructurebase.form_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obrevo.infrastructurebase.form_view.interfaces.IValidationView

/**
 * A text that shows a validation message in red under a field and is hidden otherwise.
 */
open class ValidationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), IValidationView {
    private var message: String? = null

    init {
        setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
    }

    override fun getValidationMessage(): String? = message

    override fun resetValidationView() {
        // The text and the stored message stay as they are.
        visibility = View.GONE
    }

    override fun setMessage(validationMessage: String?) {
        message = validationMessage
    }

    override fun showValidateError() {
        text = message
        // A null message leaves the view hidden even after showValidateError.
        visibility = if (message == null) View.GONE else View.VISIBLE
    }
}
