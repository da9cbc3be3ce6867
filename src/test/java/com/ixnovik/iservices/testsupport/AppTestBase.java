/*
 * Shared harness for the app tests. A stub BackendServer is restarted before every test and its
 * URL is published in the iservices.backend system property, and preferences, the default Locale
 * and Koin are reset for each test. Helpers boot the launcher, follow started activities, find
 * views and dialogs by id name, and wait on the main looper. They build on each other: click and
 * the dialog helpers call idle after acting, tapAndFollow and loginAs chain click, follow and
 * waitUntil, and settle, pick and loading all rest on finding a ProgressBar inside a showing
 * dialog. Every wait is bounded by waitUntil's 15 s budget.
 */
package com.ixnovik.iservices.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixnovik.iservices.custom_libs.wheel_picker.WheelPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/**
 * Base of the tests that run the app from its launcher against stubs/backend: starts the backend once, points the
 * app's clients at it (system property iservices.backend), clears the app's preferences between tests, and offers
 * the steps every job test takes (boot, log in, follow the started activity, wait for replies).
 * Views are found by id name so this class compiles before the screens do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The package searched for resource ids by id(), and the prefix of the Picasso provider
     * authority.
     */
    public static final String PKG = "com.ixnovik.iservices";
    /**
     * One server shared by all tests in the JVM, guarded by the class lock in backend() and
     * startBackendAndClearPrefs.
     */
    private static BackendServer backend;

    /** The backend of the running test (each test starts with a fresh one, from the seed). */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                // Starts lazily with argument 0 the first time it is needed after a reset.
                backend = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException("stub backend did not start", e);
            }
        }
        // The property is set on every call, not only at start, so it always names the current
        // server.
        System.setProperty("iservices.backend", backend.baseUrl());
        return backend;
    }

    @Before
    public void startBackendAndClearPrefs() {
        synchronized (AppTestBase.class) {
            // The previous test's server is stopped and dropped, so backend() below starts a fresh
            // one from the seed and no OTPs or changes carry over.
            if (backend != null) {
                backend.stop();
                backend = null;
            }
        }
        backend();
        // Preferences are cleared after the backend is up, so each test starts logged out with no
        // language chosen.
        clearPreferences();
    }

    /**
     * A device creates the manifest's content providers at start; Robolectric only when one is first asked for.
     * Picasso.get() takes its context from its provider, so it is asked for here.
     */
    @Before
    public void createPicassoProvider() {
        // Acquiring a client is enough to create the provider; the returned client is not used.
        app().getContentResolver().acquireContentProviderClient(PKG + ".com.squareup.picasso");
    }

    /** Choosing a language sets the JVM's default locale (dates, digits); each test starts in English again. */
    @Before
    public void resetDefaultLocale() {
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    @After
    public void stopKoin() {
        try {
            org.koin.core.context.GlobalContextExtKt.stopKoin();
        } catch (Throwable ignored) {
            // Koin not started by this test
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Deletes every shared-preferences file of the app, so each test starts logged out with no language chosen. */
    public static void clearPreferences() {
        // Robolectric keeps each preferences store as an XML file under the app's data directory.
        File dir = new File(app().getApplicationInfo().dataDir, "shared_prefs");
        String[] files = dir.list();
        // A null listing means no preferences have been saved yet, so there is nothing to clear.
        if (files == null) {
            return;
        }
        for (String f : files) {
            // The preferences name is the file name without ".xml": "settings.xml" opens
            // "settings".
            String name = f.endsWith(".xml") ? f.substring(0, f.length() - 4) : f;
            // Clearing through the SharedPreferences API with commit() writes at once and also
            // empties the in-memory copy the app may hold.
            app().getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }

    // ---- starting and following screens ----

    /** Boots the launcher (SplashScreen) with the given intent (null: a plain launch). */
    public static Activity bootLauncher(Intent intent) {
        try {
            // The launcher is looked up by name so this class compiles without it on its
            // classpath.
            Class<? extends Activity> launcher =
                    Class.forName(PKG + ".SplashScreen").asSubclass(Activity.class);
            // A null intent becomes ACTION_MAIN. The component is set either way, so a given
            // intent is changed in place.
            Intent i = intent != null ? intent : new Intent(Intent.ACTION_MAIN);
            i.setClassName(app(), launcher.getName());
            // setup() drives the activity through create, start and resume until visible, and
            // idle() then runs what those steps posted.
            Activity a = Robolectric.buildActivity(launcher, i).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Boots the launcher and lets its intro video end, so it routes on. */
    public static Activity bootAndSkipVideo() {
        Activity splash = bootLauncher(null);
        endVideo(splash);
        return splash;
    }

    /** Fires the end of the splash video, as the player would. */
    public static void endVideo(Activity splash) {
        // The cast fails if video_view is not a VideoView.
        VideoView video = (VideoView) view(splash, "video_view");
        // Calls the registered completion listener directly with a null player instead of playing
        // the video.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        idle();
    }

    /** Starts the activity that {@code from} started last (null if none), as Android would. */
    public static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second follow
        // gets the next intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return start(next);
    }

    /** Builds and resumes the activity an intent names. */
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component; an implicit one has a null getComponent
            // and fails here.
            Class<? extends Activity> c =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The system saves the screen, then restores it in a new activity of the same class, as after the app was stopped. */
    public static Activity restore(Activity a) {
        Bundle saved = new Bundle();
        // Saves the state through the instrumentation, as the system would before stopping the
        // activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, saved);
        // The new activity gets the old intent and the saved bundle, so it goes through the
        // restore path of its creation.
        Activity restored = Robolectric.buildActivity(a.getClass(), a.getIntent()).setup(saved).get();
        idle();
        return restored;
    }

    /** Waits (bounded) for {@code from} to start an activity, then starts it. */
    public static Activity waitAndFollow(Activity from) {
        final Intent[] next = new Intent[1];
        // The lambda stores the intent it consumed in the one-element array, because a lambda
        // cannot assign a local variable. The condition is true once something has been started.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /**
     * Logs in as a seeded user through the real screens: launcher, language (English), user type, login form,
     * then the new-device OTP the backend sent (declining fingerprint login). Returns the logged-in home activity.
     */
    public static Activity loginAs(String userName, String password, boolean driver) {
        Activity welcome = tapAndFollow(bootAndSkipVideo(), "englishButton");
        // A driver taps driverLayout and then driverLoginLayout on the options screen, while an
        // employee's tap already reaches LoginActivity.
        Activity next = tapAndFollow(welcome, driver ? "driverLayout" : "employeeLayout");
        Activity login = driver ? tapAndFollow(next, "driverLoginLayout") : next;
        type(login, "edtUsername", userName);
        type(login, "edtPassword", password);
        click(login, "btnLogin");
        // The OTP field appears only after the login reply, which is why this waits instead of
        // checking once.
        waitUntil(() -> visible(login, "edtTextOTP"));
        // The backend keeps the last OTP per user name, and it is read here as the SMS would be.
        type(login, "edtTextOTP", backend().lastOtp(userName));
        click(login, "btnSubmit");
        declineBiometrics();
        return waitAndFollow(login);
    }

    /** After the OTP the app offers fingerprint login (the device reports a fingerprint): says no. */
    public static void declineBiometrics() {
        // Fails after 15 s if the app never offers biometrics.
        waitForDialog("biometric");
        clickInDialog("custom_alert_no");
    }

    // ---- views and dialogs ----

    public static int id(String name) {
        // getIdentifier returns 0 for an unknown name, which is turned into an exception naming
        // the id so that a typo fails clearly.
        int id = app().getResources().getIdentifier(name, "id", PKG);
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    public static View view(Activity a, String idName) {
        // The search starts at the decor view, so views of fragments inside the activity's window
        // are found too.
        return a.getWindow().getDecorView().findViewById(id(idName));
    }

    public static boolean visible(Activity a, String idName) {
        View v = view(a, idName);
        // isShown is false when the view or any ancestor is not visible or is not attached.
        return v != null && v.isShown();
    }

    public static void click(Activity a, String idName) {
        View v = view(a, idName);
        if (v == null) {
            throw new IllegalStateException("no view " + idName + " in " + a.getClass().getSimpleName());
        }
        v.performClick();
        // idle() runs what the click posted, such as starting an activity or showing a dialog.
        idle();
    }

    public static Activity tapAndFollow(Activity a, String idName) {
        click(a, idName);
        // Returns null if the click started nothing.
        return follow(a);
    }

    public static void type(Activity a, String idName, String text) {
        ((EditText) view(a, idName)).setText(text);
    }

    public static String text(Activity a, String idName) {
        // The cast fails if the view is not a TextView.
        return ((TextView) view(a, idName)).getText().toString();
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none.
        return d != null && d.isShowing() ? d : null;
    }

    /** All visible text of the dialog shown last ("" if none is showing). */
    public static String dialogText() {
        Dialog d = dialog();
        // Only the text that is shown is collected.
        return d == null ? "" : screenText(d.getWindow().getDecorView());
    }

    /** Waits (bounded) for a dialog whose text contains {@code part}, and returns its text. */
    public static String waitForDialog(String part) {
        // Matching is by substring: waitForDialog("OTP") accepts any dialog whose text includes
        // OTP anywhere.
        waitUntil(() -> dialogText().contains(part));
        return dialogText();
    }

    /** Clicks a view of the dialog shown last, by id name. */
    public static void clickInDialog(String idName) {
        Dialog d = dialog();
        if (d == null) {
            throw new IllegalStateException("no dialog showing");
        }
        // findViewById returns null for an id that is not in the dialog, and the call then fails
        // with a NullPointerException.
        d.findViewById(id(idName)).performClick();
        idle();
    }

    /** Taps the row {@code text} of the list dialog (lookup or local list) once it shows with its rows. */
    public static void pick(String text) {
        // Waits until the loader is gone and the list has rows, because lookup rows arrive with a
        // reply.
        waitUntil(() -> !loading() && dialog() != null && dialog().findViewById(id("dropdownList")) != null
                && ((ListView) dialog().findViewById(id("dropdownList"))).getAdapter().getCount() > 0);
        ListView list = dialog().findViewById(id("dropdownList"));
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built through the adapter rather than read from the ListView's children,
            // so rows scrolled out of view are checked too.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(id("dialog_text"));
            // Every row seen is kept with "|" separators for the failure message.
            rows.append(row.getText()).append('|');
            if (row.getText().toString().equals(text)) {
                // Fires the list's item-click listener with position i, a null view and an id of
                // i.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /** The text of every visible TextView (Buttons and EditTexts too) under a view, one per line. */
    public static String screenText(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    public static String screenText(Activity a) {
        return screenText(a.getWindow().getDecorView());
    }

    /** The text of every TextView under a view, shown or not. */
    public static String allText(View v) {
        // Unlike screenText, this ignores visibility, and an empty TextView still adds an empty
        // line.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        // The loop condition is false at once for a leaf view, so only groups recurse.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(allText(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A hidden view cuts off its whole subtree.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Blank text is skipped and kept text is trimmed: "  OK " is added as "OK".
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(t.toString().trim()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    // ---- waiting ----

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only the tasks due now; delayed posts wait for advance().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets main-looper time pass (delayed posts such as the splash's 10 s timer). */
    public static void advance(long millis) {
        // Moves the looper clock forward and runs the delayed posts that fall due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** True while a request's loader dialog shows (it blocks the screen until the reply). */
    public static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Any showing dialog with a ProgressBar anywhere in its tree counts as a loader.
            if (d.isShowing() && has(d.getWindow().getDecorView(), ProgressBar.class)) {
                return true;
            }
        }
        return false;
    }

    /** True if {@code v} or a view under it is a {@code type}. */
    public static boolean has(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for the pending request's reply. */
    public static void settle() {
        // Returns at once if no loader shows, so it only waits while a request is pending.
        waitUntil(() -> !loading());
    }

    /** Sets the date picker shown last to {@code day} and presses OK. */
    public static void setDate(LocalDate day) {
        DatePickerDialog d = (DatePickerDialog) dialog();
        // DatePickerDialog months are 0-based, so LocalDate month 3 (March) becomes 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Pressing the positive button delivers the date to the app's listener.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Turns a wheel of the month/year dialog to a position, as a swipe would. */
    public static void wheel(String idName, int position) {
        // Assumes a month/year dialog is showing; if dialog() is null this fails with a
        // NullPointerException.
        NumberPicker p = dialog().findViewById(id(idName));
        int old = p.getValue();
        p.setValue(position);
        // The value is set and the shadow's change listener is then called by hand with the old
        // and new values, as a swipe would.
        shadowOf(p).getOnValueChangeListener().onValueChange(p, old, position);
        idle();
    }

    /** Picks a month and year in the month/year dialog and presses Done. */
    public static void pickMonth(YearMonth ym) {
        // Month positions are 0-based: June (6) is position 5.
        wheel("monthWheel", ym.getMonthValue() - 1);
        // The year wheel's position is the index of the year in its data; a year that is not on
        // the wheel gives -1.
        wheel("yearWheel", ((WheelPicker) dialog().findViewById(id("yearWheel"))).getData().indexOf(ym.getYear()));
        clickInDialog("doneBtn");
    }

    /** The visible TextView under {@code v} showing exactly {@code text}, or null. */
    public static View withText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        // contentEquals compares the exact text, including case and spaces.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits up to 15 s for a condition, running the main looper while replies (Volley, Retrofit) arrive. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline uses the wall clock because replies are produced in real time on other
        // threads while the looper is idled here.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The message includes the showing dialog's text to show what held the flow up.
                throw new AssertionError("timed out waiting (dialog showing: '" + dialogText().trim() + "')");
            }
            try {
                // A short sleep lets the network threads make progress without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
