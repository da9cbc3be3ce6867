/*
 * Declares the binding type for item_aman_group: an arrow ImageView, an included expandable list
 * layout and two bindable variables, a nullable Boolean expanded state and an ItemAmanGroup model.
 * The setters are abstract, so a subclass stores the values and updates the views, while the
 * getters here only return the stored fields. The inflate and bind overloads resolve
 * item_aman_group through ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.aman.list.ItemAmanGroup;

public abstract class ItemAmanGroupBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so the expanded state can be null, meaning not set, as well as true or false.
   */
  @Bindable
  public Boolean mExpanded;

  @Bindable
  public ItemAmanGroup mModel;

  @NonNull
  public final ImageView arrowIV;

  /**
   * The binding of the included layout rather than a plain view, so its own variables are reached
   * through this field.
   */
  @NonNull
  public final ItemListGroupExpandableBinding itemListLayout;

  public ItemAmanGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIV, ItemListGroupExpandableBinding itemListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = arrowIV;
    this.itemListLayout = itemListLayout;
    // Registers the included binding as contained in this one, so the two are tied together
    // instead of living as separate bindings.
    setContainedBinding(itemListLayout);
  }

  @NonNull
  public static ItemAmanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAmanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is this type only when the tree comes from item_aman_group.
    return ViewDataBinding.<ItemAmanGroupBinding>inflateInternal(inflater, R.layout.item_aman_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAmanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmanGroupBinding>inflateInternal(inflater, R.layout.item_aman_group, null, false, component);
  }

  public static ItemAmanGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmanGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmanGroupBinding)bind(component, view, R.layout.item_aman_group);
  }

  @Nullable
  public Boolean getExpanded() {
    // Returns whatever a subclass last stored, and may be null before any value is set.
    return this.mExpanded;
  }

  @Nullable
  public ItemAmanGroup getModel() {
    return this.mModel;
  }

  /**
   * A subclass implements this to store the value in mExpanded and refresh the views that depend
   * on it.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setModel(@Nullable ItemAmanGroup model);
}
