/*
 * Drives the employee attendance screens end to end, from login through the dashboard's check tab,
 * against the stubs backend. A shadow makes the fused location provider return the last GPS fix,
 * which atKnownPlace sets along with the location permission. The static helpers are reused by
 * TeamAttendanceJobsTest. They are dashboard, saveProfile, checkScreen, fragment, bars and
 * clickText, and they must run in that chain, because the dashboard needs a stored profile and the
 * check tab needs the dashboard. Most tests pin the backend's day through the "backend.today"
 * property, so each one's punches land on its own day. They then read the stored check token and
 * the stub's recorded punch for that user and day.
 */
package com.ixnovik.iservices.phase1_updates.check_in_out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.splash.ProfileData;
import com.ixnovik.iservices.profile.ProfileResponseModel;
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartFragment;
import com.ixnovik.iservices.testsupport.AppTestBase;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.backend.AttendancePunches;

/** Jobs: check in, check out, my week's attendance chart (and its retry), from the launcher against stubs/backend. */
@Config(shadows = AttendanceJobsTest.ShadowFusedLocationProviderClient.class)
public class AttendanceJobsTest extends AppTestBase {

    /** Play Services' fused provider as on a device: its last location is the one the location manager holds. */
    @Implements(FusedLocationProviderClient.class)
    public static class ShadowFusedLocationProviderClient {
        @Implementation
        protected Task<Location> getLastLocation() {
            // The fix comes straight from the shadowed LocationManager, so it is null unless
            // atKnownPlace ran first.
            return Tasks.forResult(app().getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }
    }

    @After
    public void clearBackendDay() {
        // Cleared after every test so a pinned or invalid day never carries into the next one.
        System.clearProperty("backend.today");
    }

    /** The device stands at a known place (its last fix) and the app may read it. */
    public static void atKnownPlace() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.2048);
        here.setLongitude(55.2708);
        // Stamped with the current time so the fix reads as fresh.
        here.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Logs in as an employee at a known place and opens the dashboard from the home screen's side menu. */
    public static FragmentActivity dashboard(String user, String password) {
        atKnownPlace();
        Activity home = loginAs(user, password, false);
        saveProfile(home);
        click(home, "ivNewSideMenu");
        click(home, "menuDashboard");
        return (FragmentActivity) follow(home);
    }

