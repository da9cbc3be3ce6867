/*
 * Concrete binding for the smart parza group row, with a root ConstraintLayout, an arrow ImageView
 * and an included expandable-list binding. Setting the expanded flag or the model ORs in bit 0x4
 * or 0x2 and requests a rebind. executeBindings turns the flag into a down or right arrow and
 * copies the model's title, subtitle and status into the included binding, then runs that
 * binding's pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also pass through to the included binding, so the two are refreshed together.
 */
package com.ixnovik.iservices.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.smart_parza.ItemSmartParzaGroup;

public class ItemSmartParzaGroupBindingImpl extends ItemSmartParzaGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the root at slot 0 includes item_list_group_expandable, whose
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_list_group_expandable"},
            new int[] {2},
            new int[] {R.layout.item_list_group_expandable});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 included binding changed, 0x2 model, 0x4 expanded, 0x8 full refresh. Bits 0x10 and
     * 0x20 are set only in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    public ItemSmartParzaGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSmartParzaGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the included binding, watched as local id 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ItemListGroupExpandableBinding) bindings[2]
            );
        this.arrowIV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xc and 0xa, so the next pass rebuilds the arrow and
                // all three model texts.
                mDirtyFlags = 8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        this.itemListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (this.itemListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 sets the model and 24 sets expanded; any other id returns false.
        if (10 == variableId) {
            setModel((ItemSmartParzaGroup) variable);
        }
        else if (24 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ItemSmartParzaGroup Model) {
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
        // Gives the included binding the same lifecycle owner as this one.
        this.itemListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemListLayout((ItemListGroupExpandableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemListLayout(ItemListGroupExpandableBinding itemListLayout, int fieldId) {
        // Field id 0 stands for a change of the whole included object; other ids are ignored and
        // return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSmartParzaGroup model = mModel;
        String modelTitle = null;
        Boolean expanded = mExpanded;
        String modelStatus = null;
        String modelSubTitle = null;

        Drawable arrowDrawable = null;
        // Mask 0xc is expanded (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            boolean expandedValue = false;
            int arrowResId = 0;

            // safeUnbox turns a null flag into false.
            expandedValue = safeUnbox(expanded);
            if((dirtyFlags & 0xcL) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, expanded TRUE gives R.drawable.down, while FALSE or null gives
                // R.drawable.right.
                arrowResId = expandedValue ? R.drawable.down : R.drawable.right;
                arrowDrawable = getDrawableFromResource(arrowIV, arrowResId);
        }
        // Mask 0xa is model (0x2) or full refresh (0x8). With a null model the three strings stay
        // null and the included views are cleared.
        if ((dirtyFlags & 0xaL) != 0) {

                if(model != null) {
                    modelTitle = model.getTitle();
                    modelSubTitle = model.getSubTitle();
                    modelStatus = model.getStatus();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowIV, arrowDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemListLayout.setTitle(modelTitle);
            this.itemListLayout.setSubTitle(modelSubTitle);
            this.itemListLayout.setStatus(modelStatus);
        }
        // Runs the included binding's pending work now, so the texts set above show up in this
        // same pass.
        executeBindingsOn(itemListLayout);
    }
}
