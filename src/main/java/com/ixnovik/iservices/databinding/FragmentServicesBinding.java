/*
 * Exposes a horizontal scroller and a LinearLayout from the services layout, with factories that
 * inflate the layout or attach to a view that already holds it. No variables are declared, so the
 * binding only hands out the two views. Nothing here adds sections to the strip or moves the
 * scroller.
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
 * Binding of R.layout.fragment_services: the strip of service sections and its scroller.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {
  /**
   * Row meant to receive the section views.
   */
  @NonNull
  public final android.widget.LinearLayout sectionLayout;

  /**
   * Horizontal scroller for the section row.
   */
  @NonNull
  public final android.widget.HorizontalScrollView sectionLayoutScrol;

  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout sectionLayout,
      android.widget.HorizontalScrollView sectionLayoutScrol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.sectionLayoutScrol = sectionLayoutScrol;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params apply without the root
    // being added to it.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating one.
    return (FragmentServicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_services);
  }
}
