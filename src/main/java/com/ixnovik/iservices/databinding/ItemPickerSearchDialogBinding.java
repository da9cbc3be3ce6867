/*
 * Abstract binding for a picker search dialog row, carrying one bindable DialogPickerModel item
 * and static factories for R.layout.item_picker_search_dialog. No views are exposed as fields, so
 * the concrete subclass keeps its own references. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the component-taking overloads.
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
import com.ixnovik.iservices.customization.utils.DialogPickerModel;

public abstract class ItemPickerSearchDialogBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; getItem returns it unchanged, null until set.
   */
  @Bindable
  public DialogPickerModel mItem;

  /**
   * With no view arguments, only the component, the root and the observable field count reach
   * ViewDataBinding.
   */
  public ItemPickerSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DialogPickerModel Item);

  @Nullable
  public DialogPickerModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPickerSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickerSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPickerSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickerSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_picker_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPickerSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_picker_search_dialog, null, false, component);
  }

  @Deprecated
  public static ItemPickerSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_picker_search_dialog.
    return (ItemPickerSearchDialogBinding)bind(component, view, R.layout.item_picker_search_dialog);
  }
}
