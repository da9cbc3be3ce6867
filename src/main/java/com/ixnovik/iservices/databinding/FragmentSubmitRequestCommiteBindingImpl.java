/*
 * Keeps four text fields of a committee request form in two-way sync with a RequestToCommiteModel.
 * Setting the model or invalidating the binding sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock, copies the model's
 * leave request number, late-join days, request details and committee request into the fields, and
 * on a full refresh attaches text watchers. Each watcher fires one of the inverse listeners, which
 * reads the field's text back into whatever model is current at that moment. Bit 0x1 marks a
 * changed model reference and bit 0x2 a full refresh, including the watchers.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteModel;

public class FragmentSubmitRequestCommiteBindingImpl extends FragmentSubmitRequestCommiteBinding  {

    /**
     * Null because this layout includes no other binding layouts; it is passed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 5 through 16 of the bindings
        // array. Slots 0 to 4 are left for the root and the views that mapBindings finds through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollviewContainer, 5);
        sViewsWithIds.put(R.id.form, 6);
        sViewsWithIds.put(R.id.committee_request_type_label, 7);
        sViewsWithIds.put(R.id.subjectLabel, 8);
        sViewsWithIds.put(R.id.leaveRequestNumLy, 9);
        sViewsWithIds.put(R.id.leave_request_numLabel, 10);
        sViewsWithIds.put(R.id.daysJoinLateLy, 11);
        sViewsWithIds.put(R.id.daysJoinLateLabel, 12);
        sViewsWithIds.put(R.id.attachmentOneLabel, 13);
        sViewsWithIds.put(R.id.attachField, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
        sViewsWithIds.put(R.id.loadingContainer, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener LeaveRequstNumerandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text edit in LeaveRequstNumer once executeBindings has installed the
        // watcher. It reads mModel at call time, so a model swapped in later still receives edits,
        // and edits made while the model is null are dropped.
        @Override
        public void onChange() {
            // Inverse of model.getLeaveReqNo()
            String leaveRequstNumerAndroidText = TextViewBindingAdapter.getTextString(LeaveRequstNumer);
            // The outer field is read on every change rather than captured once, because setModel
            // can replace it without the watchers being reinstalled.
            RequestToCommiteModel model = FragmentSubmitRequestCommiteBindingImpl.this.mModel;
            // model != null
            if (model != null) {
                model.setLeaveReqNo(leaveRequstNumerAndroidText);
            }
        }
    };
    /**
     * Same write-back path as the listener above, feeding the daysJoinLate text into
     * setDaysLateJoin.
     */
    public InverseBindingListener daysJoinLateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getDaysLateJoin()
            String daysJoinLateAndroidText = TextViewBindingAdapter.getTextString(daysJoinLate);
            RequestToCommiteModel model = FragmentSubmitRequestCommiteBindingImpl.this.mModel;
            // model != null
            if (model != null) {
                model.setDaysLateJoin(daysJoinLateAndroidText);
            }
        }
    };
    /**
     * Writes the description field's current text into the model's request details.
     */
    public InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getRequestDetails()
            String descriptionAndroidText = TextViewBindingAdapter.getTextString(description);
            RequestToCommiteModel model = FragmentSubmitRequestCommiteBindingImpl.this.mModel;
            // model != null
            if (model != null) {
                model.setRequestDetails(descriptionAndroidText);
            }
        }
    };
    /**
     * Passes the requestType field's text to setCommitteeRequest exactly as getTextString returns
     * it.
     */
    public InverseBindingListener requestTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getCommitteeRequest()
            String requestTypeAndroidText = TextViewBindingAdapter.getTextString(requestType);
            RequestToCommiteModel model = FragmentSubmitRequestCommiteBindingImpl.this.mModel;
            // model != null
            if (model != null) {
                model.setCommitteeRequest(requestTypeAndroidText);
            }
        }
    };

    /**
     * Used when the root view is already inflated: mapBindings walks the tree and fills a 17-slot
     * array, indexes 0 to 16, from view tags and sViewsWithIds.
     */
    public FragmentSubmitRequestCommiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Hands every slot to the parent constructor, cast to its view type, and registers 0
     * observable local fields.
     */
    public FragmentSubmitRequestCommiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[3]
            , (com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView) bindings[14]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[13]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[7]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[4]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[12]
            , (com.obrevo.infrastructurebase.form_view.FormControlView) bindings[11]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[2]
            , (com.obrevo.infrastructurebase.form_view.FormView) bindings[6]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[10]
            , (com.obrevo.infrastructurebase.form_view.FormControlView) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView) bindings[8]
            , (android.widget.Button) bindings[15]
            );
        // mapBindings has already used these tags to locate the bound views, so the tags are
        // cleared on the four fields and the root.
        this.LeaveRequstNumer.setTag(null);
        this.daysJoinLate.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestType.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the listener objects already exist, and
        // mDirtyFlags is replaced from all ones to exactly 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Because 0x2 falls inside the 0x3 mask, a full refresh
     * also rereads the model values; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is handled, and it is routed to setModel. Any other id returns false and
     * leaves the binding untouched, and a non-null value of another type for id 10 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets only bit 0x1, so the next pass rereads the four values but
     * keeps the existing watchers. notifyPropertyChanged(10) reports the change to property
     * listeners. Null is accepted and makes the next pass write null text into all four fields.
     */
    @Override
    public void setModel(@Nullable com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false, because the parent was given 0 observable local fields; only setModel and
     * invalidateAll can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction and then setModel, the flags are 0x2 | 0x1 = 0x3, so both checks
     * pass: the values are read, the texts set and the watchers attached. A later setModel leaves
     * 0x1, which rereads and sets the texts but skips the watcher block because 0x1 & 0x2 is 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setModel that runs during this pass
        // therefore sets a bit that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtosLeaveReqNo = null;
        com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteModel model = mModel;
        java.lang.String modelRequestDetails = null;
        java.lang.String modelCommitteeRequest = null;
        java.lang.String modelDaysLateJoin = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, and null is pushed to every field.
                if (model != null) {
                    // read model.leaveReqNo
                    dtosLeaveReqNo = model.getLeaveReqNo();
                    // read model.requestDetails
                    modelRequestDetails = model.getRequestDetails();
                    // read model.committeeRequest
                    modelCommitteeRequest = model.getCommitteeRequest();
                    // read model.daysLateJoin
                    modelDaysLateJoin = model.getDaysLateJoin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when it already shows the same
            // text. This keeps a value that just arrived through an inverse listener from being
            // written back and firing that listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LeaveRequstNumer, dtosLeaveReqNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysJoinLate, modelDaysLateJoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelRequestDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestType, modelCommitteeRequest);
        }
        // Watchers are attached only on a full refresh. Passing null for the before, on and after
        // callbacks leaves the inverse listener as the only action.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.LeaveRequstNumer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, LeaveRequstNumerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.daysJoinLate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, daysJoinLateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requestType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requestTypeandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
