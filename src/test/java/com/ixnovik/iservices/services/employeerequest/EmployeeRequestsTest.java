package com.ixnovik.iservices.services.employeerequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.LocalDate;

import org.junit.Test;

/** Employee requests from the start: forgot to swipe, leave (old form), leave-out, overtime. */
public class EmployeeRequestsTest extends EmployeeAreaTestBase {

    @Test
    public void forgotToSwipeOnceWithRemarksMissing() {
        Activity home = employee();
        openTile(home, "Forgot to Swipe Request");
        assertTrue(current(home) instanceof FragmentForgotToSwipe);
        click(home, "lLayoutDateContainer");
        setDate(LocalDate.now().minusDays(1));
        click(home, "lLayoutStartTimeContainer");
        setTime(8, 5);
        assertEquals("08:05", text(home, "edtTextStartTime"));
        click(home, "btnSubmitForgotToSwipeReq");
        assertEquals(android.graphics.Color.RED, ((android.widget.TextView) view(home, "txtviewRemarksField")).getCurrentTextColor());
        type(home, "editTextRemarks", "Card reader was down");
        click(home, "btnSubmitForgotToSwipeReq");
        waitForDialog("submitted");
        clickInDialog("custom_alert_ok");
        assertTrue(!(current(home) instanceof FragmentForgotToSwipe));
    }
}
