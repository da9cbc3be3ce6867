/*
 * Declares view handles and bindable model, pos and viewModel variables for the option row layout,
 * together with factories that inflate R.layout.item_option or bind to an existing view of it. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * component-taking overloads, which do the actual work. Setters are left abstract for the concrete
 * subclass.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemOptionBinding extends ViewDataBinding {
  /**
   * ItemOptionBindingImpl passes bindings[0], the layout's root, as this view.
   */
  @NonNull
  public final LinearLayout ItemLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * These start null and are returned unchanged by the getters.
   */
  @Bindable
  public SideMenuModel mModel;

  @Bindable
  public Integer mPos;

  @Bindable
  public SideMenuViewModel mViewModel;

  /**
   * Stores the three view references. _localFieldCount goes to ViewDataBinding as the count of
   * observable fields watched.
   */
  public ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ItemLayout, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemLayout = ItemLayout;
    this.icon = icon;
    this.title = title;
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
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's result is typed from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is not attached, and layout_* attributes that need a parent are
    // not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_option.
    return (ItemOptionBinding)bind(component, view, R.layout.item_option);
  }
}
