/*
 * Holds typed references to the views of the passport submission layout and to the bound
 * TypeOfDataModel, and supplies the static inflate and bind entry points for that layout. A
 * subclass finds the views, passes them to the constructor and implements setModel; getModel
 * returns the mModel field that setModel writes. Each inflate or bind overload that takes no
 * component looks up DataBindingUtil's default component first. Every overload then ends in
 * inflateInternal or ViewDataBinding.bind with the fragment_submit_passport resource.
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

public abstract class FragmentSubmitPassportBinding extends ViewDataBinding {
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
  public final LayoutPickerBinding issuePlace;

  /**
   * The subclass's setModel writes this field and also flags a rebind, so assigning the public
   * field directly changes getModel without refreshing the views.
   */
  @Bindable
  public TypeOfDataModel mModel;

  @NonNull
  public final FormView passportForm;

  @NonNull
  public final TextFieldView passportNum;

  @NonNull
  public final Button submitPassport;

  public FragmentSubmitPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBase64AttachFieldView attachField, ImageBase64AttachFieldView attachField2,
      MyLabelView attachmentOneLabel, MyLabelView attachmentTwoLabel,
      DatePickerFieldView expireDate, DatePickerFieldView issueDate,
      LayoutPickerBinding issuePlace, FormView passportForm, TextFieldView passportNum,
      Button submitPassport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachField = attachField;
    this.attachField2 = attachField2;
    this.attachmentOneLabel = attachmentOneLabel;
    this.attachmentTwoLabel = attachmentTwoLabel;
    this.expireDate = expireDate;
    this.issueDate = issueDate;
    this.issuePlace = issuePlace;
    // Registers the included picker binding as contained by this one; it reads the stored field,
    // so it has to follow the assignment above.
    setContainedBinding(this.issuePlace);
    this.passportForm = passportForm;
    this.passportNum = passportNum;
    this.submitPassport = submitPassport;
  }

  public abstract void setModel(@Nullable TypeOfDataModel model);

  @Nullable
  public TypeOfDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSubmitPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload, which inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentSubmitPassportBinding>inflateInternal(inflater, R.layout.fragment_submit_passport, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must put the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<FragmentSubmitPassportBinding>inflateInternal(inflater, R.layout.fragment_submit_passport, null, false, component);
  }

  public static FragmentSubmitPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast holds only for views that
    // came from this layout resource.
    return (FragmentSubmitPassportBinding)bind(component, view, R.layout.fragment_submit_passport);
  }
}
