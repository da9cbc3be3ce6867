/*
 * Declares typed access to a layout holding a Button and two TextViews, with no variables. The
 * subclass supplies the views in the order Button, labelTV, valueTV. inflate builds the views and
 * binding from a LayoutInflater, and bind wraps a view already inflated from this layout, both
 * using the default DataBindingComponent.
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
 * Binding of R.layout.item_request_group_child.
 */
public abstract class ItemRequestGroupChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelRequestBtn;

  @NonNull
  public final android.widget.TextView labelTV;

  @NonNull
  public final android.widget.TextView valueTV;

  /**
   * Parameter order is the Button first, then labelTV and valueTV. It differs from the slot order
   * in the subclass, so the casts there must follow this order.
   */
  protected ItemRequestGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelRequestBtn,
      android.widget.TextView labelTV,
      android.widget.TextView valueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRequestBtn = cancelRequestBtn;
    this.labelTV = labelTV;
    this.valueTV = valueTV;
  }

  @NonNull
  public static ItemRequestGroupChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRequestGroupChildBinding>inflateInternal(inflater, R.layout.item_request_group_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRequestGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRequestGroupChildBinding bind(@NonNull View view) {
    return (ItemRequestGroupChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_request_group_child);
  }
}
