/*
 * Abstract binding for the dots_indicator layout. It exposes the root ConstraintLayout and an
 * inner LinearLayout container as final public fields, both set once by the constructor. It has no
 * bindable variables. The static inflate overloads call inflateInternal with
 * R.layout.dots_indicator, and the bind overloads wrap a view that is already inflated. When no
 * component is given, the overloads use DataBindingUtil's default, and the library's result is
 * cast to this type.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class DotsIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemCL;

  @NonNull
  public final LinearLayout itemsContainer;

  /**
   * The subclass passes the root view as itemCL, so itemCL and the binding's root are the same
   * view.
   */
  public DotsIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCL, LinearLayout itemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCL = itemCL;
    this.itemsContainer = itemsContainer;
  }

  @NonNull
  public static DotsIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DotsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotsIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the view takes its layout params from root
    // but is not added to it.
    return (DotsIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dots_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DotsIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DotsIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dots_indicator, null, false, component);
  }

  public static DotsIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DotsIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dots_indicator so that the library returns a binding this cast
    // accepts.
    return (DotsIndicatorBinding)ViewDataBinding.bind(component, view, R.layout.dots_indicator);
  }
}
