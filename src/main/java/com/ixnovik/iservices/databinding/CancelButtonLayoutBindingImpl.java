/*
 * Connects the cancel button to the listener held in the base class through one indirect callback
 * object. The constructor takes the root frame and the button from a two-slot array, creates the
 * callback and calls invalidateAll. That sets bit 0x2, so the first executeBindings installs the
 * callback on the button. Later calls to setOnCancelClickListener set only bit 0x1, which
 * executeBindings never tests, because _internalCallbackOnClick reads the current listener on each
 * click. Flags are read and cleared under the instance lock.
 */
package com.ixnovik.iservices.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CancelButtonLayoutBindingImpl extends CancelButtonLayoutBinding implements com.ixnovik.iservices.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the constructor still reads two slots from the array that
        // mapBindings returns.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CancelButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CancelButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixnovik.iservices.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full invalidation bit reaches this branch. For example, after
        // setOnCancelClickListener alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the button
        // keeps the callback it already has.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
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
                // Assigns rather than ORs, replacing the all-ones start value so that only bit 0x2
                // is pending.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setOnCancelClickListener(@Nullable android.view.View.OnClickListener OnCancelClickListener) {
        this.onCancelClickListener = OnCancelClickListener;
        synchronized(this) {
            // Marks the variable as changed, so hasPendingBindings reports true until the next
            // pass clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (17 == variableId) {
            setOnCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean onCancelClickListenerJavaLangObjectNull = false;
        // localize variables for thread safety
        // onCancelClickListener
        android.view.View.OnClickListener onCancelClickListener = this.onCancelClickListener;
        // onCancelClickListener != null
        onCancelClickListenerJavaLangObjectNull = (onCancelClickListener) != (null);
        // A click that arrives while no listener is set is dropped without effect.
        if (onCancelClickListenerJavaLangObjectNull) {
            onCancelClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
