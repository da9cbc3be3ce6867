/*
 * Binds the details layout by locating its seven views and keeping a bit set of pending changes.
 * On each pass it copies title, date, author and content from the DetailsModel into the TextViews.
 * Setting the model marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes and
 * clears the bits under the object lock before reading the model, so a change that arrives
 * mid-pass schedules another pass instead of being lost.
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

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views with no bound expression are found by id: attachesTitle goes to slot 5 and attachments
    // to slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachesTitle, 5);
    sViewsWithIds.put(R.id.attachments, 6);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root ScrollView, 1 to 4 are the bound TextViews, and 5 and 6 are the
    // views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Views that carry bound expressions are located through their tags during mapping, so those
    // tags are cleared afterwards.
    this.mboundView0.setTag(null);
    this.titleTV.setTag(null);
    this.dateTV.setTag(null);
    this.autherTV.setTag(null);
    this.contentTV.setTag(null);
    // Stores this binding on the root so that bind can find it again from the view.
    setRootTag(root);
    // Schedules the first pass so the views reflect the model, which is still null here, before
    // they are shown.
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
    // Any other id returns false, so the caller can tell the variable was not taken.
    if (BR.detialsModel == variableId) {
      setDetialsModel((com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDetialsModel(@Nullable com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel detialsModel) {
    // The field is written before the dirty bit is set, so the pass it triggers reads the new
    // model.
    this.mDetialsModel = detialsModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detialsModel);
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
      // Copying and zeroing under the lock means a setter running concurrently sets its bit again
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel detialsModel = this.mDetialsModel;
    // Either bit causes a full rewrite. After construction the flags are 0x2, and 0x2 & 0x3 = 2.
    // After setDetialsModel they hold 0x1. With no change they are 0 and the views are left
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model gives null for every field, which leaves all four TextViews empty.
      String title = detialsModel == null ? null : detialsModel.getTitle();
      String date = detialsModel == null ? null : detialsModel.getDate();
      String auther = detialsModel == null ? null : detialsModel.getAuther();
      String content = detialsModel == null ? null : detialsModel.getContent();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, date);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autherTV, auther);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTV, content);
    }
  }
}
