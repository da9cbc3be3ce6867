/*
 * Concrete binding for activity_side_menu. It maps five id'd views plus the root into slots and
 * hands them to the parent's fields, with the DrawerLayout root standing as the drawer field. It
 * has no variables and no observed fields, so a rebind only clears the dirty flag.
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
 * In sViewsWithIds, each id maps to its slot in the bindings array, and slot 0 is the root. For
 * example, R.id.bottomBar maps to slot 1 and becomes bottomBar.
 */
public class ActivitySideMenuBindingImpl extends ActivitySideMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomBar, 1);
    sViewsWithIds.put(R.id.newSideMenuContainer, 2);
    sViewsWithIds.put(R.id.fragmentMenuList, 3);
    sViewsWithIds.put(R.id.tvHeader, 4);
    sViewsWithIds.put(R.id.requestNameTV, 5);
  }

  /**
   * Starts at -1 so the binding reports pending work right away.
   */
  private long mDirtyFlags = -1L;

  public ActivitySideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the size of the bindings array: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's parameter order. The root (slot 0) becomes drawer, and
    // slot 3 comes before slot 2 because fragmentMenuList sorts before newSideMenuContainer.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]);
    // The root has no separate field; its layout tag is cleared through drawer.
    this.drawer.setTag(null);
    setRootTag(root);
    // This schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock so hasPendingBindings sees a consistent value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This stays true until executeBindings has run once after the last invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the lock; with no expressions to evaluate, there is nothing more to
    // do.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
