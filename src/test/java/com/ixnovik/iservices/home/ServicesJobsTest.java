/*
 * Drives the service menus end to end through the logged-in home screen: the grid and catalogue
 * per kind of user, opening sub-services, favourites, certificate and letter PDFs, the attendance
 * report, the PDF screen's save, share and send, and accident and SOS reports. The helpers work by
 * visible text. find walks the shown view tree for an exact trimmed label, cell climbs from that
 * label to the nearest clickable ancestor, and tap clicks it and idles. Each test begins with
 * login, which clears preferences, and reads the current screen through the fragment in
 * R.id.container. Waits poll until server-backed content appears.
 */
package com.ixnovik.iservices.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.PDFModuleActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.favorites.list_favorites.FavouriteListFragment;
import com.ixnovik.iservices.customization.modules.home.services.ServicesFragment;
import com.ixnovik.iservices.phase1_updates.check_in_out.AttendanceJobsTest;
import com.ixnovik.iservices.services.certServices.FragmentPdfGenerater;
import com.ixnovik.iservices.services.driverreports.ptaExam.FragmentPTAExam;
import com.ixnovik.iservices.services.employeeReports.FragmentAttendanceReport;
import com.ixnovik.iservices.services.employeerequest.ovvertimeRequest.FragmentOvertimeRequest;
import com.ixnovik.iservices.testsupport.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs of the service menus: services of each kind of user, sub-services, favourites, certificates, letters, the
 * attendance report, the PDF screen, accident and SOS reports. A tall screen so every row of a menu is laid out.
 */
@Config(qualifiers = "w480dp-h4000dp")
public class ServicesJobsTest extends AppTestBase {

