/*
 * Holds the check box and the hint variable of the check_box_layout layout, and gives static ways
 * to get a binding for it. The inflate overloads inflate that layout and return its binding, and
 * the bind overloads attach a binding to a view tree already inflated from it. Each short overload
 * fills in the default binding component and forwards to the deprecated overload that takes one.
 * setHint is abstract so the concrete binding can store the value and schedule a rebind, while
 * getHint only reads mHint.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;

public abstract class CheckBoxLayoutBinding extends ViewDataBinding {
  /**
   * Check box taken from the inflated layout and set once by the constructor.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Last value passed to setHint; getHint returns it and the binding pass writes it as the check
   * box text.
   */
  @Bindable
  public String mHint;

  public CheckBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckBoxLayoutBinding>inflateInternal(inflater, R.layout.check_box_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckBoxLayoutBinding>inflateInternal(inflater, R.layout.check_box_layout, null, false, component);
  }

  public static CheckBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckBoxLayoutBinding)bind(component, view, R.layout.check_box_layout);
  }
}
