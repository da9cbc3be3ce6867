/*
 * Binds three optional strings (status, subTitle and title) onto the text views of an expandable
 * group row. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose own bit or the full-refresh bit 0x8 is set. A null status also hides the status view while
 * keeping its space, because it uses INVISIBLE rather than GONE.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListGroupExpandableBindingImpl extends ItemListGroupExpandableBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Pending-change bitmask: 0x1 is status, 0x2 subTitle, 0x4 title and 0x8 refresh everything.
     * The starting value of -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    
    public ItemListGroupExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and returns an array of 4 views, indexed by the slots
        // the second constructor casts. No included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemListGroupExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views have their tags cleared, and the root then receives this binding through
        // setRootTag.
        this.attendanceStatusTV.setTag(null);
        this.itemContainer.setTag(null);
        this.requestNameTV.setTag(null);
        this.requestNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during a pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        int statusVisibility = 0;
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        boolean statusIsNull = false;

        // 0x9 is status (0x1) or refresh (0x8). For example, after only setTitle the flags are
        // 0x4, so statusIsNull stays false and every status branch below is skipped.
        if (((dirtyFlags & 0x9L) != 0) ? (status == null) : false) {
            statusIsNull = true;
        } else {
            statusIsNull = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (statusIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        if ((dirtyFlags & 0x9L) != 0) {
            // the status view stays invisible while there is no status
            statusVisibility = ((statusIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility are written together, so a status that goes from a value to null
            // both clears the text and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceStatusTV, status);
            this.attendanceStatusTV.setVisibility(statusVisibility);
        }
        // 0xa covers subTitle (0x2) or refresh (0x8); 0xc covers title (0x4) or refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestNameTV, subTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestNum, title);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, because 0x8 alone already passes every
                // mask test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are watched (the local field count passed to super is 0), so there
        // is never a change to report.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to the typed setters. An unknown id returns false, and a value of the
        // wrong type fails its cast with ClassCastException.
        if (29 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setSubTitle((java.lang.String) variable);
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
    public void setStatus(@androidx.annotation.Nullable java.lang.String Status) {
        // The value is written before the dirty bit is set, so the next executeBindings reads it.
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules the
        // update.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@androidx.annotation.Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
