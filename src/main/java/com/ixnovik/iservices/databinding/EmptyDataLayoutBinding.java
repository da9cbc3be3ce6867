/*
 * Abstract binding for the empty_data_layout layout, which carries one bindable String shown as a
 * message. The getter returns the field, while implementations of setText must store the value and
 * schedule a rebind so the view updates. The static factories either inflate
 * R.layout.empty_data_layout or wrap an existing view, and use DataBindingUtil's default component
 * when none is passed.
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

public abstract class EmptyDataLayoutBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  public EmptyDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations flag the change and request a rebind instead of setting the view at once.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the library's binding for this layout id extends this class.
    return (EmptyDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_data_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EmptyDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_data_layout, null, false, component);
  }

  public static EmptyDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing empty_data_layout view, using the given component in place of the default.
    return (EmptyDataLayoutBinding)ViewDataBinding.bind(component, view, R.layout.empty_data_layout);
  }
}
