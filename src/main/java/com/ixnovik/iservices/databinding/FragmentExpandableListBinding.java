/*
 * Exposes the swipe-to-refresh container and the expandable list of the list layout. Factories
 * either inflate the layout or attach to a view that already holds it. The layout declares no
 * variables, so the binding only hands out the two views and never sets an adapter or a refresh
 * listener on them.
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
 * Binding of R.layout.fragment_expandable_list.
 */
public abstract class FragmentExpandableListBinding extends ViewDataBinding {
  /**
   * Expandable list held inside the refresh container.
   */
  @NonNull
  public final android.widget.ExpandableListView expandableList;

  /**
   * Root view of the layout, wrapping the list.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlList;

  protected FragmentExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView expandableList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableList = expandableList;
    this.srlList = srlList;
  }

  @NonNull
  public static FragmentExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout params without being
    // added to it.
    return ViewDataBinding.<FragmentExpandableListBinding>inflateInternal(inflater, R.layout.fragment_expandable_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root element are dropped.
    return inflate(inflater, null, false);
  }

  public static FragmentExpandableListBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout rather than inflating one.
    return (FragmentExpandableListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_expandable_list);
  }
}
