/*
 * Builds date ranges and time conversions for charts. Day and week bounds come from Calendar and
 * are returned as DATE_FORMAT strings in CurrentWeekDates. Timestamps map to a weekday slot in
 * xLabels. Clock times become decimal hours, and valueFormat turns those back into labels.
 */
package com.ixnovik.iservices.phase1_updates.charts

import com.ixnovik.iservices.customization.utils.DateFormatUtils
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.pow

object ChartsUtils {
    var DATE_FORMAT ="yyyy-MM-dd'T'HH:mm:ss"
        private set
    /**
     * Hour value returned by getTimeValue when there is no usable time.
     */
    var minHour = 5f
        private set
    val valueFormat: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return getTimeFormat(value)
        }
    }
    /**
     * Today from 00:00:00 to 23:59:59 in the default time zone.
     */
    fun getCurrenDayDates(): CurrentWeekDates {
        var calName = Calendar.getInstance()
        val currentDayOFWeek = calName[Calendar.DAY_OF_WEEK]

        val startDay = Calendar.getInstance()
        startDay[Calendar.HOUR_OF_DAY] = 0
        startDay[Calendar.MINUTE] = 0
        startDay[Calendar.SECOND] = 0
        val startMillis = startDay.timeInMillis

        val endDay = Calendar.getInstance()
        endDay[Calendar.HOUR_OF_DAY] = 23
        endDay[Calendar.MINUTE] = 59
        endDay[Calendar.SECOND] = 59
        val endMillis = endDay.timeInMillis
        return CurrentWeekDates(DateFormatUtils.parseDate(startMillis, DATE_FORMAT)!!, DateFormatUtils.parseDate(endMillis, DATE_FORMAT)!!)

    }
    fun getCurrentWeekDats(): CurrentWeekDates {

        val calName = Calendar.getInstance()
        val currentDayOFWeek = calName[Calendar.DAY_OF_WEEK]

        val startDay = Calendar.getInstance()
        startDay.timeInMillis = calName.timeInMillis
        // Calendar counts Sunday as 1 through Saturday as 7, so on a Wednesday (4) the start moves
        // back 3 days and the end forward 3, giving Sunday to Saturday.
        startDay.add(Calendar.DAY_OF_WEEK, 1 - currentDayOFWeek)
        startDay[Calendar.HOUR_OF_DAY] = 0
        startDay[Calendar.MINUTE] = 0
        startDay[Calendar.SECOND] = 0
        val startMillis = startDay.timeInMillis

        val endDay = Calendar.getInstance()
        endDay.timeInMillis = calName.timeInMillis
        endDay.add(Calendar.DAY_OF_WEEK, 7 - currentDayOFWeek)
        endDay[Calendar.HOUR_OF_DAY] = 23
        endDay[Calendar.MINUTE] = 59
        endDay[Calendar.SECOND] = 59
        val endMillis = endDay.timeInMillis
        return CurrentWeekDates(DateFormatUtils.parseDate(startMillis, DATE_FORMAT)!!, DateFormatUtils.parseDate(endMillis, DATE_FORMAT)!!)
    }

    /**
     * Returns 1 for Sunday through 7 for Saturday, matching xLabels, whose slot 0 is blank.
     */
    fun getDayPosition(datetimelogged: String?): Int {
        val date = Calendar.getInstance()
        date.timeInMillis= DateFormatUtils.getDateMilli(datetimelogged, DATE_FORMAT)

        val dayOfWeek = date.get(Calendar.DAY_OF_WEEK)
       return dayOfWeek
    }

    /**
     * Reads the digits after the point as a fraction of an hour: 7.25 splits into "7" and "25",
     * and 25/100*60 gives 15, so the label is "07:15" with "am" on the next line.
     */
    fun getTimeFormat(value: Float): String {
        val str =value.toString()
        val parts = str.split(".")
        val hour =parts[0]
        val split =parts[1]
        // fractional digits of the value converted to minutes
        val floatRemainMin = split.toFloat() / 10.0.pow((split.length.toDouble())).toFloat() * 60
        // Partial minutes are dropped, so 7.33 gives 19, not 19.8.
        val remainMin=floatRemainMin.toInt()
        val min =DecimalFormat("00").format(remainMin)
        val hourIs =DecimalFormat("00").format(hour.toInt())
return "$hourIs:$min\nam"

      }

    val xLabels: Array<String> = arrayOf("","Sun","Mon","Tue","Wed","Thu","Fri","Sat")

    /**
     * "07:45" gives 7.75. The result is truncated to two decimals, so "07:20" gives 7.33. A null
     * or blank input (no time-in) gives minHour.
     */
    public fun getTimeValue(timeIn: String?):Float{
        // Blank text counts as null, so both end at minHour.
        val parts = timeIn?.takeIf { it.isNotBlank() }?.split(":")
        val hours = parts?.get(0) ?: minHour.toString()
        val hoursValue = hours.toFloat()
        val minutes = parts?.get(1)
        if(minutes!=null)
            return ((hoursValue + minutes.toFloat() / 60) * 100).toInt()/100f
        return minHour

    }
}
