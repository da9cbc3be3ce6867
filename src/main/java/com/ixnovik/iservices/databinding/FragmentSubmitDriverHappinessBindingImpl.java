/*
 * Finds the views of the driver-happiness layout and fills the base class fields. No view here
 * carries an expression, so the model is stored but never pushed into any view. The bindings array
 * has 19 slots: the root in slot 0 and 18 id views mapped through sViewsWithIds. The dirty flags
 * are guarded by synchronized(this) as in the other bindings, but executeBindings only clears
 * them.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.driver_happiness.submit.DriverHappModel;

public class FragmentSubmitDriverHappinessBindingImpl extends FragmentSubmitDriverHappinessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot. For example, scrollviewContainer goes to slot 1, which the
        // constructor casts to ScrollView. Slot 0, the root, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollviewContainer, 1);
        sViewsWithIds.put(R.id.dropDownLayout, 2);
        sViewsWithIds.put(R.id.dropdownLabel, 3);
        sViewsWithIds.put(R.id.selectLayoutContainer, 4);
        sViewsWithIds.put(R.id.dropdownItem, 5);
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.dropDownLayout2, 7);
        sViewsWithIds.put(R.id.dropdownLabel2, 8);
        sViewsWithIds.put(R.id.selectLayoutContainer2, 9);
        sViewsWithIds.put(R.id.dropdownItem2, 10);
        sViewsWithIds.put(R.id.imageView14_2, 11);
        sViewsWithIds.put(R.id.attachmentOneLabel, 12);
        sViewsWithIds.put(R.id.attachmentOneLayout, 13);
        sViewsWithIds.put(R.id.attachmentOneTV, 14);
        sViewsWithIds.put(R.id.attachmentOneIV, 15);
        sViewsWithIds.put(R.id.commentsLabel, 16);
        sViewsWithIds.put(R.id.commentsTextField, 17);
        sViewsWithIds.put(R.id.submitButton, 18);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSubmitDriverHappinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentSubmitDriverHappinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the base constructor's parameters: bindings[15] is
        // passed first and becomes attachmentOneIV.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (EditText) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ScrollView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (Button) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since every other view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pass as pending, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Id 10 goes to setModel, and any other id returns false.
        if (10 == variableId) {
            setModel((DriverHappModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DriverHappModel Model) {
        // Only stores the reference. No flag is set and no rebind is requested, because
        // executeBindings reads nothing from the model.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to the views, so a pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
