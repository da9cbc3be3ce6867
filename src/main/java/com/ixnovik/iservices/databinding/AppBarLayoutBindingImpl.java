/*
 * Concrete binding for app_bar_layout that wires the side menu icon to
 * SideMenuViewModel.onMenuClick through one shared click listener. The constructor finds ten views
 * with mapBindings, using sViewsWithIds to map view ids to array slots, and then marks everything
 * dirty. Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and attaches the listener only
 * when bit 0x2 is set. The click handler reads mViewModel at click time, so a model set after
 * binding still receives clicks.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.sidemenu.SideMenuViewModel;
import com.ixnovik.iservices.generated.callback.OnClickListener;

public class AppBarLayoutBindingImpl extends AppBarLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array used by the second constructor;
        // slots 0 and 1 are not listed, and those two views have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297158, 2);
        sViewsWithIds.put(R.id.notifyLayout, 3);
        sViewsWithIds.put(R.id.notif_bell_layout, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.notif_count_layout, 6);
        sViewsWithIds.put(R.id.notification_count_img, 7);
        sViewsWithIds.put(R.id.notification_count_text, 8);
        sViewsWithIds.put(R.id.imgSOS, 9);
    }
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full rebind; the initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener is reused for every bind; the source id 1 it carries comes back to
     * _internalCallbackOnClick, which ignores it.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    public AppBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the number of binding slots, indices 0 to 9 in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Tags used only to locate these two views are cleared once they are found.
        this.ivSideMenuIcon.setTag(null);
        this.rLayoutToolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings already has a listener to
        // attach.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this causes no loss
                // because 0x2 drives the only view update this class makes.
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
        // 27 is the id this binding routes to setViewModel; any other id leaves state untouched
        // and returns false.
        if (27 == variableId) {
            setViewModel((SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on the binding are told of the change before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made while binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener; a view model change alone (0x1)
        // needs no view update, because the click handler reads mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivSideMenuIcon.setOnClickListener(mCallback2);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SideMenuViewModel viewModel = mViewModel;
        // A click that arrives before any view model is set is ignored.
        if (viewModel != null) {
            viewModel.onMenuClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
