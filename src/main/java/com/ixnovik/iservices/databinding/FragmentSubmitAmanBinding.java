/*
 * Gives typed access to the views of the fragment_submit_aman layout: one final field for each
 * view with an id, plus a bindable AmanModel slot whose setter a subclass must supply. The static
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and bind wraps a
 * view that was already inflated. Overloads given no component use the default component from
 * DataBindingUtil. The constructor only stores the views it is handed, so each field gets whatever
 * view the caller passes in that parameter position.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView;
import com.ixnovik.iservices.customization.modules.aman.submit.AmanModel;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public  abstract class FragmentSubmitAmanBinding extends ViewDataBinding {
  @NonNull
  public final ImageBase64AttachFieldView attachField;

  @NonNull
  public final ImageBase64AttachFieldView attachField2;

  @NonNull
  public final MyLabelView attachmentOneLabel;

  @NonNull
  public final MyLabelView attachmentTwoLabel;

  @NonNull
  public final FormView form;

  @NonNull
  public final ScrollView scrollviewContainer;

  @NonNull
  public final MyLabelView subjectLabel;

  @NonNull
  public final TextFieldView subjectTextbox;

  @NonNull
  public final Button submitButton;

  @Bindable
  public AmanModel mModel;

  /**
   * Stores the views it is given; _localFieldCount goes unchanged to ViewDataBinding, which sizes
   * its tracking of observable fields from it.
   */
  public FragmentSubmitAmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBase64AttachFieldView attachField, ImageBase64AttachFieldView attachField2,
      MyLabelView attachmentOneLabel, MyLabelView attachmentTwoLabel, FormView form,
      ScrollView scrollviewContainer, MyLabelView subjectLabel, TextFieldView subjectTextbox,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachField = attachField;
    this.attachField2 = attachField2;
    this.attachmentOneLabel = attachmentOneLabel;
    this.attachmentTwoLabel = attachmentTwoLabel;
    this.form = form;
    this.scrollviewContainer = scrollviewContainer;
    this.subjectLabel = subjectLabel;
    this.subjectTextbox = subjectTextbox;
    this.submitButton = submitButton;
  }

  public abstract void setModel(@Nullable AmanModel model);

  @Nullable
  public AmanModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSubmitAmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitAmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitAmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library creates, and the result is returned as
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_aman, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitAmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_aman, null, false, component);
  }

  public static FragmentSubmitAmanBinding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitAmanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The result is
    // cast to this type.
    return (FragmentSubmitAmanBinding)bind(component, view, R.layout.fragment_submit_aman);
  }
}
