/*
 * Parses and formats date strings with SimpleDateFormat patterns, and compares parsed instants
 * with each other or with the current time. Each call builds its own formatter, so calls share no
 * state. The methods handle failures differently. DateFormat returns an empty string and parseDate
 * returns null. getDateMilli falls back to the current time, and the two comparison methods let
 * ParseException propagate.
 */
package com.ixnovik.iservices.customization.utils

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatUtils {
    const val dataFormat = "yyyy-MM-dd'T'HH:mm:ss+hh:mm"
    const val dataFormat2 = "yyyy-MM-dd'T'HH:mm:ss"
    const val targetDateFormat = "dd-MM-yyyy"

    /**
     * Reformats a date string from format (dataFormat by default) to targetFormat (dd-MM-yyyy by default)
     */
    @SuppressLint("SimpleDateFormat")
    fun DateFormat(dateString: String?, format: String? = null, targetFormat: String? = null): String? {
        return try {
            // Input is parsed with the default locale, but output is always formatted with
            // Locale.US.
            val formatter = SimpleDateFormat(format ?: DateFormatUtils.dataFormat)
            val date = formatter.parse(dateString)
            val milliseconds = date.time
            SimpleDateFormat(targetFormat ?: DateFormatUtils.targetDateFormat, Locale.US).format(milliseconds)
        } catch (e: Exception) {
            e.stackTrace
            ""
        }
    }

    /**
     * Returns the epoch milliseconds of the parsed string. A failed parse returns the current time
     * instead of an error, so the result is never a sentinel value.
     */
    fun getDateMilli(dateString: String?, format: String): Long {
        return try {
            val formatter = SimpleDateFormat(format)
            val date = formatter.parse(dateString)
            date.time
        } catch (e: Exception) {
            e.stackTrace
            Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Only returns true when the parsed instant is strictly later than now. For example, with
     * pattern "yyyy-MM-dd", today's date parses to midnight, which is already past, so it returns
     * false.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun isDateGreaterThanToday(dateString: String?, format: String): Boolean {
        val cal = Calendar.getInstance()
        val currentDateTime = cal.timeInMillis
        val formatter = SimpleDateFormat(format)
        val date = formatter.parse(dateString)
        return date.time > currentDateTime
    }

    /**
     * Returns false when either string is null. Equal instants count as valid, so an end equal to
     * the start returns true. Unparsable text throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun isEndDateGTOrEqualStart(startDate: String?, endDate: String?, format: String): Boolean {
        var flag = false
        if (startDate != null && endDate != null) {
            val formatter = SimpleDateFormat(format)
            val startDateResult = formatter.parse(startDate)
            val startDateMilli = startDateResult.time
            val formatter1 = SimpleDateFormat(format)
            val endDateResult = formatter1.parse(endDate)
            val endDateMilli = endDateResult.time
            if (endDateMilli >= startDateMilli) flag = true
        }
        return flag
    }

    /**
     * Formats a time in milliseconds to targetFormat (dd-MM-yyyy by default)
     */
    @SuppressLint("SimpleDateFormat")
    fun parseDate(date: Long, targetFormat: String? = null): String? {
        // The try only matters for an invalid targetFormat pattern: the constructor then throws
        // and the method returns null.
        return try {
            SimpleDateFormat(targetFormat ?: DateFormatUtils.targetDateFormat, Locale.US).format(date)
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }
}
