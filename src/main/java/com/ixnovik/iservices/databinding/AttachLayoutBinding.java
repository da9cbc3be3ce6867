/*
 * Typed view holder for attach_layout, with the same four views as attach_item but no bindable
 * variable, so it only inflates or wraps the layout and exposes its views. Every inflate overload
 * ends in inflateInternal with R.layout.attach_layout, using DataBindingUtil's default component
 * when none is given. The bind overloads wrap a view already inflated from that layout.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class AttachLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmenIV;

  @NonNull
  public final ConstraintLayout attachmentOneLayout;

  @NonNull
  public final TextView filenameTV;

  @NonNull
  public final ImageView thumbIV;

  /**
   * The views are passed in already found; with no variables, nothing else is stored.
   */
  public AttachLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmenIV, ConstraintLayout attachmentOneLayout, TextView filenameTV,
      ImageView thumbIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmenIV = attachmenIV;
    this.attachmentOneLayout = attachmentOneLayout;
    this.filenameTV = filenameTV;
    this.thumbIV = thumbIV;
  }

  @NonNull
  public static AttachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view.
   */
  @NonNull
  public static AttachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachLayoutBinding>inflateInternal(inflater, R.layout.attach_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachLayoutBinding>inflateInternal(inflater, R.layout.attach_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from attach_layout, using the default component.
   */
  public static AttachLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachLayoutBinding)bind(component, view, R.layout.attach_layout);
  }
}
