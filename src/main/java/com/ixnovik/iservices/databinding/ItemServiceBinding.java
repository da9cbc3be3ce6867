/*
 * Declares typed access to a layout with a RecyclerView and one bindable Integer, position. The
 * subclass supplies the view and implements setPosition, and getPosition returns the stored value
 * as is, null until set. inflate and bind create or wrap the layout's binding with the default
 * DataBindingComponent.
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
 * Binding of R.layout.item_service: one service row holding the grid of its sub-services.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @Bindable
  protected Integer mPosition;

  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller adds it to its parent.
    return inflate(inflater, null, false);
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    return (ItemServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_service);
  }
}
