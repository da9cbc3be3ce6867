/*
 * Holds typed references to the four views of the renew-document submission layout and supplies
 * the static inflate and bind entry points for it; the layout has no bound variables. Overloads
 * that take no component look up DataBindingUtil's default component, then end in inflateInternal
 * or ViewDataBinding.bind with the fragment_submit_renew_document resource. The constructor only
 * stores the views a subclass has already located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class FragmentSubmitRenewDocumentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentTypeOfData;

  @NonNull
  public final LinearLayout selectRenewDocumentType;

  @NonNull
  public final TextView selectTimeTextView;

  @NonNull
  public final TextView shiftTypeDropdownLabel;

  /**
   * The views arrive in alphabetical field order, and the subclass must pass its binding-array
   * slots in exactly this sequence.
   */
  public FragmentSubmitRenewDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentTypeOfData, LinearLayout selectRenewDocumentType,
      TextView selectTimeTextView, TextView shiftTypeDropdownLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTypeOfData = fragmentTypeOfData;
    this.selectRenewDocumentType = selectRenewDocumentType;
    this.selectTimeTextView = selectTimeTextView;
    this.shiftTypeDropdownLabel = shiftTypeDropdownLabel;
  }

  @NonNull
  public static FragmentSubmitRenewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitRenewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitRenewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSubmitRenewDocumentBinding>inflateInternal(inflater, R.layout.fragment_submit_renew_document, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitRenewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSubmitRenewDocumentBinding>inflateInternal(inflater, R.layout.fragment_submit_renew_document, null, false, component);
  }

  public static FragmentSubmitRenewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitRenewDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for an already inflated view; the view has to come from this layout
    // resource.
    return (FragmentSubmitRenewDocumentBinding)bind(component, view, R.layout.fragment_submit_renew_document);
  }
}
