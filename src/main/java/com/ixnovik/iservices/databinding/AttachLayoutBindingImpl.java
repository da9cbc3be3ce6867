/*
 * Connects the attachment row layout to its views and declares no bound variables. The static
 * table gives three child view ids fixed slots 1 to 3. The public constructor has the library
 * collect the root and those children into a four-slot array, and the array constructor passes
 * them to the parent's fields. The dirty flag only records whether a pass is pending, so
 * executeBindings has nothing to copy and just clears it.
 */
package com.ixnovik.iservices.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;

public class AttachLayoutBindingImpl extends AttachLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array index the constructor reads: thumbIV lands at bindings[1],
        // filenameTV at bindings[2] and attachmenIV at bindings[3], while index 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbIV, 1);
        sViewsWithIds.put(R.id.filenameTV, 2);
        sViewsWithIds.put(R.id.attachmenIV, 3);
    }

    public AttachLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 is the array length, one slot for the root plus one for each of the three mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AttachLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.attachmentOneLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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
                // One set bit is enough for hasPendingBindings to report true until the next
                // executeBindings sets the flag back to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled, but nothing is stored because this class keeps no
        // variables.
        return true;
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
