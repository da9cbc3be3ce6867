/*
 * Binds one attachment row made of a LinearLayout, a Button, a TextView and an ImageView to three
 * variables: model, onAttachAction and pos. Each setter stores its value, sets its bit in
 * mDirtyFlags under the binding's lock and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the model's file path and file URI into the text and image
 * views. The button's click listener is attached on a full refresh; on a click it reads the
 * current action, position and model and passes them to deleteAttachmentClick.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevo.infrastructurebase.BR;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding implements com.obrevo.infrastructurebase.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array for indices 0 to 3. Because sIncludes and
        // sViewsWithIds are both null, no slot comes from an included layout or from an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obrevo.infrastructurebase.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is in both masks that executeBindings tests (0x9
                // and 0x8), so assigning it alone rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type for a known id fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel) variable);
        }
        else if (BR.onAttachAction == variableId) {
            setOnAttachAction((com.obrevo.infrastructurebase.forms.fields.attachments.OnAttachAction) variable);
        }
        else if (BR.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is the only variable bit that executeBindings checks, so a new model refreshes
            // both the text and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnAttachAction(@Nullable com.obrevo.infrastructurebase.forms.fields.attachments.OnAttachAction OnAttachAction) {
        this.mOnAttachAction = OnAttachAction;
        synchronized(this) {
            // 0x2 is in neither mask, so a new action redraws nothing. The click handler reads the
            // field when the button is pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAttachAction);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Example: setPos(3) leaves the dirty value 0x4. Then 0x4 & 0x9 = 0 and 0x4 & 0x8 = 0,
            // so no view changes, and the new position is used only on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observed fields are passed to the superclass, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setter that runs during
            // binding leaves a fresh bit for another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFilePath = null;
        com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel model = this.mModel;
        android.net.Uri modelFileUri = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, both values stay null and are still applied, which clears the
                // text and hands a null URI to the image loader.
                if (model != null) {
                    // read model.filePath
                    modelFilePath = model.getFilePath();
                    // read model.fileUri
                    modelFileUri = model.getFileUri();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback3 never changes, so it is set only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFilePath);
            ImageLoader.loadImageUri(this.mboundView3, modelFileUri);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel model = this.mModel;
        // onAttachAction
        com.obrevo.infrastructurebase.forms.fields.attachments.OnAttachAction onAttachAction = this.mOnAttachAction;
        // pos
        java.lang.Integer pos = this.mPos;
        // onAttachAction != null
        boolean onAttachActionJavaLangObjectNull = false;



        // The fields are read at click time, so the latest pos and model are used. Either may be
        // null and is passed through unchanged; a null action makes the click do nothing.
        onAttachActionJavaLangObjectNull = (onAttachAction) != (null);
        if (onAttachActionJavaLangObjectNull) {




            onAttachAction.deleteAttachmentClick(pos, model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onAttachAction
        flag 2 (0x4L): pos
        flag 3 (0x8L): null
    flag mapping end*/
}
