/*
 * Keeps an EditText in two-way sync with a text field object and also sets its hint. The hint and
 * field setters mark bits in mDirtyFlags and request a rebind. executeBindings takes the bits and
 * writes only what they call for: the hint, the field's value as text, or the text watcher. When
 * the user edits the text, the watcher fires the inverse listener, which copies the EditText's
 * current string back into the field.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevo.infrastructurebase.BR;

public class EditTextLayoutBindingImpl extends EditTextLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Fired through the watcher installed in executeBindings; it reads the text as a String and
     * writes it to whichever field is bound at that moment, doing nothing while no field is set.
     */
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of field.getValue()
            //         is field.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // field
            com.obrevo.infrastructurebase.forms.fields.DefaultTextField field = EditTextLayoutBindingImpl.this.field;
            // field != null
            boolean fieldJavaLangObjectNull = (field) != (null);

            if (fieldJavaLangObjectNull) {
                field.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 hint, 0x2 field, 0x4 full refresh; invalidateAll in the constructor replaces the
     * starting value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public EditTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One bound view, so bindings holds only the EditText, at index 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public EditTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.EditText) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.editText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.field == variableId) {
            // A variable of the wrong type fails the cast with ClassCastException; an unknown id
            // changes nothing and returns false.
            setField((com.obrevo.infrastructurebase.forms.fields.DefaultTextField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setField(@Nullable com.obrevo.infrastructurebase.forms.fields.DefaultTextField Field) {
        this.field = Field;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a change made during this pass sets
        // a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Hint = this.mHint;
        com.obrevo.infrastructurebase.forms.fields.DefaultTextField Field = this.field;
        java.lang.String fieldGetValue = null;

        // The field's value is read only when the field changed or everything is refreshed; a null
        // field leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Field != null) {
                    // read field.getValue()
                    fieldGetValue = Field.getValue();
                }
        }

        // 0x5 matches a hint change (0x1) or a full refresh (0x4): setField alone leaves the flags
        // at 0x2, and 0x2 & 0x5 = 0, so the hint is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.editText.setHint(Hint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, fieldGetValue);
        }
        // The watcher is attached only on a full refresh, that is once after construction or after
        // invalidateAll, not on every hint or field change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
