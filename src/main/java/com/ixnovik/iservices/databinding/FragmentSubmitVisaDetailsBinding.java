/*
 * Declares the view handles for the visa details layout, including two nested picker bindings,
 * together with the bound TypeOfDataModel and static factories that inflate or wrap the layout. A
 * subclass passes every view in through the constructor and implements setModel, while getModel
 * returns whatever mModel holds. The factory overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which call into ViewDataBinding.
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

public abstract class FragmentSubmitVisaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageBase64AttachFieldView attachField;

  @NonNull
  public final ImageBase64AttachFieldView attachField2;

  @NonNull
  public final MyLabelView attachmentOneLabel;

  @NonNull
  public final MyLabelView attachmentTwoLabel;

  @NonNull
  public final DatePickerFieldView cancelDate;

  @NonNull
  public final DatePickerFieldView expireDate;

  @NonNull
  public final DatePickerFieldView issueDate;

  /**
   * Holds the binding of an included picker layout rather than a plain view; the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final LayoutPickerBinding placePicker;

  @NonNull
  public final TextFieldView status;

  @NonNull
  public final Button submitVisa;

  @NonNull
  public final FormView visaDetailsForm;

  @NonNull
  public final TextFieldView visaNum;

  /**
   * Second included picker binding, registered in the same way as placePicker.
   */
  @NonNull
  public final LayoutPickerBinding visaSourcePicker;

  @Bindable
  public TypeOfDataModel mModel;

  /**
   * Takes the views in the alphabetical order of the fields, each already cast by the caller;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentSubmitVisaDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageBase64AttachFieldView attachField,
      ImageBase64AttachFieldView attachField2, MyLabelView attachmentOneLabel,
      MyLabelView attachmentTwoLabel, DatePickerFieldView cancelDate, DatePickerFieldView expireDate,
      DatePickerFieldView issueDate, LayoutPickerBinding placePicker, TextFieldView status,
      Button submitVisa, FormView visaDetailsForm, TextFieldView visaNum,
      LayoutPickerBinding visaSourcePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachField = attachField;
    this.attachField2 = attachField2;
    this.attachmentOneLabel = attachmentOneLabel;
    this.attachmentTwoLabel = attachmentTwoLabel;
    this.cancelDate = cancelDate;
    this.expireDate = expireDate;
    this.issueDate = issueDate;
    this.placePicker = placePicker;
    this.status = status;
    this.submitVisa = submitVisa;
    this.visaDetailsForm = visaDetailsForm;
    this.visaNum = visaNum;
    this.visaSourcePicker = visaSourcePicker;
    // setContainedBinding makes this binding the parent of each picker binding, so the pickers'
    // pending bindings are run together with this binding's own.
    setContainedBinding(this.placePicker);
    setContainedBinding(this.visaSourcePicker);
  }

  /**
   * The concrete binding class decides how the model is stored and how the views are refreshed.
   */
  public abstract void setModel(@Nullable TypeOfDataModel model);

  @Nullable
  public TypeOfDataModel getModel() {
    return mModel;
  }

  /**
   * Inflates R.layout.fragment_submit_visa_details with the default component. root is the
   * optional parent, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentSubmitVisaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitVisaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the inflated layout mapping to this binding class; the component is passed
   * through as given.
   */
  @NonNull
  @Deprecated
  public static FragmentSubmitVisaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubmitVisaDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_visa_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSubmitVisaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSubmitVisaDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_visa_details, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentSubmitVisaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitVisaDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library returns the binding that matches this layout for the
    // given view.
    return (FragmentSubmitVisaDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_submit_visa_details);
  }
}
