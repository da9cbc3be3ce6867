/*
 * Binding base type for the activity_container layout, exposing its FrameLayout container as a
 * final field. Each static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class ActivityContainerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped root, so it never changes afterwards.
     */
    @NonNull
    public final FrameLayout container;

    public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload below: no parent and attachToRoot false, so the caller
        // must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent, so no layout params from a container are applied.
        return (ActivityContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_container, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view; it must be the root inflated from activity_container.
     */
    public static ActivityContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContainerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityContainerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_container);
    }
}
