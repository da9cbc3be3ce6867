/*
 * Declares the binding for the work permit form layout: public final references to its date, text
 * and attachment fields, two labels, submit button, nested type picker and form view, plus the
 * bindable model. Subclasses supply setModel. The static inflate and bind helpers create or attach
 * an instance for fragment_submit_work_permit, using the default binding component unless one is
 * given.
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

public abstract class FragmentSubmitWorkPermitBinding extends ViewDataBinding {
  @NonNull
  public final ImageBase64AttachFieldView attachField;

  @NonNull
  public final ImageBase64AttachFieldView attachField2;

  @NonNull
  public final MyLabelView attachmentOneLabel;

  @NonNull
  public final MyLabelView attachmentTwoLabel;

  @NonNull
  public final DatePickerFieldView expireDate;

  @NonNull
  public final DatePickerFieldView issueDate;

  @NonNull
  public final TextFieldView licenceNum;

  @NonNull
  public final Button submitWortPermit;

  @NonNull
  public final LayoutPickerBinding typePicker;

  @Bindable
  public TypeOfDataModel mModel;

  @NonNull
  public final FormView workPermitForm;

  public FragmentSubmitWorkPermitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBase64AttachFieldView attachField, ImageBase64AttachFieldView attachField2,
      MyLabelView attachmentOneLabel, MyLabelView attachmentTwoLabel,
      DatePickerFieldView expireDate, DatePickerFieldView issueDate, TextFieldView licenceNum,
      Button submitWortPermit, LayoutPickerBinding typePicker, FormView workPermitForm) {
    // _localFieldCount is passed to the base class, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachField = attachField;
    this.attachField2 = attachField2;
    this.attachmentOneLabel = attachmentOneLabel;
    this.attachmentTwoLabel = attachmentTwoLabel;
    this.expireDate = expireDate;
    this.issueDate = issueDate;
    this.licenceNum = licenceNum;
    this.submitWortPermit = submitWortPermit;
    this.typePicker = typePicker;
    // Registered as a contained binding so the nested picker binding is tied to this one.
    setContainedBinding(this.typePicker);
    this.workPermitForm = workPermitForm;
  }

  public abstract void setModel(@Nullable TypeOfDataModel model);

  @Nullable
  public TypeOfDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSubmitWorkPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use the default binding component and delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitWorkPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitWorkPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<FragmentSubmitWorkPermitBinding>inflateInternal(inflater, R.layout.fragment_submit_work_permit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitWorkPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSubmitWorkPermitBinding>inflateInternal(inflater, R.layout.fragment_submit_work_permit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSubmitWorkPermitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitWorkPermitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from fragment_submit_work_permit.
    return (FragmentSubmitWorkPermitBinding)bind(component, view, R.layout.fragment_submit_work_permit);
  }
}
