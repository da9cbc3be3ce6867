package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;
import com.obrevo.infrastructurebase.form_view.DefaultLayoutFieldView;

/**
 * Base for edit_text_view_layout. Like the edit_text_layout binding, but field is a
 * DefaultLayoutFieldView. Subclass setters must mark the binding dirty.
 */
public abstract class EditTextViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @Bindable
    public DefaultLayoutFieldView field;
    @Bindable
    public String mHint;

    public EditTextViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public abstract void setField(@Nullable DefaultLayoutFieldView Field);
    @Nullable
    public DefaultLayoutFieldView getField() {
        return field;
    }
    public abstract void setHint(@Nullable String hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    @NonNull
    public static EditTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent with no parent, so the inflated view stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developers and needs to be used
     * if the databinding library is installed in the project.
     */
    @NonNull
    public static EditTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the layout parameters of the layout's top element are ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static EditTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because R.layout.edit_text_view_layout maps to this type.
        return (EditTextViewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_view_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static EditTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the caller must attach the returned root.
        return (EditTextViewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_view_layout, null, false, bindingComponent);
    }
    public static EditTextViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    public static EditTextViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view must belong to edit_text_view_layout, or the cast fails.
        return (EditTextViewLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.edit_text_view_layout);
    }

}
