/*
 * Shows the base class's text in a TextView inside a root FrameLayout. setText stores the value
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings reads and clears both
 * bits under the lock, then pushes the current text to the TextView if either bit is set. The
 * constructor ends with invalidateAll, so the first pass always writes the text, even while it is
 * still null.
 */
package com.ixnovik.iservices.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyDataLayoutBindingImpl extends EmptyDataLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the constructor still reads the root and the TextView from
        // slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public EmptyDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EmptyDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a text that a setter changes mid-pass is shown now
        // and shown again on the next pass.
        java.lang.String text = mText;

        // The mask 0x3 covers both causes. A setText call alone gives 0x1 & 0x3 = 0x1, and an
        // invalidateAll gives 0x2 & 0x3 = 0x2, so both reach the TextView.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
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
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // invalidation bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the change for id 11, the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 is handled. A value that is not a String throws ClassCastException here, and
        // any other id returns false.
        if (11 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
