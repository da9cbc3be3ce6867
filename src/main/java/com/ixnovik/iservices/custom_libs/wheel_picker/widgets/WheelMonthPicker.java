/*
 * Presents months as positions 0 to 11 and converts them to 1-based months on the way in and out.
 */
package com.ixnovik.iservices.custom_libs.wheel_picker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnovik.iservices.custom_libs.wheel_picker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/** A month wheel: months 1 to 12 unless other labels (names, quarters) are set with setData. */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Months 1 to 12 sit at positions 0 to 11, so setSelectedMonth(3) selects position 2. With
        // other labels set, getSelectedMonth still returns the position plus one.
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++)
            months.add(month);
        setData(months);
    }

    /** month is 1-based. */
    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1);
    }

    /** The selected month, 1-based. */
    public int getSelectedMonth() {
        return getCurrentItemPosition() + 1;
    }
}
