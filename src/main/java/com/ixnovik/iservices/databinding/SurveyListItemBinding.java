/*
 * Declares the typed view holder for the survey list item layout: three text views, an image view
 * and a survey model variable. Its static factories either inflate R.layout.survey_list_item or
 * wrap a view that is already inflated. Every factory funnels into the deprecated overloads, which
 * hand the layout id and an optional binding component to the data binding base class. A concrete
 * subclass supplies setModel and copies the values into the views.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveyModel;

public abstract class SurveyListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView survyItemDate;
    @NonNull
    public final TextView survyItemDescription;
    @NonNull
    public final TextView survyItemTitle;
    @NonNull
    public final ImageView thumbinalImage;
    /**
     * Written by the subclass's setModel and returned as is by getModel; it stays null until a
     * model is assigned.
     */
    @Bindable
    public SurveyModel mModel;

    public SurveyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView survyItemDate,
            TextView survyItemDescription, TextView survyItemTitle, ImageView thumbinalImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.survyItemDate = survyItemDate;
        this.survyItemDescription = survyItemDescription;
        this.survyItemTitle = survyItemTitle;
        this.thumbinalImage = thumbinalImage;
    }

    public abstract void setModel(@Nullable SurveyModel model);

    @Nullable
    public SurveyModel getModel() {
        return mModel;
    }

    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the new root is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.survey_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.survey_list_item, null, false, component);
    }

    public static SurveyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked, so view must be the root of a survey_list_item layout; the base
        // class chooses the binding from the layout id.
        return (SurveyListItemBinding) ViewDataBinding.bind(component, view, R.layout.survey_list_item);
    }
}
