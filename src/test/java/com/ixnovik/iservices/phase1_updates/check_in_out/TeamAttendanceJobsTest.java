/*
 * Drives the manager's team attendance screens against the stubs backend, reusing the
 * login-to-check-tab helpers from AttendanceJobsTest. teamScreen opens manager1's team view,
 * chartsPage moves to its second tab, and chart finds a chart fragment there by view id. total
 * adds up bar heights so the tests can compare period sizes. The tests seed punches through
 * AttendancePunches before opening the screen. They then wait for list text, bar counts, a change
 * of chart data, or a started PDF activity before checking anything.
 */
package com.ixnovik.iservices.phase1_updates.check_in_out;

import static com.ixnovik.iservices.phase1_updates.check_in_out.AttendanceJobsTest.bars;
import static com.ixnovik.iservices.phase1_updates.check_in_out.AttendanceJobsTest.checkScreen;
import static com.ixnovik.iservices.phase1_updates.check_in_out.AttendanceJobsTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartFragment;
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details.TeamAttendanceFragment;
import com.ixnovik.iservices.testsupport.AppTestBase;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.AttendancePunches;

/** Manager jobs: the team's attendance list and chart for the day, the department statistics, the team report PDF. */
@Config(shadows = AttendanceJobsTest.ShadowFusedLocationProviderClient.class)
public class TeamAttendanceJobsTest extends AppTestBase {

    /** manager1's check-in tab, then its team attendance button (managers only). */
    static FragmentActivity teamScreen() {
        FragmentActivity dash = checkScreen("manager1", "Manager@123");
        // Asserting the button first makes a missing manager role fail here, not at the click.
        assertTrue(visible(dash, "teamAttendanceBtn"));
        click(dash, "teamAttendanceBtn");
        return dash;
    }

    static TeamAttendanceFragment chartsPage(FragmentActivity dash) {
        ((TabLayout) view(dash, "topTabs")).getTabAt(1).select();
        idle();
        return fragment(dash, TeamAttendanceFragment.class);
    }

    static AttendenceChartFragment chart(TeamAttendanceFragment page, String idName) {
        // Chart fragments are children of the page's own fragment manager, so the activity's
        // manager would not find them.
        return (AttendenceChartFragment) page.getChildFragmentManager().findFragmentById(id(idName));
    }

    static float total(AttendenceChartFragment chart) {
        float sum = 0;
        for (BarEntry bar : bars(chart)) {
            sum += bar.getY();
        }
        return sum;
    }

    @Test
    public void theTeamsAttendanceListAndChartForTheDay() {
        AttendancePunches.put(backend(), "employee1", LocalDate.now(), "07:45");
        AttendancePunches.put(backend(), "employee2", LocalDate.now(), "08:30");
        FragmentActivity dash = teamScreen();
        // A user with no punch for the day must be left out of the list.
        waitUntil(() -> screenText(dash).contains("Daniel Costa"));
        assertTrue(screenText(dash).contains("Sara Khalil"));
        assertFalse(screenText(dash).contains("Huda Salem"));
        AttendenceChartFragment chart = chart(chartsPage(dash), "teamAttendanceChartFrag");
        waitUntil(() -> bars(chart).size() == 2);
        // The seeded times become bar heights: 07:45 gives 7.75 and 08:30 gives 8.5, as in
        // ChartsUtils.
        assertEquals(7.75f, bars(chart).get(0).getY(), 0.001f);
        assertEquals(8.5f, bars(chart).get(1).getY(), 0.001f);
        // Team bars are labelled with the employee's name, not the weekday.
        assertEquals("Daniel", chart.getxAxis().getValueFormatter().getFormattedValue(bars(chart).get(1).getX()));
    }

    @Test
    public void departmentStatisticsWeeklyMonthlyAndYearly() {
        FragmentActivity dash = teamScreen();
        java.util.Locale.setDefault(new java.util.Locale("ar")); // Arabic chosen: the day asked for keeps ASCII digits
        AttendenceChartFragment chart = chart(chartsPage(dash), "depAttendanceChartFrag");
        // Four status bars are expected, and the one at position 1 is labelled "Present".
        waitUntil(() -> bars(chart).size() == 4);
        assertTrue(chart.getWeeklyTV().isShown() && chart.getMonthlyTV().isShown() && chart.getYearlyTV().isShown());
        assertEquals("Present", chart.getxAxis().getValueFormatter().getFormattedValue(1f));
        float weekly = total(chart);
        // Switching periods may keep the bar count, so the wait compares the data object by
        // reference instead of by size.
        BarData before = chart.getChart().getData();
        chart.getMonthlyTV().performClick();
        waitUntil(() -> chart.getChart().getData() != before);
        float monthly = total(chart);
        // The selected period's label turns light red.
        assertEquals(ContextCompat.getColor(dash, R.color.light_red), chart.getMonthlyTV().getCurrentTextColor());
        BarData month = chart.getChart().getData();
        chart.getYearlyTV().performClick();
        waitUntil(() -> chart.getChart().getData() != month);
        // The totals must rise strictly with each longer period.
        assertTrue(weekly > 0 && monthly > weekly && total(chart) > monthly);
    }

    @Test
    public void theTeamReportPdfForAnEmployeeAndPeriod() throws Exception {
        AttendancePunches.put(backend(), "employee1", LocalDate.now(), "07:40");
        // withholdDocuments is turned off so the stub serves documents for this test.
        backend().withholdDocuments(false);
        FragmentActivity dash = teamScreen();
        chartsPage(dash);
        waitUntil(() -> visible(dash, "attendanceReport"));
        click(dash, "attendanceReport");
        click(dash, "generateButton");
        // Generating without an employee shows a prompt and starts nothing; peek leaves the queue
        // of started activities untouched.
        assertTrue(waitForDialog("Please select an employee").length() > 0);
        assertNull(shadowOf(dash).peekNextStartedActivity());
        click(dash, "selectEmp");
        ListView employees = ((AlertDialog) dialog()).getListView();
        // Selects the first employee by running a click on a row view taken from the list's own
        // adapter.
        employees.performItemClick(employees.getAdapter().getView(0, null, employees), 0, 0);
        idle();
        pickDate(dash, "dateFrom", LocalDate.now().minusDays(14));
        pickDate(dash, "dateTo", LocalDate.now());
        click(dash, "generateButton");
        // A one-slot array lets the lambda store the activity it finds, since a local variable
        // captured by a lambda cannot be reassigned.
        Intent[] pdf = new Intent[1];
        waitUntil(() -> (pdf[0] = shadowOf(dash).getNextStartedActivity()) != null);
        String url = pdf[0].getStringExtra("PDF_FILE");
        assertTrue(url, url.startsWith(backend().baseUrl()) && url.endsWith(".pdf"));
        try (InputStream in = new URL(url).openStream()) {
            // The file must begin with the PDF header, so it is a real document and not an error
            // page.
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
    }

    static void pickDate(FragmentActivity a, String field, LocalDate day) {
        click(a, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while LocalDate counts from 1, so March, month 3, is
        // passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
