/*
 * Drives the profile and account screens through AppTestBase's UI helpers and checks what they
 * show, what they refuse to send and where they lead. The tests that change a user on the shared
 * backend undo that change afterwards with direct HTTP calls. token logs in by POST to get an
 * access token, call posts a JSON body with that bearer token and fails unless the reply says
 * SUCCESS, and restore builds the oldValue/newValue body for a change call. Later tests depend on
 * these users keeping their stored passwords, e-mails and mobiles, so a test that changes a value
 * must restore it before it ends.
 */
package com.ixnovik.iservices.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.phase1_updates.request_details.RequestDetailsActivity;
import com.ixnovik.iservices.services.driverrequest.DriverAreaTestBase;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs of the profile and account (profile, my requests, complaints, password, e-mail, mobile), each from the launcher against stubs/backend. */
public class ProfileJobsTest extends AppTestBase {

    /** Logs in and opens My Profile from the home shell; waits for the user info tab to fill. */
    private static Activity openProfile(String user, String password, boolean driver) {
        // The boolean is passed straight to loginAs and selects the driver or the staff login for
        // that user.
        Activity home = loginAs(user, password, driver);
        click(home, "menuProfile");
        // The profile fills asynchronously; a non-empty name field is taken as the sign that the
        // user info has arrived.
        waitUntil(() -> view(home, "employeeNameTextbox") != null && text(home, "employeeNameTextbox").length() > 0);
        return home;
    }

    private static RecyclerView list(Activity a) {
        // The view is looked up on every call rather than kept, so callers always get the view
        // currently in the activity after a tab switch.
        return (RecyclerView) view(a, "myrequestrecycleView");
    }

    @Test
    public void viewMyProfileAfterTheMyRequestsTile() {
        Activity home = loginAs("employee1", "Employee@123", false);
        DriverAreaTestBase.open(home, "My Requests");                   // the tile opens on the requests tab
        // The profile menu is clicked only after the requests list is shown, so the test covers
        // moving from that tab to the user info.
        waitUntil(() -> list(home) != null && visible(home, "myrequestrecycleView"));
        click(home, "menuProfile");                                     // the side menu's My Profile on the user info
        waitUntil(() -> view(home, "employeeNameTextbox") != null && text(home, "employeeNameTextbox").length() > 0);
        assertEquals("Sara Khalil", text(home, "employeeNameTextbox"));
        assertEquals("0521112233", text(home, "mobileNumberTextbox"));
        assertEquals("sara.khalil@mail.example", text(home, "emailTextbox"));
        assertEquals("ACTIVE", text(home, "statusTextbox"));
        assertEquals("Finance", text(home, "departNameTextbox"));
        assertEquals("Accounts Payable", text(home, "sectionNameTextbox"));
        assertFalse("change e-mail is for drivers only", visible(home, "changeMyEmail"));
        assertFalse("no complaints tab for employees", visible(home, "myComplaintsTab"));
    }

    /** Waits for the tab's list, then returns its row showing {@code text}, scrolled into view (other tests add rows). */
    private static View row(Activity a, String text) {
        // The list must have at least one row before the search starts; with an empty adapter the
        // loop would run zero times and go straight to the error.
        waitUntil(() -> list(a) != null && list(a).getAdapter() != null && list(a).getAdapter().getItemCount() > 0);
        for (int i = 0; i < list(a).getAdapter().getItemCount(); i++) {
            // RecyclerView binds holders only for positions on screen, so each position is
            // scrolled to and the clock advanced 50 ms before its holder is read; otherwise
            // findViewHolderForAdapterPosition could return null.
            list(a).scrollToPosition(i);
            advance(50);
            View r = list(a).findViewHolderForAdapterPosition(i).itemView;
            if (screenText(r).contains(text)) {
                return r;
            }
        }
        // Reached only when no bound row's text contains the wanted text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void viewMyRequestsAndOpenOne() {
        Activity home = openProfile("driver1", "Driver@123", true);
        click(home, "myRequestTab");
        assertTrue(screenText(row(home, "100102")).contains("Change Shift Request"));
        row(home, "100101").performClick();
        // Robolectric records the started intent instead of launching it, so the test checks its
        // target class and then starts it itself.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RequestDetailsActivity.class.getName(), next.getComponent().getClassName());
        String details = screenText(start(next));
        assertTrue(details.contains("Annual Leave Request") && details.contains("Family visit"));
    }

