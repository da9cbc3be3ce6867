/*
 * Drives four employee request screens end to end as the employee account: forgot-to-swipe, the
 * older leave form, leave-out permission and overtime. Each test opens its screen by tile title or
 * by screen code and fills pickers and boxes through the base-class steps. An invalid submit is
 * expected to give a red field label or an error dialog. A valid one gives a "submitted" dialog
 * whose OK button leaves the screen. Some tests switch the default locale to Arabic first, so text
 * formatted with the default locale is checked as well.
 */
package com.ixnovik.iservices.services.employeerequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import com.ixnovik.iservices.services.employeerequest.empLeaveOutRequest.FragmentEmployeeLeaveOutRequest;
import com.ixnovik.iservices.services.employeerequest.ovvertimeRequest.FragmentOvertimeRequest;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Locale;

import org.junit.Test;

/** Employee requests from the start: forgot to swipe, leave (old form), leave-out, overtime; and their rules. */
public class EmployeeRequestsTest extends EmployeeAreaTestBase {

    /**
     * A required-field label turns red when a submit finds its field empty; the tests compare this
     * colour with Color.RED.
     */
    private static int colour(Activity a, String idName) {
        return ((TextView) view(a, idName)).getCurrentTextColor();
    }

    @Test
    public void forgotToSwipeOnceWithRemarksMissing() {
        Activity home = employee();
        openTile(home, "Forgot to Swipe Request");
        assertTrue(current(home) instanceof FragmentForgotToSwipe);
        click(home, "lLayoutDateContainer");
        // Yesterday is chosen so that any time picked next is in the past.
        setDate(LocalDate.now().minusDays(1));
        click(home, "lLayoutStartTimeContainer");
        setTime(8, 5);
        // The box shows hours and minutes zero-padded: 8 and 5 become 08:05.
        assertEquals("08:05", text(home, "edtTextStartTime"));
        // The first submit has no remarks, so no dialog appears and only the remarks label goes
        // red.
        click(home, "btnSubmitForgotToSwipeReq");
        assertEquals(Color.RED, colour(home, "txtviewRemarksField"));
        type(home, "editTextRemarks", "Card reader was down");
        click(home, "btnSubmitForgotToSwipeReq");
        waitForDialog("submitted");
        clickInDialog("custom_alert_ok");
        // After OK the container holds another fragment, which means the form closed.
        assertFalse(current(home) instanceof FragmentForgotToSwipe);
    }

