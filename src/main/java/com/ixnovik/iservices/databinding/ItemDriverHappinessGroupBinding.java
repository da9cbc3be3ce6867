/*
 * Declares the binding for item_driver_happiness_group. It has an included
 * item_list_group_expandable binding and one bindable ItemDriverHappinessGroup model. The subclass
 * implements setModel, and getModel returns the stored field. The static inflate and bind
 * factories resolve this layout id through ViewDataBinding, falling back to DataBindingUtil's
 * default component when none is given.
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

import com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessGroup;

public abstract class ItemDriverHappinessGroupBinding extends ViewDataBinding {
  @NonNull
  public final ItemListGroupExpandableBinding itemListLayout;

  /**
   * Bindable field that holds the last model passed to setModel. It stays null until a model is
   * set.
   */
  @Bindable
  public ItemDriverHappinessGroup mModel;

  public ItemDriverHappinessGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemListGroupExpandableBinding itemListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemListLayout = itemListLayout;
    // Registers the included binding as contained in this one, so the included binding's rebind
    // requests are handled together with this binding's.
    setContainedBinding(this.itemListLayout);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The included views update
   * only later, in executeBindings.
   */
  public abstract void setModel(@Nullable ItemDriverHappinessGroup model);

  @Nullable
  public ItemDriverHappinessGroup getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDriverHappinessGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDriverHappinessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverHappinessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_driver_happiness_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDriverHappinessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no parent layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.item_driver_happiness_group, null, false, component);
  }

  public static ItemDriverHappinessGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverHappinessGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this binding type.
    return (ItemDriverHappinessGroupBinding)ViewDataBinding.bind(component, view, com.ixnovik.iservices.R.layout.item_driver_happiness_group);
  }
}
