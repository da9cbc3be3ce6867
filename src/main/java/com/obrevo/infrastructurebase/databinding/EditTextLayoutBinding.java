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
import com.obrevo.infrastructurebase.forms.fields.DefaultTextField;

/**
 * Base for edit_text_layout. It exposes the EditText and two bindable variables, field and hint.
 * Subclasses must mark the binding dirty in each setter.
 */
public abstract class EditTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @Bindable
    public DefaultTextField field;
    @Bindable
    public String mHint;

    public EditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public abstract void setField(@Nullable DefaultTextField Field);
    @Nullable
    public DefaultTextField getField() {
        return field;
    }
    public abstract void setHint(@Nullable String hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    @NonNull
    public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default DataBindingComponent and no parent, so the result is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developers and needs to be used
     * if the databinding library is installed in the project.
     */
    @NonNull
    public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, LayoutInflater ignores the layout parameters of the layout's top
        // element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.edit_text_layout is bound to this type.
        return (EditTextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    @NonNull
    public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false leaves attaching the view to the caller.
        return (EditTextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_layout, null, false, bindingComponent);
    }
    public static EditTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should <b>not</b> be used by application developers and is
     * for internal use only.
     */
    @Deprecated
    public static EditTextLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from edit_text_layout for the cast to hold.
        return (EditTextLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.edit_text_layout);
    }

}
