/*
 * Declares the binding type for the fragment_teamattanedance_list layout, which exposes no named
 * views and no variables. Its static inflate and bind overloads resolve that layout id through
 * ViewDataBinding, and when no component is given they use DataBindingUtil's default one.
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

public abstract class FragmentTeamattanedanceListBinding extends ViewDataBinding {
  /**
   * Only the shared binding state is set up, because the layout gives this type no view fields.
   */
  public FragmentTeamattanedanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTeamattanedanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeamattanedanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamattanedanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is this type only for a view tree built from fragment_teamattanedance_list.
    return ViewDataBinding.<FragmentTeamattanedanceListBinding>inflateInternal(inflater, R.layout.fragment_teamattanedance_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTeamattanedanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamattanedanceListBinding>inflateInternal(inflater, R.layout.fragment_teamattanedance_list, null, false, component);
  }

  public static FragmentTeamattanedanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamattanedanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of fragment_teamattanedance_list for the cast to hold.
    return (FragmentTeamattanedanceListBinding)bind(component, view, R.layout.fragment_teamattanedance_list);
  }
}
