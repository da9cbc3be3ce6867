/*
 * Exposes the outer and inner frames and the total TextView of the revenue layout, plus a bindable
 * total string. Callers inflate or bind the layout, then give a string to setTotalAmount, which
 * the subclass writes into totalAmountTV. revenueConent has no bound expression and is left for
 * the caller to fill.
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
 * Binding of R.layout.fragment_revenue_amount: the total above the revenue chart.
 */
public abstract class FragmentRevenueAmountBinding extends ViewDataBinding {
  /**
   * Inner frame that nothing here fills.
   */
  @NonNull
  public final android.widget.FrameLayout revenueConent;

  /**
   * Root frame of the layout.
   */
  @NonNull
  public final android.widget.FrameLayout revenueContainer;

  /**
   * TextView that displays mTotalAmount.
   */
  @NonNull
  public final android.widget.TextView totalAmountTV;

  /**
   * Last value passed to setTotalAmount, or null before any call; it is displayed unformatted.
   */
  @Bindable
  protected String mTotalAmount;

  protected FragmentRevenueAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout revenueConent,
      android.widget.FrameLayout revenueContainer,
      android.widget.TextView totalAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revenueConent = revenueConent;
    this.revenueContainer = revenueContainer;
    this.totalAmountTV = totalAmountTV;
  }

  /**
   * The subclass stores the string and schedules a pass that puts it in the TextView.
   */
  public abstract void setTotalAmount(@Nullable String totalAmount);

  @Nullable
  public String getTotalAmount() {
    return mTotalAmount;
  }

  @NonNull
  public static FragmentRevenueAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes the parent's layout params without
    // being added to it.
    return ViewDataBinding.<FragmentRevenueAmountBinding>inflateInternal(inflater, R.layout.fragment_revenue_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRevenueAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentRevenueAmountBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout.
    return (FragmentRevenueAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_revenue_amount);
  }
}
