/*
 * Abstract base for the cancel button layout binding. It holds the bindable click listener and
 * offers static factories. The inflate overloads without a component fill in DataBindingUtil's
 * default component and go through inflateInternal with R.layout.cancel_button_layout, and the
 * bind overloads wrap a view that is already inflated in the same way. Subclasses supply the
 * setter so that a change is flagged and rebound, while the getter just returns the field.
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

public abstract class CancelButtonLayoutBinding extends ViewDataBinding {
  public CancelButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the listener and schedule a rebind, so writing the public field directly
   * skips the change notification.
   */
  public abstract void setOnCancelClickListener(@Nullable View.OnClickListener onCancelClickListener);

  @Nullable
  public View.OnClickListener getOnCancelClickListener() {
    return onCancelClickListener;
  }

  @Bindable
  public View.OnClickListener onCancelClickListener;

  @NonNull
  public static CancelButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding the library builds for this layout id extends this class.
    return (CancelButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cancel_button_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CancelButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view unattached and without parent layout
    // params.
    return (CancelButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cancel_button_layout, null, false, component);
  }

  public static CancelButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and passes the layout id so the library can
    // pick the matching binding class.
    return (CancelButtonLayoutBinding)ViewDataBinding.bind(component, view, R.layout.cancel_button_layout);
  }
}
