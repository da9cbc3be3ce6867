/*
 * Gives the employee-area tests a prepared device and shared steps. Before each test, camera and
 * storage permissions are granted and Picasso's content provider is registered by hand, so screens
 * that load images can start. The steps log in one of two accounts and open screens either by tile
 * title or by sending a screen code to HomeActivity. They then drive attachment boxes and time
 * pickers, and each ends with idle() before the caller checks the screen.
 */
package com.ixnovik.iservices.services.employeerequest;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.testsupport.AppTestBase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;

/** Steps shared by the employee-request and miscellaneous job tests: home tiles, attachments, pickers. */
public abstract class EmployeeAreaTestBase extends AppTestBase {

    @Before
    public void deviceState() {
        // Granted on the shadow application, so permission checks for camera and storage succeed
        // for the whole test.
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The merged manifest of a device build declares Picasso's provider (it gives Picasso its context); this one lacks it.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, PKG + ".com.squareup.picasso");
    }

    public static Activity employee() {
        return loginAs("employee1", "Employee@123", false);
    }

    public static Activity driver() {
        // The third argument is true only for the driver account; employee() passes false.
        return loginAs("driver1", "Driver@123", true);
    }

    /** A string of the app, as the screens show it. */
    public static String str(String name) {
        // Looks the resource up by name in the app package. An unknown name gives id 0, and
        // getString then throws Resources.NotFoundException.
        return app().getString(app().getResources().getIdentifier(name, "string", PKG));
    }

    /** Sends a screen code to the home shell, as the code's callers do. */
    public static void select(Activity home, int code, Object data) {
        ((HomeActivity) home).onItemSelectListener(code, data);
        idle();
    }

    /** Taps an attachment box, chooses the gallery and hands back a picture. */
    public static void attach(Activity home, String idName) {
        click(home, idName);
        clickInDialog("galleryButton");
        // Read right after the gallery tap, so it is the request the chooser started; its intent
        // is echoed back so the screen can match the result to it.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        // The box's id name ends the URI, so each attachment box gets its own picture address.
        Uri uri = Uri.parse("content://media/external/images/media/" + idName);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 bitmap compressed to PNG at quality 100 gives real image bytes to decode.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registered before the result is delivered, because the screen may open the URI while
        // handling that result.
        shadowOf(app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** Taps the home tile (old menu) titled {@code title}. */
    public static void openTile(Activity home, String title) {
        // find returns the last match, so when a row title and a tile share the same text, the
        // tile is the one chosen.
        View tile = find(home.getWindow().getDecorView(), title);
        if (tile == null) {
            throw new AssertionError("no tile " + title + " in:\n" + screenText(home));
        }
        // The matched text view need not be clickable itself; climb to the nearest ancestor with a
        // click listener, which is the tile.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        idle();
    }

    /** The last view showing {@code text} (a service row's title comes before its tiles). */
    private static View find(View v, String text) {
        View found = null;
        // Trimmed, so padding spaces in a label do not stop an exact match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            found = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                // A later or deeper match replaces an earlier one, and a subtree without a match
                // leaves found as it was. Example: if child 0 and child 3 both read "X", child 3
                // is returned.
                found = f != null ? f : found;
            }
        }
        return found;
    }

    /** The screen shown in the home shell's container. */
    public static Fragment current(Activity home) {
        // Null when no fragment sits in the container.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id("container"));
    }

    /** Sets the time picker shown last and presses OK. */
    public static void setTime(int hour, int minute) {
        // dialog() is taken as the dialog shown last; it must be a TimePickerDialog or the cast
        // throws.
        TimePickerDialog d = (TimePickerDialog) dialog();
        d.updateTime(hour, minute);
        // Pressing OK, not just updating the picker, is what delivers the time to the screen's
        // time-set listener.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
