/*
 * Binding for the activity_new_side_menu layout. It exposes the header text and the side menu
 * container as fields that are set once and never null. The static inflate and bind methods create
 * it with the default binding component; ActivityNewSideMenuBindingImpl fills the fields.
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
 * Binding of R.layout.activity_new_side_menu.
 */
public abstract class ActivityNewSideMenuBinding extends ViewDataBinding {
  /**
   * The container the side menu content is placed into.
   */
  @NonNull
  public final android.widget.FrameLayout newSideMenuContainer;

  @NonNull
  public final android.widget.TextView tvHeader;

  protected ActivityNewSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout newSideMenuContainer,
      android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newSideMenuContainer = newSideMenuContainer;
    this.tvHeader = tvHeader;
  }

  /**
   * Inflates the layout under root, attaching to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNewSideMenuBinding>inflateInternal(inflater, R.layout.activity_new_side_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNewSideMenuBinding bind(@NonNull View view) {
    return (ActivityNewSideMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_side_menu);
  }
}
