/*
 * Keeps a TypeOfDataModel and the passport form views in sync in both directions. Setting the
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and pushes the model's two attachments, two dates and one text into the views;
 * on a full rebind it also installs the inverse listeners and the picker titles. When the user
 * edits a field, its InverseBindingListener reads the view back into the current model.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to the
 * included picker binding.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public class FragmentSubmitPassportBindingImpl extends FragmentSubmitPassportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots. The layout_picker include sits inside the view at slot 1 and
        // gets slot 7, and the three views found only by id take slots 8 to 10; the constructor
        // casts by these same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_picker"},
            new int[] {7},
            new int[] {R.layout.layout_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentOneLabel, 8);
        sViewsWithIds.put(R.id.attachmentTwoLabel, 9);
        sViewsWithIds.put(R.id.submitPassport, 10);
    }
    @NonNull
    public final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener attachFieldimageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.attachment1Base64
            com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel callbackArg_0 = com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.getBindingAttach(attachField);
            // Reads mModel once into a local, so the null check and the setter see the same
            // object; with no model the value read from the view is dropped.
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            boolean modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {
                model.setAttachment1Base64(((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0));
            }
        }
    };
    public InverseBindingListener attachField2imageBaseAttachBindingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.attachment2Base64
            com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel callbackArg_0 = com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.getBindingAttach(attachField2);
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            boolean modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {
                model.setAttachment2Base64(((com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to the view only in the full-rebind branch of executeBindings, and
     * it stores the date text as a plain String.
     */
    public InverseBindingListener expireDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.dateEndingEffective
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expireDate);
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            boolean modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {
                model.setDateEndingEffective(((java.lang.String) callbackArg_0));
            }
        }
    };
    public InverseBindingListener issueDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.dateEffective
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueDate);
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            boolean modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {
                model.setDateEffective(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The passport number view's text goes into setTextRemark, the same property that
     * executeBindings reads through getTextRemark to fill this view.
     */
    public InverseBindingListener passportNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.textRemark
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNum);
            com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
            boolean modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {
                model.setTextRemark(((java.lang.String) callbackArg_0));
            }
        }
    };
    // bit 0x1: issuePlace changed, 0x2: model changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public FragmentSubmitPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 11-element array filled as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSubmitPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and it matches the single case,
        // issuePlace, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[5]
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[6]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[8]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[9]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[4]
            , (com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView) bindings[2]
            , (com.ixnovik.iservices.databinding.LayoutPickerBinding) bindings[7]
            , (com.obrevo.infrastructurebase.form_view.FormView) bindings[1]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[3]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.attachField.setTag(null);
        this.attachField2.setTag(null);
        this.expireDate.setTag(null);
        this.issueDate.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passportForm.setTag(null);
        this.passportNum.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll then forces a full rebind, so
        // the first executeBindings installs the listeners and the picker titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone is enough: executeBindings' 0x6 mask
                // treats a full rebind as covering the model values too.
                mDirtyFlags = 0x4L;
        }
        // Marks the included picker as well, so it also rebinds fully on the next pass.
        issuePlace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first under the lock; a clean parent still reports
        // pending work when the included picker has some.
        if (issuePlace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 10 is accepted, and it goes to setModel; any other id returns false
            // so the caller knows nothing was applied.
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
        // Stores the field before the flag and the rebind request, so the rebind that follows
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x2 so a pending full rebind is kept. Example: flags 0x0 become 0x2; 0x2 &
            // 0x6 is 2, so values are pushed, but 0x2 & 0x4 is 0, so the listeners are not
            // installed again.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 10 that setVariable accepts, so observers of this binding see the model
        // being replaced.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included picker observes under the same lifecycle as this
        // binding.
        issuePlace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is issuePlace, the only observed field declared by the constructor's count
        // of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeIssuePlace((com.ixnovik.iservices.databinding.LayoutPickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIssuePlace(com.ixnovik.iservices.databinding.LayoutPickerBinding IssuePlace, int fieldId) {
        // Only fieldId 0 marks the picker dirty and returns true; other ids are ignored. Bit 0x1
        // alone triggers neither value block in executeBindings, only executeBindingsOn for the
        // picker.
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
            // Taking the flags and resetting them happen together under the lock, so a flag set
            // while binding runs stays in mDirtyFlags for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateEndingEffective = null;
        com.ixnovik.iservices.customization.modules.renew_document.submit.TypeOfDataModel model = mModel;
        java.lang.String modelTextRemark = null;
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment2Base64 = null;
        com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel modelAttachment1Base64 = null;
        java.lang.String modelDateEffective = null;

        // Reads the getters only when the model bit or the full-rebind bit is set; with a null
        // model the locals stay null, and those nulls are what the views receive below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read Model.dateEndingEffective
                    modelDateEndingEffective = model.getDateEndingEffective();
                    // read Model.textRemark
                    modelTextRemark = model.getTextRemark();
                    // read Model.attachment2Base64
                    modelAttachment2Base64 = model.getAttachment2Base64();
                    // read Model.attachment1Base64
                    modelAttachment1Base64 = model.getAttachment1Base64();
                    // read Model.dateEffective
                    modelDateEffective = model.getDateEffective();
                }
        }
        // Values are pushed before the listener block below, so on the first full rebind, filling
        // the views cannot echo back into the model through watchers that are not yet attached.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField, modelAttachment1Base64);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setBindingAttach(this.attachField2, modelAttachment2Base64);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, modelDateEndingEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDate, modelDateEffective);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportNum, modelTextRemark);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so each listener and text watcher is attached once per
            // invalidateAll and not on every model change.
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField, (androidx.databinding.InverseBindingListener) attachFieldimageBaseAttachBindingAttrChanged);
            com.ixnovik.iservices.customization.dtc_base.forms.FormBinding.setImageBaseAttachListeners(this.attachField2, (androidx.databinding.InverseBindingListener) attachField2imageBaseAttachBindingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)expireDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)issueDateandroidTextAttrChanged);
            // The header and the title both come from the issuePlace string resource, looked up
            // through the root view's resources at bind time.
            this.issuePlace.setPickerHeader(getRoot().getResources().getString(R.string.issuePlace));
            this.issuePlace.setTitle(getRoot().getResources().getString(R.string.issuePlace));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)passportNumandroidTextAttrChanged);
        }
        // Runs the picker's pending bindings on every pass, after this layout's own, whatever
        // flags were set here.
        executeBindingsOn(issuePlace);
    }
}
