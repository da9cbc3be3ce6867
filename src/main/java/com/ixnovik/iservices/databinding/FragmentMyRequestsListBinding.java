/*
 * Exposes the root frame and the expandable list of the requests layout, with factories that
 * inflate the layout or attach to a view that already holds it. No variables are declared, so the
 * binding only hands out the two views and sets no adapter on the list.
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
 * Binding of R.layout.fragment_my_requests_list.
 */
public abstract class FragmentMyRequestsListBinding extends ViewDataBinding {
  /**
   * Expandable list inside mainLayout.
   */
  @NonNull
  public final android.widget.ExpandableListView expandableList;

  /**
   * Root frame of the layout.
   */
  @NonNull
  public final android.widget.FrameLayout mainLayout;

  protected FragmentMyRequestsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView expandableList,
      android.widget.FrameLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableList = expandableList;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static FragmentMyRequestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout params but is not
    // added to it.
    return ViewDataBinding.<FragmentMyRequestsListBinding>inflateInternal(inflater, R.layout.fragment_my_requests_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  public static FragmentMyRequestsListBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout.
    return (FragmentMyRequestsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_requests_list);
  }
}
