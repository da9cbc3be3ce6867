/*
 * Maps the dots_indicator layout onto its two view fields and has nothing to bind. Only
 * itemsContainer is looked up by id, at slot 1. The root ConstraintLayout fills slot 0 and becomes
 * itemCL. The flag logic only tracks whether a pass is pending, and executeBindings just resets
 * it.
 */
package com.ixnovik.iservices.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;

public class DotsIndicatorBindingImpl extends DotsIndicatorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root needs no entry because mapBindings always puts it at index 0; the array size of
        // 2 covers it plus this one view.
        sViewsWithIds.put(R.id.itemsContainer, 1);
    }

    public DotsIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DotsIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root tag is cleared through itemCL because it is the same view as root.
        this.itemCL.setTag(null);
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
                // A fixed value of 1 leaves hasPendingBindings true until executeBindings sets the
                // flag back to 0.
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
        // Returns true for any id, with nothing stored.
        return true;
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
