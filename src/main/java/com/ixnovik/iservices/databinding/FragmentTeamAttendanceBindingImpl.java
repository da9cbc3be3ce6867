/*
 * Implements the team attendance binding for a layout whose root is a ScrollView and whose four
 * other views are found by id alone. There are no variables and no observed fields, so the dirty
 * flag only records that a bind was requested, and executeBindings just clears it.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public class FragmentTeamAttendanceBindingImpl extends FragmentTeamAttendanceBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ScrollView mboundView0;

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  static {
      // No included layouts, so only the id table is needed to locate views.
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot numbers here decide which bindings entry each view is read from in the constructor: 1
      // is the team container, 2 the depar container, 3 the depart container and 4 the button.
      sViewsWithIds.put(R.id.teamAttendenceContainer, 1);
      sViewsWithIds.put(R.id.deparContainer, 2);
      sViewsWithIds.put(R.id.departAttendenceContainer, 3);
      sViewsWithIds.put(R.id.attendanceReport, 4);
  }

  public FragmentTeamAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: slot 0 for the root plus the four id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentTeamAttendanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // A local field count of 0 means nothing is observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0
      , (Button) bindings[4]
      , (FrameLayout) bindings[2]
      , (FrameLayout) bindings[3]
      , (FrameLayout) bindings[1]
      );
      this.mboundView0 = (ScrollView) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single flag bit is enough because the only pending state is a requested bind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flag is the whole bind and
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}
