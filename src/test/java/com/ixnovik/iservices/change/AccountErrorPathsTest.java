/*
 * End-to-end checks, on the app booted by AppTestBase against its stub backend, that failed
 * account changes leave the session and stored data untouched. openChange logs in, opens the
 * profile screen from the home menu and taps the requested change button. Each test then types
 * into views found by id name and waits for the dialog text the app shows.
 */
package com.ixnovik.iservices.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.Test;

/** Error paths of the account jobs: a wrong old password, a short new mobile number, a wrong OTP. */
public class AccountErrorPathsTest extends AppTestBase {

    /** Logs in, opens My Profile from the home shell and taps one of its change buttons. */
    private static Activity openChange(String user, String password, boolean driver, String button) {
        Activity home = loginAs(user, password, driver);
        click(home, "menuProfile");
        // The button appears only once the profile screen has loaded, so the click waits for it.
        waitUntil(() -> visible(home, button));
        click(home, button);
        return home;
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheSessionStays() {
        Activity home = openChange("employee1", "Employee@123", false, "changeMyPassword");
        type(home, "oldPasswordTextbox", "Wrong@1234");
        type(home, "newPasswordTextbox", "Changed@2024");
        type(home, "confirmPasswordTextbox", "Changed@2024");
        click(home, "submitButton");
        waitForDialog("The old password is incorrect.");
        clickInDialog("custom_alert_ok");
        // No new activity means the failure did not send the user to another screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The login flag is still set, showing that the session survived the refused change.
        assertTrue(new PrefrenceStorage(home).isLogin());
        assertEquals("Changed@2024", text(home, "newPasswordTextbox"));   // cleared only on success
    }

    @Test
    public void aShortNewMobileIsNotSentAndAWrongOtpIsRefused() {
        Activity home = openChange("driver3", "Driver@123", true, "changeMyMobile");
        type(home, "newMobile2", "55");
        type(home, "newMobile3", "98765");
        click(home, "submitButton");
        // With no request there is no dialog, so its text reads empty.
        assertEquals("", dialogText());                                   // 2 + 5 digits: nothing is sent
        type(home, "newMobile3", "9876500");
        click(home, "submitButton");
        // The typed parts 55 and 9876500 make up the number the dialog names.
        waitForDialog("An OTP has been sent to 0559876500");
        clickInDialog("custom_alert_ok");
        // Chooses a code that always differs from the one the stub issued: if it sent 1111 the
        // test types 2222, otherwise 1111.
        type(home, "edtTextOTP", "1111".equals(backend().lastOtp("0559876500")) ? "2222" : "1111");
        click(home, "btnSubmit");
        waitForDialog("The OTP is incorrect.");
        clickInDialog("custom_alert_ok");
        // The stored mobile is still the account's earlier number, so a wrong OTP changes nothing.
        assertEquals("0503334455", new PreferenceUtils(home).getUpdatedMobileNo());
    }
}
