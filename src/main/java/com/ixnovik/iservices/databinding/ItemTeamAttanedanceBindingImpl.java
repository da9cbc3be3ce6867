/*
 * Binds one team attendance row: the constructor maps the inflated layout's views into the
 * base-class fields, and executeBindings copies the model's attendance status, log date, employee
 * name and employee id into four text views and writes a localized date label. The shared state is
 * mDirtyFlags, a bit mask guarded by synchronized(this). setModel sets bit 0x1, invalidateAll
 * replaces the mask with 0x2, and executeBindings snapshots and clears it before deciding which
 * views to touch. Setters only mark work and call requestRebind, so the views change later, when
 * the binding is executed.
 */
package com.ixnovik.iservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;

public class ItemTeamAttanedanceBindingImpl extends ItemTeamAttanedanceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views that have ids but no binding expressions into slots 6 and 7 of the
        // array that mapBindings fills; the other views are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userPicCIV, 6);
        sViewsWithIds.put(R.id.submittedDateCL, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamAttanedanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, cover the root plus every mapped view; the filled array
        // goes to the second constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTeamAttanedanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views, so these views no
        // longer carry binding markers.
        this.annualLeaveTV.setTag(null);
        this.attendanceStatusTV.setTag(null);
        this.leaveDateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestNameTV.setTag(null);
        this.requestNum.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests a full bind, so the first execution fills the date label as well as the model
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending model bit is replaced; 0x2 alone
                // still passes the 0x3 test in executeBindings, so the model texts are refreshed
                // too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, that is, from a setter or invalidateAll until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false without changing state. A
        // value that is not a TeamAttendenceModel throws ClassCastException at the cast.
        if (10 == variableId) {
            setModel((com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for id 10 that the model changed, then asks the base class to
        // schedule executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during binding sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLogDate = null;
        java.lang.String modelEmpName = null;
        java.lang.String modelDtCEMPID = null;
        com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceModel model = this.mModel;
        java.lang.String annualLeaveTVandroidTextStringApend = null;
        java.lang.String modelAttStatus = null;

        // 0x3 matches a model change or a full invalidation. Example: after setModel alone the
        // mask is 0x1, so this block and the text-setting block run, and the label block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null, and each text view is handed null.
                if (model != null) {
                    // read model.logDate
                    modelLogDate = model.getLogDate();
                    // read model.empName
                    modelEmpName = model.getEmpName();
                    // read model.dtC_EMP_ID
                    modelDtCEMPID = model.getDtC_EMP_ID();
                    // read model.attStatus
                    modelAttStatus = model.getAttStatus();
                }
        }
        // Only a full invalidation (0x2) rewrites this label, because it depends on resources, not
        // the model; the text becomes the R.string.date value followed by " : ".
        if ((dirtyFlags & 0x2L) != 0) {
            // read annualLeaveTV.getResources().getString(R.string.date)
            annualLeaveTVandroidTextStringApend = this.annualLeaveTV.getResources().getString(R.string.date);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.annualLeaveTV, annualLeaveTVandroidTextStringApend + " : ");
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceStatusTV, modelAttStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveDateTv, modelLogDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestNameTV, modelEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestNum, modelDtCEMPID);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
