/*
 * Declares typed view handles and bindable model, pos and viewModel variables for the side-menu
 * item layout, plus static factories for R.layout.item_menu. The concrete subclass supplies the
 * setters and the view updates. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the component-taking overloads, which do the
 * actual inflation or binding.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.sidemenu.SideMenuModel;
import com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCancelIV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final LinearLayout titleValueLayout;

  /**
   * In the subclass, valueETV and valueTV both receive the model's value, one as editable input
   * and one as plain text.
   */
  @NonNull
  public final EditText valueETV;

  @NonNull
  public final TextView valueTV;

  /**
   * Written by the subclass setters; the getters return these as-is, null until set.
   */
  @Bindable
  public SideMenuModel mModel;

  @Bindable
  public Integer mPos;

  @Bindable
  public SideMenuViewModel mViewModel;

  /**
   * View references arrive already cast. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields watched, which is 0 in ItemMenuBindingImpl.
   */
  public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCancelIV, ImageView iconIV, TextView titleTV, LinearLayout titleValueLayout,
      EditText valueETV, TextView valueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCancelIV = iconCancelIV;
    this.iconIV = iconIV;
    this.titleTV = titleTV;
    this.titleValueLayout = titleValueLayout;
    this.valueETV = valueETV;
    this.valueTV = valueTV;
  }

  public abstract void setModel(@Nullable SideMenuModel Model);

  @Nullable
  public SideMenuModel getModel() {
    return mModel;
  }

  public abstract void setPos(@Nullable Integer Pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_menu and returns the binding created for it, typed
    // from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
