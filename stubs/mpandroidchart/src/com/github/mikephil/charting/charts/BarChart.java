/* Stand-in for the MPAndroidChart library, which no registry here serves: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Keeps the data it is given and draws it plainly: one bar per entry from the y axis minimum, the x labels of the
 * axis formatter under the bars, the y labels of the left axis formatter beside them, and the value formatter's
 * text over each bar.
 */
public class BarChart extends View {
    /**
     * Nothing here draws grid lines, an axis line or a right axis, unlike MPAndroidChart: only
     * bars and text labels.
     */
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;
    private String mNoDataText = "No chart data available.";

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public BarData getData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    /** {min x, max x, min y, max y}: the axes' bounds where set, else the data's (y from 0). */
    private float[] range() {
        float minX = 0, maxX = 1, minY = 0, maxY = 1;
        if (mData != null) {
            for (BarEntry e : mData.getDataSet().getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(mXAxis.getAxisMinimum())) minX = mXAxis.getAxisMinimum();
        if (!Float.isNaN(mXAxis.getAxisMaximum())) maxX = mXAxis.getAxisMaximum();
        if (!Float.isNaN(mAxisLeft.getAxisMinimum())) minY = mAxisLeft.getAxisMinimum();
        if (!Float.isNaN(mAxisLeft.getAxisMaximum())) maxY = mAxisLeft.getAxisMaximum();
        return new float[] {minX - 0.5f, maxX + 0.5f, minY, maxY <= minY ? minY + 1 : maxY * 1.1f};
    }

    private float px(float x, float[] r) {
        return 60 + (x - r[0]) / (r[1] - r[0]) * (getWidth() - 70);
    }

    private float py(float y, float[] r) {
        return getHeight() - 40 - (y - r[2]) / (r[3] - r[2]) * (getHeight() - 60);
    }

    private void text(Canvas canvas, String s, float x, float y) {
        for (String line : s.split("\n")) {
            canvas.drawText(line, x, y, mPaint);
            y += mPaint.getTextSize();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
        mPaint.setColor(mXAxis.getTextColor());
        if (mData == null || mData.getDataSet().getValues().isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 4f, getHeight() / 2f, mPaint);
            return;
        }
        float[] r = range();
        for (float x = r[0] + 0.5f; x < r[1]; x += 1) {
            text(canvas, mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), px(x, r) - 20, getHeight() - 28);
        }
        mPaint.setColor(mAxisLeft.getTextColor());
        float step = Math.max(1, (float) Math.ceil((r[3] - r[2]) / 5));
        for (float y = r[2]; y <= r[3]; y += step) {
            text(canvas, mAxisLeft.getValueFormatter().getAxisLabel(y, mAxisLeft), 2, py(y, r));
        }
        ValueFormatter values = mData.getDataSet().getValueFormatter();
        int i = 0;
        for (BarEntry e : mData.getDataSet().getValues()) {
            mPaint.setColor(mData.getDataSet().getColor(i++));
            // Each bar is 0.6 x units wide, a fixed width; MPAndroidChart's BarData defaults to
            // 0.85.
            canvas.drawRect(px(e.getX() - 0.3f, r), py(e.getY(), r), px(e.getX() + 0.3f, r), py(r[2], r), mPaint);
            if (values != null) {
                mPaint.setColor(mData.getDataSet().getValueTextColor());
                text(canvas, values.getFormattedValue(e.getY()), px(e.getX() - 0.3f, r), py(e.getY(), r) - 4);
            }
        }
    }
}
