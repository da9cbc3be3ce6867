/*
 * Typed binding for the default field layout. The static methods either inflate that layout or
 * attach to a view already inflated from it, and return the binding as this type. The layout
 * declares no variables, so nothing is added beyond ViewDataBinding.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;

/**
 * Binding of R.layout.default_field_layout.
 */
public abstract class DefaultFieldLayoutBinding extends ViewDataBinding {
  protected DefaultFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DefaultFieldLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates through data binding with the default component and returns the
    // concrete binding built for this layout.
    return ViewDataBinding.<DefaultFieldLayoutBinding>inflateInternal(inflater, R.layout.default_field_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  public static DefaultFieldLayoutBinding bind(@NonNull View view) {
    // The layout id tells data binding which binding to build for this view, and the result is
    // cast to this type.
    return (DefaultFieldLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.default_field_layout);
  }
}
