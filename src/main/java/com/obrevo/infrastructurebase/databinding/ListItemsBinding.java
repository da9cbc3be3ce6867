/*
 * Declares the typed handle for the list_items layout, exposing a SwipeRefreshLayout and a
 * RecyclerView as final fields, with no bindable variables. The non-deprecated inflate and bind
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which work against R.layout.list_items.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrevo.infrastructurebase.R;

public abstract class ListItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlList;

  /**
   * The subclass passes both views already cast from its binding array, along with zero as the
   * local observed-field count.
   */
  public ListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SwipeRefreshLayout srlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlList = srlList;
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and attachToRoot set to false, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_items, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_items, root, attachToRoot, component);
  }

  public static ListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view that belongs to list_items.
    return (ListItemsBinding)ViewDataBinding.bind(component, view, R.layout.list_items);
  }
}
