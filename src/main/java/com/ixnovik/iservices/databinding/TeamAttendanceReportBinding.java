/*
 * Declares the view holder for the team attendance report screen. It holds date range pickers, an
 * employee label, the form container, a select field, a generate button and a loading overlay,
 * plus a TeamAttendanceReportRequest variable. The static inflate and bind factories all reach the
 * deprecated overloads, which pass R.layout.team_attendance_report and an optional component to
 * ViewDataBinding. The subclass implements setRequest and keeps the request and the three
 * text-bearing views in sync in both directions.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.dtc_base.forms.MyLabelView;
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportRequest;
import com.obrevo.infrastructurebase.form_view.FormView;
import com.obrevo.infrastructurebase.form_view.fields_views.DatePickerFieldView;
import com.obrevo.infrastructurebase.form_view.fields_views.TextFieldView;

public abstract class TeamAttendanceReportBinding extends ViewDataBinding {
    @NonNull
    public final DatePickerFieldView dateFrom;
    @NonNull
    public final DatePickerFieldView dateTo;
    @NonNull
    public final MyLabelView empID;
    @NonNull
    public final FormView form;
    @NonNull
    public final Button generateButton;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final TextFieldView selectEmp;
    /**
     * Set by the subclass's setRequest. The subclass's inverse listeners write user edits into
     * whatever object this field holds at the moment of the edit.
     */
    @Bindable
    public TeamAttendanceReportRequest mRequest;

    public TeamAttendanceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DatePickerFieldView dateFrom, DatePickerFieldView dateTo, MyLabelView empID, FormView form,
            Button generateButton, FrameLayout loadingContainer, TextFieldView selectEmp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.empID = empID;
        this.form = form;
        this.generateButton = generateButton;
        this.loadingContainer = loadingContainer;
        this.selectEmp = selectEmp;
    }

    /**
     * The subclass stores the request, marks it dirty and schedules a rebind. Passing null sends
     * null texts to the bound views at the next binding pass.
     */
    public abstract void setRequest(@Nullable TeamAttendanceReportRequest request);

    @Nullable
    public TeamAttendanceReportRequest getRequest() {
        return mRequest;
    }

    @NonNull
    public static TeamAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; the inflated root joins root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.team_attendance_report, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static TeamAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.team_attendance_report, null, false, component);
    }

    public static TeamAttendanceReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamAttendanceReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked, so view must be the root of a team_attendance_report layout.
        return (TeamAttendanceReportBinding) ViewDataBinding.bind(component, view, R.layout.team_attendance_report);
    }
}
