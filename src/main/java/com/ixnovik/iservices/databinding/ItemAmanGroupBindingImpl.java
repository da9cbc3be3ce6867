/*
 * Binds an ItemAmanGroup model and a nullable expanded flag to a group row. The row has a
 * ConstraintLayout root, an arrow ImageView and an included item_list_group_expandable layout.
 * Setters only record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It copies the model's
 * title, subtitle and status into the included binding, picks the down or right arrow drawable
 * from the expanded flag, and then runs the included binding's own pending work.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnovik.iservices.R;

public class ItemAmanGroupBindingImpl extends ItemAmanGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count passed to mapBindings: slot 0 is the root, and the root
        // includes item_list_group_expandable, whose binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_list_group_expandable"},
            new int[] {2},
            new int[] {R.layout.item_list_group_expandable});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: itemListLayout, 0x2: model, 0x4: expanded, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    public ItemAmanGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots: index 0 is the root ConstraintLayout, index 1
        // the arrow ImageView, and index 2 the included layout's binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAmanGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the one observed field, local
        // field 0, whose change events arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ixnovik.iservices.databinding.ItemListGroupExpandableBinding) bindings[2]
            );
        // Views are given a null tag once they have been mapped, so the tags the inflated layout
        // carried are not left on them.
        this.arrowIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough, because the masks in
                // executeBindings (0xa and 0xc) both contain 0x8, so both the model block and the
                // arrow block run.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its views refresh in the same pass instead of
        // keeping stale text.
        itemListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when its own flags are set or when the included binding
        // still has work.
        if (itemListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the same id setModel notifies and 24 the one setExpanded notifies. Any other id
        // returns false and the value is dropped. A value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.customization.modules.aman.list.ItemAmanGroup) variable);
        }
        else if (24 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixnovik.iservices.customization.modules.aman.list.ItemAmanGroup Model) {
        // The field is updated right away, but the views change only when the requested rebind
        // runs executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear id 24 before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this row's lifecycle.
        itemListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false, so no
        // rebind is caused.
        switch (localFieldId) {
            case 0 :
                return onChangeItemListLayout((com.ixnovik.iservices.databinding.ItemListGroupExpandableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemListLayout(com.ixnovik.iservices.databinding.ItemListGroupExpandableBinding ItemListLayout, int fieldId) {
        // Only a whole-object change (field id 0) of the included binding sets bit 0x1. Returning
        // true tells the caller that the change was handled.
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
        // The flags are read and reset under the lock. A setter that runs while binding is in
        // progress sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        // The model and the flag are read once into locals, so a concurrent setter cannot mix old
        // and new values within one pass.
        com.ixnovik.iservices.customization.modules.aman.list.ItemAmanGroup model = mModel;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String modelSubTitle = null;
        java.lang.String modelStatus = null;
        boolean expandedBoolean = false;
        android.graphics.drawable.Drawable arrowIVJavaLangObjectNullArrowIVAndroidDrawableDownArrowIVAndroidDrawableRight = null;

        // 0xa is model (0x2) or invalidate-all (0x8). With a null model the three strings stay
        // null, and the included views are bound with null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.status
                    modelStatus = model.getStatus();
                }
        }
        // 0xc is expanded (0x4) or invalidate-all (0x8). safeUnbox turns a null flag into false,
        // so null shows the right arrow and true shows the down arrow.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(expanded)
                expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0xcL) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read expanded ? @drawable/down : @drawable/right
                arrowIVJavaLangObjectNullArrowIVAndroidDrawableDownArrowIVAndroidDrawableRight = (expandedBoolean) ? getDrawableFromResource(arrowIV, R.drawable.down) : getDrawableFromResource(arrowIV, R.drawable.right);
        }
        // The drawable is applied only when the expanded bit or invalidate-all is set. A
        // model-only change leaves the arrow image untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIV, arrowIVJavaLangObjectNullArrowIVAndroidDrawableDownArrowIVAndroidDrawableRight);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each setter on the included binding marks that binding dirty. The strings reach its
            // text views only when it executes.
            this.itemListLayout.setTitle(modelTitle);
            this.itemListLayout.setSubTitle(modelSubTitle);
            this.itemListLayout.setStatus(modelStatus);
        }
        // The included binding's pending bindings run now, so the new title, subtitle and status
        // show in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemListLayout);
    }
}