    @Test
    public void viewMyComplaints() {
        Activity home = openProfile("driver1", "Driver@123", true);
        click(home, "myComplaintsTab");
        assertTrue(screenText(row(home, "CAS-4001")).contains("Closed"));
    }

    @Test
    public void changeMyPassword() throws Exception {
        Activity home = openProfile("employee2", "Employee@123", false);
        click(home, "changeMyPassword");
        click(home, "submitButton");                                   // all empty: nothing is sent
        // An empty dialog text means that no dialog was shown, because validation stopped the
        // request before any call.
        assertEquals("", dialogText());
        type(home, "oldPasswordTextbox", "Employee@123");
        type(home, "newPasswordTextbox", "weakpassword");
        type(home, "confirmPasswordTextbox", "weakpassword");
        click(home, "submitButton");
        // The new password is long enough but is still refused by the password rule, as the
        // dialog's text shows.
        assertTrue(dialogText().contains("at least 8 characters"));
        clickInDialog("custom_alert_ok");
        // New and confirm now differ by one character, so only the match check can fail.
        type(home, "newPasswordTextbox", "Changed@2024");
        type(home, "confirmPasswordTextbox", "Changed@2025");
        click(home, "submitButton");
        assertTrue(dialogText().contains("do not match"));
        clickInDialog("custom_alert_ok");
        // Only the confirm field is retyped; the old and new fields keep their earlier values, so
        // the three fields are now consistent.
        type(home, "confirmPasswordTextbox", "Changed@2024");
        click(home, "submitButton");
        waitForDialog("Your password has been changed");
        clickInDialog("custom_alert_ok");
        Activity login = waitAndFollow(home);                          // success ends in logout
        assertEquals(LoginActivity.class, login.getClass());
        // The backend is shared by all tests, so the password is set back by logging in with the
        // new one and calling ChangePassword with the original.
        restore("employee2", "Changed@2024", "ChangePassword", "Changed@2024", "Employee@123");
    }

    @Test
    public void changeMyEmail() throws Exception {
        Activity home = openProfile("driver5", "Driver@123", true);
        click(home, "changeMyEmail");
        // The current address is filled in from the profile and cannot be typed.
        assertEquals("leila.aziz@mail.example", text(home, "oldEmailTextbox"));
        type(home, "newEmailTextbox", "leila.aziz@mail");               // fails the pattern: nothing is sent
        click(home, "submitButton");
        assertEquals("", dialogText());
        type(home, "newEmailTextbox", "leila.new@mail.example");
        click(home, "submitButton");
        waitForDialog("leila.new@mail.example");
        clickInDialog("custom_alert_ok");
        // A successful change also stores the new address in PreferenceUtils, not only on the
        // backend.
        assertEquals("leila.new@mail.example", new PreferenceUtils(app()).getUpdatedEmailAddress());
        restore("driver5", "Driver@123", "ChangeEmail", "leila.new@mail.example", "leila.aziz@mail.example");
    }

