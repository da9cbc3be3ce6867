/*
 * Binds a TypeOfDataModel to a scrolling work-permit form holding two date fields, a text field,
 * two attachment fields and an included picker layout, and keeps them in sync in both directions.
 * executeBindings pushes model values into the views, and five InverseBindingListener fields copy
 * each view's current value back through the matching model setter whenever that view reports a
 * change. Pending work is tracked in mDirtyFlags: 0x1 for the included typePicker, 0x2 for a new
 * model and 0x4 for the first full bind. The listeners and the picker strings are installed only
 * on the 0x4 pass, while model values are read on either the 0x2 or the 0x4 pass.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnovik.iservices.R;

public class FragmentSubmitWorkPermitBindingImpl extends FragmentSubmitWorkPermitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count passed to mapBindings in the constructor; the include entry
        // says the layout_picker view found under slot 1 (the form) is bound into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_picker"},
            new int[] {7},
            new int[] {com.ixnovik.iservices.R.layout.layout_picker});
        // Views that have ids but no expressions get fixed slots 8, 9 and 10 here, which is where
        // the constructor later reads attachmentOneLabel, attachField2 and submitWortPermit from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachmentOneLabel, 8);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachField2, 9);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.submitWortPermit, 10);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener attachFieldimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        // Reads the attachment model currently held by attachField and stores it as the model's
        // first attachment.
        @Override
        public void onChange() {
            // Inverse of model.attachment1Base64
            //         is model.setAttachment1Base64((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0)
            com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel callbackArg_0 = com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.getBindingAttach(attachField);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;



            // The view value is fetched before the null check, so when no model is bound the read
            // still happens but its result is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAttachment1Base64(((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener attachmentTwoLabelimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        // Same pattern as the first attachment listener, but the value read from
        // attachmentTwoLabel goes to setAttachment2Base64.
        @Override
        public void onChange() {
            // Inverse of model.attachment2Base64
            //         is model.setAttachment2Base64((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0)
            com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel callbackArg_0 = com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.getBindingAttach(attachmentTwoLabel);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAttachment2Base64(((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener expireDateandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the expireDate text into dateEndingEffective; the getTextString adapter returns
        // the text as a String.
        @Override
        public void onChange() {
            // Inverse of model.dateEndingEffective
            //         is model.setDateEndingEffective((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expireDate);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDateEndingEffective(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener issueDateandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the issueDate text into dateEffective.
        @Override
        public void onChange() {
            // Inverse of model.dateEffective
            //         is model.setDateEffective((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueDate);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDateEffective(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener licenceNumandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the licenceNum text into nameRemark, so the field shown under this name edits
        // that property.
        @Override
        public void onChange() {
            // Inverse of model.nameRemark
            //         is model.setNameRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licenceNum);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNameRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Resolves all 11 view slots from the inflated tree using the include and id tables, then
     * hands the array to the main constructor.
     */
    public FragmentSubmitWorkPermitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSubmitWorkPermitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field id 0, which onFieldChange treats as
        // the included typePicker; the casts pick slots out of order, so each index must match the
        // tables above.
        super(bindingComponent, root, 1
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[5]
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[9]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[8]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[6]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[2]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[3]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (com.ixnovik.iservices.databinding.LayoutPickerBinding) bindings[7]
            , (com.obrevo.infrastructurebase.form_view.FormView) bindings[1]
            );
        // Each bound view's tag is reset to null once its slot has been taken from the array.
        this.attachField.setTag(null);
        this.attachmentTwoLabel.setTag(null);
        this.expireDate.setTag(null);
        this.issueDate.setTag(null);
        this.licenceNum.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.workPermitForm.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flag 0x4, which both loads the model and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards any other pending bits; this is harmless
                // because 0x4 alone passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included picker keeps its own dirty state, so it has to be invalidated separately.
        typePicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included picker counts as pending here even when this binding's own
        // flags are clear.
        if (typePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the one variable id this layout accepts; setModel notifies with the same id. Any
        // other id returns false and leaves the model untouched.
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings re-read all five model properties, but it
            // does not reinstall the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        typePicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypePicker((com.ixnovik.iservices.databinding.LayoutPickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypePicker(com.ixnovik.iservices.databinding.LayoutPickerBinding TypePicker, int fieldId) {
        // Only fieldId 0 marks the picker dirty. That bit (0x1) matches neither the 0x6 nor the
        // 0x4 mask, so the following pass does nothing here except run the picker's own bindings
        // at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateEndingEffective = null;
        java.lang.String modelNameRemark = null;
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment2Base64 = null;
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment1Base64 = null;
        com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
        java.lang.String modelDateEffective = null;

        // 0x6 covers the model bit and the initial bit. For example, flags 0x2 after setModel
        // gives 0x2 & 0x6 = 0x2, so the model is read, and flags 0x4 after invalidateAll gives
        // 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local stays null, and those nulls are still pushed into
                // the five views below, which clears them.
                if (model != null) {
                    // read model.dateEndingEffective
                    modelDateEndingEffective = model.getDateEndingEffective();
                    // read model.nameRemark
                    modelNameRemark = model.getNameRemark();
                    // read model.attachment2Base64
                    modelAttachment2Base64 = model.getAttachment2Base64();
                    // read model.attachment1Base64
                    modelAttachment1Base64 = model.getAttachment1Base64();
                    // read model.dateEffective
                    modelDateEffective = model.getDateEffective();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField, modelAttachment1Base64);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachmentTwoLabel, modelAttachment2Base64);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, modelDateEndingEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDate, modelDateEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceNum, modelNameRemark);
        }
        // Runs only on the initial pass, so the inverse listeners and the picker's header and
        // title are set once and are not redone when only the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField, this.attachFieldimageBaseAttachBindingAttrChanged);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachmentTwoLabel, this.attachmentTwoLabelimageBaseAttachBindingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenceNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenceNumandroidTextAttrChanged);
            // The header and the title both use the same string resource, looked up through the
            // root view's resources.
            this.typePicker.setPickerHeader(getRoot().getResources().getString(R.string.type));
            this.typePicker.setTitle(getRoot().getResources().getString(R.string.type));
        }
        // Runs on every pass regardless of the flags, so the picker's own pending changes are
        // applied even when nothing else is dirty.
        ViewDataBinding.executeBindingsOn(typePicker);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typePicker
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
