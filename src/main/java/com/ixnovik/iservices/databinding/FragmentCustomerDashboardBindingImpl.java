/*
 * Concrete binding for the customer dashboard layout. It maps ten id'd views into slots 1 to 10 of
 * the bindings array and passes them to the parent's fields. The root ScrollView (slot 0) is kept
 * privately. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.BR;
import com.ixnovik.iservices.R;

/**
 * Each sViewsWithIds entry maps a view id to its slot. For example, R.id.memoList maps to slot 6,
 * which is cast to RecyclerView; the lists mapped to slots 4, 5, 7 and 10 are cast to FrameLayout.
 */
public class FragmentCustomerDashboardBindingImpl extends FragmentCustomerDashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.EmployeeAttendenceContainer, 2);
    sViewsWithIds.put(R.id.EmployeeAttendenceContent, 3);
    sViewsWithIds.put(R.id.newsHorizontalList, 4);
    sViewsWithIds.put(R.id.memosHorizontalList, 5);
    sViewsWithIds.put(R.id.memoList, 6);
    sViewsWithIds.put(R.id.surveyHorizontalList, 7);
    sViewsWithIds.put(R.id.surveyList, 8);
    sViewsWithIds.put(R.id.artclesTextView, 9);
    sViewsWithIds.put(R.id.articlesHorizontalList, 10);
  }

  /**
   * The root ScrollView has no public field on the binding and is held only here.
   */
  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Starts at -1 so the binding reports pending work immediately.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomerDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the size of the bindings array: the root plus the ten views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCustomerDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, which sorts by field name, not by slot.
    // That is why EmployeeAttendenceContainer (slot 2) comes first and textView (slot 1) last; the
    // 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's layout tag after the views have been collected.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is written under the lock so hasPendingBindings reads a consistent value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings has cleared the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is read and cleared under the lock. With no expressions to evaluate, clearing it is
    // all this method does.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
