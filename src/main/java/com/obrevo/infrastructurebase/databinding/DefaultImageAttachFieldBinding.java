/*
 * Typed binding for the default image attach field layout. The static methods either inflate that
 * layout or attach to a view already inflated from it, and return the binding as this type. The
 * layout declares no variables, so nothing is added beyond ViewDataBinding.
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
 * Binding of R.layout.default_image_attach_field.
 */
public abstract class DefaultImageAttachFieldBinding extends ViewDataBinding {
  protected DefaultImageAttachFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DefaultImageAttachFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates through data binding with the default component and returns the
    // concrete binding built for this layout.
    return ViewDataBinding.<DefaultImageAttachFieldBinding>inflateInternal(inflater, R.layout.default_image_attach_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultImageAttachFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  public static DefaultImageAttachFieldBinding bind(@NonNull View view) {
    // The layout id tells data binding which binding to build for this view, and the result is
    // cast to this type.
    return (DefaultImageAttachFieldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.default_image_attach_field);
  }
}
