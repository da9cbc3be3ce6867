/*
 * Declares the error-screen binding for default_error_layout: a message, a retry label and a retry
 * callback, plus the binding of the included retry-button layout. The constructor records the
 * included binding and registers it as contained. This lets the concrete binding push the retry
 * label and callback into it and run its bindings within its own pass. The static inflate and bind
 * overloads fill in the default component before reaching ViewDataBinding with this layout's id.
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
import com.obrevo.infrastructurebase.base.base_activity.OnRetryClick;

public abstract class DefaultErrorLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included try_again_btn_layout. The retry label and callback are forwarded to it
   * rather than to views in this layout.
   */
  @NonNull
  public final TryAgainBtnLayoutBinding tryAgainLayout;

  /**
   * Message text; the concrete binding shows it in the layout's text view.
   */
  @Bindable
  public String mText;

  @Bindable
  public String mTryAgainText;

  @Bindable
  public OnRetryClick mITryClick;

  public DefaultErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TryAgainBtnLayoutBinding tryAgainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainLayout = tryAgainLayout;
    // Makes this binding the child's container, so the child's rebinds run as part of this
    // binding's pass.
    setContainedBinding(this.tryAgainLayout);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTryAgainText(@Nullable String tryAgainText);

  @Nullable
  public String getTryAgainText() {
    return mTryAgainText;
  }

  public abstract void setITryClick(@Nullable OnRetryClick iTryClick);

  @Nullable
  public OnRetryClick getITryClick() {
    return mITryClick;
  }

  @NonNull
  public static DefaultErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultErrorLayoutBinding>inflateInternal(inflater, R.layout.default_error_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultErrorLayoutBinding>inflateInternal(inflater, R.layout.default_error_layout, null, false, component);
  }

  public static DefaultErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefaultErrorLayoutBinding)bind(component, view, R.layout.default_error_layout);
  }
}
