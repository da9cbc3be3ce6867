/*
 * Captures one photo with the device camera app and returns it to the caller as a Base64 JPEG
 * string. onCreate starts the capture once. onActivityResult converts the returned bitmap, then
 * the activity finishes.
 */
package com.ixnovik.iservices;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a picture for an attachment slot. Started for result with the extra "attachment_no" ("1" or
 * "2"); it asks the device camera for a photo and returns the extras "attachment_no" (as given),
 * "img_name" (a JPEG file name) and "blob_data" (the JPEG, Base64 without line breaks). Without a
 * photo it finishes with RESULT_CANCELED and no data.
 */
public class CameraActivity extends AppCompatActivity {

    public static final int REQUEST_IMAGE_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the capture request is already pending and its result reaches this new
        // instance. Starting it again would open a second camera.
        if (savedInstanceState != null)
            return;
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // No app can handle the capture intent, so the caller gets a cancel at once.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE_CAPTURE)
            return;
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the "data"
        // extra. A cancel or a missing extra leaves photo null.
        Bitmap photo = (resultCode == RESULT_OK && data != null && data.getExtras() != null)
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            setResult(RESULT_CANCELED);
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Intent result = new Intent();
            result.putExtra("attachment_no", getIntent().getStringExtra("attachment_no"));
            // Locale.US keeps the timestamp digits Latin whatever the app language. The name is
            // IMG_, then year, month and day, an underscore, then hours, minutes and seconds.
            result.putExtra("img_name", "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
            result.putExtra("blob_data", Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
