/*
 * Holds typed references to the views of the committee request layout and to the bound
 * RequestToCommiteModel, and supplies static inflate and bind entry points for
 * fragment_submit_request_commite. A subclass locates the views and passes them to the
 * constructor, which only stores them; the subclass also implements setModel. getModel returns the
 * mModel field. Overloads that omit a component look up DataBindingUtil's default component before
 * they reach inflateInternal or ViewDataBinding.bind.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView;
import com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteModel;
import com.obrevo.infrastructurebase.form_view.FormControlView;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public abstract class FragmentSubmitRequestCommiteBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldView LeaveRequstNumer;

  @NonNull
  public final ImageBase64AttachFieldView attachField;

  @NonNull
  public final MyLabelView attachmentOneLabel;

  @NonNull
  public final MyLabelView committeeRequestTypeLabel;

  @NonNull
  public final TextFieldView daysJoinLate;

  @NonNull
  public final MyLabelView daysJoinLateLabel;

  @NonNull
  public final FormControlView daysJoinLateLy;

  @NonNull
  public final TextFieldView description;

  @NonNull
  public final FormView form;

  @NonNull
  public final MyLabelView leaveRequestNumLabel;

  @NonNull
  public final FormControlView leaveRequestNumLy;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * The field is public and mutable, so writing it directly skips whatever refresh the subclass's
   * setModel performs.
   */
  @Bindable
  public RequestToCommiteModel mModel;

  @NonNull
  public final TextFieldView requestType;

  @NonNull
  public final ScrollView scrollviewContainer;

  @NonNull
  public final MyLabelView subjectLabel;

  @NonNull
  public final Button submitButton;

  /**
   * Takes sixteen views in ASCII field order, so the capitalised LeaveRequstNumer comes first;
   * subclasses must pass them in exactly this sequence.
   */
  public FragmentSubmitRequestCommiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFieldView LeaveRequstNumer,
      ImageBase64AttachFieldView attachField, MyLabelView attachmentOneLabel,
      MyLabelView committeeRequestTypeLabel, TextFieldView daysJoinLate,
      MyLabelView daysJoinLateLabel, FormControlView daysJoinLateLy, TextFieldView description,
      FormView form, MyLabelView leaveRequestNumLabel, FormControlView leaveRequestNumLy,
      FrameLayout loadingContainer, TextFieldView requestType, ScrollView scrollviewContainer,
      MyLabelView subjectLabel, Button submitButton) {
    // The subclass supplies the local field count, which sets how many observable fields the base
    // class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.LeaveRequstNumer = LeaveRequstNumer;
    this.attachField = attachField;
    this.attachmentOneLabel = attachmentOneLabel;
    this.committeeRequestTypeLabel = committeeRequestTypeLabel;
    this.daysJoinLate = daysJoinLate;
    this.daysJoinLateLabel = daysJoinLateLabel;
    this.daysJoinLateLy = daysJoinLateLy;
    this.description = description;
    this.form = form;
    this.leaveRequestNumLabel = leaveRequestNumLabel;
    this.leaveRequestNumLy = leaveRequestNumLy;
    this.loadingContainer = loadingContainer;
    this.requestType = requestType;
    this.scrollviewContainer = scrollviewContainer;
    this.subjectLabel = subjectLabel;
    this.submitButton = submitButton;
  }

  /**
   * The subclass implements this and decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable RequestToCommiteModel model);

  @Nullable
  public RequestToCommiteModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSubmitRequestCommiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component and passes it to the inflate overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitRequestCommiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitRequestCommiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource into a binding and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSubmitRequestCommiteBinding>inflateInternal(inflater, R.layout.fragment_submit_request_commite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitRequestCommiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSubmitRequestCommiteBinding>inflateInternal(inflater, R.layout.fragment_submit_request_commite, null, false, component);
  }

  public static FragmentSubmitRequestCommiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitRequestCommiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast holds only for views inflated from this layout.
    return (FragmentSubmitRequestCommiteBinding)bind(component, view, R.layout.fragment_submit_request_commite);
  }
}
