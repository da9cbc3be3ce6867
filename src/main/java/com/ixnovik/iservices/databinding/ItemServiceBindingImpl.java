/*
 * Implements the binding with one variable, position, and a RecyclerView found by its id in slot 1
 * of a two-slot array. setPosition stores the value, sets dirty bit 0x1, notifies observers of the
 * position property and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock and writes nothing to the views.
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

public class ItemServiceBindingImpl extends ItemServiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvList, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.position == variableId) {
      // Any object that isn't an Integer throws ClassCastException, while null is accepted.
      setPosition((Integer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    // OR-ing keeps a pending full refresh (0x2) when the position changes before the rebind runs.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the position property hear of the change before the views are rebound.
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer position = this.mPosition;
  }
}
