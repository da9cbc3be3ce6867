/*
 * Binds a document attachment row laid out in a ConstraintLayout. The model's file path goes to an
 * unnamed TextView, the file URI as a string goes to titleTV, and deleteBtn reports clicks.
 * Setters store a variable, set its bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits and updates views only for the model bit or a full
 * refresh. The click handler reads the action, position and model at the moment of the click and
 * passes the position and model to deleteAttachmentClick.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrevo.infrastructurebase.BR;
import com.obrevo.infrastructurebase.R;

public class ItemDocAttachmentBindingImpl extends ItemDocAttachmentBinding implements com.obrevo.infrastructurebase.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageIV is found by its id at slot 4. It is not among the views whose tags are cleared
        // below, and no expression ever updates it.
        sViewsWithIds.put(R.id.imageIV, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemDocAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 the ConstraintLayout, 1 deleteBtn, 2 titleTV, 3 the path
        // TextView and 4 imageIV, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDocAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.deleteBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obrevo.infrastructurebase.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every update because it is in both the 0x9 and the 0x8 masks.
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
            // Unrecognised ids return false, so callers can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnAttachAction(@Nullable com.obrevo.infrastructurebase.forms.fields.attachments.OnAttachAction OnAttachAction) {
        this.onAttachAction = OnAttachAction;
        synchronized(this) {
            // Only bit 0x1 changes any view. This 0x2, and 0x4 from setPos, fall outside both
            // masks. For example, after setPos(2) the dirty value 0x4 gives 0x4 & 0x9 = 0, so
            // nothing is redrawn and the new position is read only on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAttachAction);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.pos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pos);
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
            // Reading and clearing under the lock means a setter that races with binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFilePath = null;
        com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel model = this.model;
        android.net.Uri modelFileUri = null;
        java.lang.String modelFileUriToString = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.filePath
                    modelFilePath = model.getFilePath();
                    // read model.fileUri
                    modelFileUri = model.getFileUri();
                }


                // The URI is checked separately from the model. A model with a path but a null URI
                // shows the path in mboundView3 and null in titleTV.
                if (modelFileUri != null) {
                    // read model.fileUri.toString()
                    modelFileUriToString = modelFileUri.toString();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.deleteBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFilePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, modelFileUriToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel model = this.model;
        // onAttachAction
        com.obrevo.infrastructurebase.forms.fields.attachments.OnAttachAction onAttachAction = this.onAttachAction;
        // pos
        java.lang.Integer pos = this.pos;
        // onAttachAction != null
        boolean onAttachActionJavaLangObjectNull = false;



        // A null action makes the click do nothing. A null pos or model is passed to
        // deleteAttachmentClick unchanged.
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
