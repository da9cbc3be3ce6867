/*
 * Boots the launcher (SplashScreen) under Robolectric and checks how the start flow routes. On a
 * first start the splash shows language buttons and leads to WelcomeActivity in the chosen
 * language, and an idle splash picks English once its timer runs out. SEND or VIEW intents from
 * another app that carry coordinates lead to the employee LoginActivity, with the route stored in
 * MyApp's static fields. Because MyApp.launchingFromExternal is static and outlives any activity,
 * an @After resets it so later tests start as plain launches.
 */
package com.ixnovik.iservices.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.WelcomeActivity;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs: choose a language at the first start (and the automatic English choice); launch from another app with a route. */
public class LaunchTest extends AppTestBase {

    @After
    public void forgetExternalLaunch() {
        MyApp.launchingFromExternal = false;
    }

    @Test
    public void firstStartAsksForTheLanguageThenWelcomes() {
        Activity splash = bootAndSkipVideo();
        assertTrue(visible(splash, "arabicButton") && visible(splash, "urduButton"));
        Activity welcome = tapAndFollow(splash, "arabicButton");
        assertTrue(welcome instanceof WelcomeActivity);
        // The chosen language is saved through PreferenceUtils and read back here from the new
        // activity's context.
        assertEquals("ar", new PreferenceUtils(welcome).getCurrentLanguage());
        assertTrue(screenText(welcome).contains("مرحبًا بك في iServices"));
        // Wiping the preferences makes the next boot a first start again, so the language buttons
        // show for the Urdu run.
        clearPreferences();
        welcome = tapAndFollow(bootAndSkipVideo(), "urduButton");
        assertTrue(screenText(welcome).contains("iServices میں خوش آمدید"));
    }

    @Test
    public void noChoiceWithinTenSecondsPicksEnglish() {
        Activity splash = bootAndSkipVideo();
        // At 9 s the 10 s timer has not yet run out, so the splash must not have started anything.
        advance(9000);
        assertEquals(null, shadowNext(splash));
        // Another 1.5 s brings the total to 10.5 s, past the timer, so the automatic English
        // choice fires and starts WelcomeActivity.
        advance(1500);
        assertTrue(follow(splash) instanceof WelcomeActivity);
        // Even the automatic choice is stored with the set-by-user flag on.
        assertTrue(new PreferenceUtils(splash).getIsLangSetByUser());
    }

    @Test
    public void anotherAppHandsInARouteAsTextOrAsALink() {
        // The extras are "lat,long" strings. The expected LONGITUDE2 of 55.1713 is the second
        // number of destination_lat_long.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra("source_lat_long", "25.2048,55.2708").putExtra("destination_lat_long", "25.0657,55.1713");
        // follow starts whatever the splash launched, and a route handed in from outside leads to
        // the employee login.
        Activity login = follow(bootLauncher(send));
        assertTrue(login instanceof LoginActivity);
        assertEquals("Employee", ((LoginActivity) login).getuserType());
        assertEquals(55.1713, MyApp.LONGITUDE2, 1e-9);
        assertTrue(MyApp.launchingFromExternal);

        // The link's query holds four numbers, source then destination, so LATITUDE2 is the third
        // one, 24.50.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("iservices://route?24.45,54.37,24.50,54.40"));
        assertTrue(follow(bootLauncher(view)) instanceof LoginActivity);
        assertEquals(24.5, MyApp.LATITUDE2, 1e-9);
    }

    @Test
    public void aRouteWithoutCoordinatesShowsAMessageAndTheStartGoesOn() {
        // A route link with no query is refused with a toast, but the splash stays open and its
        // normal start goes on.
        Activity splash = bootLauncher(new Intent(Intent.ACTION_VIEW, Uri.parse("iservices://route")));
        assertEquals("Location data could not found.", ShadowToast.getTextOfLatestToast());
        endVideo(splash);
        // The language buttons show after the video ends, which proves the start went on after the
        // refusal.
        assertTrue(visible(splash, "englishButton"));
        // source_lat_long holds a single number, so the pair is incomplete: nothing is started and
        // a second toast appears, bringing the count to 2.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra("source_lat_long", "25.2048").putExtra("destination_lat_long", "25.0657,55.1713");
        assertEquals(null, shadowNext(bootLauncher(send)));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private static Intent shadowNext(Activity a) {
        // Peeks without consuming the intent, unlike getNextStartedActivity, so a null here means
        // nothing has been started yet.
        return org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity();
    }
}
