/*
 * Typed view holder for the qr_code_activity layout, whose single exposed view is the FrameLayout
 * qrContainer. Every static factory passes R.layout.qr_code_activity to the ViewDataBinding
 * helpers and casts the result, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class QrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout qrContainer;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking; the view arrives
   * already located by the subclass.
   */
  public QrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout qrContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrContainer = qrContainer;
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a QrCodeActivityBinding subclass.
    return (QrCodeActivityBinding)inflateInternal(inflater, R.layout.qr_code_activity, null, false, component);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply, and attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (QrCodeActivityBinding)inflateInternal(inflater, R.layout.qr_code_activity, root, attachToRoot, component);
  }

  public static QrCodeActivityBinding bind(@NonNull View view) {
    // The view must have been inflated from qr_code_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QrCodeActivityBinding)bind(component, view, R.layout.qr_code_activity);
  }
}
