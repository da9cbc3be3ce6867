/*
 * Implements the list binding for a layout made of a single root FrameLayout with no ids, includes
 * or variables. The only state is the dirty flag: invalidateAll sets it, and executeBindings
 * clears it without touching any view.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTeamattanedanceListBindingImpl extends FragmentTeamattanedanceListBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout mboundView0;

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  static {
      // Both lookup tables are null because no view needs to be located beyond the root.
      sIncludes = null;
      sViewsWithIds = null;
  }

  public FragmentTeamattanedanceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // One slot, holding only the root view at index 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public FragmentTeamattanedanceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Zero observed fields and no view arguments, because the parent type declares none.
      super(bindingComponent, root, 0
      );
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flag with 0x1 makes hasPendingBindings return true until the next
      // executeBindings.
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
    // Clearing the flag is all a bind does here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
