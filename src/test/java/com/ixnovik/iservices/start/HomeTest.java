/*
 * Drives the logged-in home activity end to end through AppTestBase. One test logs in as a driver
 * and checks the services fragment, the notification badge count and two side-menu entries. The
 * other logs in as an employee and feeds each code of ROUTES straight into the home's item-select
 * listener. For every code it waits for any pending request and compares the simple class name of
 * the fragment in the container with the expected one. It collects all mismatches and exceptions
 * before failing once, so a single run reports every broken route.
 */
package com.ixnovik.iservices.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.DriverDashboardActivity;
import com.ixnovik.iservices.home.FragmentServices;
import com.ixnovik.iservices.home.SubServiceModel;
import com.ixnovik.iservices.phase1_updates.settings.SettingsActivity;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.Test;

/** The home shell: the user's services, the bell's count, the side menu, and the screen of every code sent to it. */
public class HomeTest extends AppTestBase {

    /** Codes the home tiles (HomeDataSource) and the profile send with no more than their tile, and the screen each opens. */
    private static final Object[][] ROUTES = {
            {100, "FragmentInAppRoutingInput"}, {101, "FragmentServiceRequest"}, {104, "FragementOrgStructure"},
            {106, "FragmentPdfGenerater"}, {110, "FragmentPdfGenerater"}, {111, "FragmentPdfGenerater"},
            {112, "FragmentPdfGenerater"}, {113, "FragmentPdfGenerater"}, {116, "FragmentMemos"},
            {118, "FragmentPTAExam"}, {119, "FragmentDriverLeaveRequest"}, {120, "FragmentEmployeeLeaveRequest"},
            {121, "FragmentForgotToSwipe"}, {127, "FragmentInsuranceInformation"}, {128, "DriverPaySlipPdfGenerator"},
            {130, "FragmentReportCases"}, {131, "FragmentUploadRenewedDocuments"}, {132, "FragmentPdfGenerater"},
            {133, "DriverPaySlipPdfGenerator"}, {138, "FragmentTrafficeFinesReports"},
            {139, "FragmentChangeVehicleRequest"}, {140, "FragmentChangeShiftRequest"}, {141, "FragmentAttendanceReport"},
            {142, "FragmentEmployeeLeaveOutRequest"}, {143, "FragmentProfile"}, {144, "FragmentOvertimeRequest"},
            {146, "FragmentPdfGenerater"}, {151, "FragmentPdfGenerater"}, {153, "FragmentGetAllNotifications"},
            {155, "FragmentChangePartnerRequest"}, {156, "FragmentEndOfShiftReport"}, {157, "FragmentFinesReport"},
            {158, "FragmentContactCEO"}, {159, "RequestToCommiteFragment"}, {202, "FragmentChangePassword"},
            {203, "FragmentChangeEmail"}, {204, "FragmentChangeMobile"},
    };

    @Test
    public void homeShowsTheServicesTheBadgeAndTheMenu() {
        // The third argument true takes the driver path through DriverOptionActivity before the
        // login form.
        Activity home = loginAs("driver1", "Driver@123", true);
        assertTrue(shown(home) instanceof FragmentServices);
        assertTrue(screenText(home).contains("Contact CEO"));
        assertTrue(visible(home, "tvNotificationCount"));
        // The badge text is parsed as an int, so a badge that is empty or not a number fails here
        // with NumberFormatException rather than at the assertion.
        assertTrue(Integer.parseInt(text(home, "tvNotificationCount")) > 0);
        PrefrenceStorage prefs = new PrefrenceStorage(home);
        // Blocks, within waitUntil's 15 s bound, until a profile is stored under PROFILE_KEY, so
        // the side menu is opened only after the profile reply has been saved.
        waitUntil(() -> prefs.getString(prefs.getPROFILE_KEY(), null) != null);
        click(home, "ivNewSideMenu");
        // tapAndFollow starts whatever the menu entry launched, while the home activity object
        // stays the same, so the next tap reuses it.
        assertTrue(tapAndFollow(home, "menuDashboard") instanceof DriverDashboardActivity);
        assertTrue(tapAndFollow(home, "menuSettings") instanceof SettingsActivity);
    }

    @Test
    public void everyCodeSentHomeOpensItsScreen() {
        // The cast holds because loginAs returns the activity started after the OTP, and for a
        // logged-in employee that is HomeActivity.
        HomeActivity home = (HomeActivity) loginAs("employee1", "Employee@123", false);
        // Collects one line per wrong route: a code whose screen did not change would add a line
        // such as "143 opened FragmentServices".
        StringBuilder wrong = new StringBuilder();
        for (Object[] route : ROUTES) {
            int code = (Integer) route[0];
            // The tile carries only the code, with zero, empty and false in its other fields,
            // because these codes need nothing more than their tile.
            SubServiceModel tile = new SubServiceModel(0, "", false, code);
            try {
                home.onItemSelectListener(code, tile);
                // Waits until no loader dialog shows, so a fragment that fetches data when it
                // opens has settled before the container is read.
                settle();
                String opened = shown(home).getClass().getSimpleName();
                if (!opened.equals(route[1])) {
                    wrong.append(code).append(" opened ").append(opened).append('\n');
                }
            } catch (Throwable e) {
                // Throwable is caught so that an exception, or a timeout AssertionError from
                // settle, is recorded and the loop goes on to the next code.
                wrong.append(code).append(" failed: ").append(e).append('\n');
            }
        }
        // Comparing with the empty string makes the failure message list every wrong code at once.
        assertEquals("", wrong.toString());
    }

    private static Fragment shown(Activity home) {
        // Returns the fragment now in the R.id.container slot. The cast means this must only be
        // given a HomeActivity.
        return ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
