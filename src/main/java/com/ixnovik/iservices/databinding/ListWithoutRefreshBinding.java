/*
 * Holds the single RecyclerView of the list_without_refresh layout and has no bindable variables.
 * Callers create it through the static inflate or bind methods. These end in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_without_refresh and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public abstract class ListWithoutRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList is assigned once here and is final, so it cannot be swapped later.
   */
  public ListWithoutRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ListWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListWithoutRefreshBinding>inflateInternal(inflater, R.layout.list_without_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListWithoutRefreshBinding>inflateInternal(inflater, R.layout.list_without_refresh, null, false, component);
  }

  public static ListWithoutRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListWithoutRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_without_refresh layout.
    return (ListWithoutRefreshBinding)bind(component, view, R.layout.list_without_refresh);
  }
}
