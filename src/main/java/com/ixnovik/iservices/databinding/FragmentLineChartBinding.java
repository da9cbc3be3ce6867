/*
 * Exposes the LineChart of the chart layout, with factories that inflate the layout or attach to a
 * view that already holds it. The layout has no variables, so the binding only hands out the
 * chart. Its data and styling are set outside this class.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

/**
 * Binding of R.layout.fragment_line_chart.
 */
public abstract class FragmentLineChartBinding extends ViewDataBinding {
  /**
   * Chart view; nothing here gives it data.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  protected FragmentLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  @NonNull
  public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes the parent's layout params without
    // being added to it.
    return ViewDataBinding.<FragmentLineChartBinding>inflateInternal(inflater, R.layout.fragment_line_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentLineChartBinding bind(@NonNull View view) {
    // Attaches to an already inflated chart layout.
    return (FragmentLineChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_line_chart);
  }
}
