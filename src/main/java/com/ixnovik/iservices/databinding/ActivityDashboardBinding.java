/*
 * Binding base type for activity_dashboard. Unlike the other layout bindings here, it exposes no
 * view fields, only static factories. Each factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is given, it uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * Takes only the component, root and local field count, because no views are exposed.
     */
    public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is unattached and its XML layout params
        // are not applied against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false are passed through to inflateInternal.
        return (ActivityDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view, which must be the root of activity_dashboard.
     */
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The component argument is passed straight to ViewDataBinding.bind.
        return (ActivityDashboardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dashboard);
    }
}
