/*
 * Concrete binding for the sub-service row, with a root ConstraintLayout, an icon, a favourite
 * image and a title. Each setter ORs in its own dirty bit (isFav 0x1, icon 0x2, title 0x4) and
 * requests a rebind. executeBindings takes and clears the bits in one locked step and updates only
 * the views whose masks match; invalidateAll's bit 0x8 matches all three masks.
 */
package com.ixnovik.iservices.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnovik.iservices.R;
import com.obrevo.infrastructurebase.databinding.ImageLoader;

public class ItemSubServiceBindingImpl extends ItemSubServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The constructor's invalidateAll replaces this -1 with 8 before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemSubServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 root, 1 icon, 2 title, 3 favourite, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSubServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.iconIV.setTag(null);
        this.ivFav.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Forces a first pass so all three views are written even with no values set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Ids 20, 18 and 4 map to isFav, icon and title; any other id returns false.
        if (20 == variableId) {
            setIsFav((Boolean) variable);
        }
        else if (18 == variableId) {
            setIcon((String) variable);
        }
        else if (4 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFav(@Nullable Boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Clearing in the same lock as the read means that a setter called later marks its bit
            // again for another pass.
            mDirtyFlags = 0;
        }
        Boolean isFav = this.mIsFav;
        String icon = this.mIcon;
        String title = this.mTitle;

        Drawable favDrawable = null;
        // Mask 0x9 is isFav (0x1) or full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isFavValue = false;
            int favResId = 0;

            // A null flag unboxes to false.
            isFavValue = safeUnbox(isFav);
            if((dirtyFlags & 0x9L) != 0) {
                if(isFavValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, TRUE gives ic_favorite, while FALSE or null gives
                // ic_favorite_outline.
                favResId = isFavValue ? R.drawable.ic_favorite : R.drawable.ic_favorite_outline;
                favDrawable = getDrawableFromResource(ivFav, favResId);
        }

        // Mask 0xa is icon (0x2) or full refresh. For example, after only setIcon the flags are
        // 0x2: 0x2 & 0x9 and 0x2 & 0xc are both 0, so only the image loads.
        if ((dirtyFlags & 0xaL) != 0) {
            // The rta_logo drawable is passed for both of the loader's drawable arguments.
            ImageLoader.loadImageUrl(iconIV, icon, getDrawableFromResource(iconIV, R.drawable.rta_logo), getDrawableFromResource(iconIV, R.drawable.rta_logo), true);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFav, favDrawable);
        }
        // Mask 0xc is title (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleTV, title);
        }
    }
}
