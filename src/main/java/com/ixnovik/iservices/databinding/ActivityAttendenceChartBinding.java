/*
 * Binding base type for the activity_attendence_chart layout, exposing its FrameLayout
 * checkInOutContainer as a final field. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Flag tracking and
 * rebinding are handled by ActivityAttendenceChartBindingImpl.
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

public abstract class ActivityAttendenceChartBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped views, so it is non-null for the life of
     * the binding.
     */
    @NonNull
    public final FrameLayout checkInOutContainer;

    public ActivityAttendenceChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout checkInOutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInOutContainer = checkInOutContainer;
    }

    @NonNull
    public static ActivityAttendenceChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendenceChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAttendenceChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityAttendenceChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendence_chart, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAttendenceChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityAttendenceChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendence_chart, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; the view must be the root of
     * activity_attendence_chart.
     */
    public static ActivityAttendenceChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendenceChartBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The component argument is passed straight to ViewDataBinding.bind with this layout id.
        return (ActivityAttendenceChartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_attendence_chart);
    }
}
