/*
 * Exposes the content frame and the floating action button of the float-button layout. Factories
 * either inflate the layout or attach to a view that already holds it. No variables are declared,
 * so the binding only hands out these two views, and their parent frame stays private to the
 * subclass.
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
 * Binding of R.layout.fragment_float_btn.
 */
public abstract class FragmentFloatBtnBinding extends ViewDataBinding {
  /**
   * Floating action button; nothing here sets its click handling.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  /**
   * Frame meant to hold content, separate from the root frame.
   */
  @NonNull
  public final android.widget.FrameLayout floatContent;

  protected FragmentFloatBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.FrameLayout floatContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.floatContent = floatContent;
  }

  @NonNull
  public static FragmentFloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params apply without the root
    // being added.
    return ViewDataBinding.<FragmentFloatBtnBinding>inflateInternal(inflater, R.layout.fragment_float_btn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentFloatBtnBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout.
    return (FragmentFloatBtnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_float_btn);
  }
}
