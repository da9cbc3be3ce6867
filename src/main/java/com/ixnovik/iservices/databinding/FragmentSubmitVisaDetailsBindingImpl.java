/*
 * Connects a scroll-view form for visa details to a TypeOfDataModel in both directions.
 * executeBindings pushes model values (five text and date fields and two image attachments) into
 * the views, and inverse listeners write user edits back through the model's setters. A 64-bit
 * dirty-flag mask, changed only while synchronized on this instance, records what needs work:
 * setModel sets 0x4, the two included picker layouts set 0x1 and 0x2, and invalidateAll sets 0x8.
 * executeBindings reads and clears the mask in one step, then rebinds only the affected groups.
 * The two nested picker bindings have invalidation, pending checks, lifecycle owner and execution
 * forwarded from this binding.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.FormBinding;
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel;
import com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel;

/**
 * Concrete binding for the visa details layout; its view fields live in the superclass and are
 * filled from the bindings array that mapBindings builds.
 */
public class FragmentSubmitVisaDetailsBindingImpl extends FragmentSubmitVisaDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the number of view slots, indices 0 to 13, and the same count is passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 holds two included layout_picker layouts that land in slots 9 and 10, which the
        // constructor casts to the two LayoutPickerBinding fields.
        sIncludes.setIncludes(1, 
            new String[] {"layout_picker", "layout_picker"},
            new int[] {9, 10},
            new int[] {com.ixnovik.iservices.R.layout.layout_picker,
                com.ixnovik.iservices.R.layout.layout_picker});
        // Views that have ids but no bound expressions: the two labels and the submit button, in
        // slots 11, 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachmentOneLabel, 11);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.attachmentTwoLabel, 12);
        sViewsWithIds.put(com.ixnovik.iservices.R.id.submitVisa, 13);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener attachFieldimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ImageBaseAttachModel attachment = FormBinding.getBindingAttach(attachField);
            TypeOfDataModel model = mModel;
            // With no model set, the user's edit is kept only in the view and not stored anywhere.
            if (model != null) {
                model.setAttachment1Base64(attachment);
            }
        }
    };
    /**
     * Same as the first attachment listener, but for attachField2 and the model's second
     * attachment.
     */
    public InverseBindingListener attachField2imageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ImageBaseAttachModel attachment = FormBinding.getBindingAttach(attachField2);
            TypeOfDataModel model = mModel;
            if (model != null) {
                model.setAttachment2Base64(attachment);
            }
        }
    };
    /**
     * The text listeners share one pattern: read the view's current text as a String and pass it
     * to a single model setter, here setDateAdditional.
     */
    public InverseBindingListener cancelDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(cancelDate);
            TypeOfDataModel model = mModel;
            if (model != null) {
                model.setDateAdditional(text);
            }
        }
    };
    /**
     * expireDate text goes to setDateEndingEffective.
     */
    public InverseBindingListener expireDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(expireDate);
            TypeOfDataModel model = mModel;
            if (model != null) {
                model.setDateEndingEffective(text);
            }
        }
    };
    /**
     * issueDate text goes to setDateEffective.
     */
    public InverseBindingListener issueDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(issueDate);
            TypeOfDataModel model = mModel;
            if (model != null) {
                model.setDateEffective(text);
            }
        }
    };
    /**
     * status text goes to setNameRemark.
     */
    public InverseBindingListener statusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(status);
            TypeOfDataModel model = mModel;
            if (model != null) {
                model.setNameRemark(text);
            }
        }
    };
    /**
     * visaNum text goes to setTextRemark.
     */
    public InverseBindingListener visaNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(visaNum);
            TypeOfDataModel model = mModel;
            if (model != null) {
                model.setTextRemark(text);
            }
        }
    };

    /**
     * Locates the 14 views under root using the include and id tables above, then hands the
     * resulting array to the other constructor.
     */
    public FragmentSubmitVisaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of local observed fields, the two pickers, which
     * onFieldChange identifies by local ids 0 and 1.
     */
    public FragmentSubmitVisaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[7]
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[8]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[11]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[12]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[5]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[6]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[2]
            , (com.ixnovik.iservices.databinding.LayoutPickerBinding) bindings[9]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[3]
            , (android.widget.Button) bindings[13]
            , (com.obrevo.infrastructurebase.form_view.FormView) bindings[1]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[4]
            , (com.ixnovik.iservices.databinding.LayoutPickerBinding) bindings[10]
            );
        // Tags are reset to null once the views have been located in the bindings array.
        this.attachField.setTag(null);
        this.attachField2.setTag(null);
        this.cancelDate.setTag(null);
        this.expireDate.setTag(null);
        this.issueDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.visaDetailsForm.setTag(null);
        this.visaNum.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Makes the first executeBindings both fill the views and install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8; since 0x8
                // falls inside both masks tested in executeBindings (0xc and 0x8), this one bit
                // causes a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Nested pickers keep their own dirty state, so they must be invalidated separately.
        placePicker.invalidateAll();
        visaSourcePicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either nested picker has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placePicker.hasPendingBindings()) {
            return true;
        }
        if (visaSourcePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the flag is set, so the rebind it schedules reads the new
        // model. notifyPropertyChanged(10) tells observers of this binding that the model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so the nested picker bindings use the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        placePicker.setLifecycleOwner(lifecycleOwner);
        visaSourcePicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlacePicker((com.ixnovik.iservices.databinding.LayoutPickerBinding) object, fieldId);
            case 1 :
                return onChangeVisaSourcePicker((com.ixnovik.iservices.databinding.LayoutPickerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the picker dirty; any other field id is ignored and returns false.
     */
    private boolean onChangePlacePicker(com.ixnovik.iservices.databinding.LayoutPickerBinding PlacePicker, int fieldId) {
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
    private boolean onChangeVisaSourcePicker(com.ixnovik.iservices.databinding.LayoutPickerBinding VisaSourcePicker, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy-and-clear under the lock, so flags set by another thread during this pass stay set
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateEndingEffective = null;
        java.lang.String modelDateEffective = null;
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment1Base64 = null;
        java.lang.String modelNameRemark = null;
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment2Base64 = null;
        com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
        java.lang.String modelDateAdditional = null;
        java.lang.String modelTextRemark = null;

        // 0xc is the model bit (0x4) plus the initial bit (0x8). For example, after setModel alone
        // the mask is 0x4, and 0x4 & 0xc is nonzero, so the values are pushed but the listeners
        // below are not reinstalled.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every local stays null, so the views below receive null
                // values.
                if (model != null) {
                    modelDateEndingEffective = model.getDateEndingEffective();
                    modelNameRemark = model.getNameRemark();
                    modelTextRemark = model.getTextRemark();
                    modelAttachment2Base64 = model.getAttachment2Base64();
                    modelAttachment1Base64 = model.getAttachment1Base64();
                    modelDateEffective = model.getDateEffective();
                    modelDateAdditional = model.getDateAdditional();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // In the first pass the values are pushed before the listeners are installed further
            // down, so this initial fill does not call back into the model.
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField, modelAttachment1Base64);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField2, modelAttachment2Base64);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelDate, modelDateAdditional);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, modelDateEndingEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDate, modelDateEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, modelNameRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visaNum, modelTextRemark);
        }
        // Only after invalidateAll: listeners and the fixed picker headers and titles are set
        // once, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField, attachFieldimageBaseAttachBindingAttrChanged);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField2, attachField2imageBaseAttachBindingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cancelDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cancelDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueDateandroidTextAttrChanged);
            // Each picker's header and title use the same string resource.
            this.placePicker.setPickerHeader(getRoot().getResources().getString(R.string.issuePlace));
            this.placePicker.setTitle(getRoot().getResources().getString(R.string.issuePlace));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.status, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statusandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.visaNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, visaNumandroidTextAttrChanged);
            this.visaSourcePicker.setPickerHeader(getRoot().getResources().getString(R.string.visaSource));
            this.visaSourcePicker.setTitle(getRoot().getResources().getString(R.string.visaSource));
        }
        // Nested bindings run after this binding's own updates so that their pending changes are
        // applied in the same pass.
        executeBindingsOn(placePicker);
        executeBindingsOn(visaSourcePicker);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placePicker
        flag 1 (0x2L): visaSourcePicker
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
