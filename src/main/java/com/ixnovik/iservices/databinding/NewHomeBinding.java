/*
 * Typed view holder for the new_home layout: a content FrameLayout, a BottomNavigationView and a
 * LinearLayout of four tab rows, each exposed as a final field. The static inflate and bind
 * factories all pass R.layout.new_home to the ViewDataBinding helpers and cast the result, so they
 * only work for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NewHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final LinearLayout bottomTabs;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llServices;

  /**
   * Receives views that the subclass has already located; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public NewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomBar, LinearLayout bottomTabs, FrameLayout container,
      LinearLayout llCheckIn, LinearLayout llFav, LinearLayout llHome, LinearLayout llServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomTabs = bottomTabs;
    this.container = container;
    this.llCheckIn = llCheckIn;
    this.llFav = llFav;
    this.llHome = llHome;
    this.llServices = llServices;
  }

  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the layout id resolves to a NewHomeBinding subclass.
    return (NewHomeBinding)inflateInternal(inflater, R.layout.new_home, null, false, component);
  }

  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the parent supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (NewHomeBinding)inflateInternal(inflater, R.layout.new_home, root, attachToRoot, component);
  }

  public static NewHomeBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from new_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewHomeBinding)bind(component, view, R.layout.new_home);
  }
}
