/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
