/*
 * Drives the app's login screens end to end through the AppTestBase helpers, tapping views by id
 * and checking which activity each tap leads to. Each test starts from the screen reached after
 * the language choice. The tests cover picking employee or driver login, empty-field and
 * wrong-password errors, the OTP step with a resend, changing the mobile number before login, and
 * a forced password change. OTP codes are read back from the backend by user name or by number, so
 * the tests depend on the seeded accounts employee1, employee2 and newuser1.
 */
package com.ixnovik.iservices.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixnovik.iservices.DriverOptionActivity;
import com.ixnovik.iservices.ForceChangePasswordActivity;
import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.OTPChangeMobileNumberActivity;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.Test;

/** Jobs: choose employee or driver; log in (empty field, wrong password); new-device OTP; new mobile before login; first login. */
public class LoginTest extends AppTestBase {

    /**
     * Called anew for every path, twice in the first test, so each path begins from the screen
     * that follows tapping englishButton.
     */
    private static Activity welcome() {
        return tapAndFollow(bootAndSkipVideo(), "englishButton");
    }

    @Test
    public void employeeAndDriverReachTheirLogin() {
        Activity employeeLogin = tapAndFollow(welcome(), "employeeLayout");
        assertEquals("Employee", ((LoginActivity) employeeLogin).getuserType());
        // The driver choice stops at a DriverOptionActivity, so reaching the driver login takes
        // one more tap on driverLoginLayout.
        Activity options = tapAndFollow(welcome(), "driverLayout");
        assertTrue(options instanceof DriverOptionActivity);
        assertEquals("Driver", ((LoginActivity) tapAndFollow(options, "driverLoginLayout")).getuserType());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        Activity login = tapAndFollow(welcome(), "employeeLayout");
        click(login, "btnLogin");
        // With both fields empty, the username and the password errors must both show after one
        // tap on login.
        assertTrue(visible(login, "usernameError") && visible(login, "passwordError"));
        type(login, "edtUsername", "employee1");
        click(login, "btnLogin");
        // Once a username is typed, only the password error may remain.
        assertFalse(visible(login, "usernameError"));
        assertTrue(visible(login, "passwordError"));
        type(login, "edtPassword", "Wrong@123");
        click(login, "btnLogin");
        // A wrong password must give the server's dialog and must not open the OTP field.
        assertTrue(waitForDialog("Invalid user name or password").length() > 0);
        assertFalse(visible(login, "edtTextOTP"));
    }

    @Test
    public void loginOnANewDeviceWithTheOtpAndAResend() {
        Activity login = tapAndFollow(welcome(), "employeeLayout");
        type(login, "edtUsername", "employee1");
        type(login, "edtPassword", "Employee@123");
        click(login, "btnLogin");
        waitUntil(() -> visible(login, "edtTextOTP"));
        // The OTP prompt shows the registered mobile masked, with only its last two digits, 33,
        // left readable.
        assertTrue(text(login, "txtviewEnterOTP").endsWith("XXXXXXXX33"));
        // The first code is kept so that, after the resend, submitting it must bring up a dialog
        // that mentions the OTP, and only the latest code then logs in.
        String first = backend().lastOtp("employee1");
        click(login, "btnResend");
        waitForDialog("A new OTP has been sent");
        clickInDialog("custom_alert_ok");
        type(login, "edtTextOTP", first);
        click(login, "btnSubmit");
        waitForDialog("OTP");
        clickInDialog("custom_alert_ok");
        type(login, "edtTextOTP", backend().lastOtp("employee1"));
        click(login, "btnSubmit");
        // The biometric offer is declined before waiting for the next activity.
        declineBiometrics();
        Activity home = waitAndFollow(login);
        assertTrue(home instanceof HomeActivity);
        assertTrue(new com.ixnovik.iservices.customization.data.PrefrenceStorage(home).isLogin());
        // The typed password must not appear as any value in the app's preference file.
        assertFalse(home.getSharedPreferences(PreferenceUtils.PREFS_NAME, 0).getAll().containsValue("Employee@123"));
    }

    @Test
    public void aNewMobileNumberBeforeLoginGetsTheNextOtp() {
        Activity login = tapAndFollow(welcome(), "employeeLayout");
        type(login, "edtUsername", "employee2");
        type(login, "edtPassword", "Employee@123");
        click(login, "btnLogin");
        waitUntil(() -> visible(login, "edtTextOTP"));
        Activity change = tapAndFollow(login, "bChangeMobileNumber");
        assertTrue(change instanceof OTPChangeMobileNumberActivity);
        // A five-digit number is expected to bring up no dialog at all.
        type(change, "etNewMobileNumber", "05099");
        click(change, "btnSubmit");
        assertEquals(null, dialog());
        type(change, "etNewMobileNumber", "0501112233");                  // driver1's: refused with the server's reason
        click(change, "btnSubmit");
        waitForDialog("registered to another user");
        clickInDialog("custom_alert_ok");
        type(change, "etNewMobileNumber", "0509876543");
        click(change, "btnSubmit");
        waitForDialog("mobile number has been changed");
        clickInDialog("custom_alert_ok");
        // Confirming the change dialog returns to a fresh LoginActivity, which the rest of the
        // test uses in place of the first one.
        Activity again = follow(change);
        assertTrue(again instanceof LoginActivity);
        // The new number must also be written into the stored user data on the device.
        assertEquals("0509876543", new PreferenceUtils(change).getStoredUserData().getResult().getMobile());
        type(again, "edtUsername", "employee2");
        type(again, "edtPassword", "Employee@123");
        click(again, "btnLogin");
        waitUntil(() -> visible(again, "edtTextOTP"));
        // The next login masks the new number, so the prompt now ends in 43, the last two digits
        // of 0509876543.
        assertTrue(text(again, "txtviewEnterOTP").endsWith("XXXXXXXX43"));
        // The backend must have issued an OTP under the new number itself.
        assertNotNull(backend().lastOtp("0509876543"));
    }

    @Test
    public void firstLoginChangesThePasswordThenLogsOut() {
        Activity login = tapAndFollow(welcome(), "employeeLayout");
        type(login, "edtUsername", "newuser1");
        type(login, "edtPassword", "Welcome@1");
        click(login, "btnLogin");
        // newuser1 goes straight from login to the forced password change, with no OTP step.
        Activity change = waitAndFollow(login);
        assertTrue(change instanceof ForceChangePasswordActivity);
        type(change, "oldPasswordTextbox", "Welcome@1");
        type(change, "newPasswordTextbox", "Changed@2024");
        type(change, "confirmPasswordTextbox", "Changed@2024");
        click(change, "submitButton");
        waitForDialog("password has been changed");
        clickInDialog("custom_alert_ok");
        // After the change the app goes back to login instead of home, so the user has to log in
        // again with the new password.
        assertTrue(waitAndFollow(change) instanceof LoginActivity);
    }
}
