/*
 * Fills the side-menu item views from a SideMenuModel: its tilte goes to titleTV, and its value
 * goes to both valueETV and valueTV. setModel stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the dirty bits and clears them, then, when the model
 * bit or the full-refresh bit 0x8 is set, reads the model and writes the three views. pos and
 * viewModel are stored by their setters, but they mark nothing dirty and are not read while
 * binding.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleValueLayout, 4);
        sViewsWithIds.put(R.id.iconCancelIV, 5);
        sViewsWithIds.put(R.id.iconIV, 6);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1;
    /**
     * Instantiates a new Item menu binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout is kept here because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        this.valueETV.setTag(null);
        this.valueTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setModel bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnovik.iservices.customization.modules.sidemenu.SideMenuModel model = mModel;
        java.lang.String modelValue = null;
        java.lang.String modelTilte = null;

        // 0x9 is model (0x1) or refresh (0x8). For example, the first pass after construction has
        // 0x8, so all three views are written even with a null model.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves both strings null, so setText clears all three views rather
                // than skipping them.
                if (model != null) {
                    // read model.tilte
                    modelTilte = model.getTilte();
                    // read model.value
                    modelValue = model.getValue();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, modelTilte);
            // The same value feeds both the editable field and the read-only text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueETV, modelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTV, modelValue);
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
                // 0x8 alone satisfies the 0x9 test in executeBindings, so every view is rewritten
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognised ids return false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.customization.modules.sidemenu.SideMenuModel) variable);
        }
        else if (7 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.ixnovik.iservices.customization.modules.sidemenu.SideMenuModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPos(@androidx.annotation.Nullable java.lang.Integer Pos) {
        // Only stored: with no dirty bit and no rebind request, changing pos or viewModel does not
        // refresh the views by itself.
        this.mPos = Pos;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
