/*
 * Binding for the activity_side_menu layout, which holds the drawer, bottom bar, menu list, header
 * and request-name views. Each view is a field set once and never null. The static inflate and
 * bind methods create the binding with the default component; ActivitySideMenuBindingImpl fills
 * the fields.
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
 * Binding of R.layout.activity_side_menu: the drawer, its header and menu, the content container and the bottom bar.
 */
public abstract class ActivitySideMenuBinding extends ViewDataBinding {
  /**
   * The bottom navigation bar.
   */
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomBar;

  /**
   * This is the layout's root view, as ActivitySideMenuBindingImpl passes it from slot 0.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  /**
   * The container for the menu list.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentMenuList;

  /**
   * The container for the side menu content.
   */
  @NonNull
  public final android.widget.FrameLayout newSideMenuContainer;

  /**
   * The text view for the request name.
   */
  @NonNull
  public final android.widget.TextView requestNameTV;

  @NonNull
  public final android.widget.TextView tvHeader;

  /**
   * The parameters are in name order, not view order; the Impl class passes its slots to match.
   */
  protected ActivitySideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomBar,
      androidx.drawerlayout.widget.DrawerLayout drawer,
      android.widget.FrameLayout fragmentMenuList,
      android.widget.FrameLayout newSideMenuContainer,
      android.widget.TextView requestNameTV,
      android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.drawer = drawer;
    this.fragmentMenuList = fragmentMenuList;
    this.newSideMenuContainer = newSideMenuContainer;
    this.requestNameTV = requestNameTV;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySideMenuBinding>inflateInternal(inflater, R.layout.activity_side_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  public static ActivitySideMenuBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return (ActivitySideMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_side_menu);
  }
}
