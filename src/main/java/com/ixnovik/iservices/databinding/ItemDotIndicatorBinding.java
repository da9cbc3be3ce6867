/*
 * Exposes the item_dot_indicator layout, whose only exposed view is the FrameLayout itemContainer,
 * through static inflate and bind factories. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the overloads that take a component. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDotIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemContainer;

  public ItemDotIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemContainer) {
    // The local field count passed here tells the base class how many observed fields to track;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, with no parent, so the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_dot_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a detached view whose layout parameters are not taken from
    // any parent.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_dot_indicator, null, false, component);
  }

  public static ItemDotIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDotIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The result is cast to this type using the
    // layout id.
    return (ItemDotIndicatorBinding)ViewDataBinding.bind(component, view, com.ixnovik.iservices.R.layout.item_dot_indicator);
  }
}
