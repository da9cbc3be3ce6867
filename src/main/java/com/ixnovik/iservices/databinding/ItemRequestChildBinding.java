/*
 * Abstract binding for a row made of a label view and a value view, each paired with a bindable
 * string of the same name. The concrete subclass implements setLabel and setValue, and the getters
 * return the stored strings. Static factories inflate R.layout.item_request_child or bind an
 * existing view of it. The short overloads pass DataBindingUtil's default component to the
 * component-taking overloads.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class ItemRequestChildBinding extends ViewDataBinding {
  /**
   * label and value are the views, while mLabel and mValue hold the strings meant for them.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Null until a subclass setter stores a value.
   */
  @Bindable
  public String mLabel;

  @Bindable
  public String mValue;

  /**
   * Stores the two view references. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields watched.
   */
  public ItemRequestChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ItemRequestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRequestChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRequestChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_request_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRequestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_request_child, null, false, component);
  }

  @Deprecated
  public static ItemRequestChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_request_child.
    return (ItemRequestChildBinding)bind(component, view, R.layout.item_request_child);
  }
}
