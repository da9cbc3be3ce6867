/*
 * Binds the details_activity layout's views, with no variables to apply. The static table gives
 * tvHeader slot 1 and detailsFrag slot 2. The public constructor has mapBindings gather the root
 * LinearLayout and those two views into a three-slot array, which the second constructor splits
 * between the parent's fields and its own root field. The dirty flag only marks that a pass is
 * pending.
 */
package com.ixnovik.iservices.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;

public class DetailsActivityBindingImpl extends DetailsActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        // These slots match the constructor's casts: bindings[1] is cast to TextView and
        // bindings[2] to FrameLayout, while bindings[0] is the root.
        sViewsWithIds.put(R.id.detailsFrag, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 3 counts the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions exist, so a pass only clears the pending state.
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
        // Accepts any id without storing anything, because this class keeps no variables.
        return true;
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
