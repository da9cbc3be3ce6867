/*
 * Binds a hint string onto a layout whose root LinearLayout wraps an included edit-text layout,
 * and passes that hint down to the included binding. Setters record bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, forwards the hint when its bit
 * or the full-refresh bit is set, and runs the included binding's pending work in the same pass.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevo.infrastructurebase.BR;

public class DefaultNumberLayoutBindingImpl extends DefaultNumberLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two view slots: the include found inside the view at index 0 is bound into slot 1 using
        // the edit-text layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"edit_text_layout"},
            new int[] {1},
            new int[] {com.obrevo.infrastructurebase.R.layout.edit_text_layout});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x2 marks a changed hint and 0x4 a full refresh; invalidateAll in the constructor
     * replaces the starting value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.obrevo.infrastructurebase.databinding.EditTextLayoutBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;

    public DefaultNumberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields two entries: index 0 is the root LinearLayout and index 1 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DefaultNumberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.obrevo.infrastructurebase.databinding.EditTextLayoutBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full refresh reaches the inner layout as
        // well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter racing with this pass is either
        // applied now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Hint = this.hint;

        // 0x6 matches a hint change (0x2) or a full refresh (0x4): after setHint alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the hint is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setHint(Hint);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
}
