/*
 * Shows two strings, label and value, in two TextViews found by their binding tags. Each setter
 * stores its string, sets its own dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes only the strings whose own bit, or the full-refresh
 * bit 0x4, is set. setVariable routes the two variable ids to these setters.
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

public class ItemRequestChildBindingImpl extends ItemRequestChildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id'd views are needed, because both TextViews are found through their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemRequestChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRequestChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit; 0x1 belongs to label and 0x2 to value.
      mDirtyFlags = 0x4L;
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
    if (BR.label == variableId) {
      // A value of another type throws ClassCastException here, while null passes through.
      setLabel((String) variable);
      return true;
    }
    if (BR.value == variableId) {
      setValue((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable String value) {
    this.mValue = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.value);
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
    String label = this.mLabel;
    String value = this.mValue;
    // 0x5 is label's bit plus the full-refresh bit. After only setLabel the flags are 0x1, so 0x1
    // & 0x5 is set while 0x1 & 0x6 is 0, and the value TextView is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, value);
    }
  }
}
