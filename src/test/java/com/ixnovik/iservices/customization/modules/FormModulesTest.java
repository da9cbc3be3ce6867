/*
 * Runs the form-module screens end to end under Robolectric: each test logs in, opens a service
 * tile from the all-services screen, fills fields, submits, and reads the result dialog or a
 * field's validation message. The helpers at the top find views by walking view trees (the first
 * shown RecyclerView, the nearest ancestor with a click listener, the first row of a sheet) and
 * poll conditions; a time-out reports the screen text. The tests call these helpers in the order a
 * user would tap. Before each test, the cached screen instances for five service keys are
 * replaced, so state from one test does not leak into the next.
 */
package com.ixnovik.iservices.customization.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBase64AttachFieldView;
import com.ixnovik.iservices.customization.modules.home.services.SubServiesDriverMaping;
import com.ixnovik.iservices.testsupport.AppTestBase;
import com.obrevo.infrastructurebase.form_view.interfaces.IFieldView;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

/** Jobs of the form modules, from the launcher: renew a document, Aman, Contact CEO, driver happiness, committee. */
public class FormModulesTest extends AppTestBase {

    /**
     * The services' maps hold one screen instance per service for the whole process, and the tests share the
     * process: each test gets fresh instances of the screens it opens, as a new process would.
     */
    @Before
    public void freshScreens() throws Exception {
        java.util.Map<String, Object> map = SubServiesDriverMaping.INSTANCE.getMapDriver();
        // Each listed key must already hold an instance, or map.get(key).getClass() throws a
        // NullPointerException; the new instance is built by reflection from the old one's class,
        // so that class needs a no-argument constructor.
        for (String key : new String[]{"9_22", "11_62", "14_58", "14_59", "15_56"}) {
            map.put(key, map.get(key).getClass().getDeclaredConstructor().newInstance());
        }
    }

    // ---- steps ----

    /** Types into a field (the forms' text fields are TextViews that edit). */
    static void enter(Activity a, String field, String text) {
        ((TextView) view(a, field)).setText(text);
        idle();
    }

    /** The message a form field shows after a failed check (null if it passed). */
    static String error(Activity a, String field) {
        // The cast needs the named view to implement IFieldView; read after a submit click, the
        // message reflects the check that click ran.
        return ((IFieldView<?>) view(a, field)).getValidationMessage();
    }

    static Activity driver() {
        // The same driver account and flag that most tests here log in with; the other tests pass
        // another user name explicitly.
        return loginAs("driver1", "Driver@123", true);
    }

