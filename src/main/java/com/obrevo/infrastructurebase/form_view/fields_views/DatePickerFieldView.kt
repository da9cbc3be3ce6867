/*
 * Turns the text field into a date picker. A tap opens a DatePickerDialog seeded from the current
 * value, and the chosen date is written back through setValue in one fixed pattern, so the field's
 * rules see the same text format as on typed fields.
 */
package com.obrevo.infrastructurebase.form_view.fields_views

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date field of a form: it is not typed into; a tap opens a date picker and the chosen date is
 * written as yyyy-MM-dd.
 */
open class DatePickerFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextFieldView(context, attrs) {
    init {
        // Without focus the keyboard stays closed and a tap goes to the click listener.
        isFocusable = false
        isCursorVisible = false
        setOnClickListener { showPicker() }
    }

    fun showPicker() {
        val calendar = Calendar.getInstance()
        // An empty or unparsable value leaves the calendar at today, so the dialog opens there.
        runCatching { FORMAT.parse(getValue().orEmpty()) }.getOrNull()?.let { calendar.time = it }
        // Calendar and DatePickerDialog both count months from 0, so the month passes through
        // unchanged.
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            setValue(FORMAT.format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        /**
         * Locale.US keeps the digits ASCII whatever the device locale, so stored values parse back
         * the same way.
         */
        val FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
