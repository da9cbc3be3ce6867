/*
 * Declares the typed binding for default_number_layout: two bindable strings, value and hint,
 * whose setters a subclass implements to store and rebind them. Static factories either inflate
 * the layout or attach to an already inflated view, both through the default binding component.
 * The getters read the public fields directly, so they return whatever the last setter stored, or
 * null until then.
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
 * Binding of R.layout.default_number_layout: a number field whose hint is passed to the included edit_text_layout.
 */
public abstract class DefaultNumberLayoutBinding extends ViewDataBinding {
  @Bindable
  public String value;

  @Bindable
  public String hint;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected DefaultNumberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return value;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return hint;
  }

  @NonNull
  public static DefaultNumberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return ViewDataBinding.<DefaultNumberLayoutBinding>inflateInternal(inflater, R.layout.default_number_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static DefaultNumberLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from default_number_layout; the result is
    // cast to this type.
    return (DefaultNumberLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.default_number_layout);
  }
}