    /** Opens a service of the all-services screen by its name, as a tap on its tile does (scrolling to it). */
    static void openService(Activity home, String name) {
        click(home, "menuAllServices");
        // One-element arrays let the polling lambda store the found tile and keep a scroll
        // counter, since a lambda can only capture effectively final locals.
        final View[] tile = new View[1];
        final int[] row = {0};
        // Each poll first looks for a view with the service name that has a click listener, itself
        // or on an ancestor; if there is none yet, it scrolls the first shown list one row further
        // and tries again.
        await(home, () -> {
            advance(20);
            if ((tile[0] = clickable(withText(home.getWindow().getDecorView(), name))) != null) {
                return true;
            }
            androidx.recyclerview.widget.RecyclerView list = firstList(home.getWindow().getDecorView());
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // The modulo makes the scroll wrap around, so a missed tile is looked for again:
                // with 12 items the row counter goes 0, 1, … 11, and then 12 % 12 is 0 again.
                list.scrollToPosition(row[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        // await has returned only after tile[0] was set to a non-null view, so this click always
        // has a target.
        tile[0].performClick();
        idle();
        // settle then waits out any loading dialog the opened service shows while it fetches its
        // data.
        settle();
    }

    static androidx.recyclerview.widget.RecyclerView firstList(View v) {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch and
        // its whole subtree are skipped.
        if (!v.isShown()) {
            return null;
        }
        // The search is depth-first in child order, and the first RecyclerView it meets wins; it
        // returns null when no shown list exists.
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Waits for a condition; on time-out the failure shows what the screen showed. */
    static void await(Activity a, java.util.function.BooleanSupplier condition) {
        // Each poll advances 20 before evaluating the condition, so callers need not advance
        // themselves.
        try {
            waitUntil(() -> {
                advance(20);
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            // The original error is kept as the cause, and the text of the screen is appended so a
            // time-out shows what was on display.
            throw new AssertionError(e.getMessage() + "\nscreen:\n" + screenText(a), e);
        }
    }

    /** Waits until no loading dialog shows. */
    public static void settle() {
        waitUntil(() -> {
            advance(20);
            // A dialog counts as loading only when it is showing, has a content view, and contains
            // a ProgressBar; date pickers and result alerts have none, so they never block.
            for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(android.R.id.content) != null
                        && has(d.getWindow().getDecorView(), android.widget.ProgressBar.class)) {
                    return false;
                }
            }
            // This is reached when no shown dialog matches, including when no dialog is shown at
            // all.
            return true;
        });
    }

    static View clickable(View v) {
        // Climbs the parents until one has a click listener; the top of the tree has a parent that
        // is not a View, so the loop ends with null there, and a null input also comes back as
        // null.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    static boolean shows(Activity a, String text) {
        advance(20);
        return screenText(a).contains(text);
    }

    /** Taps a date field and sets the picker to {@code day}. */
    static void setDate(Activity a, String field, LocalDate day) {
        click(a, field);
        // The cast assumes the click on the field opened a DatePickerDialog and that it is the
        // current dialog.
        DatePickerDialog d = (DatePickerDialog) dialog();
        // DatePicker months run from 0 to 11, while LocalDate's getMonthValue runs from 1 to 12:
        // March gives 3, so 2 is passed.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A photo taken for an attachment field, as the camera hands it back. */
    static void attachPhoto(Activity a, String field) {
        ((ImageBase64AttachFieldView) view(a, field)).OnTakePhoto(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        idle();
    }

    /** Waits for the app's result dialog containing {@code part}, returns its text and presses OK. */
    static String result(String part) {
        // The dialog's text is captured before the button is pressed, because pressing it
        // dismisses the dialog.
        String text = waitForDialog(part);
        Dialog d = dialog();
        // The app may show an androidx AlertDialog, a platform AlertDialog, or its own layout; the
        // first two are closed through their positive button, the last through the view with the
        // id custom_alert_ok.
        if (d instanceof AlertDialog) {
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (d instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            clickInDialog("custom_alert_ok");
        }
        idle();
        return text;
    }

    /** Picks a document type on the renew screen (opened from the services) and waits for its form. */
    static void renewType(Activity home, String type, String submitId) {
        // The flow starts from the services screen for every type, so one test can renew several
        // types in a row.
        openService(home, "Renew Documents");
        click(home, "selectRenewDocumentType");
        // The type picker must be showing as a dialog before pick can choose from it.
        assertTrue(dialog() != null);
        pick(type);
        await(home, () -> { advance(20); return visible(home, submitId); });
        settle();
    }

    // ---- jobs ----

    @Test
    public void renewEachDocumentTypeWithItsAttachment() {
        Activity home = driver();
        // Three years ahead keeps the chosen cancel and expiry dates in the future, whatever the
        // date of the run is.
        LocalDate later = LocalDate.now().plusYears(3);

        renewType(home, "Driving Licence", "submitDrivingLicence");
        await(home, () -> shows(home, "DL-558812") && shows(home, "Dubai"));
        attachPhoto(home, "attachField");
        click(home, "submitDrivingLicence");
        assertTrue(result("has been submitted").contains("driving licence"));

        renewType(home, "Visa Details", "submitVisa");
        await(home, () -> shows(home, "201/2023/7712345") && shows(home, "Company sponsorship"));
        setDate(home, "cancelDate", later);
        // Both pickers on the visa form use the inner id select_type, so each one is reached
        // inside its own container rather than by a plain click on that id.
        view(home, "placePicker").findViewById(id("select_type")).performClick();
        pick("Ajman");
        view(home, "visaSourcePicker").findViewById(id("select_type")).performClick();
        pick("Family sponsorship");
        attachPhoto(home, "attachField");
        click(home, "submitVisa");
        assertTrue(result("has been submitted").contains("visa"));

        renewType(home, "Passport Details", "submitPassport");
        await(home, () -> shows(home, "A12345678"));
        click(home, "select_type");
        pick("Abu Dhabi");
        attachPhoto(home, "attachField");
        click(home, "submitPassport");
        assertTrue(result("has been submitted").contains("passport"));

        renewType(home, "Emirates ID", "submitEmitrateId");
        await(home, () -> shows(home, "784-1985-1234567-1"));
        // Clearing the prefilled card number makes the first submit fail with the required
        // message; the second submit uses a new number and goes through.
        enter(home, "cardNum", "");
        attachPhoto(home, "attachField");
        click(home, "submitEmitrateId");
        assertEquals("Please enter the card number", error(home, "cardNum"));
        enter(home, "cardNum", "784-1985-7654321-2");
        click(home, "submitEmitrateId");
        assertTrue(result("has been submitted").contains("emirates id"));

        renewType(home, "Work Permit", "submitWortPermit");
        click(home, "select_type");
        pick("Limited contract");
        setDate(home, "expireDate", later);
        attachPhoto(home, "attachField");
        click(home, "submitWortPermit");
        assertTrue(result("has been submitted").contains("work permit"));
    }

    @Test
    public void aLicenceWithNoEmirateOnFileAsksForOne() {
        // driver3 is the account this test expects to have no emirate of issue on file, so the
        // emirate must be picked by hand.
        Activity home = loginAs("driver3", "Driver@123", true);
        renewType(home, "Driving Licence", "submitDrivingLicence");
        enter(home, "licenceNum", "DL-123456");
        setDate(home, "issueDate", LocalDate.now().minusYears(1));
        setDate(home, "expireDate", LocalDate.now().plusYears(3));
        attachPhoto(home, "attachField");
        click(home, "submitDrivingLicence");
        // The emirate picker shows its message in its own validationView TextView, not through
        // IFieldView, so error() is not used here.
        assertEquals("Please select the emirate of issue",
                ((TextView) view(home, "emirateOfIssuePicker").findViewById(id("validationView"))).getText().toString());
        click(home, "select_type");
        pick("Dubai");
        click(home, "submitDrivingLicence");
        assertTrue(result("has been submitted").contains("driving licence"));
    }

    @Test
    public void theEmiratesAreListedOnceAfterComingBackToTheForm() {
        Activity home = loginAs("driver3", "Driver@123", true);
        renewType(home, "Driving Licence", "submitDrivingLicence");
        click(home, "ivHomeNotification");
        settle();
        // Going to the notifications and coming back builds the form's view again; the test checks
        // that the emirate options are not added a second time.
        home.onBackPressed();                                            // the form's view is made again
        await(home, () -> visible(home, "submitDrivingLicence"));
        settle();
        click(home, "select_type");
        waitUntil(() -> dialog() != null && dialog().findViewById(id("dropdownList")) != null);
        android.widget.ListView list = dialog().findViewById(id("dropdownList"));
        java.util.List<String> rows = new java.util.ArrayList<>();
        // Each row's view is built from the adapter for every position, so rows that are off
        // screen are counted too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id("dialog_text"))).getText().toString());
        }
        // A list with no duplicates has the same size as its HashSet, so any repeated emirate
        // fails the check; the rows are printed as the message.
        assertTrue(rows.toString(), rows.contains("Dubai") && rows.size() == new java.util.HashSet<>(rows).size());
    }

    @Test
    public void listMyAmanReportsAndExpandOne() {
        Activity home = driver();
        openService(home, "Aman Initiative");
        await(home, () -> shows(home, "Oil spill at the depot entrance"));
        ExpandableListView list = (ExpandableListView) view(home, "expandableList");
        // Clicking flat position 0 of an ExpandableListView toggles group 0, which then shows the
        // report's date.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
        assertTrue(list.isGroupExpanded(0));
        await(home, () -> shows(home, "14-02-2025"));
    }

    @Test
    public void tapTheRowOfAnEmptyAmanList() {
        Activity home = loginAs("driver2", "Driver@123", true);   // no Aman reports
        openService(home, "Aman Initiative");
        await(home, () -> shows(home, "No data found"));
        ExpandableListView list = (ExpandableListView) view(home, "expandableList");
        // With no reports, position 0 holds the placeholder row; tapping it must leave the empty
        // message in place.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
        assertTrue(shows(home, "No data found"));
    }

    @Test
    public void submitAnAmanReportWithAPhoto() {
        // The permission is granted and a GPS fix stamped with the current time is set up, so the
        // report form can read a last known location when it submits.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = driver();
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(25.2048);
        here.setLongitude(55.2708);
        here.setTime(System.currentTimeMillis());
        android.location.LocationManager lm = (android.location.LocationManager) home.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled("gps", true);
        shadowOf(lm).setLastKnownLocation("gps", here);
        openService(home, "Aman Initiative");
        await(home, () -> shows(home, "Oil spill at the depot entrance"));
        click(home, "fab");
        await(home, () -> visible(home, "subjectTextbox"));
        // The first submit, with no subject, must fail on the subject field before a subject and
        // photo are given.
        click(home, "submitButton");
        assertEquals("Please enter a subject.", error(home, "subjectTextbox"));
        enter(home, "subjectTextbox", "Broken kerb at the rank");
        attachPhoto(home, "attachField");
        click(home, "submitButton");
        assertTrue(result("has been received").contains("Aman report"));
        // After the result dialog is closed, the list must show the new report.
        await(home, () -> shows(home, "Broken kerb at the rank"));
    }

    @Test
    public void listMyContactCeoRequests() {
        Activity home = driver();
        openService(home, "Contact the CEO");
        await(home, () -> shows(home, "More rest areas near the airport") && shows(home, "CEO-4003"));
    }

    @Test
    public void writeToTheCeo() {
        Activity home = driver();
        openService(home, "Contact the CEO");
        await(home, () -> shows(home, "CEO-4003"));
        click(home, "fab");
        await(home, () -> visible(home, "selectCategory"));
        enter(home, "subject", "Longer breaks in summer");
        click(home, "submitButton");
        // The category check is shown through TextView.setError on selectCategoryText, so getError
        // is read there rather than a validation message.
        assertEquals("Please select the category", ((TextView) view(home, "selectCategoryText")).getError().toString());
        click(home, "selectCategory");
        pick("Suggestion");
        attachPhoto(home, "attachField");
        click(home, "submitButton");
        assertTrue(result("has been received").contains("Your message"));
        await(home, () -> shows(home, "Longer breaks in summer"));
    }

    @Test
    public void driverHappinessListAndACase() {
        Activity home = driver();
        openService(home, "Driver Happiness");
        await(home, () -> shows(home, "title 0"));
        click(home, "fab");
        await(home, () -> visible(home, "dropDownLayout"));
        click(home, "dropDownLayout");
        pick("Complaint");
        // After the first pick, the test waits for loading() to turn false before it opens the
        // second dropdown.
        waitUntil(() -> !com.ixnovik.iservices.services.employeerequest.EmployeeAreaTestBase.loading());
        click(home, "dropDownLayout2");
        pick("Vehicle condition");
        enter(home, "commentsTextField", "The air conditioning fails in traffic");
        click(home, "submitButton");
        assertTrue(result("has been submitted").contains("Your case"));
    }

    @Test
    public void requestToTheCommittee() {
        Activity home = driver();
        openService(home, "Request to Committee");
        await(home, () -> visible(home, "requestType") && !visible(home, "loadingContainer"));
        // An empty submit must set both messages at once, one on each field.
        click(home, "submitButton");
        assertEquals("Please enter the description", error(home, "description"));
        assertEquals("Please select the request type", error(home, "requestType"));
        click(home, "requestType");
        clickSheetRow(home, "Late joining after leave");
        // Picking Late joining after leave must show two extra fields, and picking Salary dispute
        // must hide them again.
        await(home, () -> visible(home, "LeaveRequstNumer") && visible(home, "daysJoinLate"));
        click(home, "requestType");
        clickSheetRow(home, "Salary dispute");
        assertFalse(visible(home, "LeaveRequstNumer") || visible(home, "daysJoinLate"));
        enter(home, "description", "Overtime of March was not paid");
        click(home, "submitButton");
        assertTrue(result("has been submitted").contains("committee request"));
    }

    @Test
    public void aLateJoiningRequestNamesTheLeaveAndMayLeaveOutTheDays() {
        Activity home = loginAs("driver1", "Driver@123", true);
        openService(home, "Request to Committee");
        await(home, () -> visible(home, "requestType") && !visible(home, "loadingContainer"));
        click(home, "requestType");
        clickSheetRow(home, "Late joining after leave");
        await(home, () -> visible(home, "LeaveRequstNumer") && !visible(home, "loadingContainer"));
        enter(home, "description", "Flight was delayed");
        click(home, "submitButton");
        // The missing leave request number is reported in a dialog containing "is required", not
        // as a field error, so result() closes it.
        assertTrue(result("is required").contains("Leave request number"));
        click(home, "LeaveRequstNumer");
        // With null, the first row of the sheet is taken, whatever its text.
        clickSheetRow(home, null);
        click(home, "submitButton");
        assertTrue(result("has been submitted").contains("committee request"));
        // After a successful submit, the leave field is hidden again.
        assertFalse(visible(home, "LeaveRequstNumer"));
    }

    /** Taps a row of the bottom-sheet menu showing (the first when {@code text} is null). */
    static void clickSheetRow(Activity home, String text) {
        final View[] row = new View[1];
        waitUntil(() -> {
            advance(20);
            View root = dialog() == null ? null : dialog().getWindow().getDecorView();
            // Polls until a dialog is shown and its window holds the wanted row; with text null it
            // takes the first row of the first list in that dialog.
            return root != null && (row[0] = text == null ? firstRow(root) : clickable(withText(root, text))) != null;
        });
        row[0].performClick();
        idle();
    }

    static View firstRow(View v) {
        // The first RecyclerView met depth-first supplies its child 0, or that child's nearest
        // clickable ancestor when there is one; an empty list gives null, and the search then goes
        // on to the next siblings.
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            View child = ((ViewGroup) v).getChildAt(0);
            return child == null ? null : clickable(child) != null ? clickable(child) : child;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = firstRow(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
