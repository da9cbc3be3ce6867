/*
 * Shows the message string in the layout's text view. setText and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and writes the
 * text when either bit is set. setTryAgainText and setITryClick only store their values for the
 * getters.
 */
package com.obrevo.infrastructurebase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.BR;
import com.obrevo.infrastructurebase.base.base_activity.OnRetryClick;

public class DefaultEmptyDataLayoutBindingImpl extends DefaultEmptyDataLayoutBinding  {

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
  @NonNull
  public final android.widget.TextView mboundView1;

  public DefaultEmptyDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root frame in slot 0 and the text view in slot 1, both found by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public DefaultEmptyDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the full-refresh bit, so the first pass writes the
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits here are 0x4 for the text and 0x8 for a full refresh, not 0x1 and 0x2.
      // executeBindings tests them together with the 0xc mask.
      mDirtyFlags = 0x8L;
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
    if (BR.tryAgainText == variableId) {
      setTryAgainText((String) variable);
    }
    else if (BR.iTryClick == variableId) {
      setITryClick((OnRetryClick) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setITryClick(@Nullable OnRetryClick ITryClick) {
    this.mITryClick = ITryClick;
  }

  @Override
  public void setText(@Nullable String Text) {
    // The field is stored before the bit is raised, so the pass that sees 0x4 reads this value.
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.text);
    // Schedules a pass. Several setText calls before it runs share one pass, which writes the
    // latest text.
    super.requestRebind();
  }

  @Override
  public void setTryAgainText(@Nullable String TryAgainText) {
    this.mTryAgainText = TryAgainText;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step, so a setText during the pass raises a new
      // bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    // 0xc = 0x4 | 0x8. For example, after only setText the flags are 0x4, and 0x4 & 0xc = 0x4, so
    // the text is written. With no bits set the view is left unchanged.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): text
      flag 3 (0x8L): null
    flag mapping end*/
}
