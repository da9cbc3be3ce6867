/*
 * Checks sessions that outlive or end a login, and two screens reached before login. A stored
 * biometric preference plus a shadowed BiometricManager lets a new splash authenticate and open
 * HomeActivity. Logging out from the menu needs a confirming dialog, and a replaced token makes
 * the next request end the session, both checked through PrefrenceStorage's login flag. The tests
 * also read a PTA exam result by application id, and check that a driver with location turned off
 * is sent to a screen that opens the system location settings and then finishes.
 */
package com.ixnovik.iservices.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.location.LocationManager;
import android.provider.Settings;

import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.PTAExamBeforeLoginActivity;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.phase1_updates.open_location_settings.OpenLocationSettingActivity;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLocationManager;

/** Jobs: auto-login with biometrics; log out from the menu and on a 401; PTA result before login; the location prompt. */
public class SessionTest extends AppTestBase {

    @Test
    public void biometricAutoLoginOpensHome() {
        Activity home = loginAs("driver1", "Driver@123", true);
        // The biometric flag is set after the normal login, because loginAs declines the
        // fingerprint offer.
        new PreferenceUtils(home).setIsBiometric(true);
        ((ShadowBiometricManager) Shadow.extract(app().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // A new boot with the login state in place starts a biometric prompt, which the next line
        // answers as successful.
        Activity splash = bootAndSkipVideo();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Runs the callbacks posted by the successful authentication before the started activity
        // is followed.
        idle();
        assertTrue(follow(splash) instanceof HomeActivity);
    }

    @Test
    public void logoutFromTheMenuAsksFirst() {
        Activity home = loginAs("employee1", "Employee@123", false);
        click(home, "menuLogout");
        waitForDialog("log out");
        // Only the yes button of the confirmation logs out, and the test then waits for the login
        // screen.
        clickInDialog("custom_alert_yes");
        assertTrue(waitAndFollow(home) instanceof LoginActivity);
        assertFalse(new PrefrenceStorage(home).isLogin());
    }

    @Test
    public void anExpiredSessionLogsOut() {
        Activity home = loginAs("employee1", "Employee@123", false);
        // The backend does not accept this token, so the notification request fails and the app
        // shows a session dialog.
        new PreferenceUtils(home).setUserToken("expired-token");
        click(home, "ivHomeNotification");
        waitForDialog("session");
        clickInDialog("custom_alert_ok");
        assertTrue(waitAndFollow(home) instanceof LoginActivity);
        assertFalse(new PrefrenceStorage(home).isLogin());
    }

    @Test
    public void ptaExamResultBeforeLogin() {
        Activity welcome = tapAndFollow(bootAndSkipVideo(), "englishButton");
        Activity pta = tapAndFollow(tapAndFollow(welcome, "driverLayout"), "ptaExamLayout");
        assertTrue(pta instanceof PTAExamBeforeLoginActivity);
        click(pta, "btnView");
        // Viewing with no application id leaves the result section hidden.
        assertFalse(visible(pta, "scrollViewPTAExamResult"));
        click(pta, "lLayoutPunchOut");
        type(pta, "edtTextAppId", "N1234567");
        click(pta, "btnView");
        // The result section appears only after the backend's reply, hence the wait.
        waitUntil(() -> visible(pta, "scrollViewPTAExamResult"));
        assertEquals("Ahmed Noor", text(pta, "editTextDriverName"));
        assertEquals("Passed", text(pta, "editTextResult"));
    }

    @Test
    public void aDriverWithLocationOffIsAskedToTurnItOn() {
        Activity welcome = tapAndFollow(bootAndSkipVideo(), "englishButton");
        ((ShadowLocationManager) Shadow.extract(app().getSystemService(LocationManager.class))).setLocationEnabled(false);
        // With location turned off on the shadowed LocationManager, the driver choice opens the
        // location prompt instead of the driver options.
        Activity prompt = tapAndFollow(welcome, "driverLayout");
        assertTrue(prompt instanceof OpenLocationSettingActivity);
        click(prompt, "enableBtn");
        // getNextStartedActivity consumes the intent, and its action must open the system location
        // settings.
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // The prompt finishes itself after sending the user to the settings.
        assertTrue(prompt.isFinishing());
    }
}
