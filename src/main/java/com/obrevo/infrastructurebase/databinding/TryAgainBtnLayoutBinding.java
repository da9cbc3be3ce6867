/*
 * Abstract binding for try_again_btn_layout with two bindable values: a retry click handler of
 * type OnRetryClick and the button text. It holds no view fields. The setters are abstract so the
 * subclass can flag the changed value and schedule a rebind, while the getters read the stored
 * fields directly. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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

public abstract class TryAgainBtnLayoutBinding extends ViewDataBinding {
  /**
   * May be null. Read by getITryClick and, in the subclass, again at each click.
   */
  @Bindable
  public OnRetryClick mITryClick;

  /**
   * May be null. Written only through the subclass setter so the change reaches the view.
   */
  @Bindable
  public String mTryAgainText;

  /**
   * No views are passed up. The subclass keeps the layout's only view itself.
   */
  public TryAgainBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setITryClick(@Nullable OnRetryClick iTryClick);

  public abstract void setTryAgainText(@Nullable String tryAgainText);

  @Nullable
  public OnRetryClick getITryClick() {
    return mITryClick;
  }

  @Nullable
  public String getTryAgainText() {
    return mTryAgainText;
  }

  @NonNull
  public static TryAgainBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TryAgainBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TryAgainBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryAgainBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TryAgainBtnLayoutBinding>inflateInternal(inflater, R.layout.try_again_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TryAgainBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<TryAgainBtnLayoutBinding>inflateInternal(inflater, R.layout.try_again_btn_layout, null, false, component);
  }

  @Deprecated
  public static TryAgainBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a try_again_btn_layout inflation for this cast to fit.
    return (TryAgainBtnLayoutBinding)bind(component, view, R.layout.try_again_btn_layout);
  }
}
