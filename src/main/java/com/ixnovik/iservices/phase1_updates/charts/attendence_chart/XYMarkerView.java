/*
 * Chart marker popup that shows the y value of the highlighted entry in a text view inflated from
 * a layout. With no y formatter set, it shows the value cut to an int. With a formatter set, it
 * shows the formatter's text and hides the whole container when that text is empty. getOffset
 * places the popup centred above the touched point.
 */
package com.ixnovik.iservices.phase1_updates.charts.attendence_chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnovik.iservices.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    public final TextView tvContent;
    public final DecimalFormat format;
    public final View markerContainer;

    public XYMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);

        tvContent = findViewById(R.id.tvContent);
        markerContainer = findViewById(R.id.markerContainer);
        format = new DecimalFormat("###.0");
    }

    public ValueFormatter getYFormatterValue() {
        return YFormatterValue;
    }

    public void setYFormatterValue(ValueFormatter YFormatterValue) {
        this.YFormatterValue = YFormatterValue;
    }

    public ValueFormatter YFormatterValue;

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (YFormatterValue == null) {
            // The int cast truncates toward zero, so 7.9 shows as 7 and -2.5 shows as -2.
            tvContent.setText(String.valueOf((int) e.getY()));
        } else {
            // Joining with "" turns a null formatter result into the text "null", so only an empty
            // result hides the container.
            String text = "" + YFormatterValue.getFormattedValue(e.getY());
            if (text != null && !text.isEmpty()) {
                markerContainer.setVisibility(VISIBLE);
                tvContent.setText(text);
            } else
                markerContainer.setVisibility(GONE);


        }

        // The superclass call lets MarkerView measure and lay out the updated view before it is
        // drawn.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half-width and a negative full height put the marker's bottom centre on the
        // point; for example, a 120x60 view is drawn 60 px left and 60 px up.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
