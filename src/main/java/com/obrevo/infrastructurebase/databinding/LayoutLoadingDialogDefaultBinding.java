/*
 * Declares the typed handle for layout_loading_dialog_default, holding its FrameLayout container
 * and ProgressBar as final fields, with no bindable variables. The two non-deprecated factories
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which
 * inflate or bind with R.layout.layout_loading_dialog_default.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;

public abstract class LayoutLoadingDialogDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar contentLoading;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already cast from its binding array.
   */
  public LayoutLoadingDialogDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar contentLoading, FrameLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public static LayoutLoadingDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_dialog_default, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_dialog_default, root, attachToRoot, component);
  }

  public static LayoutLoadingDialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingDialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the layout id names which layout the view came
    // from.
    return (LayoutLoadingDialogDefaultBinding)ViewDataBinding.bind(component, view, R.layout.layout_loading_dialog_default);
  }
}
