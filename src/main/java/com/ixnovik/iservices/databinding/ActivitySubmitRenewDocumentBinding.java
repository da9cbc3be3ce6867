/*
 * Binding for the activity_submit_renew_document layout, with one never-null container field that
 * is also the root. The static inflate and bind methods use the default binding component;
 * ActivitySubmitRenewDocumentBindingImpl fills the field.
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
 * Binding of R.layout.activity_submit_renew_document.
 */
public abstract class ActivitySubmitRenewDocumentBinding extends ViewDataBinding {
  /**
   * The root FrameLayout, which serves as the container for the screen's content.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  protected ActivitySubmitRenewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivitySubmitRenewDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivitySubmitRenewDocumentBinding>inflateInternal(inflater, R.layout.activity_submit_renew_document, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitRenewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static ActivitySubmitRenewDocumentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return (ActivitySubmitRenewDocumentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_submit_renew_document);
  }
}
