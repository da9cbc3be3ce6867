/*
 * Declares the binding for item_list_child_expandable, exposing the LinearLayout list. There are
 * no bindable variables. The static inflate and bind factories resolve this layout id through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListChildExpandableBinding extends ViewDataBinding {
  /**
   * The view with id list, mapped at binding slot 1. Its root is a separate view.
   */
  @NonNull
  public final LinearLayout list;

  public ItemListChildExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout list) {
    super(_bindingComponent, _root, _localFieldCount);
    // The base constructor takes the local field count; the subclass passes 0 because nothing is
    // observed.
    this.list = list;
  }

  @NonNull
  public static ItemListChildExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListChildExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListChildExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_list_child_expandable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListChildExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_list_child_expandable, null, false, component);
  }

  public static ItemListChildExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListChildExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (ItemListChildExpandableBinding)ViewDataBinding.bind(component, view, com.ixnovik.iservices.R.layout.item_list_child_expandable);
  }
}
