/*
 * Entry points for the favorite_list layout binding. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated overload that takes one. That
 * overload hands the layout id to ViewDataBinding's bind or inflateInternal, and the result is
 * returned as this type. The class declares no view fields, so only the root is reachable through
 * it.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class FavoriteListBinding extends ViewDataBinding {
  public FavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FavoriteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FavoriteListBinding)bind(component, view, R.layout.favorite_list);
  }

  @Deprecated
  @NonNull
  public static FavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return inflateInternal(inflater, R.layout.favorite_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FavoriteListBinding)inflateInternal(inflater, R.layout.favorite_list, root, attachToRoot, component);
  }

  public static FavoriteListBinding bind(@NonNull View view) {
    // The caller must pass a view inflated from favorite_list, because bind is given that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
