/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** An axis: its range (NaN until set: the data's own range is used), labels and limit lines. */
public abstract class AxisBase extends ComponentBase {
    protected float mAxisMinimum = Float.NaN;
    protected float mAxisMaximum = Float.NaN;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected boolean mDrawLabels = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLimitLinesBehindData;
    protected ValueFormatter mValueFormatter;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public void setLabelCount(int count) { mLabelCount = count; }
    /**
     * The force flag is ignored. Granularity, label count and the grid and axis line switches are
     * stored only, and no chart here reads them.
     */
    public void setLabelCount(int count, boolean force) { mLabelCount = count; }
    public int getLabelCount() { return mLabelCount; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    /**
     * Unlike MPAndroidChart, this draws nothing dashed.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { }
    public void setDrawLimitLinesBehindData(boolean behind) { mDrawLimitLinesBehindData = behind; }
    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() { };
        }
        return mValueFormatter;
    }
}
