/*
 * Connects the layout_picker views to two string variables: the picker header is shown in
 * selectTimeTextView and the title in shiftTypeDropdownLabel. Each setter records its own bit in
 * mDirtyFlags (0x1 for header, 0x2 for title), invalidateAll writes 0x4, and executeBindings
 * snapshots and clears the mask. It then updates only the text view whose bit, or the full-refresh
 * bit, is present. The constructor maps views into slots, clears their binding tags and requests
 * the first full bind.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;

public class LayoutPickerBindingImpl extends LayoutPickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views without expressions, found by id; the two text views in slots 1
        // and 2 are found through binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.select_type, 3);
        sViewsWithIds.put(R.id.validationView, 4);
        sViewsWithIds.put(R.id.fragmentTypeOfData, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, and 1 to 5 are the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.obrevo.infrastructurebase.form_view.ValidationView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectTimeTextView.setTag(null);
        this.shiftTypeDropdownLabel.setTag(null);
        setRootTag(root);
        // Sets 0x4, so both text views are written on the first execution.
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
        // Variable id 16 goes to the header setter and id 4 to the title setter; any other id
        // returns false. A non-String value fails the cast.
        if (16 == variableId) {
            setPickerHeader((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickerHeader(@Nullable java.lang.String PickerHeader) {
        this.pickerHeader = PickerHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 16, then schedules the rebind that copies the header into its
        // text view.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        // Both fields are read after the mask is cleared, so a setter arriving afterwards sets its
        // bit again and triggers another pass.
        java.lang.String pickerHeader = this.pickerHeader;
        java.lang.String title = this.title;

        // 0x5 means the header bit or a full refresh. Example: after setTitle alone the mask is
        // 0x2; 0x2 & 0x5 is 0, so the header view is left alone, while 0x2 & 0x6 is 2, so the
        // label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectTimeTextView, pickerHeader);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftTypeDropdownLabel, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickerHeader
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
