/*
 * Abstract binding for submit_form_fragment that gives typed access to four views: the
 * ConstraintLayout container, the error FrameLayout, the form LinearLayout and the submit Button.
 * It declares no bindable variables. The inflate and bind methods without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;

public abstract class SubmitFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final Button submitBtn;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * its id map.
   */
  public SubmitFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout errorContainer, LinearLayout form, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorContainer = errorContainer;
    this.form = form;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static SubmitFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to supply layout params. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubmitFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated form layout.
    return ViewDataBinding.<SubmitFormFragmentBinding>inflateInternal(inflater, R.layout.submit_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubmitFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated detached.
    return ViewDataBinding.<SubmitFormFragmentBinding>inflateInternal(inflater, R.layout.submit_form_fragment, null, false, component);
  }

  @Deprecated
  public static SubmitFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a submit_form_fragment inflation for this cast to fit.
    return (SubmitFormFragmentBinding)bind(component, view, R.layout.submit_form_fragment);
  }
}
