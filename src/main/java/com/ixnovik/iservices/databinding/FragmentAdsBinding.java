/*
 * Entry points for the fragment_ads layout binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls ViewDataBinding's bind or inflateInternal with R.layout.fragment_ads and returns the
 * result as this type. No view fields are declared, so callers reach only the root.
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

public abstract class FragmentAdsBinding extends ViewDataBinding {
  public FragmentAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdsBinding)bind(component, view, R.layout.fragment_ads);
  }

  @Deprecated
  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // add.
    return inflateInternal(inflater, R.layout.fragment_ads, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAdsBinding)inflateInternal(inflater, R.layout.fragment_ads, root, attachToRoot, component);
  }

  public static FragmentAdsBinding bind(@NonNull View view) {
    // The view must come from fragment_ads, because bind is tied to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
