/*
 * Holds the three views of the list_recyclar layout: a FrameLayout container, a RecyclerView and a
 * SwipeRefreshLayout, for code that sets up the list and refresh behaviour itself. There are no
 * bindable variables, so the type acts only as a view holder. The static inflate and bind methods
 * create it from R.layout.list_recyclar through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.iservices.R;

public abstract class ListRecyclarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlList;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already cast by the
   * subclass.
   */
  public ListRecyclarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listContainer, RecyclerView rvList, SwipeRefreshLayout srlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.rvList = rvList;
    this.srlList = srlList;
  }

  @NonNull
  public static ListRecyclarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRecyclarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRecyclarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRecyclarBinding>inflateInternal(inflater, R.layout.list_recyclar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListRecyclarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ListRecyclarBinding>inflateInternal(inflater, R.layout.list_recyclar, null, false, component);
  }

  public static ListRecyclarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRecyclarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_recyclar layout.
    return (ListRecyclarBinding)bind(component, view, R.layout.list_recyclar);
  }
}
