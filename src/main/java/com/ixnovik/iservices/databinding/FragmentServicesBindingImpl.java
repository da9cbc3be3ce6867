/*
 * Binds a layout whose root LinearLayout holds a HorizontalScrollView and an inner LinearLayout,
 * with no variables or observed fields. The public constructor gathers the views into a three-slot
 * array. The private one hands slots 2 and 1 to the superclass and marks the binding dirty, and
 * executeBindings only clears that mark.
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

public class FragmentServicesBindingImpl extends FragmentServicesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the casts in the private constructor; slot 0 is always the
    // root.
    sViewsWithIds.put(R.id.sectionLayoutScrol, 1);
    sViewsWithIds.put(R.id.sectionLayout, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1L (every bit set) makes the binding count as pending until invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.HorizontalScrollView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under the same lock invalidateAll uses means a concurrent invalidation
    // is either consumed here or kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
