/*
 * Opens each driver and staff report from a home tile, fills its month or date pickers, and checks
 * what the report screen is started with or what it shows. The driver and employee logins, open
 * and layoutTall come from DriverAreaTestBase, and the pickers and waits from AppTestBase.
 * generate presses Generate, follows the started activity and returns its intent, so tests can
 * read extras such as CERTIFICATE_NAME. Other tests check the insurance, memo and PTA screens
 * directly, and check that missing input turns a label red and sends nothing.
 */
package com.ixnovik.iservices.services.driverreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixnovik.iservices.services.driverrequest.DriverAreaTestBase;

import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.Test;

/** Driver reports from the start: PDFs (payslip, end of shift, fines), insurance, memos and the PTA exam result. */
public class DriverReportsTest extends DriverAreaTestBase {

    /** Presses Generate and returns the PDF screen it opens, after the server confirmed the file. */
    private static Intent generate(Activity home) {
        // waitAndFollow waits until the screen starts its next activity, which happens only after
        // the server has confirmed the file, and then starts that activity.
        click(home, "generateButton");
        Activity pdf = waitAndFollow(home);
        // The class is compared by simple name, so any class called PDFModuleActivity passes.
        assertTrue(pdf.getClass().getSimpleName().equals("PDFModuleActivity"));
        return pdf.getIntent();
    }

    @Test
    public void driverPayslipForLastMonth() {
        Activity home = driver("driver1");
        open(home, "Driver Pay Slip");
        click(home, "selectDateContainer");
        // The same month is used for the picker and for the expected extra, which holds the month
        // number without padding, so March gives "3".
        YearMonth last = YearMonth.now().minusMonths(1);
        pickMonth(last);
        Intent pdf = generate(home);
        assertEquals("DriverPaySlipCertificate", pdf.getStringExtra("CERTIFICATE_NAME"));
        assertEquals(String.valueOf(last.getMonthValue()), pdf.getStringExtra("MONTH_VALUE"));
    }

    @Test
    public void staffPayslipForLastMonth() {
        Activity home = employee("employee1");
        open(home, "Salary Pay Slip");
        click(home, "selectDateContainer");
        pickMonth(YearMonth.now().minusMonths(1));
        assertEquals("EmployeePaySlip", generate(home).getStringExtra("CERTIFICATE_NAME"));
    }

