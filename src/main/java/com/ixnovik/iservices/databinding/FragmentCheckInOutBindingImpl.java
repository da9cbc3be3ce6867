/*
 * Binding for fragment_check_in_out that declares no variables and only locates views. A static
 * table maps each layout id to a slot number. mapBindings fills a twelve-slot array by those
 * numbers, with the root in slot 0, and the second constructor casts each slot into the typed
 * field that the base class expects. The dirty flags only track whether a pass is due, since
 * executeBindings writes nothing to the views.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;

public class FragmentCheckInOutBindingImpl extends FragmentCheckInOutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this table to place each view with one of these ids into the given
        // slot. For example, the view with R.id.EmployeeAttendenceContainer lands in slot 8. Slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.checkInLayout, 2);
        sViewsWithIds.put(R.id.checkInIcon, 3);
        sViewsWithIds.put(R.id.checkInBtn, 4);
        sViewsWithIds.put(R.id.checkOutLayout, 5);
        sViewsWithIds.put(R.id.checkOutIcon, 6);
        sViewsWithIds.put(R.id.checkOutBtn, 7);
        sViewsWithIds.put(R.id.EmployeeAttendenceContainer, 8);
        sViewsWithIds.put(R.id.EmployeeAttendenceContent, 9);
        sViewsWithIds.put(R.id.teamAttendanceBtn, 10);
        sViewsWithIds.put(R.id.loadingContainer, 11);
    }
    public long mDirtyFlags = -1L;

    public FragmentCheckInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 ids in the table. A new id needs a larger count, or its
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCheckInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the table. For example, bindings[8] becomes
        // EmployeeAttendenceContainer and bindings[0] (the root) becomes checkInOutContainer. The
        // order must follow the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        // Only the root's tag is cleared, because the other views are found by id instead.
        this.checkInOutContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests a pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any id without storing the value, as the layout has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
