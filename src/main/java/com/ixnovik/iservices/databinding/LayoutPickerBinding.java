/*
 * Declares the view fields and the bindable header and title values for the layout_picker layout,
 * leaving the setters to a subclass that also refreshes the views. The static inflate and bind
 * methods are the entry points: each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_picker, and the shorter forms supply DataBindingUtil.getDefaultComponent().
 * Callers get back an instance of this abstract type whose fields already point at the laid-out
 * views.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.obrevo.infrastructurebase.form_view.ValidationView;

public abstract class LayoutPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentTypeOfData;

  @NonNull
  public final TextView selectTimeTextView;

  @NonNull
  public final LinearLayout selectType;

  @NonNull
  public final TextView shiftTypeDropdownLabel;

  @NonNull
  public final ValidationView validationView;

  /**
   * Written by the subclass setter before it requests a rebind; getPickerHeader reads it back.
   */
  @Bindable
  public String pickerHeader;

  @Bindable
  public String title;

  /**
   * Receives views the subclass has already located; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  public LayoutPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentTypeOfData, TextView selectTimeTextView, LinearLayout selectType,
      TextView shiftTypeDropdownLabel, ValidationView validationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTypeOfData = fragmentTypeOfData;
    this.selectTimeTextView = selectTimeTextView;
    this.selectType = selectType;
    this.shiftTypeDropdownLabel = shiftTypeDropdownLabel;
    this.validationView = validationView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; writing the public
   * field directly skips that marking.
   */
  public abstract void setPickerHeader(@Nullable String pickerHeader);

  @Nullable
  public String getPickerHeader() {
    return pickerHeader;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_picker into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<LayoutPickerBinding>inflateInternal(inflater, R.layout.layout_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickerBinding>inflateInternal(inflater, R.layout.layout_picker, null, false, component);
  }

  public static LayoutPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view's root came from
    // layout_picker.
    return (LayoutPickerBinding)bind(component, view, R.layout.layout_picker);
  }
}
