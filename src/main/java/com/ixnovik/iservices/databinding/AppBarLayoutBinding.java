/*
 * Holds typed references to the views of the app_bar_layout layout and one bindable
 * SideMenuViewModel. It also offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.app_bar_layout, and DataBindingUtil's default component fills in when none is passed.
 * Both bind overloads end in ViewDataBinding.bind with the same layout id. The view fields are
 * final and set once in the constructor, while the view model is written only through the abstract
 * setViewModel, whose implementation also schedules the rebind.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSOS;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSideMenuIcon;

  @NonNull
  public final FrameLayout notifBellLayout;

  @NonNull
  public final FrameLayout notifCountLayout;

  @NonNull
  public final ImageView notificationCountImg;

  @NonNull
  public final TextView notificationCountText;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final ConstraintLayout rLayoutToolbar;

  @NonNull
  public final TextView tvHeader;

  /**
   * Current side menu view model, null until setViewModel runs; getViewModel hands back exactly
   * this field.
   */
  @Bindable
  public SideMenuViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the binding tracks;
   * the view arguments arrive already found and cast by the subclass.
   */
  public AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSOS, ImageView ivNotification, ImageView ivSideMenuIcon,
      FrameLayout notifBellLayout, FrameLayout notifCountLayout, ImageView notificationCountImg,
      TextView notificationCountText, LinearLayout notifyLayout,
      ConstraintLayout rLayoutToolbar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSOS = imgSOS;
    this.ivNotification = ivNotification;
    this.ivSideMenuIcon = ivSideMenuIcon;
    this.notifBellLayout = notifBellLayout;
    this.notifCountLayout = notifCountLayout;
    this.notificationCountImg = notificationCountImg;
    this.notificationCountText = notificationCountText;
    this.notifyLayout = notifyLayout;
    this.rLayoutToolbar = rLayoutToolbar;
    this.tvHeader = tvHeader;
  }

  /**
   * A null model is accepted; implementations store it, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarLayoutBinding>inflateInternal(inflater, R.layout.app_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarLayoutBinding>inflateInternal(inflater, R.layout.app_bar_layout, null, false, component);
  }

  /**
   * Wraps a view that was inflated from app_bar_layout without a binding, using the default
   * component.
   */
  public static AppBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarLayoutBinding)bind(component, view, R.layout.app_bar_layout);
  }
}
