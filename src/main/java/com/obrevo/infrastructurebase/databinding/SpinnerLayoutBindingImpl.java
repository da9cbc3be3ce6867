/*
 * Keeps the prompt string in sync with the spinner. setPrompt, or setVariable with BR.prompt,
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a
 * full pass. executeBindings copies and clears the flags under the lock, then pushes the prompt to
 * the spinner when either bit is set.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevo.infrastructurebase.BR;

public class SpinnerLayoutBindingImpl extends SpinnerLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public SpinnerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are no id mappings, so the single slot holds the spinner, which is the layout's
        // only root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public SpinnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the spinner.
        this.spinner.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass and is kept apart from the prompt bit 0x1. The mask 0x3 in
                // executeBindings covers both bits.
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
        if (BR.prompt == variableId) {
            // A non-String value throws ClassCastException here. A null value passes and clears
            // the prompt.
            setPrompt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrompt(@Nullable String Prompt) {
        this.mPrompt = Prompt;
        synchronized(this) {
            // OR keeps any bits that are already pending, such as the initial 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prompt);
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
            // The flags are read and zeroed in one locked step. A setter that runs during the
            // update sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String prompt = mPrompt;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // prompt is applied even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.spinner.setPrompt(prompt);
        }
    }
}
