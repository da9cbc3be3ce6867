/*
 * Binds a single TextView root that shows the retry text, is hidden while no handler is set, and
 * forwards clicks to the handler. Each setter stores its value, sets its own dirty bit (text 0x1,
 * handler 0x2) and requests a rebind, while invalidateAll sets 0x4 for a full pass.
 * executeBindings takes and clears the flags under the lock and updates only what the set bits
 * cover. Clicks go through mCallback2, which calls _internalCallbackOnClick with source id 1.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevo.infrastructurebase.BR;

public class TryAgainBtnLayoutBindingImpl extends TryAgainBtnLayoutBinding implements com.obrevo.infrastructurebase.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView0;
    /**
     * Created once, in the constructor. It does not need to change when the handler changes,
     * because the handler is looked up on each click.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public TryAgainBtnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are no id mappings, so the one slot holds the TextView root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public TryAgainBtnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Source id 1 is passed back to _internalCallbackOnClick. There is only one clickable
        // source here, so the id is never checked.
        mCallback2 = new com.obrevo.infrastructurebase.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, because the full pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. Masks 0x5 and 0x6 both include it, so the first pass
                // sets text, visibility and listener.
                mDirtyFlags = 0x4L;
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
        if (BR.tryAgainText == variableId) {
            // A non-String value throws ClassCastException here, while null clears the text.
            setTryAgainText((String) variable);
        }
        else if (BR.iTryClick == variableId) {
            // A null handler is allowed. It makes the view GONE on the next pass.
            setITryClick((com.obrevo.infrastructurebase.base.base_activity.OnRetryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTryAgainText(@Nullable String TryAgainText) {
        this.mTryAgainText = TryAgainText;
        synchronized(this) {
            // OR keeps other pending bits, so setting the text and then the handler before a pass
            // yields 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tryAgainText);
        super.requestRebind();
    }
    @Override
    public void setITryClick(@Nullable com.obrevo.infrastructurebase.base.base_activity.OnRetryClick ITryClick) {
        this.mITryClick = ITryClick;
        synchronized(this) {
            // Marks only the handler, which drives the visibility and nothing else in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iTryClick);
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
            // The flags are read and zeroed in one locked step, so a setter called mid-pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tryAgainText = mTryAgainText;
        boolean iTryClickNull = false;
        int iTryClickNullViewGONEViewVISIBLE = 0;
        com.obrevo.infrastructurebase.base.base_activity.OnRetryClick iTryClick = mITryClick;

        // 0x6 is the handler bit 0x2 or the full bit 0x4, the only cases where visibility must be
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            iTryClickNull = (iTryClick) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(iTryClickNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the retry button is hidden while no click handler is set
                iTryClickNullViewGONEViewVISIBLE = ((iTryClickNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x5 is the text bit or the full bit. Example: setting only the text after the first pass
        // gives flags 0x1. Then 0x1 & 0x5 is nonzero, so the text updates, while 0x1 & 0x6 and 0x1
        // & 0x4 are zero, so visibility and the listener are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, tryAgainText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE while no handler is set, VISIBLE otherwise, recomputed on each handler change.
            this.mboundView0.setVisibility(iTryClickNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full pass. The same listener then serves every later handler.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obrevo.infrastructurebase.base.base_activity.OnRetryClick iTryClick = mITryClick;
        // iTryClick != null
        boolean iTryClickJavaLangObjectNull = false;
        // Checks the local copy, so the field being cleared between this check and the call cannot
        // lead to calling null.
        iTryClickJavaLangObjectNull = (iTryClick) != (null);
        if (iTryClickJavaLangObjectNull) {


            // With no handler, a click does nothing. Once bindings have run, the view is GONE in
            // that state anyway.
            iTryClick.onRetry();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
