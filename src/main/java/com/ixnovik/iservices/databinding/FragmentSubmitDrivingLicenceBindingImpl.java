/*
 * Keeps the driving-licence form's views and a TypeOfDataModel in step in both directions.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads the model's two dates, licence number and two
 * attachments, and pushes them into the views. The first pass also attaches inverse listeners,
 * which copy each view's edited value back into the model, and sets the included picker's title
 * and header. The included LayoutPickerBinding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixnovik.iservices.R;

public class FragmentSubmitDrivingLicenceBindingImpl extends FragmentSubmitDrivingLicenceBinding {

    /**
     * Describes the one include in the layout. The view in slot 1 (the form) includes
     * layout_picker, and mapBindings places that nested binding in slot 7 of the 11-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id rather than by tag, and go
     * into slots 8, 9 and 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_picker"},
            new int[] {7},
            new int[] {com.ixnovik.iservices.R.layout.layout_picker});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachmentOneLabel, 8);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachmentTwoLabel, 9);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.submitDrivingLicence, 10);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener attachFieldimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        // Runs when the first attachment view reports a change. It reads the view's current
        // ImageBaseAttachModel and stores it as attachment 1 on the model read once into a local,
        // so the null check and the write see the same instance.
        @Override
        public void onChange() {
            // Inverse of model.setAttachment1Base64(FormBinding.getBindingAttach(attachField))
            //         is model.setAttachment1Base64((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0)
            com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel callbackArg_0 = com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.getBindingAttach(attachField);
            // localize variables for thread safety
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the edit is dropped rather than kept anywhere, so the view can
            // hold a value the model never receives.
            if (modelJavaLangObjectNull) {




                model.setAttachment1Base64(((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0));
            }
        }
    };
    /**
     * Same flow as the first attachment listener, but it reads attachField2 and writes attachment
     * 2.
     */
    public InverseBindingListener attachField2imageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.setAttachment2Base64(FormBinding.getBindingAttach(attachField2))
            //         is model.setAttachment2Base64((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0)
            com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel callbackArg_0 = com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.getBindingAttach(attachField2);
            // localize variables for thread safety
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAttachment2Base64(((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0));
            }
        }
    };
    /**
     * Copies the expiry date view's text, as a String, into the model's dateEndingEffective
     * whenever the text changes.
     */
    public InverseBindingListener expireDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.setDateEndingEffective(expireDate.getText())
            //         is model.setDateEndingEffective((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expireDate);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDateEndingEffective(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the issue date view's text into the model's dateEffective. Executing the binding
     * writes that property back to the same view, so the two directions share one property.
     */
    public InverseBindingListener issueDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.setDateEffective(issueDate.getText())
            //         is model.setDateEffective((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueDate);
            // localize variables for thread safety
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDateEffective(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The licence number field's text is stored through setNameRemark, and executeBindings reads
     * getNameRemark back into the same view.
     */
    public InverseBindingListener licenceNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.setNameRemark(licenceNum.getText())
            //         is model.setNameRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licenceNum);
            // localize variables for thread safety
            // model
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNameRemark(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array. Tagged views, the include
     * described by sIncludes and the id-only views in sViewsWithIds each land in a fixed slot.
     */
    public FragmentSubmitDrivingLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, in its parameter order. The 1
     * reserves one observed local field, which onFieldChange handles as id 0 (the included
     * picker).
     */
    public FragmentSubmitDrivingLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obrevo.infrastructurebase.form_view.FormView) bindings[1]
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[5]
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[6]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[8]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[9]
            , (com.ixnovik.iservices.databinding.LayoutPickerBinding) bindings[7]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[4]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[2]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[3]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags that were used to locate these views while mapping, now that the views
        // are held in fields.
        this.DrivingLicenceForm.setTag(null);
        this.attachField.setTag(null);
        this.attachField2.setTag(null);
        this.expireDate.setTag(null);
        this.issueDate.setTag(null);
        this.licenceNum.setTag(null);
        // Slot 0 is the root ScrollView. It has no binding expressions of its own but was tagged,
        // so its tag is cleared as well.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the root can be mapped back to the binding
        // later.
        setRootTag(root);
        // Schedules the first full pass. With flags set to 0x8, that pass both reads the model and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. 0x8 alone is enough because
                // executeBindings tests model reads with mask 0xa (0x2 | 0x8): 0x8 & 0xa = 0x8
                // reads the model, and the 0x8 branch attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        // The included picker keeps its own dirty state, so it must be invalidated separately or
        // its views would not be rebound.
        emirateOfIssuePicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included picker counts as pending here too, because executeBindings
        // runs it.
        if (emirateOfIssuePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, namely the included picker. Any other id
        // returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmirateOfIssuePicker(((com.ixnovik.iservices.databinding.LayoutPickerBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is recorded, by setting bit 0x1. No branch of executeBindings tests 0x1; the
     * bit keeps hasPendingBindings true until the next pass, and every pass ends by executing the
     * picker.
     */
    private boolean onChangeEmirateOfIssuePicker(com.ixnovik.iservices.databinding.LayoutPickerBinding EmirateOfIssuePicker, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setModel and id 23 to setOnPickerBtnClick. A value of the wrong type
        // throws ClassCastException at the cast. Any other id returns false to report that this
        // layout has no such variable.
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel) variable);
        }
        else if (23 == variableId) {
            setOnPickerBtnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel Model) {
        // Stores the model first, then sets bit 0x2 and requests a rebind. For example, 0x2 & 0xa
        // = 0x2 pushes the new values, while 0x2 & 0x8 = 0 leaves the listeners already attached.
        // Property id 10 is the same id setVariable maps to setModel.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnPickerBtnClick(@Nullable android.view.View.OnClickListener OnPickerBtnClick) {
        this.mOnPickerBtnClick = OnPickerBtnClick;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
        // model.dateEndingEffective
        java.lang.String modelDateEndingEffective = null;
        // model.nameRemark
        java.lang.String modelNameRemark = null;
        // model.attachment2Base64
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment2Base64 = null;
        // model.attachment1Base64
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment1Base64 = null;
        // model.dateEffective
        java.lang.String modelDateEffective = null;

        // If the model is null, every local stays null, and the push below clears the five views.
        if ((dirtyFlags & 0xaL) != 0) {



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
        // Same mask as the read above, so the views are written exactly when fresh values were
        // read.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField, modelAttachment1Base64);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField2, modelAttachment2Base64);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, modelDateEndingEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDate, modelDateEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceNum, modelNameRemark);
        }
        // Runs only when bit 0x8 is set, which happens on construction and after invalidateAll;
        // setModel alone never re-attaches these.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField, (androidx.databinding.InverseBindingListener)attachFieldimageBaseAttachBindingAttrChanged);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField2, (androidx.databinding.InverseBindingListener)attachField2imageBaseAttachBindingAttrChanged);
            // The picker's header and title both come from the emirateOfIssue string resource.
            // They are resolved through the root view's resources at bind time.
            this.emirateOfIssuePicker.setPickerHeader(getRoot().getResources().getString(R.string.emirateOfIssue));
            this.emirateOfIssuePicker.setTitle(getRoot().getResources().getString(R.string.emirateOfIssue));
            // Only the after-change inverse listener is passed, so each text edit calls the
            // matching listener above, and that listener writes into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenceNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenceNumandroidTextAttrChanged);
        }
        // Runs the included picker's pending bindings at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(emirateOfIssuePicker);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included picker so that both bindings observe
        // with one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.emirateOfIssuePicker.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flags: 0x1 emirateOfIssuePicker, 0x2 model, 0x8 initial listener and title setup
    public long mDirtyFlags = 0xffffffffffffffffL;
}
