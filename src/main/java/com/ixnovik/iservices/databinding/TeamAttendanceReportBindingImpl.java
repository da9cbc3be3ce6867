/*
 * Keeps a TeamAttendanceReportRequest and the dateFrom, dateTo and empID views in step in both
 * directions. setRequest and invalidateAll set bits in mDirtyFlags and ask the base class to
 * rebind. executeBindings then copies the request's dates and employee id into the views. On a
 * full refresh it also attaches text watchers whose InverseBindingListener fields read edited text
 * back into the current request. The form, select field, button and loading container are only
 * located by id and are not touched here.
 */
package com.ixnovik.iservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportRequest;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public class TeamAttendanceReportBindingImpl extends TeamAttendanceReportBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 7 are found by view id, while slot 0 is the root and slots 1 to 3 are the
        // tagged bound views, for 8 slots in total.
        sViewsWithIds.put(R.id.form, 4);
        sViewsWithIds.put(R.id.selectEmp, 5);
        sViewsWithIds.put(R.id.generateButton, 6);
        sViewsWithIds.put(R.id.loadingContainer, 7);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Bit 1 marks a new request and bit 2 a full refresh; the -1 is overwritten by invalidateAll
     * before any binding pass.
     */
    public long mDirtyFlags = -1L;

    public TeamAttendanceReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TeamAttendanceReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is empID, 2 is dateFrom and 3 is dateTo; the remaining slots match the ids
        // registered in the static block.
        super(bindingComponent, root, 0, (DatePickerFieldView) bindings[2], (DatePickerFieldView) bindings[3],
                (MyLabelView) bindings[1], (FormView) bindings[4], (Button) bindings[6], (FrameLayout) bindings[7],
                (TextFieldView) bindings[5]);
        this.dateFrom.setTag(null);
        this.dateTo.setTag(null);
        this.empID.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the listener field initializers below right after the super call, before this
        // line. The listeners therefore already exist when executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here, yet text copying still runs because executeBindings tests
            // mask 3. Watcher attachment depends on exactly this bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the variable id this binding treats as the request; other ids return false.
        if (14 == variableId) {
            setRequest((TeamAttendanceReportRequest) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRequest(@Nullable TeamAttendanceReportRequest Request) {
        this.mRequest = Request;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags under the lock lets a setRequest made during this pass schedule
            // another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        java.lang.String requestDateTo = null;
        java.lang.String requestDateFrom = null;
        java.lang.String requestDTCEMPID = null;
        com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportRequest request = mRequest;

        if ((dirtyFlags & 3L) != 0L) {

            // With a null request all three texts stay null and are passed to the views as null.
            if (request != null) {
                // read request.dateTo
                requestDateTo = request.getDateTo();
                // read request.dateFrom
                requestDateFrom = request.getDateFrom();
                // read request.DTCEMPID
                requestDTCEMPID = request.getDTC_EMP_ID();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.dateFrom, requestDateFrom);
            TextViewBindingAdapter.setText(this.dateTo, requestDateTo);
            TextViewBindingAdapter.setText(this.empID, requestDTCEMPID);
        }
        // Watchers are attached only on a full refresh, such as the one queued by the constructor.
        // A plain setRequest sets bit 1 only and keeps the existing watchers. Those watchers read
        // mRequest at change time, so they still follow the new request.
        if ((dirtyFlags & 2L) != 0) {
            // two-way binding: push edited text back into the request
            TextViewBindingAdapter.setTextWatcher(this.dateFrom, null, null, null,
                    this.dateFromandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dateTo, null, null, null,
                    this.dateToandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.empID, null, null, null,
                    this.empIDandroidTextAttrChanged);
        }
    }
    public InverseBindingListener dateFromandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.dateFrom
            //         is request.setDateFrom((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateFrom);
            com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportRequest request = mRequest;
            // When no request is bound, the edited text is dropped rather than stored.
            boolean requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {
                request.setDateFrom(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener dateToandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.dateTo
            //         is request.setDateTo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateTo);
            // Reads mRequest at the moment of the edit, so after setRequest the new object
            // receives the change.
            com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportRequest request = mRequest;
            boolean requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {
                request.setDateTo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener empIDandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.DTCEMPID
            //         is request.setDTC_EMP_ID((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(empID);
            // The text of empID is stored through setDTC_EMP_ID, or ignored when no request is
            // bound.
            com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportRequest request = mRequest;
            boolean requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {
                request.setDTC_EMP_ID(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
