package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

/**
 * Binding for R.layout.fragment_services: the strip of service sections and its scroller. The
 * services list is a child fragment of the layout and has no field here.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final HorizontalScrollView sectionLayoutScrol;

    protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout sectionLayout, HorizontalScrollView sectionLayoutScrol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionLayout = sectionLayout;
        this.sectionLayoutScrol = sectionLayoutScrol;
    }

    @NonNull
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentServicesBinding) inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServicesBinding bind(@NonNull View view) {
        return (FragmentServicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_services);
    }
}
