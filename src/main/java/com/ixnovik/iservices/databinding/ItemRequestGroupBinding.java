/*
 * Declares typed access to a layout with three TextViews and no variables; the subclass fills the
 * named fields from its view slots. The inflate overloads create the views and binding together
 * from a LayoutInflater, and bind wraps a view already inflated from this layout. All of them use
 * the default DataBindingComponent.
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
 * Binding of R.layout.item_request_group.
 */
public abstract class ItemRequestGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView requestNameTV;

  @NonNull
  public final android.widget.TextView requestNum;

  @NonNull
  public final android.widget.TextView requestStatusTV;

  protected ItemRequestGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView requestNameTV,
      android.widget.TextView requestNum,
      android.widget.TextView requestStatusTV) {
    // The field count is how many observable objects the subclass tracks; its implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.requestNameTV = requestNameTV;
    this.requestNum = requestNum;
    this.requestStatusTV = requestStatusTV;
  }

  @NonNull
  public static ItemRequestGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRequestGroupBinding>inflateInternal(inflater, R.layout.item_request_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRequestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemRequestGroupBinding bind(@NonNull View view) {
    return (ItemRequestGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_request_group);
  }
}
