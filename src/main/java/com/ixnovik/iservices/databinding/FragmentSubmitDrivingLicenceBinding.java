/*
 * Gives typed access to the views of the fragment_submit_driving_licence layout: a form, a licence
 * number text field, two date pickers, two attachment views with labels, a nested picker binding
 * and a submit button. It declares two bindable variables, a TypeOfDataModel and a click listener,
 * both with abstract setters. The nested LayoutPickerBinding is registered as contained in the
 * constructor. The inflate overloads build the tree from this layout's id, bind wraps an existing
 * view, and overloads given no component use DataBindingUtil's default.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView;
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public  abstract class FragmentSubmitDrivingLicenceBinding extends ViewDataBinding {
  @NonNull
  public final FormView DrivingLicenceForm;

  @NonNull
  public final ImageBase64AttachFieldView attachField;

  @NonNull
  public final ImageBase64AttachFieldView attachField2;

  @NonNull
  public final MyLabelView attachmentOneLabel;

  @NonNull
  public final MyLabelView attachmentTwoLabel;

  /**
   * A nested binding object rather than a view, with its own fields and variables.
   */
  @NonNull
  public final LayoutPickerBinding emirateOfIssuePicker;

  @NonNull
  public final DatePickerFieldView expireDate;

  @NonNull
  public final DatePickerFieldView issueDate;

  @NonNull
  public final TextFieldView licenceNum;

  @NonNull
  public final Button submitDrivingLicence;

  @Bindable
  public TypeOfDataModel mModel;

  /**
   * Whatever the subclass's setter last stored; getOnPickerBtnClick returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mOnPickerBtnClick;

  /**
   * Stores the views and the nested binding in parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public FragmentSubmitDrivingLicenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormView DrivingLicenceForm, ImageBase64AttachFieldView attachField,
      ImageBase64AttachFieldView attachField2, MyLabelView attachmentOneLabel,
      MyLabelView attachmentTwoLabel, LayoutPickerBinding emirateOfIssuePicker,
      DatePickerFieldView expireDate, DatePickerFieldView issueDate, TextFieldView licenceNum,
      Button submitDrivingLicence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DrivingLicenceForm = DrivingLicenceForm;
    this.attachField = attachField;
    this.attachField2 = attachField2;
    this.attachmentOneLabel = attachmentOneLabel;
    this.attachmentTwoLabel = attachmentTwoLabel;
    this.emirateOfIssuePicker = emirateOfIssuePicker;
    // Registers the nested binding with this one so that the nested binding's rebind requests go
    // through this binding. It must follow the field assignment because it reads that field.
    setContainedBinding(this.emirateOfIssuePicker);
    this.expireDate = expireDate;
    this.issueDate = issueDate;
    this.licenceNum = licenceNum;
    this.submitDrivingLicence = submitDrivingLicence;
  }

  public abstract void setModel(@Nullable TypeOfDataModel model);

  @Nullable
  public TypeOfDataModel getModel() {
    return mModel;
  }

  public abstract void setOnPickerBtnClick(@Nullable View.OnClickListener onPickerBtnClick);

  @Nullable
  public View.OnClickListener getOnPickerBtnClick() {
    return mOnPickerBtnClick;
  }

  @NonNull
  public static FragmentSubmitDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, and the result is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_driving_licence, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean no parent layout parameters reach the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_driving_licence, null, false, component);
  }

  public static FragmentSubmitDrivingLicenceBinding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitDrivingLicenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentSubmitDrivingLicenceBinding)bind(component, view, R.layout.fragment_submit_driving_licence);
  }
}
