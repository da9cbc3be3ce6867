/*
 * Builds fixed chart data for the team and department attendance charts and pushes it
 * synchronously to the TeamAttendenceListener given at construction. No state is kept between
 * calls, and the listener must be non-null before either method runs.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details;

import android.content.Context;

import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeamAttendencePresenter {
    public String TAG = "AttendChartPresenter";
    public TeamAttendenceListener listener;

    public TeamAttendencePresenter(TeamAttendenceListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * There are five points at x = 1 to 5. Entries 1 to 5 of names line up with those x values,
     * with empty strings padding index 0 and index 6. names goes into the listener's labels
     * parameter and dateArray into its names parameter.
     */
    public void getTeamWeeklyAttendanceChartData() {
        String[] dateArray = {"8:00am", "8:30am", "9:00am", "9:30am", "10:00am", "10:30am", "11:30am"};
        String[] names = {"", "Alex", "Blake", "Casey", "Drew", "Evan", ""};
        List<AttendenceChartPresenter.ChartModel> chartModelList = new ArrayList<>();
        chartModelList.add(new AttendenceChartPresenter.ChartModel(1.0f, 3.0f));
        chartModelList.add(new AttendenceChartPresenter.ChartModel(2.0f, 1.5f));
        chartModelList.add(new AttendenceChartPresenter.ChartModel(3.0f, 5.0f));
        chartModelList.add(new AttendenceChartPresenter.ChartModel(4.0f, 3.0f));
        chartModelList.add(new AttendenceChartPresenter.ChartModel(5.0f, 1.0f));
        listener.updateTeamAttendanceChartData(chartModelList, names, dateArray);
    }

    /**
     * There are four points at x = 1 to 4. Status labels sit at indexes 1 to 4, and empty strings
     * pad index 0 and index 5.
     */
    public void getDepWeeklyAttendanceChartData() {
        String[] names = {"", "Present", "On Leave", "Coming Late", "Absent", ""};
        List<AttendenceChartPresenter.ChartModel> chartModelList = new ArrayList<>();
        chartModelList.add(new AttendenceChartPresenter.ChartModel(1.0f, 40.0f));
        chartModelList.add(new AttendenceChartPresenter.ChartModel(2.0f, 28.0f));
        chartModelList.add(new AttendenceChartPresenter.ChartModel(3.0f, 60.0f));
        chartModelList.add(new AttendenceChartPresenter.ChartModel(4.0f, 40.0f));
        listener.updateDepAttendanceChartData(chartModelList, names);
    }


}
