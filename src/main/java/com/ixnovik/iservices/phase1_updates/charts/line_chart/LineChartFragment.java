/*
 * Fragment that takes a single-series line chart from its view binding and styles the axes, limit
 * lines and tap marker once in initUI. It then redraws whenever a caller passes chart models plus
 * axis label arrays. initUI must run before either updateChartData overload, because both read the
 * axis, formatter and marker fields that initLineChartView fills. Each update resizes the axes to
 * the label counts and hands the labels to the formatters. It then converts models to entries and
 * either refills the first dataset or builds a styled one on the first call.
 */
package com.ixnovik.iservices.phase1_updates.charts.line_chart;

import android.graphics.DashPathEffect;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment;
import com.ixnovik.iservices.databinding.FragmentLineChartBinding;
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter;
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.DayXAxisValueFormatter;
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.TimeYAxisValueFormatter;
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.XYMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Shows a {@link LineChart} with dynamic data.
 */
public class LineChartFragment extends DTCBaseFragment<FragmentLineChartBinding> implements
        OnChartValueSelectedListener {

    public FragmentLineChartBinding getLineChartBinding() {
        return getBinding();
    }

    public LineChart chart;
    public YAxis leftAxis;
    public XAxis xAxis;
    public TimeYAxisValueFormatter yFormatter;
    public DayXAxisValueFormatter xDaysFormatter;
    public XYMarkerView mv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_line_chart;
    }

    @Override
    public void initUI(@Nullable Bundle savedInstanceState) {
        // chart must be assigned first, because initLineChartView uses it on almost every line.
        this.chart = getBinding().lineChart;
        initLineChartView();
    }

    /**
     * Neither argument is stored; the fragment is returned with no arguments bundle.
     */
    public static LineChartFragment newInstance(String time, String status) {
        LineChartFragment fragment = new LineChartFragment();
        return fragment;
    }


    private void initLineChartView() {
        // custom axis value formatters
        xDaysFormatter = new DayXAxisValueFormatter(chart);
        // Both formatters get the chart so they can work against it; the same yFormatter instance
        // is later shared with the marker.
        yFormatter = new TimeYAxisValueFormatter(chart);
        // disable description text
        chart.getDescription().setEnabled(false);
        // hide the legend
        chart.getLegend().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        // set listeners
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);

        // enable scaling and dragging
        chart.setScaleEnabled(true);

        // force pinch zoom along both axis
        chart.setPinchZoom(true);
        chart.setNoDataText("");
        // This later call turns scaling back off, so the earlier setScaleEnabled(true) does not
        // last.
        chart.setScaleEnabled(false);
        {   // // X-Axis Style // //
            xAxis = chart.getXAxis();
            // vertical grid lines
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            // A granularity of 1 keeps x label steps whole, so labels fall only on integer x
            // values.
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(0f);
            xAxis.setDrawLabels(true);
            xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            xAxis.setValueFormatter(xDaysFormatter);
        }
        {   // // Y-Axis Style // //
            leftAxis = chart.getAxisLeft();

            // disable dual axis (only use LEFT axis)
            chart.getAxisRight().setEnabled(false);

            // horizontal grid lines
            leftAxis.enableGridDashedLine(10f, 10f, 0f);

            // This fixed range of −50 to 200 holds until updateChartData sets the minimum to 0;
            // only the three-argument overload also replaces the 200 maximum.
            leftAxis.setAxisMaximum(200f);
            leftAxis.setAxisMinimum(-50f);

            // Seven labels, not forced, so the chart may pick a nearby count to get even steps.
            leftAxis.setLabelCount(7, false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            leftAxis.setGranularity(1f);
            leftAxis.setDrawLabels(true);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            leftAxis.setValueFormatter(yFormatter);
        }
        // createLimitLines reads leftAxis and xAxis, so it must follow both style blocks.
        createLimitLines();

        mv = new XYMarkerView(getContext());
        // The marker needs the chart view so it can keep its popup inside the chart's bounds.
        mv.setChartView(chart);
        chart.setMarker(mv);

        // A 1500 ms reveal animation along the x direction.
        chart.animateX(1500);
    }

    private void createLimitLines() {
        LimitLine ll1 = new LimitLine(9, "Index 10");// index, label
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);
        // Horizontal line at y = 150 on the left axis; it is visible only while the axis maximum
        // is above 150.
        LimitLine ll2 = new LimitLine(150f, "Upper Limit");
        ll2.setLineWidth(4f);
        ll2.enableDashedLine(10f, 10f, 0f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.setTextSize(10f);
        // At y = −30 this line lies below the visible range once updateChartData moves the axis
        // minimum to 0.
        LimitLine ll3 = new LimitLine(-30f, "Lower Limit");
        ll3.setLineWidth(4f);
        ll3.enableDashedLine(10f, 10f, 0f);
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll3.setTextSize(10f);
        // Limit lines are drawn under the data line so they never cover points.
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // add limit lines
        leftAxis.addLimitLine(ll2);
        leftAxis.addLimitLine(ll3);
    }

    /**
     * Keeps exactly one dataset on the chart: later calls swap its values, and the first call
     * creates and styles it.
     */
    private void updateData(ArrayList<Entry> values) {
        LineDataSet set1;

        // The reuse path runs when data with at least one dataset already exists; index 0 is
        // assumed to be a LineDataSet.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {

            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            // Each level recalculates its min/max in turn, from the dataset up to the chart;
            // skipping chart.notifyDataSetChanged would leave the axes sized for the old values.
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            set1.setDrawIcons(false);
            // white lines and points
            set1.setColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            // line thickness and point size
            set1.setLineWidth(2f);
            set1.setCircleRadius(6f);

            // draw points as circles with a hole
            set1.setDrawCircleHole(true);
            // A light red hole inside the white 6 px circle leaves a 2 px white ring around each
            // point.
            set1.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.light_red));
            set1.setCircleHoleRadius(4f);

            // customize legend entry

            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);

            // text size of values

            set1.setValueTextSize(9f);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // Point values are not drawn on the line; the marker shows a value when it is tapped.
            set1.setDrawValues(false);

            // Wrapping the single set in a list lets LineData accept it.
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
        }
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Two-argument overload: it labels only the x axis and leaves the y maximum at 200 from
     * initialisation.
     */
    public void updateChartData(List<AttendenceChartPresenter.ChartModel> chartArray, String[] xAxis) {
        // With n labels the x range is 0 to n−1; for example, seven day labels give x from 0 to 6
        // with a label count of 6.
        this.xAxis.setLabelCount(xAxis.length - 1);
        this.xAxis.setAxisMinimum(0);
        this.xAxis.setAxisMaximum(xAxis.length - 1);
        this.leftAxis.setAxisMinimum(0);


        xDaysFormatter.setLabels(xAxis);
        // The marker formats through the axis's y formatter, so an empty formatted value hides the
        // popup.
        mv.setYFormatterValue(yFormatter);


        ArrayList<Entry> values = new ArrayList<>();
        // Each model becomes one entry at (x, y), in the order given.
        for (AttendenceChartPresenter.ChartModel model : chartArray) {
            float val = model.y;
            values.add(new Entry(model.x, val));
        }
        updateData(values);
    }
    public void updateChartData(List<AttendenceChartPresenter.ChartModel> chartArray, String[] xAxis,String[] yAxis) {
        this.xAxis.setLabelCount(xAxis.length - 1);
        this.xAxis.setAxisMinimum(0);
        this.xAxis.setAxisMaximum(xAxis.length - 1);
        // With m y labels the y range becomes 0 to m−1; for example, five labels give 0 to 4 with
        // a label count of 4.
        this.leftAxis.setLabelCount(yAxis.length - 1);
        this.leftAxis.setAxisMinimum(0);
        this.leftAxis.setAxisMaximum(yAxis.length - 1);

        xDaysFormatter.setLabels(xAxis);
        // Both formatters receive their labels before the data is updated, so the first redraw
        // already uses them.
        yFormatter.setLabels(yAxis);
        mv.setYFormatterValue(yFormatter);


        ArrayList<Entry> values = new ArrayList<>();
        for (AttendenceChartPresenter.ChartModel model : chartArray) {
            float val = model.y;
            values.add(new Entry(model.x, val));
        }
        updateData(values);
    }

}
