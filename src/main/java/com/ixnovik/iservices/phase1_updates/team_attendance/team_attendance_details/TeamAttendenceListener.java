/*
 * Callback through which TeamAttendencePresenter hands chart points and axis label arrays to its
 * view, with one method for the team chart and one for the department chart.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details;

import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartPresenter;

import java.util.List;

public interface TeamAttendenceListener {

    void updateTeamAttendanceChartData(List<AttendenceChartPresenter.ChartModel> chartModelList, String[] labels, String[] names);

    void updateDepAttendanceChartData(List<AttendenceChartPresenter.ChartModel> chartModelList, String[] labels);
}
