/*
 * Shows a file name in a TextView inside a LinearLayout. setFilename stores the name, marks bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags and sets the text when the
 * name changed or a full refresh (0x2) is pending.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevo.infrastructurebase.BR;

public class FileAttachLayoutBindingImpl extends FileAttachLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The constructor's invalidateAll replaces this starting value with 0x2, the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FileAttachLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root LinearLayout and index 1 the file-name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FileAttachLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.filenameTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.filename == variableId) {
            setFilename((java.lang.String) variable);
        }
        else {
            // Any other variable id is left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilename(@Nullable java.lang.String Filename) {
        this.filename = Filename;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filename);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Filename = this.filename;

        // 0x3 matches a name change (0x1) or a full refresh (0x2); right after construction the
        // flags are 0x2, so the still-null name is applied then.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filenameTV, Filename);
        }
    }
}
