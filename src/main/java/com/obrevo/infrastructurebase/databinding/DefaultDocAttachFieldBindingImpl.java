/*
 * Concrete binding for default_doc_attach_field, a layout with views but no bound expressions.
 * Construction maps the views into slots, stores the button and list, and marks a full refresh.
 * Because nothing is bound, a binding pass does no view work and only clears the pending bit.
 */
package com.obrevo.infrastructurebase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;

public class DefaultDocAttachFieldBindingImpl extends DefaultDocAttachFieldBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The button and list carry ids, so mapBindings finds them by id and puts them in slots 1 and
    // 2. The root is found by its tag and goes in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.uploadBtn, 1);
    sViewsWithIds.put(R.id.recyclarView, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DefaultDocAttachFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: root, button and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DefaultDocAttachFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root was found by tag, so it alone has its tag cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the single bit is the whole pass, so hasPendingBindings reports false afterwards
      // until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
