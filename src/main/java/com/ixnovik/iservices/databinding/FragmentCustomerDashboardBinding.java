/*
 * Typed handle on the fragment_customer_dashboard layout. It holds ten views: two attendance
 * containers, horizontal list containers for articles, memos, news and surveys, RecyclerViews for
 * memos and surveys, and two TextViews. A subclass hands the views to the constructor in a fixed
 * order. The static bind and inflate overloads supply DataBindingUtil's default component when
 * none is given and cast the result to this type.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

public abstract class FragmentCustomerDashboardBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned only in the constructor, so each one refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout EmployeeAttendenceContainer;

  @NonNull
  public final FrameLayout EmployeeAttendenceContent;

  @NonNull
  public final TextView artclesTextView;

  @NonNull
  public final FrameLayout articlesHorizontalList;

  /**
   * memoList and surveyList are the only RecyclerViews in this layout. The other list entries are
   * FrameLayout containers.
   */
  @NonNull
  public final RecyclerView memoList;

  @NonNull
  public final FrameLayout memosHorizontalList;

  @NonNull
  public final FrameLayout newsHorizontalList;

  @NonNull
  public final FrameLayout surveyHorizontalList;

  @NonNull
  public final RecyclerView surveyList;

  @NonNull
  public final TextView textView;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping same-typed arguments,
   * such as the two RecyclerViews or the five FrameLayouts, would still compile but point the
   * fields at the wrong views.
   */
  public FragmentCustomerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout EmployeeAttendenceContainer,
      FrameLayout EmployeeAttendenceContent, TextView artclesTextView,
      FrameLayout articlesHorizontalList, RecyclerView memoList, FrameLayout memosHorizontalList,
      FrameLayout newsHorizontalList, FrameLayout surveyHorizontalList, RecyclerView surveyList,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EmployeeAttendenceContainer = EmployeeAttendenceContainer;
    this.EmployeeAttendenceContent = EmployeeAttendenceContent;
    this.artclesTextView = artclesTextView;
    this.articlesHorizontalList = articlesHorizontalList;
    this.memoList = memoList;
    this.memosHorizontalList = memosHorizontalList;
    this.newsHorizontalList = newsHorizontalList;
    this.surveyHorizontalList = surveyHorizontalList;
    this.surveyList = surveyList;
    this.textView = textView;
  }

  @Deprecated
  public static FragmentCustomerDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerDashboardBinding)bind(component, view, R.layout.fragment_customer_dashboard);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return inflateInternal(inflater, R.layout.fragment_customer_dashboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Relies on the binding registered for fragment_customer_dashboard being a subclass of this
    // type, or the cast fails.
    return (FragmentCustomerDashboardBinding)inflateInternal(inflater, R.layout.fragment_customer_dashboard, root, attachToRoot, component);
  }

  public static FragmentCustomerDashboardBinding bind(@NonNull View view) {
    // Only valid for a view inflated from fragment_customer_dashboard.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one, and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
