/*
 * Books a queue ticket end to end and checks the ticket card, including the content of its QR
 * code. The test logs in with a saved profile and a known device location from
 * AttendanceJobsTest's helpers, then starts QueueSystemActivity directly. It picks a group and a
 * service in the SelectServiceDialog child fragment and submits. Finally it reads the QR bitmap
 * back from the ticket view's background and decodes it with ZXing, so the check covers the
 * encoded text and not only that an image exists.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixnovik.iservices.phase1_updates.check_in_out.AttendanceJobsTest;
import com.ixnovik.iservices.testsupport.AppTestBase;

import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job: book a queue ticket and see it with its QR code. No screen starts QueueSystemActivity yet (no entry in the code), so after login the test starts it as an entry would. */
@Config(shadows = AttendanceJobsTest.ShadowFusedLocationProviderClient.class)
public class QueueTicketJobTest extends AppTestBase {

    @Test
    public void bookATicketAndSeeItWithItsQrCode() throws Exception {
        // The location is set through AttendanceJobsTest's helper, which works with the shadow
        // location client named in @Config.
        AttendanceJobsTest.atKnownPlace();
        AttendanceJobsTest.saveProfile(loginAs("employee1", "Employee@123", false));
        FragmentActivity queue = (FragmentActivity) start(new Intent(app(), QueueSystemActivity.class));
        // The screen loads its data asynchronously; waiting for qs_valueTV to read "65" makes sure
        // that load has finished before booking.
        waitUntil(() -> "65".equals(text(queue, "qs_valueTV")));
        click(queue, "bookTicketBtn");
        // The screen is the activity's first fragment, and the service dialog is found in that
        // fragment's child manager under its tag.
        QueueSystemFragment screen = (QueueSystemFragment) queue.getSupportFragmentManager().getFragments().get(0);
        SelectServiceDialog dialog = (SelectServiceDialog) screen.getChildFragmentManager().findFragmentByTag("SelectServiceDialog");
        ((Spinner) dialog.alertDialog.findViewById(id("selectGroupSP"))).setSelection(1);
        ((Spinner) dialog.alertDialog.findViewById(id("selectServiceSP"))).setSelection(1);
        // Selection index 1 is used on both spinners, which picks the first entry after the
        // leading item.
        dialog.alertDialog.findViewById(id("bookTicketBtn")).performClick();
        idle();
        assertEquals("066", text(queue, "ticketNumberValueTV"));
        assertEquals("Finance", text(queue, "branchNameValueTV"));
        assertEquals("service1", text(queue, "serviceNameValueTV"));
        Bitmap qr = ((BitmapDrawable) view(queue, "ivQrcode").getBackground()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // RGBLuminanceSource ignores alpha, so a fully transparent pixel such as 0x00000000
            // would be read as black and break the code's quiet zone; every pixel whose alpha byte
            // is 0 is made opaque white first.
            pixels[i] = pixels[i] >>> 24 == 0 ? 0xFFFFFFFF : pixels[i];
        }
        // PURE_BARCODE tells the reader that the image holds only an unrotated code, so it skips
        // locating finder patterns in a larger scene.
        String card = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The assertion message is the decoded text, so a failure shows what the code actually
        // holds.
        assertTrue(card, card.startsWith("BEGIN:VCARD") && card.contains("N:Sara Khalil"));
    }
}
