/*
 * Exercises PreferenceUtils through fresh instances on the Robolectric application, so each
 * assertion shows that a value was persisted rather than kept in an instance. One test follows the
 * login data from storing through reset. The other covers the language choice and its agreement
 * with LocaleHelperJava.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obrevo.infrastructurebase.utils.LocaleHelperJava;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login and settings written through one PreferenceUtils are seen by the next one (and the language by LocaleHelperJava). */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedLoginOutlivesTheInstanceUntilReset() {
        PreferenceUtils login = new PreferenceUtils(context);
        // A fresh application starts with no stored login.
        assertNull(login.getStoredUserData());
        login.setUserToken("tok");
        login.setUserType("DRIVER");
        login.storeLoginData("{\"status\":\"SUCCESS\",\"Result\":{\"userType\":\"DRIVER\",\"email\":\"a@b.c\",\"mobile\":\"0501234567\"}}");
        // Only the mobile is changed afterwards, so the email must still come from the stored
        // login JSON.
        login.updateMobileToNewNumber("0559876543");

        PreferenceUtils later = new PreferenceUtils(context);
        assertEquals("tok", later.getUserToken());
        assertEquals("DRIVER", later.getStoredUserData().getResult().getUserType());
        assertEquals("a@b.c", later.getUpdatedEmailAddress());
        // Expects the later update rather than the number inside the stored JSON.
        assertEquals("0559876543", later.getUpdatedMobileNo());

        later.resetLoginData();
        assertNull(new PreferenceUtils(context).getStoredUserData());
        // After reset the token reads as an empty string, not null.
        assertEquals("", new PreferenceUtils(context).getUserToken());
    }

    @Test
    public void languageChoiceIsKept() {
        PreferenceUtils prefs = new PreferenceUtils(context);
        // Before any choice is stored, the expected language is English.
        assertEquals("en", prefs.getCurrentLanguage());
        prefs.updateLanguageWithUserChoice("ar");
        assertEquals("ar", new PreferenceUtils(context).getCurrentLanguage());
        assertTrue(new PreferenceUtils(context).getIsLangSetByUser());
        // LocaleHelperJava reads the same stored choice, so both helpers must agree on where the
        // language is kept.
        assertEquals("ar", LocaleHelperJava.getLanguage());
    }
}
