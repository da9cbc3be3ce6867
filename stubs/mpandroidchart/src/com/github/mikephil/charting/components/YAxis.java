/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f;

    public void setPosition(YAxisLabelPosition position) { mPosition = position; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    /**
     * Not read by either chart: BarChart always adds a fixed 10% headroom above the highest bar.
     */
    public void setSpaceTop(float percent) { mSpaceTop = percent; }
    public float getSpaceTop() { return mSpaceTop; }
}
