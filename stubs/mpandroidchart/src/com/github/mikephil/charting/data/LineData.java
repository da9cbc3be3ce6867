/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public int getDataSetCount() { return mDataSets.size(); }
    public ILineDataSet getDataSetByIndex(int index) { return mDataSets.get(index); }
    /**
     * Does nothing here; the charts recompute their range on every draw.
     */
    public void notifyDataChanged() { }
}
