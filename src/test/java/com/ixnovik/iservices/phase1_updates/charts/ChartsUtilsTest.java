/*
 * Checks the time and date helpers of ChartsUtils that the attendance charts use. A clock time
 * becomes decimal hours, rounded to two places, and turns back into a two-line label. A missing
 * time maps to the minimum hour. The day and week ranges are built from today's real date, and day
 * positions index the x-axis labels.
 */
package com.ixnovik.iservices.phase1_updates.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The time and date rules the attendance charts rest on. */
public class ChartsUtilsTest {
    private final ChartsUtils u = ChartsUtils.INSTANCE;

    @Test
    public void timeInBecomesDecimalHoursAndBack() {
        // 45 minutes is 45/60 = 0.75 h, giving 7.75; 20/60 is 0.333…, and the expected 7.33 within
        // 0.0001 shows the value is cut to two decimals.
        assertEquals(7.75f, u.getTimeValue("07:45"), 0.0001f);
        assertEquals(7.33f, u.getTimeValue("07:20"), 0.0001f);
        assertEquals("07:45\nam", u.getTimeFormat(7.75f));
        assertEquals("08:30\nam", u.getValueFormat().getFormattedValue(8.5f));
    }

    @Test
    public void noTimeInGivesTheMinimumHourThatChartsSkip() {
        // Null and empty both fall back to getMinHour, which the charts treat as no check-in.
        assertEquals(u.getMinHour(), u.getTimeValue(null), 0f);
        assertEquals(u.getMinHour(), u.getTimeValue(""), 0f);
    }

    @Test
    public void todayAndThisWeekAreTheRealDates() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        CurrentWeekDates day = u.getCurrenDayDates();
        assertEquals(today + "T00:00:00", day.getStartDate());
        assertEquals(today + "T23:59:59", day.getEndDate());

        CurrentWeekDates week = u.getCurrentWeekDats();
        assertEquals(Calendar.SUNDAY, u.getDayPosition(week.getStartDate()));
        assertEquals(Calendar.SATURDAY, u.getDayPosition(week.getEndDate()));
        // The range strings are ISO text, so comparing them as strings orders them by time; today
        // must lie inside Sunday-to-Saturday.
        assertTrue(week.getStartDate().compareTo(day.getStartDate()) <= 0);
        assertTrue(week.getEndDate().compareTo(day.getEndDate()) >= 0);
        // That day is a Monday, and its position indexes the label array, so "Mon" sits at
        // Calendar.MONDAY.
        assertEquals("Mon", u.getXLabels()[u.getDayPosition("2024-06-10T00:00:00")]);
    }
}