    @Test
    public void changeMyMobileVerifyAndResendTheOtp() throws Exception {
        Activity home = openProfile("driver4", "Driver@123", true);
        click(home, "changeMyMobile");
        assertEquals("50", text(home, "oldMobile2"));                   // split from the stored 0504445566
        assertEquals("4445566", text(home, "oldMobile3"));
        // The number is typed in two parts; the confirmation joins them behind a leading 0, so
        // "55" and "9876543" become 0559876543.
        type(home, "newMobile2", "55");
        type(home, "newMobile3", "9876543");
        click(home, "submitButton");
        waitForDialog("An OTP has been sent to 0559876543");
        clickInDialog("custom_alert_ok");                               // on to the OTP screen (205)
        // The backend keeps the last OTP it sent to each number; reading it before and after the
        // resend lets the test prove that a new code was issued.
        String first = backend().lastOtp("0559876543");
        click(home, "btnResend");
        waitForDialog("An OTP has been sent");
        clickInDialog("custom_alert_ok");
        String second = backend().lastOtp("0559876543");
        assertFalse(first.equals(second));
        // Only the second, latest code is entered, so the backend must accept the code from the
        // resend.
        type(home, "edtTextOTP", second);
        click(home, "btnSubmit");
        waitForDialog("Your mobile number has been changed");
        clickInDialog("custom_alert_ok");
        // The stored number uses +971 in place of the leading 0, as the assertion shows for
        // 0559876543.
        assertEquals("+971559876543", new PreferenceUtils(app()).getUpdatedMobileNo());
        String token = token("driver4", "Driver@123");
        // The original number is put back through the backend in two steps: the change call sends
        // an OTP to the old number, and the verify call submits that OTP.
        call("ChangeMobileNumber", "{\"oldValue\":\"0559876543\",\"newValue\":\"0504445566\"}", token);
        call("VerifyOTPForChangeMobileNumber", "{\"otpCode\":\"" + backend().lastOtp("0504445566")
                + "\",\"NewMobileNumber\":\"0504445566\"}", token);
    }

    @Test
    public void changeAMobileThatHas971InIt() throws Exception {
        // Before the UI is used, the stored number is changed through the backend to one whose
        // last digits are 971, so the screen's split has to keep those digits in the local part.
        String token = token("driver6", "Driver@123");
        call("ChangeMobileNumber", "{\"oldValue\":\"0507778899\",\"newValue\":\"0501234971\"}", token);
        call("VerifyOTPForChangeMobileNumber", "{\"otpCode\":\"" + backend().lastOtp("0501234971")
                + "\",\"NewMobileNumber\":\"0501234971\"}", token);
        Activity home = openProfile("driver6", "Driver@123", true);
        click(home, "changeMyMobile");
        assertEquals("1234971", text(home, "oldMobile3"));              // the stored 0501234971 ends in 971
        type(home, "newMobile2", "55");
        // The new number also contains 971 in its local part, and the OTP dialog must show it
        // unchanged with a leading 0.
        type(home, "newMobile3", "9712345");
        click(home, "submitButton");
        waitForDialog("An OTP has been sent to 0559712345");
        clickInDialog("custom_alert_ok");
        click(home, "btnResend");
        waitForDialog("An OTP has been sent");
        clickInDialog("custom_alert_ok");
        type(home, "edtTextOTP", backend().lastOtp("0559712345"));
        click(home, "btnSubmit");
        waitForDialog("Your mobile number has been changed");
    }

    // ---- putting the shared backend's user back as it was, for the tests that follow ----

    private static void restore(String user, String password, String call, String oldValue, String newValue) throws Exception {
        // The values are pasted into the JSON without escaping, so callers must pass plain values
        // with no quotes or backslashes.
        call(call, "{\"oldValue\":\"" + oldValue + "\",\"newValue\":\"" + newValue + "\"}", token(user, password));
    }

    private static String token(String user, String password) throws Exception {
        // The login call carries no Authorization header; a reply without access_token makes
        // getAsString fail and ends the test.
        String reply = call("UserLogin", "{\"userName\":\"" + user + "\",\"password\":\"" + password + "\"}", null);
        return JsonParser.parseString(reply).getAsJsonObject().get("access_token").getAsString();
    }

    private static String call(String path, String body, String token) throws Exception {
        // Every change call goes to the UserManagment path on the backend's base URL, with the
        // call name as the last segment.
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl()
                + "/ServicesWeb/Services/Middleware/UserManagment/" + path).openConnection();
        c.setRequestMethod("POST");
        // setDoOutput must be set before getOutputStream, or the connection cannot send a request
        // body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "bearer " + token);
        }
        // Closing the stream finishes the body, and reading the input stream below then sends the
        // request and waits for the reply.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for HTTP error statuses, so a refused call fails the test here
        // before the SUCCESS check.
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply is used as the assertion message, so a failure shows the backend's answer.
        assertTrue(reply, reply.contains("SUCCESS"));
        return reply;
    }
}