    @Test
    public void aTimeLaterTodayIsRefused() {
        Activity home = employee();
        Locale.setDefault(new Locale("ar")); // Arabic chosen: what requests carry and compare keeps ASCII digits
        openTile(home, "Forgot to Swipe Request");
        click(home, "lLayoutDateContainer");
        setDate(LocalDate.now());
        click(home, "lLayoutStartTimeContainer");
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.HOUR_OF_DAY, 1);
        // Adding one hour from 23:00 on wraps the hour to 0 (23:40 gives 00:40 the next day). No
        // later hour is left today, so the test ends early.
        if (later.get(java.util.Calendar.HOUR_OF_DAY) == 0) {
            return; // nothing later today
        }
        // Minute 0 of the next hour is always after now: at 14:20 it sets 15:00.
        setTime(later.get(java.util.Calendar.HOUR_OF_DAY), 0);
        assertTrue(dialogText().contains(str("future_dt_err_msg")));
        // The refused time is not written into the box.
        assertEquals("", text(home, "edtTextStartTime"));
    }

    @Test
    public void employeeLeaveWithTheOldForm() {
        Activity home = employee();
        // Opened by screen code through HomeActivity.onItemSelectListener rather than by a tile.
        select(home, AppConstants.LEAVE_REQUEST_EMP, null);
        assertTrue(current(home) instanceof FragmentEmployeeLeaveRequest);
        // The available balance is already filled in when the screen opens, before any input.
        assertFalse(text(home, "edtTextAviaBalance").isEmpty());
        click(home, "lLayoutLeaveTypeContainer");
        pick("Annual Leave");
        click(home, "lLayoutFromDtContainer");
        // Three months ahead, moved to the Monday of that ISO week (up to six days earlier), so
        // the date stays well in the future.
        setDate(LocalDate.now().plusMonths(3).with(java.time.DayOfWeek.MONDAY));
        type(home, "edtTextDuration", "2");
        click(home, "btnSubmitLeaveReq");
        // The duration typed as 2 appears in the confirmation text as "2 day(s)".
        assertTrue(waitForDialog("submitted").contains("2 day(s)"));
        clickInDialog("custom_alert_ok");
        assertFalse(current(home) instanceof FragmentEmployeeLeaveRequest);
    }

    @Test
    public void leaveOutPermission() {
        Activity home = employee();
        Locale.setDefault(new Locale("ar"));
        openTile(home, str("leave_out_permission_request"));
        assertTrue(current(home) instanceof FragmentEmployeeLeaveOutRequest);
        click(home, "leaveOutTypeContainer");
        pick("Personal errand");
        click(home, "leaveOutDateContainer");
        setDate(LocalDate.now().plusDays(2));
        click(home, "fromTimeContainer");
        setTime(10, 0);
        click(home, "toTimeContainer");
        setTime(12, 30);
        type(home, "reasonForLeaveOutEditText", "Bank visit");
        click(home, "btnSubmitLeaveReq");
        waitForDialog("submitted");
        clickInDialog("custom_alert_ok");
        assertFalse(current(home) instanceof FragmentEmployeeLeaveOutRequest);
    }

    @Test
    public void leaveOutRules() {
        Activity home = employee();
        openTile(home, str("leave_out_permission_request"));
        click(home, "leaveOutTypeContainer");
        pick("Ummrah Visa");
        click(home, "leaveOutDateContainer");
        setDate(LocalDate.now().plusDays(2));
        click(home, "fromTimeContainer");
        setTime(14, 0);
        click(home, "toTimeContainer");
        setTime(9, 0);
        type(home, "reasonForLeaveOutEditText", "Visa office");
        click(home, "btnSubmitLeaveReq");
        // The order of checks matters: the missing photo for this leave-out type is reported
        // first, while the reversed times 14:00 to 09:00 come later.
        assertEquals(Color.RED, colour(home, "attachmentOneLabel"));   // Ummrah Visa needs a photo
        attach(home, "attachmentOneLayout");
        click(home, "btnSubmitLeaveReq");
        // Once the photo is attached, the reversed times are what stops the submit.
        assertTrue(dialogText().contains(str("end_time_earlier_than_start_time_error")));
    }

    @Test
    public void overtimeForLastMonth() {
        Activity home = employee();
        Locale.setDefault(new Locale("ar"));
        click(home, "menuAllServices");
        // The Overtime Request tile only exists after the all-services view has loaded its text,
        // so the test waits for it before tapping.
        waitUntil(() -> !screenText(home).isEmpty() && screenText(home).contains("Overtime Request"));
        openTile(home, "Overtime Request");
        assertTrue(current(home) instanceof FragmentOvertimeRequest);
        click(home, "submitBtn");
        // Submitting before a month is picked asks for the month and year.
        assertTrue(dialogText().contains(str("msg_plz_select_monthyear")));
        clickInDialog("custom_alert_ok");
        click(home, "ic_cal1");
        // The previous month is chosen so that overtime rows come back to fill in.
        pickMonth(YearMonth.now().minusMonths(1));
        RecyclerView rows = (RecyclerView) view(home, "recyclerViewOvertime");
        waitUntil(() -> rows.getChildCount() > 0);
        click(home, "submitBtn");
        // Loaded rows with no hours entered are still refused.
        assertTrue(dialogText().contains(str("msg_enter_valid_overtime_details")));
        clickInDialog("custom_alert_ok");
        // Under the Arabic locale, the adapter's actual hours must still contain only ASCII digits
        // and dots.
        assertTrue(((FragmentOvertimeRequest) current(home)).adapter.retrieveData().get(0).getActualHours().matches("[0-9.]+"));
        ((EditText) rows.getChildAt(0).findViewById(id("hoursET"))).setText("1");
        ((EditText) rows.getChildAt(0).findViewById(id("detailsET"))).setText("Month-end closing");
        // Only the first row gets 1 hour and details, and that is enough for the request to go
        // through.
        click(home, "submitBtn");
        waitForDialog("submitted");
        clickInDialog("custom_alert_ok");
        assertFalse(current(home) instanceof FragmentOvertimeRequest);
    }
}
