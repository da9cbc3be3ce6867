/*
 * Declares the binding for item_list_group_expandable. It exposes four views and three bindable
 * strings: status, subTitle and title. The subclass implements the abstract setters, and the
 * getters return the stored fields. Parent bindings such as the group rows call these setters and
 * then execute this binding. The static inflate and bind factories resolve this layout id through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListGroupExpandableBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceStatusTV;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView requestNameTV;

  @NonNull
  public final TextView requestNum;

  /**
   * Holds the last value passed to setStatus. It is null until a value is set or after null is
   * passed.
   */
  @Bindable
  public String mStatus;

  /**
   * Holds the last value passed to setSubTitle, and may be null.
   */
  @Bindable
  public String mSubTitle;

  /**
   * Holds the last value passed to setTitle, and may be null.
   */
  @Bindable
  public String mTitle;

  public ItemListGroupExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attendanceStatusTV, ConstraintLayout itemContainer,
      TextView requestNameTV, TextView requestNum) {
    // The local field count comes from the subclass and decides how many observed fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceStatusTV = attendanceStatusTV;
    this.itemContainer = itemContainer;
    this.requestNameTV = requestNameTV;
    this.requestNum = requestNum;
  }

  /**
   * Implementations store the value and request a rebind. The view text changes only when bindings
   * execute.
   */
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    // Returns the stored field directly, with no view read.
    return mStatus;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemListGroupExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_list_group_expandable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_list_group_expandable, null, false, component);
  }

  public static ItemListGroupExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGroupExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (ItemListGroupExpandableBinding)ViewDataBinding.bind(component, view, com.ixnovik.iservices.R.layout.item_list_group_expandable);
  }
}
