/*
 * Abstract binding for the details_activity layout. It exposes a header TextView and a FrameLayout
 * as final public fields, set once by the constructor from views the subclass pulls out of the
 * layout. It declares no bindable variables. The static factories either inflate
 * R.layout.details_activity or wrap an existing view, default the component from DataBindingUtil
 * when none is given, and cast the library's result to this type.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class DetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailsFrag;

  @NonNull
  public final TextView tvHeader;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass here passes 0.
   */
  public DetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailsFrag, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsFrag = detailsFrag;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot arguments act as in LayoutInflater.inflate, so true adds the new
    // view to root.
    return (DetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_activity, null, false, component);
  }

  /**
   * Use this for a view already inflated from details_activity; it takes the default component.
   */
  public static DetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsActivityBinding)ViewDataBinding.bind(component, view, R.layout.details_activity);
  }
}
