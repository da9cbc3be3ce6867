/*
 * Abstract binding for the error_layout layout, which holds an error TextView and three bindable
 * variables: the message text, the retry label text and an OnRetryClick handler. Each variable has
 * a public field, a getter that returns it and an abstract setter that an implementation must
 * provide to flag the change and rebind. The static factories inflate R.layout.error_layout or
 * wrap an existing view, and default the component from DataBindingUtil. The errorTV field is
 * fixed at construction.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.obrevo.infrastructurebase.base.base_activity.OnRetryClick;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  @Bindable
  public String mTryAgainText;

  /**
   * May be null. As with the two String fields, assigning it directly skips the rebind that the
   * setter performs.
   */
  @Bindable
  public OnRetryClick mITryClick;

  @NonNull
  public final TextView errorTV;

  /**
   * The subclass passes the error TextView it takes from the layout; it is the only view stored on
   * this base class.
   */
  public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTV = errorTV;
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

  /**
   * Implementations store the handler and schedule a rebind; the getter below only reads the
   * field.
   */
  public abstract void setITryClick(@Nullable OnRetryClick iTryClick);

  @Nullable
  public OnRetryClick getITryClick() {
    return mITryClick;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the library maps error_layout to a subclass of this type.
    return (ErrorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ErrorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  public static ErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from error_layout, with a component chosen by the caller.
    return (ErrorLayoutBinding)ViewDataBinding.bind(component, view, R.layout.error_layout);
  }
}
