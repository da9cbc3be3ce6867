/*
 * Declares the binding type for the team attendance layout: a report button and three FrameLayout
 * containers, with no data variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the views
 * through the constructor.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class FragmentTeamAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button attendanceReport;

  @NonNull
  public final FrameLayout deparContainer;

  @NonNull
  public final FrameLayout departAttendenceContainer;

  @NonNull
  public final FrameLayout teamAttendenceContainer;

  /**
   * Stores the views exactly as the subclass passes them; the argument order must match the field
   * order here.
   */
  public FragmentTeamAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attendanceReport, FrameLayout deparContainer, FrameLayout departAttendenceContainer,
      FrameLayout teamAttendenceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceReport = attendanceReport;
    this.deparContainer = deparContainer;
    this.departAttendenceContainer = departAttendenceContainer;
    this.teamAttendenceContainer = teamAttendenceContainer;
  }

  @NonNull
  public static FragmentTeamAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeamAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only a view inflated from fragment_team_attendance yields this binding type; the root and
    // attach flag behave as in LayoutInflater.
    return ViewDataBinding.<FragmentTeamAttendanceBinding>inflateInternal(inflater, R.layout.fragment_team_attendance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTeamAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamAttendanceBinding>inflateInternal(inflater, R.layout.fragment_team_attendance, null, false, component);
  }

  public static FragmentTeamAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_team_attendance for the result to be this type.
    return (FragmentTeamAttendanceBinding)bind(component, view, R.layout.fragment_team_attendance);
  }
}
