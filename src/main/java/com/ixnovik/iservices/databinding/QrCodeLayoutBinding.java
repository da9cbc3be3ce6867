/*
 * Typed view holder for the qr_code_layout layout, exposing its ImageView as ivQrcode. The static
 * factories pass R.layout.qr_code_layout to the ViewDataBinding helpers and cast the result, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class QrCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking; the image view arrives
   * already located by the subclass.
   */
  public QrCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
  }

  @NonNull
  public static QrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a QrCodeLayoutBinding subclass.
    return (QrCodeLayoutBinding)inflateInternal(inflater, R.layout.qr_code_layout, null, false, component);
  }

  @NonNull
  public static QrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply, and attachToRoot decides whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (QrCodeLayoutBinding)inflateInternal(inflater, R.layout.qr_code_layout, root, attachToRoot, component);
  }

  public static QrCodeLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from qr_code_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QrCodeLayoutBinding)bind(component, view, R.layout.qr_code_layout);
  }
}
