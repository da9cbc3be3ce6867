/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps the data it is given and draws it plainly: each data set as a polyline with its points, the x labels
 * of the axis formatter under it, and the y axis limit lines. A tap selects the nearest entry.
 */
public class LineChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mListener;
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { mListener = listener; }
    /**
     * These three calls do nothing in this stub, whereas MPAndroidChart's LineChart draws a grid
     * background and lets the user scale and pinch-zoom.
     */
    public void setDrawGridBackground(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    /**
     * This only redraws; MPAndroidChart animates the line in along the x axis over the given
     * duration.
     */
    public void animateX(int durationMillis) { invalidate(); }
    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    private float[] range() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(mXAxis.getAxisMinimum())) minX = mXAxis.getAxisMinimum();
        if (!Float.isNaN(mXAxis.getAxisMaximum())) maxX = mXAxis.getAxisMaximum();
        if (!Float.isNaN(mAxisLeft.getAxisMinimum())) minY = mAxisLeft.getAxisMinimum();
        if (!Float.isNaN(mAxisLeft.getAxisMaximum())) maxY = mAxisLeft.getAxisMaximum();
        return new float[] {minX, maxX == minX ? minX + 1 : maxX, minY, maxY == minY ? minY + 1 : maxY};
    }

    private float px(float x, float[] r) {
        return getPaddingLeft() + 40 + (x - r[0]) / (r[1] - r[0]) * (getWidth() - getPaddingLeft() - getPaddingRight() - 60);
    }

    private float py(float y, float[] r) {
        return getHeight() - getPaddingBottom() - 30 - (y - r[2]) / (r[3] - r[2]) * (getHeight() - getPaddingTop() - getPaddingBottom() - 50);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
        if (mData == null || mData.getDataSetCount() == 0) {
            mPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(mNoDataText, getWidth() / 4f, getHeight() / 2f, mPaint);
            return;
        }
        float[] r = range();
        // Only the left axis's limit lines are drawn, solid and coloured with the label's text
        // colour. The right axis, description and legend are kept but never drawn.
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            mPaint.setColor(line.getTextColor());
            mPaint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(px(r[0], r), py(line.getLimit(), r), px(r[1], r), py(line.getLimit(), r), mPaint);
        }
        mPaint.setColor(mXAxis.getTextColor());
        for (float x = r[0]; x <= r[1]; x += 1) {
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), px(x, r), getHeight() - 8, mPaint);
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(3);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i > 0) {
                    Entry p = set.getEntryForIndex(i - 1);
                    canvas.drawLine(px(p.getX(), r), py(p.getY(), r), px(e.getX(), r), py(e.getY(), r), mPaint);
                }
                canvas.drawCircle(px(e.getX(), r), py(e.getY(), r), 6, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSetCount() == 0 || event.getAction() != MotionEvent.ACTION_UP) {
            return mTouchEnabled;
        }
        float[] r = range();
        Entry nearest = null;
        int nearestSet = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(px(e.getX(), r) - event.getX()) < Math.abs(px(nearest.getX(), r) - event.getX())) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null) {
            if (mListener != null) mListener.onNothingSelected();
            return true;
        }
        // The nearest entry is chosen by screen x distance alone, over every data set. The marker
        // is refreshed but never drawn.
        Highlight highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        if (mMarker != null) mMarker.refreshContent(nearest, highlight);
        if (mListener != null) mListener.onValueSelected(nearest, highlight);
        return true;
    }
}
