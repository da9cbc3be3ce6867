package com.ixnovik.iservices.services.employeerequest;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.testsupport.AppTestBase;

import java.time.LocalDate;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the employee-request and miscellaneous job tests: home tiles, lists, pickers, the loader. */
public abstract class EmployeeAreaTestBase extends AppTestBase {

    @Before
    public void deviceState() {
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static Activity employee() {
        return loginAs("employee1", "Employee@123", false);
    }

    public static Activity driver() {
        return loginAs("driver1", "Driver@123", true);
    }

    /** Taps the home tile (old menu) titled {@code title}. */
    public static void openTile(Activity home, String title) {
        View tile = find(home.getWindow().getDecorView(), title);
        if (tile == null) {
            throw new AssertionError("no tile " + title + " in:\n" + screenText(home));
        }
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The screen shown in the home shell's container. */
    public static Fragment current(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id("container"));
    }

    public static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && has(d.getWindow().getDecorView(), ProgressBar.class)) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(View v, Class<?> type) {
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
        waitUntil(() -> !loading());
    }

    /** Taps the row {@code text} of the list dialog once it shows. */
    public static void pick(String text) {
        waitUntil(() -> !loading() && dialog() != null && dialog().findViewById(id("dropdownList")) != null);
        ListView list = dialog().findViewById(id("dropdownList"));
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(id("dialog_text"));
            rows.append(row.getText()).append('|');
            if (row.getText().toString().equals(text)) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /** Sets the date picker shown last to {@code day} and presses OK. */
    public static void setDate(LocalDate day) {
        DatePickerDialog d = (DatePickerDialog) dialog();
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the time picker shown last and presses OK. */
    public static void setTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) dialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
