/*
 * Binds a title string and an icon URL onto a row made of a root LinearLayout, an ImageView and a
 * TextView. Each setter stores its value, ORs in its own dirty bit (title 0x1, icon 0x2) under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step and pushes only the changed values to the views. invalidateAll sets bit 0x4, which
 * both masks test, so a full refresh rewrites both views.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnovik.iservices.R;
import com.obrevo.infrastructurebase.databinding.ImageLoader;

public class ItemServiceSectionBindingImpl extends ItemServiceSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The starting value of -1 sets every bit, but the constructor's invalidateAll replaces it
     * with 4 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemServiceSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 is the root
        // LinearLayout, 1 the icon and 2 the title, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemServiceSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags that the layout used to locate each view, now that the views are held in
        // fields.
        this.iconIV.setTag(null);
        this.itemService.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both views are written even if no setter is ever called; null
        // values are pushed as they are.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no setter and is included in both masks 0x6 and 0x5, so the
                // next pass refreshes the icon and the title.
                mDirtyFlags = 4L;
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
        // Generic entry used with variable ids: 4 goes to the title and 18 to the icon. Any other
        // id returns false to show the variable is not part of this layout.
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
            // Reading and clearing under the same lock means that a setter running after this
            // point sets its bit again and gets its own later pass.
            mDirtyFlags = 0;
        }
        String title = this.title;
        String icon = this.icon;

        // Mask 0x6 is icon (0x2) or full refresh (0x4). For example, after only setTitle the flags
        // are 0x1, 0x1 & 0x6 is 0, and the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // The rta_logo drawable is passed for both of the loader's drawable arguments.
            ImageLoader.loadImageUrl(iconIV, icon, getDrawableFromResource(iconIV, R.drawable.rta_logo), getDrawableFromResource(iconIV, R.drawable.rta_logo), true);
        }
        // Mask 0x5 is title (0x1) or full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleTV, title);
        }
    }
}
