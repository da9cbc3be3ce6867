/*
 * Exposes the outer and inner frames and the total TextView of the mileage layout, plus a bindable
 * total string. Callers inflate or bind the layout, then pass a string to setTotalAmount. The
 * subclass writes that string into totalAmountTV. mileageContent has no bound expression and is
 * left for the caller to fill.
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
 * Binding of R.layout.fragment_mileage_amount: the total above the mileage chart.
 */
public abstract class FragmentMileageAmountBinding extends ViewDataBinding {
  /**
   * Root frame of the layout.
   */
  @NonNull
  public final android.widget.FrameLayout mileageContainer;

  /**
   * Inner frame that nothing here fills.
   */
  @NonNull
  public final android.widget.FrameLayout mileageContent;

  /**
   * TextView that displays mTotalAmount.
   */
  @NonNull
  public final android.widget.TextView totalAmountTV;

  /**
   * Last value given to setTotalAmount, or null until then; it is shown exactly as given, with no
   * formatting.
   */
  @Bindable
  protected String mTotalAmount;

  protected FragmentMileageAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mileageContainer,
      android.widget.FrameLayout mileageContent,
      android.widget.TextView totalAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mileageContainer = mileageContainer;
    this.mileageContent = mileageContent;
    this.totalAmountTV = totalAmountTV;
  }

  /**
   * The subclass stores the string and schedules a pass that displays it.
   */
  public abstract void setTotalAmount(@Nullable String totalAmount);

  @Nullable
  public String getTotalAmount() {
    return mTotalAmount;
  }

  @NonNull
  public static FragmentMileageAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params apply without the root
    // being added to it.
    return ViewDataBinding.<FragmentMileageAmountBinding>inflateInternal(inflater, R.layout.fragment_mileage_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMileageAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentMileageAmountBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout.
    return (FragmentMileageAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mileage_amount);
  }
}
