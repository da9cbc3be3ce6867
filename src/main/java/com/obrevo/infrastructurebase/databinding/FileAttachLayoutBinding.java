package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;

/**
 * Base for file_attach_layout. It exposes the file name TextView and a bindable filename; the
 * subclass setter must mark the binding dirty.
 */
public abstract class FileAttachLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView filenameTV;

    @Bindable
    public String filename;

    public FileAttachLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filenameTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filenameTV = filenameTV;
    }
    public abstract void setFilename(@Nullable String filename);
    @Nullable
    public String getFilename() {
        return filename;
    }
    @NonNull
    public static FileAttachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default DataBindingComponent and no parent, so the returned view is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developers and needs to be used
     * if the databinding library is installed in the project.
     */
    @NonNull
    public static FileAttachLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the layout parameters of the layout's top element are not applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static FileAttachLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.file_attach_layout being bound to this type.
        return (FileAttachLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.file_attach_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static FileAttachLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and attachToRoot false leave attaching the view to the caller.
        return (FileAttachLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.file_attach_layout, null, false, bindingComponent);
    }
    public static FileAttachLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    public static FileAttachLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view inflated from file_attach_layout can be bound here.
        return (FileAttachLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.file_attach_layout);
    }

}
