/*
 * Holds the option row's views and the model, pos and viewModel variables without pushing any of
 * them into the views. The setters only store their argument: none sets a dirty bit or requests a
 * rebind, and executeBindings just clears the pending flags. The views therefore show whatever the
 * layout itself defines, and mDirtyFlags only matters for what hasPendingBindings reports.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public class ItemOptionBindingImpl extends ItemOptionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon and title are located by id into slots 1 and 2; the root fills slot 0.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * Stays -1 until invalidateAll in the constructor sets 0x8; executeBindings then resets it to
     * 0.
     */
    public long mDirtyFlags = -1;
    /**
     * Instantiates a new Item option binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared here, since icon and title are reached by id.
        this.ItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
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
        // The ids are the same three that ItemMenuBindingImpl accepts. Unknown ids return false,
        // and a wrong-typed value fails its cast.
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
        // Only stored for getModel; no rebind follows.
        this.mModel = Model;
    }
    @Override
    public void setPos(@androidx.annotation.Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
