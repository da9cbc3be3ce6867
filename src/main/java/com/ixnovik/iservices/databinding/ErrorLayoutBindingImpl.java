/*
 * Binds an error layout with three views: a root FrameLayout, the message TextView errorTV, and a
 * second TextView (mboundView2) that acts as the retry control. The three setters store a value,
 * set one dirty bit, and call requestRebind. executeBindings later takes all pending bits at once
 * and updates only the views those bits touch. Clicks on mboundView2 go through mCallback1 to
 * _internalCallbackOnClick, which calls onRetry on whatever OnRetryClick is set at click time.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding implements com.ixnovik.iservices.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 tryAgainText, 0x2 iTryClick, 0x4 text, 0x8 rebind everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * One listener instance is created in the constructor with source id 1. It is attached only on
     * a full rebind (bit 0x8), and not each time iTryClick changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array with 3 slots. Slot 0 is the root, slot 1 is errorTV and slot
        // 2 is mboundView2, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the mapped views so those tags are free once binding has located the
        // views.
        this.errorTV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnovik.iservices.generated.callback.OnClickListener(this, 1);
        // Runs after all final fields and mCallback1 are assigned, so the rebind it schedules
        // finds every view ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. This is enough because each
                // branch in executeBindings also fires on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the single 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 2 and 11 are the same ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException here.
        if (9 == variableId) {
            setTryAgainText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setITryClick((com.obrevo.infrastructurebase.base.base_activity.OnRetryClick) variable);
        }
        else if (11 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTryAgainText(@Nullable java.lang.String TryAgainText) {
        this.mTryAgainText = TryAgainText;
        // Takes the lock because executeBindings reads and clears the flags under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules one pass, so several setters called together are applied in a single
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setITryClick(@Nullable com.obrevo.infrastructurebase.base.base_activity.OnRetryClick ITryClick) {
        this.mITryClick = ITryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a local field count of
        // 0, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step. A setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tryAgainText = mTryAgainText;
        com.obrevo.infrastructurebase.base.base_activity.OnRetryClick iTryClick = mITryClick;
        java.lang.String text = mText;
        boolean iTryClickMIsNull = false;
        int mboundView1AndroidVisibilityBviewgoneViewVISIBLEViewGONE = 0;

        // 0xa is 0x2 (iTryClick) or 0x8 (everything). The retry view is hidden with GONE when no
        // listener is set and shown when one is. For example, setITryClick(null) gives 0x2, so
        // this block and the one at 156 run and nothing else does.
        if ((dirtyFlags & 0xaL) != 0) {



                // read iTryClick == null
                iTryClickMIsNull = (iTryClick) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(iTryClickMIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (iTryClick == null) ? View.GONE : View.VISIBLE
                mboundView1AndroidVisibilityBviewgoneViewVISIBLEViewGONE = ((iTryClickMIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is 0x4 (text) or 0x8. For example, setText("x") yields 0x4, which updates only
        // errorTV.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTV, text);
        }
        // 0x9 is 0x1 (tryAgainText) or 0x8. The retry label text is updated only when it changed
        // or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tryAgainText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(mboundView1AndroidVisibilityBviewgoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // iTryClick != null
        boolean iTryClickMIsNull = false;
        com.obrevo.infrastructurebase.base.base_activity.OnRetryClick iTryClick = mITryClick;


        // Despite its name, the flag is true when a listener is set. This guard keeps a click that
        // arrives before setITryClick from doing anything.
        iTryClickMIsNull = (iTryClick) != (null);
        if (iTryClickMIsNull) {


            iTryClick.onRetry();
        }
    }
}
