/*
 * Gives typed access to the views of the fragment_submit_driver_happiness layout. These are two
 * dropdown rows, each made of layouts, a label, an item text view and an image view, plus an
 * attachment row, a comments EditText and a submit button, all exposed as final fields. A bindable
 * DriverHappModel slot is declared here, and its setter is left abstract. The inflate overloads
 * build the tree with inflateInternal and this layout's id, bind wraps an existing view, and
 * overloads given no component use DataBindingUtil's default.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.driver_happiness.submit.DriverHappModel;

public  abstract class FragmentSubmitDriverHappinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentOneIV;

  @NonNull
  public final TextView attachmentOneLabel;

  @NonNull
  public final LinearLayout attachmentOneLayout;

  @NonNull
  public final TextView attachmentOneTV;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final EditText commentsTextField;

  @NonNull
  public final LinearLayout dropDownLayout;

  @NonNull
  public final LinearLayout dropDownLayout2;

  @NonNull
  public final TextView dropdownItem;

  @NonNull
  public final TextView dropdownItem2;

  @NonNull
  public final TextView dropdownLabel;

  @NonNull
  public final TextView dropdownLabel2;

  /**
   * Holds the view whose id is imageView14_2; the field name drops the underscore.
   */
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView142;

  @NonNull
  public final ScrollView scrollviewContainer;

  @NonNull
  public final LinearLayout selectLayoutContainer;

  @NonNull
  public final LinearLayout selectLayoutContainer2;

  @NonNull
  public final Button submitButton;

  /**
   * Written by the subclass's setModel and returned by getModel.
   */
  @Bindable
  public DriverHappModel mModel;

  /**
   * Assigns each view to the field at the matching parameter position. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public FragmentSubmitDriverHappinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentOneIV, TextView attachmentOneLabel,
      LinearLayout attachmentOneLayout, TextView attachmentOneTV, TextView commentsLabel,
      EditText commentsTextField, LinearLayout dropDownLayout, LinearLayout dropDownLayout2,
      TextView dropdownItem, TextView dropdownItem2, TextView dropdownLabel,
      TextView dropdownLabel2, ImageView imageView14, ImageView imageView142,
      ScrollView scrollviewContainer, LinearLayout selectLayoutContainer,
      LinearLayout selectLayoutContainer2, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentOneIV = attachmentOneIV;
    this.attachmentOneLabel = attachmentOneLabel;
    this.attachmentOneLayout = attachmentOneLayout;
    this.attachmentOneTV = attachmentOneTV;
    this.commentsLabel = commentsLabel;
    this.commentsTextField = commentsTextField;
    this.dropDownLayout = dropDownLayout;
    this.dropDownLayout2 = dropDownLayout2;
    this.dropdownItem = dropdownItem;
    this.dropdownItem2 = dropdownItem2;
    this.dropdownLabel = dropdownLabel;
    this.dropdownLabel2 = dropdownLabel2;
    this.imageView14 = imageView14;
    this.imageView142 = imageView142;
    this.scrollviewContainer = scrollviewContainer;
    this.selectLayoutContainer = selectLayoutContainer;
    this.selectLayoutContainer2 = selectLayoutContainer2;
    this.submitButton = submitButton;
  }

  public abstract void setModel(@Nullable DriverHappModel model);

  @Nullable
  public DriverHappModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSubmitDriverHappinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitDriverHappinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitDriverHappinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, and the result is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_driver_happiness, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitDriverHappinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean no parent layout parameters reach the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_driver_happiness, null, false, component);
  }

  public static FragmentSubmitDriverHappinessBinding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitDriverHappinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentSubmitDriverHappinessBinding)bind(component, view, R.layout.fragment_submit_driver_happiness);
  }
}
