/*
 * Binds an ItemDriverHappinessGroup model into a FrameLayout row that wraps one included
 * item_list_group_expandable layout. setModel records bit 0x2 and requests a rebind.
 * executeBindings then copies the model's title, subtitle and status into the included binding and
 * runs that binding's pending work. A change event from the included binding is recorded as bit
 * 0x1 through onFieldChange.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnovik.iservices.R;

public class ItemDriverHappinessGroupBindingImpl extends ItemDriverHappinessGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, which includes item_list_group_expandable, and that
        // included binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_list_group_expandable"},
            new int[] {1},
            new int[] {R.layout.item_list_group_expandable});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // 0x1: itemListLayout, 0x2: model, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ItemDriverHappinessGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns index 0 as the root FrameLayout and index 1 as the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDriverHappinessGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.ixnovik.iservices.databinding.ItemListGroupExpandableBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here. It sits inside mask 0x6, so the next pass
                // re-reads the model.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so its views are rebound in the same pass.
        itemListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's flags are set or when the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 matches the id setModel notifies. Any other id leaves state unchanged and returns
        // false.
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessGroup Model) {
        // Stores the model, sets bit 0x2, notifies id 10 and schedules the rebind that pushes the
        // new values into the included views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the lifecycle owner, so both follow the same lifecycle.
        itemListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemListLayout((com.ixnovik.iservices.databinding.ItemListGroupExpandableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemListLayout(com.ixnovik.iservices.databinding.ItemListGroupExpandableBinding ItemListLayout, int fieldId) {
        // Only field id 0, a change to the whole included binding, sets bit 0x1 and counts as
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter that runs during binding
        // causes a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubTitle = null;
        java.lang.String modelTitle = null;
        java.lang.String modelStatus = null;
        com.ixnovik.iservices.customization.modules.driver_happiness.list.ItemDriverHappinessGroup model = mModel;

        // Mask 0x6 is model (0x2) or invalidate-all (0x4). A null model leaves all three strings
        // null, and the included texts are bound to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.status
                    modelStatus = model.getStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The included binding's setters only store the values and mark that binding dirty.
            // The text reaches its views when it executes.
            this.itemListLayout.setTitle(modelTitle);
            this.itemListLayout.setSubTitle(modelSubTitle);
            this.itemListLayout.setStatus(modelStatus);
        }
        // Runs the included binding's pending work now, so the new strings appear in this same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemListLayout);
    }
}
