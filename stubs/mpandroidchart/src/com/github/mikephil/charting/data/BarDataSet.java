/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** The bars of one data set: their entries, colours (used in turn) and the formatter of the values over them. */
public class BarDataSet {
    private final List<BarEntry> mValues;
    private final String mLabel;
    private int[] mColors = {0xFF1565C0};
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = 0xFF000000;

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
    }

    public List<BarEntry> getValues() { return mValues; }
    public String getLabel() { return mLabel; }
    public void setColors(int... colors) { if (colors != null && colors.length > 0) mColors = colors; }
    public int getColor(int index) { return mColors[index % mColors.length]; }
    /** Null: no value is drawn over the bars. */
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    /**
     * This returns null when no formatter is set, so no value text is drawn. MPAndroidChart's data
     * sets fall back to a default formatter instead.
     */
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    public int getValueTextColor() { return mValueTextColor; }
}
