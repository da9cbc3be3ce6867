/*
 * Presents a list of years and finds a year by its place in the list rather than by arithmetic, so
 * any set of years works.
 */
package com.ixnovik.iservices.custom_libs.wheel_picker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnovik.iservices.custom_libs.wheel_picker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A year wheel: 1900 to 2100 (starting at this year) unless other years are set with setData. */
public class WheelYearPicker extends WheelPicker {

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        // 1900 to 2100 gives 201 items at positions 0 to 200; 1950, for example, sits at position
        // 50.
        for (int year = 1900; year <= 2100; year++)
            years.add(year);
        setData(years);
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    /** Selects the given year when the wheel holds it. */
    public void setSelectedYear(int year) {
        // indexOf compares with a boxed Integer, so a year held as a string is not found, and the
        // selection stays where it was.
        int position = getData().indexOf(year);
        if (position >= 0)
            setSelectedItemPosition(position);
    }

    public int getSelectedYear() {
        return getCurrentYear();
    }

    /** The year at the wheel's current position. */
    public int getCurrentYear() {
        // The item goes through its string form, so years held as Integers or as strings both
        // parse.
        return Integer.parseInt(String.valueOf(getData().get(getCurrentItemPosition())));
    }
}
