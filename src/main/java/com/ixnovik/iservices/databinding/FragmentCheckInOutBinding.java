/*
 * Typed handle on the fragment_check_in_out layout. It exposes twelve views: check-in and
 * check-out rows with their icons and buttons, a tab bar, a team attendance button, and loading
 * and content containers. The views arrive through the constructor in a fixed parameter order, and
 * a subclass passes them from its mapped view array. The static bind and inflate overloads fill in
 * the default DataBindingComponent when none is given and return the binding cast to this type.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class FragmentCheckInOutBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it keeps pointing to the same view for
   * the life of the binding.
   */
  @NonNull
  public final FrameLayout EmployeeAttendenceContainer;

  @NonNull
  public final FrameLayout EmployeeAttendenceContent;

  @NonNull
  public final Button checkInBtn;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final LinearLayout checkInLayout;

  /**
   * This is the layout's root, because the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final FrameLayout checkInOutContainer;

  @NonNull
  public final Button checkOutBtn;

  @NonNull
  public final ImageView checkOutIcon;

  @NonNull
  public final LinearLayout checkOutLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final Button teamAttendanceBtn;

  /**
   * The order of these parameters must match the order of the views in the subclass's super call.
   * Several parameters share a type (three Buttons, five FrameLayouts), so a swapped pair would
   * still compile but bind the wrong view.
   */
  public FragmentCheckInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout EmployeeAttendenceContainer, FrameLayout EmployeeAttendenceContent,
      Button checkInBtn, ImageView checkInIcon, LinearLayout checkInLayout,
      FrameLayout checkInOutContainer, Button checkOutBtn, ImageView checkOutIcon,
      LinearLayout checkOutLayout, FrameLayout loadingContainer, LinearLayout tabs,
      Button teamAttendanceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EmployeeAttendenceContainer = EmployeeAttendenceContainer;
    this.EmployeeAttendenceContent = EmployeeAttendenceContent;
    this.checkInBtn = checkInBtn;
    this.checkInIcon = checkInIcon;
    this.checkInLayout = checkInLayout;
    this.checkInOutContainer = checkInOutContainer;
    this.checkOutBtn = checkOutBtn;
    this.checkOutIcon = checkOutIcon;
    this.checkOutLayout = checkOutLayout;
    this.loadingContainer = loadingContainer;
    this.tabs = tabs;
    this.teamAttendanceBtn = teamAttendanceBtn;
  }

  @Deprecated
  public static FragmentCheckInOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckInOutBinding)bind(component, view, R.layout.fragment_check_in_out);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean the caller attaches the returned root itself.
    return inflateInternal(inflater, R.layout.fragment_check_in_out, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the registered binding for fragment_check_in_out extends this
    // class.
    return (FragmentCheckInOutBinding)inflateInternal(inflater, R.layout.fragment_check_in_out, root, attachToRoot, component);
  }

  public static FragmentCheckInOutBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_check_in_out.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
