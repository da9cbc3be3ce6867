/*
 * Shows a DialogPickerModel's title in the row's text view. setItem stores the item, sets bit 0x1
 * and requests a rebind. executeBindings takes a snapshot of the flags and clears them, then, when
 * the item bit or the full-refresh bit 0x2 is set, reads the title and writes it into the text
 * view.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPickerSearchDialogBindingImpl extends ItemPickerSearchDialogBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root and its text view are held here because the base class declares no view fields.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;

    // dirty flag
    public long mDirtyFlags = -1;
    /**
     * Instantiates a new Item picker search dialog binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ItemPickerSearchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1; no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPickerSearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setItem bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnovik.iservices.customization.utils.DialogPickerModel item = mItem;
        java.lang.String itemTitle = null;

        // 0x3 is item (0x1) or refresh (0x2). A new binding has 0x2 after invalidateAll, so the
        // first pass writes the title even before setItem is called.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, so the text view is cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Here the refresh bit is 0x2, the bit just above the single variable's 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. Other ids return false, and a value that is not a
        // DialogPickerModel fails its cast.
        if (15 == variableId) {
            setItem((com.ixnovik.iservices.customization.utils.DialogPickerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.ixnovik.iservices.customization.utils.DialogPickerModel Item) {
        // The item is stored before its bit is set, so the pass that follows reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
