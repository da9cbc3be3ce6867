/*
 * Static helpers that turn the device clock, and date strings in fixed patterns, into display
 * text, comparisons, day counts and calendar-grid inputs. Methods build their own SimpleDateFormat
 * or Calendar on each call, so no formatter is shared between calls or threads. Shared state lives
 * outside the class: setEnglishDefault changes the process-wide default locale, and several
 * methods call it first so that formatters built without an explicit locale produce English names.
 * Parse failures are mostly caught and turned into fallback values such as "", "NA", null, false
 * or 0; getFormattedDateWithMonthName is the one method that lets ParseException reach its caller.
 * The checked-in helpers form a chain: getcalculatedExpectedTime calls getFromattedCheckedInTime,
 * which calls getAM_PM_time.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.app.Activity;

import com.ixnovik.iservices.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateAndTimeUtils {
    /**
     * Returns today's day of month as two digits from the device clock in the default time zone,
     * e.g. "07" on the seventh; getTodaysDate returns the same value as an int.
     */
    public static String getTodaysDay() {
        final Date date = new Date();
        SimpleDateFormat df2 = new SimpleDateFormat("dd");
        final String dateText = df2.format(date);
        return dateText;
    }

    /**
     * Returns day-of-month strings for today and the days before it, newest first, with
     * noOfPastDates entries in all. Example: called on the 2nd with 4, after a 31-day month, it
     * gives "02", "01", "31", "30". noOfPastDates must be at least 1, because slot 0 is written
     * before the loop: 0 makes that write fail, and a negative value fails when the array is
     * created.
     */
    public static ArrayList<String> getPastDatesFromToday(final int noOfPastDates) {
        // This changes the default locale for all later code in the process, not just for this
        // method.
        DateAndTimeUtils.setEnglishDefault();
        ArrayList<String> dates = new ArrayList<>();
        final DateFormat dateFormatter = new SimpleDateFormat("dd");
        final Calendar calendar = Calendar.getInstance();
        final Date currentDate = calendar.getTime();
        String[] days = new String[noOfPastDates];
        days[0] = dateFormatter.format(currentDate);
        // Each pass moves the same calendar back one more day, so slot i holds the day that lies i
        // days before today.
        for (int i = 1; i < noOfPastDates; i++) {
            calendar.add(Calendar.DATE, -1);
            final Date previousDate = calendar.getTime();
            days[i] = dateFormatter.format(previousDate);
        }
        for (String day : days) {
            System.out.println(day);
            dates.add(day);
        }
        return dates;
    }

    /**
     * Returns short weekday names, cut to two characters, for today and the numberOfDays - 1 days
     * before it, newest first. The names follow the current default locale, since this method does
     * not call setEnglishDefault; in English a run might read "We", "Tu", "Mo". numberOfDays must
     * be at least 1, as in getPastDatesFromToday.
     */
    public static ArrayList<String> getPastWeekDaysName(final int numberOfDays) {
        ArrayList<String> daysName = new ArrayList<>();
        // Dates are written with a trailing space. parse(String) below ignores any text left after
        // its pattern matches, so the round trip still yields the same day.
        final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd ");
        final Calendar calendar = Calendar.getInstance();
        final Date currentDate = calendar.getTime();
        String[] days = new String[numberOfDays];
        days[0] = dateFormatter.format(currentDate);
        for (int i = 1; i < numberOfDays; i++) {
            calendar.add(Calendar.DATE, -1);
            final Date previousDate = calendar.getTime();
            days[i] = dateFormatter.format(previousDate);
        }

        for (String day : days) {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(day);
                // "EE" gives the short weekday name, e.g. "Wed" in English, which is then cut to
                // its first two characters.
                String dayTextName = new SimpleDateFormat("EE").format(date);
                LogUtils.logError("day is: ","----------:: "+dayTextName);
                daysName.add(dayTextName.substring(0, 2));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return daysName;
    }

    /**
     * Takes a month written "MM/yyyy", which parses to midnight local time on the first of that
     * month. Returns three-character weekday names for the seven days before that first, oldest
     * first, in the current default locale. Example: if the first is a Wednesday, the list runs
     * "Wed", "Thu" … "Tue". Returns null if the month string does not parse.
     */
    public static ArrayList<String> getWeekDaysNameOfThisMonth(final String dateToTest) {

        try {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy", Locale.US);
            final Date dateOfFirstDay = dateFormat.parse(dateToTest);
            LogUtils.logError("DTTT::: ", dateOfFirstDay.toString());
            ArrayList<String> daysName = new ArrayList<>();
            final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd ");
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateOfFirstDay);
            final Date currentDate = calendar.getTime();
            String[] days = new String[7];
            days[0] = dateFormatter.format(currentDate);
            // Each pass steps back one day before it stores, so slot 0 ends up as the day before
            // the first and slot 6 as seven days before it.
            for (int i = 0; i < 7; i++) {
                calendar.add(java.util.Calendar.DATE, -1);
                final Date previousDate = calendar.getTime();
                days[i] = dateFormatter.format(previousDate);
            }

            for (String day : days) {
                final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = dateFormat2.parse(day);
                    String dayTextName = new SimpleDateFormat("EE").format(date);
                    LogUtils.logError("day is: ","----------:: "+dayTextName);
                    daysName.add(dayTextName.substring(0, 3));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            // The names were collected newest first; reversing them puts them in calendar order,
            // ending on the day before the first.
            Collections.reverse(daysName);
            return daysName;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts a 24-hour "H:mm" time to 12-hour "hh:mm aa", e.g. "14:05" becomes "02:05 PM" and
     * "9:30" becomes "09:30 AM". Setting the English default first makes the marker "AM"/"PM",
     * which is what the "hh:mm aa" parser in getcalculatedExpectedTime reads. Text that does not
     * parse is returned unchanged.
     */
    public static String getAM_PM_time(String time) {
        try {
            setEnglishDefault();
            SimpleDateFormat displayFormat = new SimpleDateFormat("H:mm");
            Date date = displayFormat.parse(time);
            System.out.println(date);
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa");
            return parseFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }


    }

    /**
     * Parses dateInput with the caller's pattern, using the US locale and the default time zone,
     * and states how long ago it was. The result is whole years if any, else whole months, else
     * whole days, else "Today", each with singular or plural wording. A time in the future gives
     * "". So does any failure, including a malformed pattern, unparseable text or a null input.
     */
    public static String getTimePassed(final String dateInput, final String sourceDateFormat) {
        try {
            final SimpleDateFormat dt = new SimpleDateFormat(sourceDateFormat, Locale.US);
            Date inputDate = dt.parse(dateInput);
            LogUtils.logError("input Date: ", inputDate.toString());
            Long milliSeconds = inputDate.getTime();
            LogUtils.logError("input Date in milliseconds: ", milliSeconds + "");
            Long currentMilliSeconds = System.currentTimeMillis();
            Long difference = currentMilliSeconds - milliSeconds;    /// No of milliseconds between sent and current date
            LogUtils.logError("input Date in milliseconds: ", "difference: " + difference);
            if (difference >= 0) {
                final Calendar c1 = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                // The elapsed milliseconds are read as a date counted from the epoch in the
                // GMT zone, so fields are offsets from Jan 1, 1970. Example: 40 days
                // gives month 1 and day-of-month 10, reported as "1 month ago".
                c1.setTimeInMillis(difference);
                int diffYears = c1.get(Calendar.YEAR);
                int diffMonths = c1.get(Calendar.MONTH);
                int diffDay = c1.get(Calendar.DAY_OF_MONTH);
                int diffHrs = c1.get(Calendar.HOUR);
                int diffMin = c1.get(Calendar.MINUTE);
                int diffSec = c1.get(Calendar.SECOND);

                // The epoch calendar starts counting at year 1970 and day 1, so both values are
                // shifted to zero-based counts; the month field is already zero-based. Example:
                // 400 days lands in the second epoch year, so diffYears becomes 1 and the result
                // is "1 year ago".
                diffYears = diffYears - 1970;
                diffDay = diffDay - 1;
                LogUtils.logError("milliseconds year: ", diffYears + "");
                LogUtils.logError("milliseconds month: ", diffMonths + "");
                LogUtils.logError("milliseconds Day: ", diffDay + "");
                LogUtils.logError("milliseconds hours: ", diffHrs + "");
                LogUtils.logError("milliseconds min: ", diffMin + "");
                LogUtils.logError("milliseconds second: ", diffSec + "");
                if (diffYears > 0) {
                    if (diffYears == 1) {
                        return diffYears + " year ago";
                    } else {
                        return diffYears + " years ago";
                    }
                } else if (diffMonths > 0) {
                    if (diffMonths == 1) {
                        return diffMonths + " month ago";
                    } else {
                        return diffMonths + " months ago";
                    }
                } else if (diffDay > 0) {
                    if (diffDay == 1) {
                        return diffDay + " day ago";
                    } else {
                        return diffDay + " days ago";
                    }
                } else {
                    // Once the earlier branches are skipped, diffDay is always 0 here, so any gap
                    // under one day reads "Today".
                    if (diffDay == 0) {
                        return "Today";
                    }
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("getTimePassed::returning \"\" ");
            return "";
        }
    }

    /**
     * Formats a fixed literal timestamp rather than the current time, so every call returns the
     * same text. That text has the full weekday, full month name, two-digit day, year and 12-hour
     * time in the default locale. "NA" is returned only if the literal fails to parse.
     */
    public static String getDateInWords() {
        try {
            String databaseEntry = "2013-11-14 17:00:00";
            SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = displayFormat.parse(databaseEntry);
            SimpleDateFormat parseFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy hh:mm a");
            String date1 = parseFormat.format(date);
            System.out.println(date1);
            return date1;
        } catch (ParseException e) {
            e.printStackTrace();
            return "NA";
        }


    }

    /**
     * Takes a timestamp with a 'T', a seconds fraction and a numeric zone offset, and returns its
     * time of day as "hh:mm a" in the device's default time zone. Any failure gives "NA",
     * including a null argument, since replaceFirst then throws.
     */
    public static String getDateForNotificationHeader(final String date) {
        try {
            DateAndTimeUtils.setEnglishDefault();
            // SimpleDateFormat reads the fraction as a millisecond count, so only its first three
            // digits are kept before parsing.
            SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ");
            // Example: a fraction ".1234567" becomes ".123". A fraction of three digits or fewer
            // is left as is, since the pattern needs at least one more digit after the first
            // three.
            Date date1 = displayFormat.parse(date.replaceFirst("(\\.\\d{3})\\d+", "$1"));
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a");
            String timeToReturn = parseFormat.format(date1);
            System.out.println(timeToReturn);
            return timeToReturn;
        } catch (Exception e) {
            e.printStackTrace();
            return "NA";
        }

    }

    /**
     * Compares calendar days, not instants. Earlier days give true and later days give false,
     * while today's date gives the value of includeCurrent. A parse error gives false. So does a
     * null includeCurrent on today's date, because unboxing it throws.
     */
    public static boolean isSelectedDateinPast(final String selectedDate, final Boolean includeCurrent) {
        try {
            LogUtils.logError("selected date to compare :: " + selectedDate);
            final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date currentDate = null;
            Date selDate = null;
            selDate = sdf.parse(selectedDate);
            // Formatting today and parsing it again drops the time of day, so a selected date
            // equal to today compares as 0.
            currentDate = sdf.parse(sdf.format(new Date()));
            final int diff = selDate.compareTo(currentDate);
            LogUtils.logError("isSelectedDateinPast::Comparison " + diff);
            if (diff == 0) {
                LogUtils.logError("isSelectedDateinPast::Equals true");
                if (includeCurrent) {
                    return true;
                } else return false;
            } else if (diff > 0) {
                LogUtils.logError("isSelectedDateinPast::after true");
                return false;
            } else if (diff < 0) {
                LogUtils.logError("isSelectedDateinPast::Before true");
                return true;
            }
            LogUtils.logError("isSelectedDateinPast::false");
            return false;
        } catch (Exception e) {
            LogUtils.logError("isSelectedDateinPast::false with Error e");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike isSelectedDateinPast, this compares against the current instant, time of day
     * included. With a date-only pattern such as "dd/MM/yyyy", today's date parses to midnight and
     * so gives false; only later dates give true. A bad pattern or bad text gives false.
     */
    public static boolean isSelectedDateInFuture(final String selectedDate, final String dateFormat) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            Date currentDate = new Date();;
            Date selDate = sdf.parse(selectedDate);
            if (selDate.after(currentDate)) {
                LogUtils.logError("isSelectedDateInFuture::returning true");
                return true;
            }
            LogUtils.logError("isSelectedDateInFuture::returning false");
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("isSelectedDateInFuture::returning false");
            return false;
        }
    }

    /**
     * Each string is parsed with its own pattern, so the two may be written in different forms.
     * Returns true only when fromDate is strictly later; equal instants give false, as does any
     * parse or pattern error.
     */
    public static boolean fromDateIsAfterToDate(final String fromDate, final String sourceDateFormat, final String toDate,final String toDateFormat) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat(sourceDateFormat);
            final SimpleDateFormat dtf = new SimpleDateFormat(toDateFormat);
            Date fromDateInDateFmt = sdf.parse(fromDate);
            Date toDateInDateFmt = dtf.parse(toDate);
            if (fromDateInDateFmt.after(toDateInDateFmt)) {
                LogUtils.logError("fromDateIsAfterToDate::returning true");
                return true;
            }
            LogUtils.logError("fromDateIsAfterToDate::returning false");
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("fromDateIsAfterToDate::returning false");
            return false;
        }
    }

    /**
     * Both "HH:mm" times parse onto the same base day, so this is a plain clock comparison with no
     * wrap past midnight. "09:00" to "17:30" and "09:00" to "09:00" give true, while "22:00" to
     * "01:00" gives false. Unparseable input gives false.
     */
    public static boolean endTimeIsNotEarlierThanStartTime(final String fromTime, final String toTime) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date fromTimeToDateFmt = sdf.parse(fromTime);
            LogUtils.logError("fromTime::" + fromTimeToDateFmt);
            Date toTimeToDateFmt = sdf.parse(toTime);
            LogUtils.logError("toTime::" + toTimeToDateFmt);
            final int diff = fromTimeToDateFmt.compareTo(toTimeToDateFmt);
            if (diff <= 0) {
                return true;
            }
            LogUtils.logError("endTimeIsNotEarlierThanStartTime::false");
            return false;
        } catch (Exception e) {
            LogUtils.logError("endTimeIsNotEarlierThanStartTime::false with Error e");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same two-digit day as getTodaysDay, turned into an int, so "07" becomes 7. This also
     * switches the process default locale to English.
     */
    public static int getTodaysDate() {
        setEnglishDefault();
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return Integer.parseInt(sdf.format(today));
    }


    /**
     * Returns the current instant as UTC in "yyyy-MM-dd'T'HH:mm:ss'Z'". The 'Z' is literal text,
     * and it matches because the zone is set to GMT below. Returns "" if anything fails.
     */
    public static String getCurrentDateInServerFormattedDate() {
        try {
            final SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            dtf.setTimeZone(TimeZone.getTimeZone("GMT"));
            final String dateToday = dtf.format(new Date());
            LogUtils.logError("Current Date: ",dateToday);
            return dateToday;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Returns today's date as "dd/MM/yyyy" in the default time zone, the same form that
     * isSelectedDateinPast parses.
     */
    public static String giveMeCurrentDate() {
        final SimpleDateFormat dtf = new SimpleDateFormat("dd/MM/yyyy");
        final String dateToday = dtf.format(new Date());
        return dateToday;

    }

    /**
     * Returns the server-form timestamp six days before now, so today and the six earlier days
     * make seven. The parser has no zone set, so the UTC fields are read as local fields and
     * written back in that same local zone. The clock fields therefore stay as they were and only
     * the day moves back: a server string on the 10th gives one on the 4th.
     */
    public static String getLastSeventhDaysDate(final int sevenDys) {
        try {
            final SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            Date currentDate = dtf.parse(DateAndTimeUtils.getCurrentDateInServerFormattedDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.DAY_OF_YEAR, -6);
            final String lastWeekDt = dtf.format(calendar.getTime());
            LogUtils.logError("LastWeek DT: ", lastWeekDt);
            return lastWeekDt;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Sets the local calendar to day 1 of the current month while keeping the current local time
     * of day. It then writes that instant in UTC with a literal 'Z'. The date part is therefore
     * the UTC date of that instant, which can differ from the local first, depending on the zone
     * offset and the time of day.
     */
    public static String getFirstDaysDateOfThisMonth() {
        Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.set(calendar.DAY_OF_MONTH, 1);
        final String tt = sdf.format(calendar.getTime());
        LogUtils.logError("FIRST DAY OF THIS MONTH (DATE)", tt);
        return tt;
    }

    /**
     * thisMONTH runs from 1 for January to 12 for December; any other value throws
     * ArrayIndexOutOfBoundsException. The year is always the current one, and any year divisible
     * by 4 gets a 29-day February. So 2 gives 29 in such a year and 28 otherwise.
     */
    public static int getTotalDaysInThisMonth(final int thisMONTH) {
        // A new array is built on each call, so the February change below never carries over to
        // later calls.
        final int[] daysInMonths = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        final int thisYear = Integer.parseInt(DateAndTimeUtils.getCurrentYear());
        if (thisYear % 4 == 0) {
            daysInMonths[1] = 29; //Feb. has 29 days
        }
        LogUtils.logError("Total Days:@function ","" + daysInMonths[thisMONTH - 1]);
        return daysInMonths[thisMONTH - 1];
    }

    /**
     * Takes a month as "MM/yyyy" and returns how many weekday slots come before its first day in a
     * week that starts on Sunday. Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a
     * month starting on Sunday gives 0 and one starting on Wednesday gives 3. A month that does
     * not parse gives 0.
     */
    public static int getInitialNoOfDaysToAdd(final String dateToTest) {

        try {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy", Locale.US);
            final Date dateOfFirstDay = dateFormat.parse(dateToTest);
            LogUtils.logError("day name of 1st::: LONG", dateOfFirstDay.toString());
            Calendar c = Calendar.getInstance();
            c.setTime(dateOfFirstDay);
            LogUtils.logError("Day Index: ", "" + c.get(Calendar.DAY_OF_WEEK));
            LogUtils.logError("Empty Days to add: ", "" + (c.get(Calendar.DAY_OF_WEEK) - 1));

            return c.get(Calendar.DAY_OF_WEEK) - 1;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //Logs the day name (like Fri) of the first date of the given month
    public static void getDayNameOfFirstDateOfMOnth(final String dateToTest) {
        String weekDay = "";
        try {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy", Locale.US);
            final Date dateOfFirstDay = dateFormat.parse(dateToTest);
            LogUtils.logError("day name of 1st::: LONG", dateOfFirstDay.toString());
            // Date.toString starts with the three-letter English weekday, as in "Fri …", so the
            // first space-separated token is the day name.
            weekDay = dateOfFirstDay.toString().split(" ")[0];
            LogUtils.logError("day name only of 1st::: ", weekDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns ten years in ascending order, from the current year to the ninth year after it.
     */
    public static List<Integer> getFutureTenYears() {
        List<Integer> yearTosend = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String time = " " + currentYear;
        int i = currentYear + 9;
        String yr = " " + i;
        for (int year = currentYear; year <= i; year++) {
            System.out.print("year is: " + year);
            yearTosend.add(year);
        }
        return yearTosend;


    }

    /**
     * Returns noYears years in descending order, starting with the current year; 3 gives the
     * current year and the two before it. A noYears of 0 or less gives an empty list, because the
     * lower bound then lies above the current year.
     */
    public static List<Integer> getPastYears(final int noYears) {
        List<Integer> yearTosend = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String time = " " + currentYear;
        int i = currentYear - (noYears - 1);
        String yr = " " + i;
        for (int year = currentYear; year >= i; year--) {
            System.out.print("year is: " + year);
            yearTosend.add(year);
        }
        return yearTosend;


    }

    /**
     * Returns twelve month names read from the app's string resources, January at index 0 and
     * December at index 11. This is the same order getMonthNameInWords indexes with monthNo - 1.
     */
    public static List<String> getAllMonthsNames(final Activity activity) {
        List<String> months = new ArrayList<>();
        months.add(activity.getResources().getString(R.string.jan_month));
        months.add(activity.getResources().getString(R.string.feb_month));
        months.add(activity.getResources().getString(R.string.mar_month));
        months.add(activity.getResources().getString(R.string.apr_month));
        months.add(activity.getResources().getString(R.string.may_month));
        months.add(activity.getResources().getString(R.string.jun_month));
        months.add(activity.getResources().getString(R.string.jul_month));
        months.add(activity.getResources().getString(R.string.aug_month));
        months.add(activity.getResources().getString(R.string.sep_month));
        months.add(activity.getResources().getString(R.string.oct_month));
        months.add(activity.getResources().getString(R.string.nov_month));
        months.add(activity.getResources().getString(R.string.dec_month));
        return months;
    }

    /**
     * Returns the four quarter labels from string resources, with the first quarter at index 0.
     */
    public static List<String> getAnnualQuarters(final Activity activity) {
        List<String> quarters = new ArrayList<>();
        quarters.add(activity.getResources().getString(R.string.first_quarter));
        quarters.add(activity.getResources().getString(R.string.second_quarter));
        quarters.add(activity.getResources().getString(R.string.third_quarter));
        quarters.add(activity.getResources().getString(R.string.fourth_quarter));
        return quarters;
    }

    /**
     * Returns the four-digit current year in the default time zone; getTotalDaysInThisMonth parses
     * it with Integer.parseInt.
     */
    public static String getCurrentYear() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /**
     * Returns the two-digit current month, from "01" for January to "12" for December.
     */
    public static String getCurrentMonth() {
        return new SimpleDateFormat("MM").format(new Date());
    }

    /**
     * Returns the absolute number of whole minutes between the current local clock time and the
     * time of day in checkedInTime, ignoring the date part of both. At 14:10, a check-in at "02:40
     * PM" gives 30, and one at "01:50 PM" gives 20 because the sign is dropped. Both times parse
     * onto the same base day, so a gap across midnight is counted the long way round: 23:50
     * against 00:10 gives 1420.
     */
    public static long getcalculatedExpectedTime(final String checkedInTime) {
        Date d = Calendar.getInstance().getTime();
        String time1 = " ";
        String time2 = " ";
        Calendar dateCal = Calendar.getInstance();
        dateCal.set(Calendar.HOUR_OF_DAY, d.getHours());
        dateCal.set(Calendar.MINUTE, d.getMinutes());
        dateCal.set(Calendar.AM_PM, dateCal.get(Calendar.AM_PM));
        final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        // Only the hours and minutes of now are kept, so seconds play no part in the difference.
        time2 = formatter.format(dateCal.getTime());
        // time1 comes back in "hh:mm aa" form or as "NA" and is parsed in that form.
        // A failed parse falls back to 3 minutes.
        time1 = getFromattedCheckedInTime(checkedInTime);
        LogUtils.logError("Exp Time: ", time1);
        LogUtils.logError("curr Time: ", time2);
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date startTime = sdf.parse(time2);
            Date endTime = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(time1);
            long journeyTime = endTime.getTime() - startTime.getTime(); // get time difference in miliseconds
            LogUtils.logError("DIFF in  Time: ", "" + journeyTime);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(journeyTime);
            LogUtils.logError("Mins to Arrive: ", minutes + "");
            return Math.abs(minutes);
        } catch (Exception e) {
            e.printStackTrace();
            return 3l;
        }
    }

    /**
     * Takes "yyyy-MM-dd'T'HH:mm:ss" text and returns its time of day as "hh:mm aa" via
     * getAM_PM_time; a value ending "T14:05:00" gives "02:05 PM". No time zone conversion is done.
     * Text after the seconds, such as a fraction or a zone suffix, is ignored by parse(String).
     * Null, blank or unparseable input gives "NA".
     */
    public static String getFromattedCheckedInTime(final String checkedInTime) {
        if (checkedInTime == null || checkedInTime.trim().isEmpty()) {
            return "NA";
        }
        try {
            setEnglishDefault();
            SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = displayFormat.parse(checkedInTime);
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
            String timeToReturn = parseFormat.format(date);
            LogUtils.logError("TMTMTM:: ",timeToReturn);
            timeToReturn = getAM_PM_time(timeToReturn);
            return timeToReturn;
        } catch (ParseException e) {
            e.printStackTrace();
            return "NA";
        }



    }
    /**
     * Null or blank input gives "" here, while the two-argument version gives "NA" for the same
     * case. Non-blank input is read in "yyyy-MM-dd'T'HH:mm:ss" form.
     */
    public static String getFromattedCheckedInDate(final String checkedInTime) {
        if (checkedInTime == null || checkedInTime.trim().isEmpty()) {
            return "";
        }
       return  getFromattedCheckedInDate(checkedInTime,"yyyy-MM-dd'T'HH:mm:ss");

    }
    /**
     * Parses dateTime with the caller's pattern and rewrites it as "dd/MM/yyyy", the form that
     * isSelectedDateinPast and giveMeCurrentDate use. Null, blank or unparseable input gives "NA".
     * A malformed pattern throws IllegalArgumentException, which is not caught here.
     */
    public static String getFromattedCheckedInDate(final String dateTime,final String format) {
        if (dateTime == null || dateTime.trim().isEmpty()) {
            return "NA";
        }
        try {
            setEnglishDefault();
            SimpleDateFormat displayFormat = new SimpleDateFormat(format);
            Date date = displayFormat.parse(dateTime);
            SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy");
            String dateToReturn = parseFormat.format(date);
            return dateToReturn;
        } catch (ParseException e) {
            e.printStackTrace();
            return "NA";
        }

    }
      /**
       * Rewrites "yyyy-MM-dd" as "dd-MMM-yyyy" with an English month abbreviation, so month 03 day
       * 07 becomes "07-Mar-" followed by the year. "" and "0" give "". Unparseable text throws
       * ParseException to the caller, and null throws NullPointerException at the first check.
       */
      public static String getFormattedDateWithMonthName(String date ) throws ParseException {
        if(date.equalsIgnoreCase("") || date.equalsIgnoreCase("0") || date.length()==0){
            return "";
        }
        SimpleDateFormat outPF = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d=serverFormat.parse(date);
        LogUtils.logDebug("Month :",outPF.format(d));
        return outPF.format(d);
    }

    /**
     * Replaces the JVM-wide default locale with English. After that, every SimpleDateFormat or
     * other locale-sensitive call made anywhere in the process without an explicit locale uses
     * English names and markers.
     */
    public static void setEnglishDefault() {
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
    }

    /**
     * monthNo runs from 1 for January to 12 for December; any other value throws
     * ArrayIndexOutOfBoundsException. The names come from the Activity's resources, not from a
     * date formatter.
     */
    public static String getMonthNameInWords(final int monthNo,Activity activity) {
        String[] monthsName = {activity.getResources().getString(R.string.jan_month),
                activity.getResources().getString(R.string.feb_month),
                activity.getResources().getString(R.string.mar_month),
                activity.getResources().getString(R.string.apr_month),
                activity.getResources().getString(R.string.may_month),
                activity.getResources().getString(R.string.jun_month),
                activity.getResources().getString(R.string.jul_month),
                activity.getResources().getString(R.string.aug_month),
                activity.getResources().getString(R.string.sep_month),
                activity.getResources().getString(R.string.oct_month),
                activity.getResources().getString(R.string.nov_month),
                activity.getResources().getString(R.string.dec_month),
        };

        return monthsName[monthNo - 1];
    }

    /** True for a real date written day/month/year ("dd/MM/yyyy" or "d/M/yyyy"); false for "". */
    public static boolean dateFormatValidated(final String date) {
        SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);
        // Without strict mode, an input such as 31/4 would roll over to the first of May instead
        // of failing.
        format.setLenient(false);
        java.text.ParsePosition position = new java.text.ParsePosition(0);
        // Each check guards the next. The null test keeps matches from throwing, and the regex
        // allows only that shape of digits and slashes. The strict parse rejects days or months
        // out of range, and the index check makes sure no text is left over.
        return date != null && date.matches("\\d{1,2}/\\d{1,2}/\\d{4}")
                && format.parse(date, position) != null && position.getIndex() == date.length();
    }

}
