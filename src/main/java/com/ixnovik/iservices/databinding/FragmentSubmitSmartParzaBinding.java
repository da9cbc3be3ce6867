/*
 * Declares the view handles and the bound SmartParzaModel for the submit smart parza layout, plus
 * static factories that inflate or wrap that layout. A subclass fills the final fields through the
 * constructor and implements setModel, while getModel just returns the stored mModel. The factory
 * overloads without a component argument forward to the ones that take one, supplying
 * DataBindingUtil's default component.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView;
import com.ixnovik.iservices.customization.modules.smart_parza.submit.SmartParzaModel;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public abstract class FragmentSubmitSmartParzaBinding extends ViewDataBinding {
  @NonNull
  public final ImageBase64AttachFieldView attachField;

  @NonNull
  public final ImageBase64AttachFieldView attachField2;

  @NonNull
  public final MyLabelView attachmentOneLabel;

  @NonNull
  public final MyLabelView attachmentTwoLabel;

  @NonNull
  public final FrameLayout fragmentTypeOfData;

  @NonNull
  public final LinearLayout selectCategory;

  @NonNull
  public final TextView selectCategoryText;

  @NonNull
  public final TextView shiftTypeDropdownLabel;

  @NonNull
  public final TextFieldView subject;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FormView submitParza;

  @Bindable
  public SmartParzaModel mModel;

  /**
   * Each view arrives already cast by the subclass from its slot in the bindings array;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentSubmitSmartParzaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageBase64AttachFieldView attachField,
      ImageBase64AttachFieldView attachField2, MyLabelView attachmentOneLabel,
      MyLabelView attachmentTwoLabel, FrameLayout fragmentTypeOfData, LinearLayout selectCategory,
      TextView selectCategoryText, TextView shiftTypeDropdownLabel, TextFieldView subject,
      Button submitButton, FormView submitParza) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachField = attachField;
    this.attachField2 = attachField2;
    this.attachmentOneLabel = attachmentOneLabel;
    this.attachmentTwoLabel = attachmentTwoLabel;
    this.fragmentTypeOfData = fragmentTypeOfData;
    this.selectCategory = selectCategory;
    this.selectCategoryText = selectCategoryText;
    this.shiftTypeDropdownLabel = shiftTypeDropdownLabel;
    this.subject = subject;
    this.submitButton = submitButton;
    this.submitParza = submitParza;
  }

  /**
   * Implemented by the concrete binding, which stores the model and marks the binding dirty so the
   * new values reach the views.
   */
  public abstract void setModel(@Nullable SmartParzaModel model);

  @Nullable
  public SmartParzaModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component. root is the optional parent, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static FragmentSubmitSmartParzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitSmartParzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because R.layout.fragment_submit_smart_parza maps to this binding class;
   * the component is passed on as given, even if null.
   */
  @NonNull
  @Deprecated
  public static FragmentSubmitSmartParzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubmitSmartParzaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_smart_parza, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() into
   * a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSubmitSmartParzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSubmitSmartParzaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_smart_parza, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSubmitSmartParzaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitSmartParzaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can build the binding that matches this layout for the
    // given view.
    return (FragmentSubmitSmartParzaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_submit_smart_parza);
  }
}
