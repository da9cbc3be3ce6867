/*
 * Keeps the ID-card form's views and a TypeOfDataModel in step in both directions. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, reads the model's card number, two dates and two attachments, and pushes them into
 * the views. Only passes carrying bit 0x2, which invalidateAll sets, attach the five inverse
 * listeners; these copy each view's edited value back into the model when one is set. The binding
 * observes no child fields, so onFieldChange never records a change.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentSubmitEmariteIdBindingImpl extends FragmentSubmitEmariteIdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings needs no nested-binding description.
        sIncludes = null;
        // Views that have an id but no binding expression, including the form container, are found
        // by id and go into slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.iservices.R.id.emirateIdForm, 6);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachmentOneLabel, 7);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachmentTwoLabel, 8);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.submitEmitrateId, 9);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener attachFieldimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        // Runs when the first attachment view reports a change. It reads the view's current
        // ImageBaseAttachModel and stores it as attachment 1 on the model read once into a local.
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
            // With no model set, the edit is dropped and not kept anywhere, so the view can show a
            // value the model never receives.
            if (modelJavaLangObjectNull) {




                model.setAttachment1Base64(((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0));
            }
        }
    };
    public InverseBindingListener attachField2imageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        // Same flow as the first attachment listener, but it reads attachField2 and writes
        // attachment 2.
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
    public InverseBindingListener cardNumandroidTextAttrChanged = new InverseBindingListener() {
        // The card number's text is written through setNameRemark, and executeBindings reads
        // getNameRemark back into the same view.
        @Override
        public void onChange() {
            // Inverse of model.setNameRemark(cardNum.getText())
            //         is model.setNameRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNum);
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
    public InverseBindingListener expireDateandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the expiry date view's text, as a String, into the model's dateEndingEffective
        // whenever the text changes.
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
    public InverseBindingListener issueDateandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the issue date view's text into the model's dateEffective, the same property
        // executeBindings writes back to this view.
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
     * mapBindings fills a 10-slot array from the inflated tree. Tagged views and the id-only views
     * in sViewsWithIds each take a fixed slot.
     */
    public FragmentSubmitEmariteIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observed local fields. The casts follow the base constructor's parameter
     * order: issueDate in slot 1, cardNum in 2, expireDate in 3 and the attachments in 4 and 5.
     */
    public FragmentSubmitEmariteIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[4]
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[5]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[7]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[8]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[2]
            , (com.obrevo.infrastructurebase.form_view.FormView) bindings[6]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[3]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[1]
            , (android.widget.Button) bindings[9]
            );
        // Clears the tags used to find the bound views during mapping. The id-only views in slots
        // 6 to 9 were found by id, so their tags are left alone.
        this.attachField.setTag(null);
        this.attachField2.setTag(null);
        this.cardNum.setTag(null);
        this.expireDate.setTag(null);
        this.issueDate.setTag(null);
        // Slot 0 is the root ScrollView, which was located by tag, so its tag is cleared too.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With flags set to 0x2, that pass reads the model and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. 0x2 & 0x3 = 0x2 makes the pass read the model, and the 0x2
                // branch attaches the listeners, so no other bit is needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the binding registers no observed fields, so no child
        // change can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it routes to setModel. A wrong type throws
        // ClassCastException at the cast. Any other id returns false to report that this layout
        // has no such variable.
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel Model) {
        // Stores the model, then sets bit 0x1 and requests a rebind. For example, 0x1 & 0x3 = 0x1
        // pushes the new values, while 0x1 & 0x2 = 0 leaves the listeners already attached.
        // Property id 10 matches the id setVariable maps to setModel.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Bits set during the pass then survive for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
        // model.attachment2Base64
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment2Base64 = null;
        // model.dateEndingEffective
        java.lang.String modelDateEndingEffective = null;
        // model.nameRemark
        java.lang.String modelNameRemark = null;
        // model.attachment1Base64
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment1Base64 = null;
        // model.dateEffective
        java.lang.String modelDateEffective = null;

        // If the model is null, every local stays null, and the push below clears all five views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.attachment2Base64
                    modelAttachment2Base64 = model.getAttachment2Base64();
                    // read model.dateEndingEffective
                    modelDateEndingEffective = model.getDateEndingEffective();
                    // read model.nameRemark
                    modelNameRemark = model.getNameRemark();
                    // read model.attachment1Base64
                    modelAttachment1Base64 = model.getAttachment1Base64();
                    // read model.dateEffective
                    modelDateEffective = model.getDateEffective();
                }
        }
        // Same mask as the read, so the views are written exactly when fresh values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField, modelAttachment1Base64);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField2, modelAttachment2Base64);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNum, modelNameRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, modelDateEndingEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDate, modelDateEffective);
        }
        // Runs only after construction or invalidateAll. A pass caused by setModel alone, with
        // flags 0x1, skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField, (androidx.databinding.InverseBindingListener)attachFieldimageBaseAttachBindingAttrChanged);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField2, (androidx.databinding.InverseBindingListener)attachField2imageBaseAttachBindingAttrChanged);
            // Only the after-change inverse listener is passed, so each text edit ends up in the
            // matching listener above and is written into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueDateandroidTextAttrChanged);
        }
    }

    // dirty flags: 0x1 model, 0x2 initial listener setup
    public long mDirtyFlags = 0xffffffffffffffffL;
}
