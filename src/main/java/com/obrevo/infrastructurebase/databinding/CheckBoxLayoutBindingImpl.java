/*
 * Copies the hint string into the check box text. setHint and invalidateAll raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, and writes the text only if one of them is set.
 */
package com.obrevo.infrastructurebase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.BR;

public class CheckBoxLayoutBindingImpl extends CheckBoxLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public CheckBoxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns a 2-slot array, with the root frame in slot 0
    // and the check box in slot 1. Both are found by binding tag, since no views are looked up by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CheckBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        );
    // Clears the binding tag once the view is mapped into its slot.
    this.checkbox.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so it replaces the all-ones start value with the single
    // full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means refresh everything. executeBindings tests it under the 0x3 mask, so the
      // first pass writes the text even if setHint was never called.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hint == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHint(@Nullable String Hint) {
    // The field is written before the bit is raised, so a pass that sees bit 0x1 reads the new
    // value.
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setHint arriving during the pass
      // raises a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    // The 0x3 mask covers the hint bit and the full-refresh bit. For example, after only setHint
    // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is written. With no bits set the check
    // box is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, hint);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hint
      flag 1 (0x2L): null
    flag mapping end*/
}