    /**
     * Stores the user's profile as LoginPresenter does after a login on a known device (GetUserProfile): the
     * new-device OTP path that loginAs takes goes home without it (reported to the start area), and the dashboard's
     * side menu and the ticket's QR code need it.
     */
    public static void saveProfile(Context context) {
        PrefrenceStorage prefs = new PrefrenceStorage(context);
        // Returns early when a profile is already stored, so a repeated call makes no request.
        if (prefs.getString(prefs.getPROFILE_KEY(), null) != null) {
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl()
                    + "/ServicesWeb/Services/Middleware/UserManagment/GetUserProfile").openConnection();
            // The token stored by the login just done authorises this direct call, which bypasses
            // the app's network code.
            c.setRequestProperty("Authorization", "bearer " + new PreferenceUtils(context).getUserToken());
            ProfileResponseModel.ResultEntity r = new Gson().fromJson(new InputStreamReader(c.getInputStream(),
                    StandardCharsets.UTF_8), ProfileResponseModel.class).getResult();
            prefs.setUserProfileInfo(new ProfileData(r.getUserId(), r.getName(), r.getMobileNumber(),
                    r.getEmail(), r.getDepartmentName(), r.getSectionName(), r.getStatus(), r.getNationality(), null));
        } catch (java.io.IOException e) {
            // Any I/O failure becomes an AssertionError, so the test fails at this point instead
            // of later on a missing profile.
            throw new AssertionError(e);
        }
    }

    /** The dashboard's check-in tab. */
    public static FragmentActivity openCheckTab(FragmentActivity dash) {
        ((BottomNavigationView) view(dash, "bottomBar")).setSelectedItemId(id("navigation_check"));
        idle();
        return dash;
    }

    public static FragmentActivity checkScreen(String user, String password) {
        return openCheckTab(dashboard(user, password));
    }

    /** The first fragment of a type, searched through every fragment manager under the activity. */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first search: each fragment is tested before its children, and the first match in that
     * order wins; null if nothing matches anywhere.
     */
    private static <T extends Fragment> T find(List<Fragment> list, Class<T> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    public static List<BarEntry> bars(AttendenceChartFragment chart) {
        // Returns an empty list while the chart view or its data is not there yet, so polling with
        // waitUntil never hits a null.
        return chart.getChart() == null || chart.getChart().getData() == null ? List.of()
                : chart.getChart().getData().getDataSet().getValues();
    }

    public static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view showing " + text, v);
        v.performClick();
        idle();
    }

    @Test
    public void checkInSendsTheLocationShowsTheMessageAndKeepsTheToken() {
        System.setProperty("backend.today", "2031-03-03");
        FragmentActivity dash = checkScreen("employee2", "Employee@123");
        // The location is already set, so the check-in should send it with the request.
        click(dash, "checkInLayout");
        waitForDialog("You have checked in at");
        String token = new CheckInOutPreference(app()).getCheckToken();
        JsonObject punch = AttendancePunches.of(backend(), "employee2", LocalDate.parse("2031-03-03"));
        assertEquals(punch.get("token").getAsString(), token);
        // geoX holds the longitude and geoY the latitude set in atKnownPlace.
        assertEquals("55.2708", punch.get("geoX").getAsString());
        assertEquals("25.2048", punch.get("geoY").getAsString());
    }

    @Test
    public void checkOutSendsTheKeptTokenAndClearsIt() {
        System.setProperty("backend.today", "2031-03-04");
        FragmentActivity dash = checkScreen("employee1", "Employee@123");
        click(dash, "checkInLayout");
        waitForDialog("You have checked in at");
        // The check-in alert must be dismissed before the check-out layout can take the click.
        clickInDialog("custom_alert_ok");
        click(dash, "checkOutLayout");
        waitForDialog("You have checked out at");
        // A successful check-out removes the stored token, and the stub records a non-empty
        // check-out time.
        assertNull(new CheckInOutPreference(app()).getCheckToken());
        assertFalse(AttendancePunches.of(backend(), "employee1", LocalDate.parse("2031-03-04")).get("checkOut").getAsString().isEmpty());
    }

    @Test
    public void myWeeksChartAndItsRetryAfterAnError() {
        FragmentActivity dash = dashboard("employee1", "Employee@123");
        // The backend fails while the tab asks for the week, then works again for the retry.
        System.setProperty("backend.today", "not-a-day");
        openCheckTab(dash);
        View container = view(dash, "EmployeeAttendenceContainer");
        waitUntil(() -> screenText(container).contains("Retry"));
        // A valid day again, so the retry succeeds.
        System.setProperty("backend.today", LocalDate.now().plusDays(7).toString());
        clickText(container, "Retry");
        AttendenceChartFragment chart = fragment(dash, AttendenceChartFragment.class);
        waitUntil(() -> !bars(chart).isEmpty());
        for (BarEntry bar : bars(chart)) {
            // Bars may only sit at Monday through Friday, positions 2 to 6, at heights for
            // check-ins from 07:30 up to but not including 08:30.
            assertTrue(bar.getX() >= 2 && bar.getX() <= 6);
            assertTrue(bar.getY() >= 7.5f && bar.getY() < 8.5f);
        }
        // Position 2 is labelled "Mon", matching ChartsUtils' day positions.
        assertEquals("Mon", chart.getxAxis().getValueFormatter().getFormattedValue(2f));
        assertFalse(chart.getWeeklyTV().isShown() || chart.getMonthlyTV().isShown());   // the week only: no period labels
    }

    @Test
    public void anEmployeeHasNoTeamButtonAndCannotCheckOutBeforeCheckingIn() {
        System.setProperty("backend.today", "2031-03-05");
        FragmentActivity dash = checkScreen("employee1", "Employee@123");
        // Only managers get the team button.
        assertFalse(visible(dash, "teamAttendanceBtn"));
        click(dash, "checkOutLayout");
        // Checking out with no check-in shows a message and leaves no token.
        waitForDialog("You have not checked in today.");
        assertNull(new CheckInOutPreference(app()).getCheckToken());
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefusedAndTheFirstTokenKept() {
        System.setProperty("backend.today", "2031-03-06");
        FragmentActivity dash = checkScreen("employee2", "Employee@123");
        click(dash, "checkInLayout");
        waitForDialog("You have checked in at");
        clickInDialog("custom_alert_ok");
        click(dash, "checkInLayout");
        // The refusal leaves the stored token equal to the one from the first punch.
        waitForDialog("You have already checked in today");
        JsonObject punch = AttendancePunches.of(backend(), "employee2", LocalDate.parse("2031-03-06"));
        assertEquals(punch.get("token").getAsString(), new CheckInOutPreference(app()).getCheckToken());
    }

    @Test
    public void aWeekWithNoAttendanceShowsNoData() {
        System.setProperty("backend.today", LocalDate.now().minusDays(8).toString());
        FragmentActivity dash = checkScreen("employee2", "Employee@123");
        View container = view(dash, "EmployeeAttendenceContainer");
        // With no punches in the week, the container shows the no-data text and the chart has no
        // bars.
        waitUntil(() -> screenText(container).contains("No data found"));
        assertTrue(bars(fragment(dash, AttendenceChartFragment.class)).isEmpty());
    }
}
