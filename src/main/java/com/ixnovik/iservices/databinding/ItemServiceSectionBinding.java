/*
 * Declares typed access to a layout with an ImageView, a LinearLayout and a TextView, plus two
 * bindable strings, title and icon. The subclass supplies the three views and implements both
 * setters, which decide how the strings reach the views. The getters return the stored strings,
 * null until set. inflate and bind create or wrap the binding with the default
 * DataBindingComponent.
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
 * Binding of R.layout.item_service_section: a section's icon and title in the services strip.
 */
public abstract class ItemServiceSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconIV;

  @NonNull
  public final android.widget.LinearLayout itemService;

  @NonNull
  public final android.widget.TextView titleTV;

  @Bindable
  protected String title;

  /**
   * icon is a String, not a resource id, and how it becomes an image is left to the subclass.
   */
  @Bindable
  protected String icon;

  protected ItemServiceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconIV,
      android.widget.LinearLayout itemService,
      android.widget.TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIV = iconIV;
    this.itemService = itemService;
    this.titleTV = titleTV;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return icon;
  }

  @NonNull
  public static ItemServiceSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemServiceSectionBinding>inflateInternal(inflater, R.layout.item_service_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemServiceSectionBinding bind(@NonNull View view) {
    return (ItemServiceSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_service_section);
  }
}
