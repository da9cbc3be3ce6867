/*
 * Declares the view fields, model property and factory methods for the fragment_submit_emarite_id
 * layout. The inflate overloads and bind all pass a component, either given or the default one, to
 * the data binding library, which returns an instance of this type for that layout. The
 * constructor only stores the views the subclass pulls out of the mapped layout. Subclasses
 * implement setModel to store mModel and schedule a rebind.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel;

/**
 * Every view field is final and non-null, and is fixed at construction. Only mModel can change
 * afterwards.
 */
public abstract class FragmentSubmitEmariteIdBinding extends ViewDataBinding {

    @NonNull
    public final com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView attachField;
    @NonNull
    public final com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView attachField2;
    @NonNull
    public final com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView attachmentOneLabel;
    @NonNull
    public final com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView attachmentTwoLabel;
    @NonNull
    public final com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView cardNum;
    @NonNull
    public final com.obrevo.infrastructurebase.form_view.FormView emirateIdForm;
    @NonNull
    public final com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView expireDate;
    @NonNull
    public final com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView issueDate;
    @NonNull
    public final Button submitEmitrateId;
    @Bindable
    public TypeOfDataModel mModel;

    /**
     * The subclass passes these views from fixed slots of the mapped array. The parameter order
     * here must match that slot order, or the casts there will fail.
     */
    public FragmentSubmitEmariteIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView attachField
        , com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView attachField2
        , com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView attachmentOneLabel
        , com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView attachmentTwoLabel
        , com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView cardNum
        , com.obrevo.infrastructurebase.form_view.FormView emirateIdForm
        , com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView expireDate
        , com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView issueDate
        , Button submitEmitrateId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachField = attachField;
        this.attachField2 = attachField2;
        this.attachmentOneLabel = attachmentOneLabel;
        this.attachmentTwoLabel = attachmentTwoLabel;
        this.cardNum = cardNum;
        this.emirateIdForm = emirateIdForm;
        this.expireDate = expireDate;
        this.issueDate = issueDate;
        this.submitEmitrateId = submitEmitrateId;
    }
    /**
     * Implementations are expected to store the model and request a rebind so the views show its
     * values.
     */
    public abstract void setModel(@Nullable TypeOfDataModel Model);
    @Nullable
    public TypeOfDataModel getModel() {
        return mModel;
    }

    /**
     * Uses the library's default component. It delegates to the overload that inflates without a
     * parent.
     */
    @NonNull
    public static FragmentSubmitEmariteIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubmitEmariteIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubmitEmariteIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_submit_emarite_id and returns the binding created for
        // it. The cast holds because this is the layout's binding type.
        return (FragmentSubmitEmariteIdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.fragment_submit_emarite_id, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSubmitEmariteIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentSubmitEmariteIdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixnovik.iservices.R.layout.fragment_submit_emarite_id, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static FragmentSubmitEmariteIdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubmitEmariteIdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check the view and pick the matching binding class before
        // the cast.
        return (FragmentSubmitEmariteIdBinding)bind(component, view, com.ixnovik.iservices.R.layout.fragment_submit_emarite_id);
    }
}
