/*
 * Shows the message in its own text view and hands the retry label and callback to the included
 * retry-button binding. Each setter stores its field, raises its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits once, updates only the targets whose own bit
 * or the full-refresh bit is set, then runs the child binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner are passed on to the child so parent and child stay in step.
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

public class DefaultErrorLayoutBindingImpl extends DefaultErrorLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all. The include sits inside the view in slot 1, and its binding, inflated
    // from try_again_btn_layout, fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"try_again_btn_layout"},
        new int[] {3},
        new int[] {com.obrevo.infrastructurebase.R.layout.try_again_btn_layout});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public DefaultErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DefaultErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields: the included binding, watched as local field 0.
    super(bindingComponent, root, 1
        , (com.obrevo.infrastructurebase.databinding.TryAgainBtnLayoutBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // Also resets the child, so its own values are rewritten on the next pass.
    tryAgainLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, since the child is run from this binding's
    // pass.
    if (tryAgainLayout.hasPendingBindings()) {
      return true;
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
  public void setTryAgainText(@Nullable String TryAgainText) {
    this.mTryAgainText = TryAgainText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tryAgainText);
    super.requestRebind();
  }
  @Override
  public void setITryClick(@Nullable OnRetryClick ITryClick) {
    this.mITryClick = ITryClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.iTryClick);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so it follows the same lifecycle as this binding.
    tryAgainLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTryAgainLayout((com.obrevo.infrastructurebase.databinding.TryAgainBtnLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTryAgainLayout(TryAgainBtnLayoutBinding TryAgainLayout, int fieldId) {
    // Only a whole-object change of the child sets bit 0x1. Any other field id returns false and
    // marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tryAgainText = mTryAgainText;
    com.obrevo.infrastructurebase.base.base_activity.OnRetryClick iTryClick = mITryClick;
    java.lang.String text = mText;
    // 0x18 is the text bit 0x8 plus the full bit 0x10. For example, after only setText the flags
    // are 0x8. That passes this test but fails 0x14 and 0x12, so only the message is rewritten.
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
    }
    // 0x14 is the callback bit 0x4 plus the full bit 0x10.
    if ((dirtyFlags & 0x14L) != 0) {

        this.tryAgainLayout.setITryClick(iTryClick);
    }
    // 0x12 is the label bit 0x2 plus the full bit 0x10.
    if ((dirtyFlags & 0x12L) != 0) {

        this.tryAgainLayout.setTryAgainText(tryAgainText);
    }
    // Runs the child's pending bindings after its setters were called, so the new label and
    // callback reach its views in this same pass.
    executeBindingsOn(tryAgainLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): TryAgainLayout
      flag 1 (0x2L): tryAgainText
      flag 2 (0x4L): iTryClick
      flag 3 (0x8L): text
      flag 4 (0x10L): null
    flag mapping end*/
}
