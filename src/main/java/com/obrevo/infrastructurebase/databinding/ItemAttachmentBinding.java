package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;
import com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel;
import com.obrevo.infrastructurebase.forms.fields.attachments.OnAttachAction;

/**
 * Base for item_attachment. No views are exposed, only three bindable variables: an action
 * callback, a position and the item model.
 */
public abstract class ItemAttachmentBinding extends ViewDataBinding {

    @Bindable
    public OnAttachAction mOnAttachAction;
    /**
     * The position is boxed and may be null until setPos is called.
     */
    @Bindable
    public Integer mPos;
    @Bindable
    public AttachItemModel mModel;

    public ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each setter is abstract, and subclasses must flag the binding dirty so the layout rebinds.
     */
    public abstract void setOnAttachAction(@Nullable OnAttachAction OnAttachAction);
    @Nullable
    public OnAttachAction getOnAttachAction() {
        return mOnAttachAction;
    }
    public abstract void setPos(@Nullable Integer Pos);
    @Nullable
    public Integer getPos() {
        return mPos;
    }
    public abstract void setModel(@Nullable AttachItemModel Model);
    @Nullable
    public AttachItemModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default DataBindingComponent and no parent, so the row stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developers and needs to be used
     * if the databinding library is installed in the project.
     */
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the layout parameters of the row's top element are ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.item_attachment maps to this type.
        return (ItemAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, bindingComponent);
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves attaching the row to the caller.
        return (ItemAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attachment, null, false, bindingComponent);
    }
    public static ItemAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be inflated from item_attachment for the cast to hold.
        return (ItemAttachmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_attachment);
    }

}