    @Test
    public void endOfShiftReportForADay() {
        Activity home = driver("driver1");
        open(home, "End of Shift Report");
        // Walks back one day at a time until the server reports a shift for that day. There is no
        // upper bound, so the test depends on a shift existing on some past day.
        for (int back = 1; ; back++) {
            click(home, "fromDateContainer");
            setDate(LocalDate.now().minusDays(back));
            click(home, "generateButton");
            // Stops waiting when the screen has started the PDF activity, or when loading has
            // ended and a dialog is showing.
            waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null || !loading() && dialog() != null);
            // When the PDF was started no dialog is shown and its text lacks the phrase, so the
            // loop ends; only the no-shift dialog makes it try the previous day.
            if (!dialogText().contains("No shift was recorded")) {
                break;
            }
            // The dialog is dismissed before the next try, so the next date picker can open.
            clickInDialog("custom_alert_ok");
        }
        assertEquals("EndOfShift", waitAndFollow(home).getIntent().getStringExtra("CERTIFICATE_NAME"));
    }

    @Test
    public void dtcFinesReportForARange() {
        Activity home = driver("driver1");
        open(home, "Fines Report");
        click(home, "fromDateContainer");
        // The range is set with two separate pickers, the start from fromDateContainer and the end
        // from toDateContainer2.
        setDate(LocalDate.of(2025, 1, 1));
        click(home, "toDateContainer2");
        setDate(LocalDate.of(2025, 3, 31));
        assertEquals("DTCFinesReport", generate(home).getStringExtra("CERTIFICATE_NAME"));
    }

    @Test
    public void dtcFinesReportSurvivesTheAppBeingRestored() {
        Activity home = driver("driver1");
        open(home, "Fines Report");
        // After the screen is restored, the returned activity must still show the fines form with
        // its Generate button.
        Activity restored = restore(home);
        assertTrue(view(restored, "generateButton") != null);
    }

    @Test
    public void trafficFinesReportForAMonth() {
        Activity home = driver("driver1");
        open(home, "Traffic Fines Report");
        click(home, "selectDateContainer");
        // The picker offers month names and the past five years.
        assertEquals(5, ((com.ixnovik.iservices.custom_libs.wheel_picker.WheelPicker) dialog().findViewById(id("yearWheel"))).getData().size());
        pickMonth(YearMonth.of(2025, 2));
        // The chosen month is shown as month/year without a leading zero.
        assertEquals("2/2025", text(home, "edtTextFromDt"));
        assertEquals("TrafficFinesReport", generate(home).getStringExtra("CERTIFICATE_NAME"));
    }

    @Test
    public void insuranceInformationAttachmentsAndEmail() {
        Activity home = driver("driver1");
        open(home, "Insurance Information");
        waitUntil(() -> visible(home, "lLayoutMainContainer"));
        assertEquals("Category B - Essential", text(home, "edtTextCatNameEN"));
        ListView files = (ListView) view(home, "attachmentsList");
        // A null view with position 0 runs the list's item listener as a tap on the first
        // attachment.
        files.performItemClick(null, 0, 0);
        // The tap starts a PDF screen flagged as insurance, with a file name ending in .pdf.
        Intent pdf = shadowOf(home).getNextStartedActivity();
        assertTrue(pdf.getBooleanExtra("IS_INSURANCE_PDF", false));
        assertTrue(pdf.getStringExtra("PDF_FILE").endsWith(".pdf"));
        click(home, "btnSendbyEmail");
        // waitForDialog returns the dialog's text, which must name the address the documents were
        // sent to.
        assertTrue(waitForDialog("sent to").contains("omar.haddad@mail.example"));
    }

    @Test
    public void memosAndTheirPages() {
        Activity home = driver("driver1");
        open(home, "Memos");
        waitUntil(() -> screenText(home).contains("Updated leave policy"));
        RecyclerView memos = (RecyclerView) view(home, "memoRecyclerView");
        // Tapping the first memo's image opens the pager on that memo; the counter shows the page
        // and the total.
        memos.findViewHolderForAdapterPosition(0).itemView.findViewById(id("country_photo")).performClick();
        idle();
        assertEquals("1/2", text(home, "txtviewCounter"));
        ((ViewPager) view(home, "viewPagerMemos")).setCurrentItem(1);
        idle();
        assertEquals("2/2", text(home, "txtviewCounter"));
        assertEquals("Updated leave policy", text(home, "textViewImageTitleContent"));
    }

    @Test
    public void ptaExamResultByApplicantIdAndByPassport() {
        Activity home = driver("driver1");
        open(home, "PTA Exam Result");
        type(home, "edtTextAppId", "PTA-7781");
        click(home, "btnView");
        waitUntil(() -> visible(home, "scrollViewPTAExamResult"));
        assertEquals("Ahmed Noor", text(home, "editTextDriverName"));
        assertEquals("Passed", text(home, "editTextResult"));
        ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().popBackStackImmediate();
        // lLayoutPunchOut is pressed before the second identifier is typed into the same field.
        click(home, "lLayoutPunchOut");
        type(home, "edtTextAppId", "P7654321");
        click(home, "btnView");
        // The result view is still visible from the first lookup, so the wait also needs the new
        // name to replace the old one.
        waitUntil(() -> visible(home, "scrollViewPTAExamResult") && text(home, "editTextDriverName").equals("John Mathew"));
        assertEquals("Failed", text(home, "editTextResult"));
    }

    @Test
    public void ptaExamUnknownOrEmptyShowsNoResult() {
        Activity home = driver("driver1");
        open(home, "PTA Exam Result");
        click(home, "btnView");
        // An empty applicant id only marks its label red; no request is sent and no dialog opens.
        assertEquals(android.graphics.Color.RED, ((android.widget.TextView) view(home, "txtviewAppId")).getCurrentTextColor());
        assertTrue(!loading() && dialog() == null);
        type(home, "edtTextAppId", "PTA-0000");
        click(home, "btnView");
        // An unknown id gets an answer from the server but shows no result section.
        waitForDialog("No exam result was found");
        assertTrue(!visible(home, "scrollViewPTAExamResult"));
    }

    @Test
    public void trafficFinesWithoutAMonthAreNotAskedFor() {
        Activity home = driver("driver1");
        open(home, "Traffic Fines Report");
        click(home, "generateButton");
        // Without a month, Generate only marks the label red and asks the server for nothing.
        assertEquals(android.graphics.Color.RED, ((android.widget.TextView) view(home, "textboxLabel")).getCurrentTextColor());
        assertTrue(!loading() && dialog() == null);
    }
}
