/*
 * Submits driver and staff requests from home tiles and checks the confirmation dialogs and what
 * the forms refuse to send. Leave tests pick a type through pickLeaveType and dates through the
 * shared pickers, then check the derived duration. The vehicle, shift and partner changes end in
 * submitWithOtps, which ticks the confirmation box, submits, types the OTPs that the backend sent
 * to the named drivers into the OTP boxes in order, and expects a confirmation. These tests rely
 * on DriverAreaTestBase clearing the static checkbox state before each test, because
 * submitWithOtps ticks the box exactly once.
 */
package com.ixnovik.iservices.services.driverrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.Test;

/** Driver and staff requests from the start: leave, and vehicle, shift and partner changes with their OTPs. */
public class DriverRequestsTest extends DriverAreaTestBase {

    private static void pickLeaveType(Activity home, String type) {
        // settle runs after the pick because choosing a type changes the form, such as the balance
        // or the attachment row.
        click(home, "lLayoutLeaveTypeContainer");
        pick(type);
        settle();
    }

    @Test
    public void driverAnnualLeaveByMonthThenDay() {
        Activity home = driver("driver1");
        open(home, "Leave Request");
        pickLeaveType(home, "Annual Leave");
        assertEquals("10.0", text(home, "edtTextAviaBalance"));
        click(home, "lLayoutFromDtContainer");
        pickMonth(YearMonth.now().plusMonths(1));
        // For drivers, picking a month opens a second dialog with the days of that month.
        waitUntil(() -> dialog() != null && dialog().findViewById(id("rViewMonthDates")) != null);
        RecyclerView days = dialog().findViewById(id("rViewMonthDates"));
        View bookable = null;
        // The first day drawn in red is taken as bookable, and the loop stops as soon as one is
        // found.
        for (int i = 0; i < days.getChildCount() && bookable == null; i++) {
            TextView day = days.getChildAt(i).findViewById(id("txtviewDay"));
            bookable = day.getCurrentTextColor() == Color.RED ? days.getChildAt(i) : null;
        }
        bookable.performClick();
        idle();
        settle();
        YearMonth ym = YearMonth.now().plusMonths(1);
        // Dates are day first, so only the month and year are checked; the day depends on which
        // day was bookable.
        assertTrue(text(home, "edtTextFromDt").endsWith("/" + ym.getMonthValue() + "/" + ym.getYear()));
        type(home, "edtTextDuration", "2");
        // Duration counts both ends: with a start on day 10 and a duration of 2, the end is day
        // 11, and 11 - 10 + 1 = 2.
        assertEquals(2, LocalDate.parse(text(home, "edtTextToDt"), java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")).getDayOfMonth()
                - Integer.parseInt(text(home, "edtTextFromDt").split("/")[0]) + 1);
        type(home, "editTextRemark", "Family visit");
        click(home, "btnSubmitLeaveReq");
        assertTrue(waitForDialog("submitted").contains("for 2 day(s)"));
    }

    @Test
    public void staffAnnualLeaveByDateRange() {
        Activity home = employee("employee1");
        open(home, "Leave Request");
        pickLeaveType(home, "Annual Leave");
        // with(THURSDAY) moves within the Monday-to-Sunday week three weeks from now, so the start
        // is always a Thursday.
        LocalDate thursday = LocalDate.now().plusWeeks(3).with(DayOfWeek.THURSDAY);
        click(home, "lLayoutFromDtContainer");
        setDate(thursday);
        settle();
        click(home, "lLayoutToDtContainer");
        setDate(thursday.plusDays(3));                                    // to Sunday: Friday and Saturday do not count
        // Thursday to Sunday spans 4 calendar days; without Friday and Saturday, 2 remain.
        assertEquals("2", text(home, "edtTextDuration"));
        assertEquals(thursday.plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(home, "edtTextToDt"));
        // The remark row stays hidden for this staff leave, and the request is sent without it.
        assertTrue(!visible(home, "lLayoutRemarkContainer"));
        click(home, "btnSubmitLeaveReq");
        assertTrue(waitForDialog("submitted").contains("for 2 day(s)"));
    }

    @Test
    public void leaveWithoutTypeIsNotSent() {
        Activity home = driver("driver2");
        new com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils(home).updateLanguageWithUserChoice("ar");
        // The activity is started again from its own intent so that the new language takes effect;
        // the tile is then found by its Arabic title.
        home = start(home.getIntent());                                   // the form in Arabic: its labels too
        open(home, "طلب إجازة");
        assertEquals("نوع الإجازة|إرسال", text(home, "txtviewLeaveTypeFieldName") + "|" + text(home, "btnSubmitLeaveReq"));
        click(home, "btnSubmitLeaveReq");
        // Without a leave type, the label turns red and nothing is sent.
        assertEquals(Color.RED, ((TextView) view(home, "txtviewLeaveTypeFieldName")).getCurrentTextColor());
        assertTrue(!loading() && dialog() == null);
    }


    @Test
    public void leaveAttachmentTakenWithTheCamera() {
        Activity home = driver("driver2");
        open(home, "Leave Request");
        pickLeaveType(home, "Sick Leave");
        click(home, "lLayoutAttachmentContainer");
        clickInDialog("cameraButton");
        // The camera button starts an intermediate activity, which in turn asks for
        // ACTION_IMAGE_CAPTURE for a result.
        Activity camera = follow(home);
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture result is fed back with an 8x8 bitmap under "data", the extra that holds the
        // thumbnail of an image capture.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(camera.isFinishing());
        // The intermediate activity finishes and returns the attachment number as a string.
        assertEquals("1", shadowOf(camera).getResultIntent().getStringExtra("attachment_no"));
        // Its result is delivered to the home screen under the intent that started it, as Android
        // would do on return.
        shadowOf(home).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The file name is built as IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(text(home, "edtTextAttachment").matches("IMG_\\d{8}_\\d{6}\\.jpg"));
    }


    @Test
    public void changePartnerWithOnePartnerThenOtp() {
        // driver5 has no partner, so the screen asks for a car type and a shift time (one partner, one OTP).
        Activity home = driver("driver5");
        open(home, "Change Partner Request");
        // A driver without a partner sees the car type fields and not the second driver's
        // information.
        assertTrue(visible(home, "layoutVehicleTypeContainer") && !visible(home, "layoutNewDriverInfo"));
        type(home, "newPartnerIdEditText2", "20106");
        click(home, "imgSearch");
        waitUntil(() -> text(home, "newPartnerTextView2").equals("Hamza Idris"));
        click(home, "carTypeDropdownContainer");
        pick("Sedan");
        click(home, "selectTimeDropdownContainer");
        pick("3:00 PM");
        type(home, "editTextDetails", "Looking for a partner");
        // Only driver6 gets an OTP for this request, so a single box is filled.
        submitWithOtps(home, "change partner request", "driver6");
    }

    @Test
    public void aPartnerWhoHasOneOrIsUnknownIsRefused() {
        Activity home = driver("driver5");
        open(home, "Change Partner Request");
        // An unknown id is refused on search; a known id that already has a partner is found, and
        // it is refused only at submission, with the id in the message.
        type(home, "newPartnerIdEditText2", "29999");
        click(home, "imgSearch");
        waitForDialog("No driver was found");
        clickInDialog("custom_alert_ok");
        type(home, "newPartnerIdEditText2", "20101");
        click(home, "imgSearch");
        waitUntil(() -> text(home, "newPartnerTextView2").equals("Omar Haddad"));
        click(home, "carTypeDropdownContainer");
        pick("Sedan");
        click(home, "selectTimeDropdownContainer");
        pick("1:00 AM");
        type(home, "editTextDetails", "Looking for a partner");
        click(home, "checkBoxContainer");
        click(home, "btnSubmitReq");
        assertTrue(waitForDialog("already has a partner").contains("20101"));
    }

    /** Ticks the box, submits, enters the OTPs the backend sent to these drivers; the request must go in. */
    private static void submitWithOtps(Activity home, String request, String... recipients) {
        // The box is ticked by a single click, so it must start unticked; a tick carried over
        // would be cleared here.
        click(home, "checkBoxContainer");
        click(home, "btnSubmitReq");
        waitUntil(() -> visible(home, "btnSubmit"));
        // There are three OTP boxes, so at most three recipients can be passed; a fourth would
        // overrun the array.
        String[] boxes = {"edtTextOTP", "edtTextOTP2", "edtTextOTP3"};
        for (int i = 0; i < recipients.length; i++) {
            // Box i gets the last OTP the backend sent to recipient i, so recipients must be given
            // in the order of the boxes.
            type(home, boxes[i], backend().lastOtp(recipients[i]));
        }
        click(home, "btnSubmit");
        assertTrue(waitForDialog("submitted").contains(request));
    }

    @Test
    public void changeVehicleThenOtp() {
        Activity home = driver("driver1");
        open(home, "Change Vehicle Request");
        click(home, "carTypeDropdownContainer");
        pick("Sedan");
        click(home, "lLayoutReasonForChangeContainer");
        pick("Other (please specify)");
        type(home, "editTextDetails", "Seat belt broken");
        // The vehicle change sends its OTP to driver2.
        submitWithOtps(home, "change vehicle request", "driver2");
    }

    @Test
    public void changeShiftThenOtp() {
        Activity home = driver("driver3");
        open(home, "Change Shift Request");
        click(home, "shiftTypeDropdownContainer");
        pick("Night shift (12 hours)");
        click(home, "selectTimeDropdownContainer");
        pick("3:00 PM");
        submitWithOtps(home, "change shift request", "driver4");
    }

    @Test
    public void aTickLeftOnAClosedShiftScreenIsNotCarriedToTheNextOne() {
        Activity home = driver("driver3");
        open(home, "Change Shift Request");
        click(home, "checkBoxContainer");
        // Leaving with the box ticked tests the static state: if the tick survived, the single
        // click in submitWithOtps would untick it and the submission would not go through.
        home.onBackPressed();
        idle();
        open(home, "Change Shift Request");                               // a new screen, shown unticked
        click(home, "shiftTypeDropdownContainer");
        pick("24 hours");
        submitWithOtps(home, "change shift request", "driver4");
    }

    @Test
    public void changePartnerWithTwoPartnersThenOtps() {
        Activity home = driver("driver1");
        open(home, "Change Partner Request");
        type(home, "newPartnerIdEditText2", "20103");
        click(home, "imgSearch");
        // The wait is on the second partner's id, because both partners are filled in only after
        // the search answers.
        waitUntil(() -> text(home, "newPartnerTwoIdTextView2").length() > 0);
        assertEquals("Karim Nasser", text(home, "newPartnerTextView2"));
        assertEquals("Ravi Menon", text(home, "newPartnerTwoTextView2"));
        type(home, "editTextDetails", "We agreed to swap");
        // Three partners mean three OTPs, one for each box.
        submitWithOtps(home, "change partner request", "driver2", "driver3", "driver4");
    }

    @Test
    public void sickLeaveCannotStartInTheFutureAndCountsFromAPastStart() {
        Activity home = driver("driver2");
        open(home, "Leave Request");
        pickLeaveType(home, "Sick Leave");
        assertTrue(visible(home, "lLayoutAttachmentContainer"));
        click(home, "lLayoutFromDtContainer");
        // A future start for sick leave is refused with a dialog, and the start field stays empty.
        setDate(LocalDate.now().plusDays(2));
        waitForDialog("future date");
        assertEquals("", text(home, "edtTextFromDt"));
        clickInDialog("custom_alert_ok");
        click(home, "lLayoutFromDtContainer");
        setDate(LocalDate.now().minusDays(5));
        click(home, "lLayoutToDtContainer");
        setDate(LocalDate.now().minusDays(2));                            // an end in the past, counted from the start
        // From five days ago to two days ago counts both ends: days 5, 4, 3 and 2 back give 4.
        assertEquals("4", text(home, "edtTextDuration"));
    }

    @Test
    public void aFullDayShiftNeedsNoTime() {
        Activity home = driver("driver3");
        open(home, "Change Shift Request");
        click(home, "shiftTypeDropdownContainer");
        pick("24 hours");
        // A 24-hour shift hides the time picker, and the request goes through without a time.
        assertTrue(!visible(home, "selectTimeDropdownContainer"));
        submitWithOtps(home, "change shift request", "driver4");
    }

    @Test
    public void otherReasonForAVehicleChangeNeedsDetails() {
        Activity home = driver("driver1");
        open(home, "Change Vehicle Request");
        click(home, "carTypeDropdownContainer");
        pick("Sedan");
        click(home, "lLayoutReasonForChangeContainer");
        pick("Other (please specify)");
        click(home, "checkBoxContainer");
        click(home, "btnSubmitReq");
        // With the Other reason and no details, the details label turns red and the request is not
        // sent, even though the box is ticked.
        assertEquals(Color.RED, ((TextView) view(home, "reasonForChangeDetailsLabel")).getCurrentTextColor());
        assertTrue(!loading() && dialog() == null);
    }
}