    @Before
    public void allowStorage() {
        // Storage permissions are granted before every test, so the save, share and attachment
        // paths never stop at a permission request.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- helpers ----

    private static TextView find(View v, String text) {
        // The search is depth-first and skips hidden subtrees, so a label on a screen behind the
        // current one is never matched. It returns the first exact match after trimming.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The nearest clickable view around the one that shows {@code text}. */
    private static View cell(View root, String text) {
        View v = find(root, text);
        // The failure message carries the full screen text, so a wrong label shows what was
        // visible instead.
        if (v == null) throw new IllegalStateException("no '" + text + "' on screen:\n" + screenText(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static void tap(View root, String text) {
        cell(root, text).performClick();
        // Idling after the click lets the posted work of the click run before the test goes on.
        idle();
    }

    private static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    private static void tapInDialog(String text) {
        tap(dialog().getWindow().getDecorView(), text);
    }

    private static String s(int id) {
        return app().getString(id);
    }

    private static Fragment shown(Activity home) {
        // Whatever fragment occupies R.id.container is taken as the current screen; the tests
        // compare its class.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Activity login(String user, String password, boolean driver) {
        // Preferences are cleared first, so a user's stored session and data do not carry over
        // into the next login.
        clearPreferences();
        return loginAs(user, password, driver);
    }

    /** Opens the catalogue (GetServiceList) from the side menu and waits for a sub-service to show. */
    private static void catalogue(Activity home, String waitFor) {
        click(home, "menuAllServices");
        // Polls until the expected sub-service appears, because the catalogue fills only after the
        // server's list arrives.
        waitUntil(() -> find(home.getWindow().getDecorView(), waitFor) != null);
        assertTrue(shown(home) instanceof ServicesFragment);
    }

    /** Says yes to the confirmation, then follows the PDF screen the HEAD check opens. */
    private static PDFModuleActivity confirmAndOpenPdf(Activity home, String confirm) {
        waitForDialog(confirm);
        clickInDialog("custom_alert_yes");
        return (PDFModuleActivity) waitAndFollow(home);
    }

    private static void pickDate(String layoutId, Activity home, int year, int month, int day) {
        click(home, layoutId);
        // The latest dialog is taken to be the picker that the layout click opened. The month is a
        // zero-based Calendar month.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The favourite heart of the sub-service cell that shows {@code text}. */
    private static android.widget.ImageView heart(Activity a, String text) {
        // ivFav is looked up inside the clickable cell, so each sub-service's own heart is found.
        return cell(a.getWindow().getDecorView(), text).findViewById(R.id.ivFav);
    }

    private static boolean red(Activity a, String idName) {
        // A label turned red is how a screen marks a required input that is still missing.
        return ((TextView) view(a, idName)).getCurrentTextColor() == Color.RED;
    }

    // ---- jobs ----

    @Test
    public void driverEmployeeAndTerminatedUserSeeTheirServices() {
        Activity home = login("driver1", "Driver@123", true);
        String grid = screenText(home);
        // The grid text is the assertion message, so a failure lists what the grid actually
        // offered.
        assertTrue(grid, grid.contains(s(R.string.driver_req_services)) && grid.contains(s(R.string.proveCertificate)));
        catalogue(home, "PTA Exam Result");
        assertTrue(screenText(home).contains("Salary Certificate (Limousine)"));

        home = login("employee1", "Employee@123", false);
        grid = screenText(home);
        // An employee's grid must show employee requests and never the driver requests entry.
        assertTrue(grid, grid.contains(s(R.string.emp_req_service)) && !grid.contains(s(R.string.driver_req_services)));
        catalogue(home, "Overtime Request");
        assertFalse(screenText(home).contains("PTA Exam Result"));

        home = login("terminated1", "Former@123", true);
        grid = screenText(home);
        // A terminated user's grid must offer the experience certificate without the driver
        // requests entry.
        assertTrue(grid, grid.contains(s(R.string.driverExperince)) && !grid.contains(s(R.string.driver_req_services)));
        catalogue(home, "Experience Certificate after End of Service");
        assertFalse(screenText(home).contains("PTA Exam Result"));
    }

    @Test
    public void aSubServiceOpensItsScreenThroughTheDriverAndTheEmployeeMap() {
        Activity home = login("driver1", "Driver@123", true);
        catalogue(home, "PTA Exam Result");
        tap(home, "PTA Exam Result");
        assertTrue(shown(home) instanceof FragmentPTAExam);

        Activity office = login("employee1", "Employee@123", false);
        catalogue(office, "Overtime Request");
        tap(office, "Overtime Request");
        assertTrue(shown(office) instanceof FragmentOvertimeRequest);
    }

    @Test
    public void favouritesListAddOneRemoveOne() {
        Activity home = login("employee1", "Employee@123", false);
        click(home, "menuFavourites");
        waitUntil(() -> screenText(home).contains("Leave Request"));
        assertTrue(shown(home) instanceof FavouriteListFragment);
        assertFalse(screenText(home).contains("Letter to Bank"));

        catalogue(home, "Letter to Bank");
        heart(home, "Letter to Bank").performClick();
        // The heart's drawable resource tells the favourite state. The test polls because the
        // change follows a server call.
        waitUntil(() -> shadowOf(heart(home, "Letter to Bank").getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite);
        click(home, "menuFavourites");
        waitUntil(() -> screenText(home).contains("Letter to Bank"));

        heart(home, "Letter to Bank").performClick();
        // Removing the heart from the favourites list must drop that row while the other
        // favourites stay.
        waitUntil(() -> !screenText(home).contains("Letter to Bank") && screenText(home).contains("Leave Request"));
    }

    @Test
    public void aFavouriteStaysMarkedAfterOpeningAServiceAndComingBack() {
        Activity home = login("employee1", "Employee@123", false);
        catalogue(home, "Letter to Bank");
        heart(home, "Letter to Bank").performClick();
        waitUntil(() -> shadowOf(heart(home, "Letter to Bank").getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite);
        tap(home, "Overtime Request");
        // Opening another service and going back rebuilds the catalogue, so the check below proves
        // the favourite mark survives the rebuild.
        home.onBackPressed();
        idle();
        waitUntil(() -> find(home.getWindow().getDecorView(), "Letter to Bank") != null);
        assertEquals(R.drawable.ic_favorite, shadowOf(heart(home, "Letter to Bank").getDrawable()).getCreatedFromResId());

        heart(home, "Letter to Bank").performClick();
        waitUntil(() -> shadowOf(heart(home, "Letter to Bank").getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_outline);
    }

    @Test
    public void aCertificateFromTheMenuOpensItsPdfUnlessTheServerHasNoFile() {
        Activity home = login("driver1", "Driver@123", true);
        tap(home, s(R.string.proveCertificate));
        PDFModuleActivity pdf = confirmAndOpenPdf(home, s(R.string.view_pdf_confirm));
        assertEquals("ProveCertificate", pdf.certificateName);
        assertTrue(pdf.pdfPath.contains("/files/pdf/"));
        waitUntil(() -> pdf.pdfPagerAdapter != null);

        // The server is set to withhold documents inside try/finally, so later tests get their
        // files back even if an assertion here fails.
        backend().withholdDocuments(true);
        try {
            catalogue(home, "Salary Certificate (Limousine)");
            tap(home, "Salary Certificate (Limousine)");
            PDFModuleActivity missing = confirmAndOpenPdf(home, s(R.string.view_pdf_confirm));
            // An empty pdfPath is how the screen records that no file came back. It then shows the
            // not-found dialog and finishes once OK is tapped.
            assertEquals("", missing.pdfPath);
            waitForDialog(s(R.string.file_not_found));
            clickInDialog("custom_alert_ok");
            assertTrue(missing.isFinishing());
        } finally {
            backend().withholdDocuments(false);
        }
    }

    @Test
    public void lettersAskForTheirInputAndRefuseAnEmptyOne() {
        Activity home = login("driver1", "Driver@123", true);
        // index 1: NOC driving licence, a choice from the LicenseSource list
        tap(home, s(R.string.nocDrivingLicense));
        assertTrue(shown(home) instanceof FragmentPdfGenerater);
        advance(300);
        click(home, "generateButton");
        // Generating with nothing chosen only turns the dropdown label red and opens no PDF.
        assertTrue(red(home, "dropdownLabel"));
        click(home, "dropDownLayout");
        waitUntil(() -> dialogText().contains("GCC licence"));
        tapInDialog("GCC licence");
        click(home, "generateButton");
        PDFModuleActivity pdf = (PDFModuleActivity) waitAndFollow(home);
        assertEquals("NOCDrivingLicenseConversion", pdf.certificateName);
        // The chosen list entry is passed to the PDF screen unchanged as inputValue.
        assertEquals("GCC licence", pdf.inputValue);

        // index 5: to whom it may concern, a typed address
        click(home, "menuHome");
        tap(home, s(R.string.toWhomIt));
        advance(300);
        click(home, "generateButton");
        assertTrue(red(home, "textboxLabel"));
        type(home, "editTextAddress", "Emirates NBD");
        click(home, "generateButton");
        assertEquals("Emirates NBD", ((PDFModuleActivity) waitAndFollow(home)).inputValue);

        // index 7: letter to an embassy or consulate, a choice plus the radio
        click(home, "menuHome");
        tap(home, s(R.string.letter_to_embassy_consulate));
        advance(300);
        click(home, "generateButton");
        assertTrue(red(home, "dropdownLabel"));
        // The consulate radio is set before the dropdown is opened, and the choice still produces
        // LetterToConsulate.
        click(home, "consulte");
        click(home, "dropDownLayout");
        waitUntil(() -> dialogText().contains("Embassy of India"));
        tapInDialog("Embassy of India");
        click(home, "generateButton");
        assertEquals("LetterToConsulate", ((PDFModuleActivity) waitAndFollow(home)).certificateName);
    }

    @Test
    public void salaryDetailsLetterNeedsBothFields() {
        Activity home = login("employee1", "Employee@123", false);
        catalogue(home, "To Whom It May Concern (Salary Details)");
        tap(home, "To Whom It May Concern (Salary Details)");
        advance(300);
        click(home, "generateButton");
        // With both fields empty, both labels turn red at once.
        assertTrue(red(home, "dropdownLabel") && red(home, "textboxLabel"));
        type(home, "editTextAddress", "Dubai Islamic Bank");
        click(home, "dropDownLayout");
        waitUntil(() -> dialogText().contains("Detailed salary"));
        tapInDialog("Detailed salary");
        click(home, "generateButton");
        PDFModuleActivity pdf = (PDFModuleActivity) waitAndFollow(home);
        assertEquals("EmployeeToWhomItMayConcernLetter", pdf.certificateName);
        // Here inputValue only has to contain the typed address, since the salary letter also
        // carries the chosen detail option.
        assertTrue(pdf.inputValue.contains("Dubai Islamic Bank"));
    }

    @Test
    public void attendanceReportForADateRange() {
        Activity home = login("employee1", "Employee@123", false);
        tap(home, s(R.string.attendance_report));
        assertTrue(shown(home) instanceof FragmentAttendanceReport);
        click(home, "generateButton");
        assertTrue(red(home, "fromDateLabel") && red(home, "toDateLabel"));
        java.util.Calendar now = java.util.Calendar.getInstance();
        int y = now.get(java.util.Calendar.YEAR), m = now.get(java.util.Calendar.MONTH);
        // A from date on day 2 and a to date on day 1 make the range run backwards, and generate
        // must answer with the from-date message.
        pickDate("fromDateLayout", home, y, m, 2);
        pickDate("toDateLayout", home, y, m, 1);
        click(home, "generateButton");
        waitForDialog(s(R.string.from_dt_msg));
        clickInDialog("custom_alert_ok");
        // The from date moves to day 1 of the previous month, which makes the range valid. Month 0
        // wraps to month 11 of the year before, so the ternaries keep it a real date.
        pickDate("fromDateLayout", home, m == 0 ? y - 1 : y, m == 0 ? 11 : m - 1, 1);
        click(home, "generateButton");
        PDFModuleActivity pdf = (PDFModuleActivity) waitAndFollow(home);
        assertEquals("EmployeeAttendance", pdf.certificateName);
        assertTrue(pdf.inputValue.contains("DateFrom"));
        click(pdf, "sendButton");                                  // the report's own request goes to the mail
        clickInDialog("custom_alert_ok");
        waitForDialog("has been sent to sara.khalil");
    }

    @Test
    public void thePdfScreenSavesAndSharesAndSendsByEmail() {
        Activity home = login("driver1", "Driver@123", true);
        tap(home, s(R.string.proveCertificate));
        PDFModuleActivity pdf = confirmAndOpenPdf(home, s(R.string.view_pdf_confirm));
        click(pdf, "savePDFFle");
        final Intent[] chooser = new Intent[1];
        // The one-element array lets the lambda hand back the started intent. The wait ends at the
        // first activity that the save starts.
        waitUntil(() -> (chooser[0] = shadowOf(pdf).getNextStartedActivity()) != null);
        // The chooser wraps the real share intent in EXTRA_INTENT. Its type and stream are what a
        // receiving app sees.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The receiving app finds the file at the provider of the share's authority.
        try (android.database.Cursor file = pdf.getContentResolver().query(share.getParcelableExtra(Intent.EXTRA_STREAM), null, null, null, null)) {
            assertTrue(file.moveToFirst());
        }

        click(pdf, "sendButton");
        waitForDialog(s(R.string.send_pdf_email_confirm));
        clickInDialog("custom_alert_ok");
        waitForDialog("has been sent");
        clickInDialog("custom_alert_ok");
        // After the sent dialog is confirmed, the PDF screen closes itself.
        assertTrue(pdf.isFinishing());

        catalogue(home, "Insurance Information");
        tap(home, "Insurance Information");
        // The attachment list fills after a server reply, so the test waits for at least one row
        // before clicking the first.
        waitUntil(() -> ((android.widget.ListView) view(home, "attachmentsList")).getCount() > 0);
        android.widget.ListView list = (android.widget.ListView) view(home, "attachmentsList");
        list.performItemClick(list.getChildAt(0), 0, 0);
        PDFModuleActivity insurance = (PDFModuleActivity) waitAndFollow(home);
        // Opening an insurance attachment must flag the PDF screen as an insurance PDF. That PDF
        // is then sent as well.
        assertTrue(insurance.isInsurancePdf);
        click(insurance, "sendButton");
        clickInDialog("custom_alert_ok");
        waitForDialog("sent");
        clickInDialog("custom_alert_ok");
        assertTrue(insurance.isFinishing());
    }

    @Test
    @Config(shadows = AttendanceJobsTest.ShadowFusedLocationProviderClient.class)
    public void reportAnAccidentAndAnSosFromTheDevicesPlace() {
        // The device is placed at a known location through the shadowed location client, so the
        // report dialogs can be checked for those coordinates.
        AttendanceJobsTest.atKnownPlace();
        Activity home = login("driver1", "Driver@123", true);
        catalogue(home, "Report an Accident");
        tap(home, "Report an Accident");
        waitForDialog(s(R.string.accidentconfirm));
        clickInDialog("custom_alert_yes");
        // The returned dialog text must contain the device coordinates, which shows the report
        // carried the current location.
        assertTrue(waitForDialog("accident report").contains("25.20480,55.27080"));
        clickInDialog("custom_alert_ok");

        tap(home, "Report an Emergency");
        waitForDialog(s(R.string.sosconfirm));
        clickInDialog("custom_alert_yes");
        assertTrue(waitForDialog("emergency report").contains("25.20480,55.27080"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void aCertificateTheServerRefusesShowsItsReason() {
        Activity home = login("driver1", "Driver@123", true);
        catalogue(home, "Uniform Certificate for a Female Driver");
        tap(home, "Uniform Certificate for a Female Driver");
        waitForDialog(s(R.string.view_pdf_confirm));
        clickInDialog("custom_alert_yes");
        waitForDialog("female drivers only");
        // No activity was started, so a refused certificate never opens the PDF screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aSubServiceWithNoScreenSaysSoAndStays() {
        Activity home = login("driver1", "Driver@123", true);
        catalogue(home, "Passport Deposit Request");
        tap(home, "Passport Deposit Request");
        waitForDialog(s(R.string.service_error_msg));
        // The catalogue stays as the current screen after the error dialog.
        assertTrue(shown(home) instanceof ServicesFragment);
    }

    @Test
    public void aFutureDateIsRefusedForTheAttendanceReport() {
        Activity home = login("employee1", "Employee@123", false);
        tap(home, s(R.string.attendance_report));
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // The date is tomorrow computed from now, so it is in the future on any run day.
        pickDate("toDateLayout", home, tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH),
                tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        waitForDialog(s(R.string.future_dt_err_msg));
        // The refused date is never written into the selected to-date field.
        assertEquals("", text(home, "selectedToDate"));
    }

    @Test
    public void anOtherEmbassyIsTypedIn() {
        Activity home = login("driver1", "Driver@123", true);
        tap(home, s(R.string.letter_to_embassy_consulate));
        advance(300);
        // The address box stays hidden until Other is chosen; then a typed embassy name is enough
        // to generate the letter.
        assertFalse(visible(home, "editTextAddress"));
        click(home, "dropDownLayout");
        waitUntil(() -> dialogText().contains("Other"));
        tapInDialog("Other");
        assertTrue(visible(home, "editTextAddress"));
        type(home, "editTextAddress", "Embassy of Kenya");
        click(home, "generateButton");
        assertEquals("LetterToConsulate", ((PDFModuleActivity) waitAndFollow(home)).certificateName);
    }

    @Test
    public void closingAPdfSendsATerminatedUserBackToLogin() {
        Activity home = login("terminated1", "Former@123", true);
        tap(home, s(R.string.driverExperince));
        PDFModuleActivity pdf = confirmAndOpenPdf(home, s(R.string.view_pdf_confirm));
        click(pdf, "CloseButton");
        // Closing the PDF for a terminated user starts LoginActivity and finishes the PDF screen,
        // rather than going back to the home grid.
        assertEquals(com.ixnovik.iservices.LoginActivity.class.getName(),
                shadowOf(pdf).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pdf.isFinishing());
    }
}
