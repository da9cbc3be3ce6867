/*
 * Declares the bindable values for the default_empty_data_layout layout: a message, a retry label
 * and a retry callback. It also gives the usual static inflate and bind entry points for that
 * layout id. The setters are abstract so the concrete binding decides which changes reach the
 * views, and the getters just return the stored fields. The short inflate and bind overloads pass
 * the default binding component to the deprecated overloads, which call into ViewDataBinding with
 * this layout's id.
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

public abstract class DefaultEmptyDataLayoutBinding extends ViewDataBinding {
  /**
   * Message text; the concrete binding writes it into the layout's text view.
   */
  @Bindable
  public String mText;

  /**
   * Retry label as last set; getTryAgainText returns it.
   */
  @Bindable
  public String mTryAgainText;

  /**
   * Retry callback as last set; getITryClick returns it.
   */
  @Bindable
  public OnRetryClick mITryClick;

  public DefaultEmptyDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are exposed as fields, so only the binding component, the root and the
    // observed-field count are passed up.
    super(_bindingComponent, _root, _localFieldCount);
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
  public static DefaultEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyDataLayoutBinding>inflateInternal(inflater, R.layout.default_empty_data_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyDataLayoutBinding>inflateInternal(inflater, R.layout.default_empty_data_layout, null, false, component);
  }

  public static DefaultEmptyDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultEmptyDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefaultEmptyDataLayoutBinding)bind(component, view, R.layout.default_empty_data_layout);
  }
}
