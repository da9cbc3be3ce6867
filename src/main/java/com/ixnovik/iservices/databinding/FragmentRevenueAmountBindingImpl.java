/*
 * Binds the revenue layout by mapping its three views and keeping two dirty bits: 0x1 for a new
 * total and 0x2 for a full refresh. setTotalAmount stores the string and sets bit 0x1.
 * executeBindings takes and clears the bits under the object lock, then writes the current total
 * into totalAmountTV if either bit was set.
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

public class FragmentRevenueAmountBindingImpl extends FragmentRevenueAmountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The inner frame has no bound expression, so it is found by id and placed in slot 1.
    sViewsWithIds.put(R.id.revenueConent, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentRevenueAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root frame, 1 the inner frame and 2 the total TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRevenueAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor takes revenueConent first, so slot 1 is passed ahead of slot 0.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]);
    this.revenueContainer.setTag(null);
    // Bound views are found through their tags during mapping, so the tags are cleared afterwards.
    this.totalAmountTV.setTag(null);
    setRootTag(root);
    // The first pass shows the initial null total, which leaves the TextView empty.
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
    // Any other id returns false, so the caller knows the variable was not taken.
    if (BR.totalAmount == variableId) {
      setTotalAmount((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTotalAmount(@Nullable String totalAmount) {
    // The value is stored before the bit is set, so the pass it triggers reads the new string.
    this.mTotalAmount = totalAmount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.totalAmount);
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
      // Zeroing under the lock means a total set during the pass marks the flags again for the
      // next pass.
      mDirtyFlags = 0;
    }
    String totalAmount = this.mTotalAmount;
    // For example, right after construction the flags are 0x2, 0x2 & 0x3 = 2, and the text is
    // written. With flags at 0 the TextView is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountTV, totalAmount);
    }
  }
}
