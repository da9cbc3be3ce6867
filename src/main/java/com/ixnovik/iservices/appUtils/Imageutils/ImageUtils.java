/*
 * Fills an attachment slot from the gallery or the camera. imagepicker records the slot and a
 * caller tag, opens the choice dialog, and either starts a gallery pick or hands the slot to
 * CameraSelection. The host must forward its onActivityResult here, where the picked image is
 * decoded and delivered to the listener with the recorded tag and slot. Only one pick can be in
 * flight, because a new imagepicker call overwrites the recorded values.
 */
package com.ixnovik.iservices.appUtils.Imageutils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Attachment picking for the request forms: offers gallery or camera; a gallery pick comes back
 * to the host's ImageAttachmentListener, the camera choice is handed to the host's CameraSelection
 * (which starts its own camera screen).
 */
public class ImageUtils {

    public static final int GALLERY_REQUEST = 1211;

    public interface ImageAttachmentListener {
        void image_attachment(int from, String fileName, Bitmap file, Uri uri, int attachmentNo);
    }

    public interface CameraSelection {
        void getCallbackForCameraSelection(int attachmentNo);
    }

    public final Activity activity;
    public final Fragment fragment;
    public final boolean isFragment;
    public final CameraSelection cameraSelection;
    public final ImageAttachmentListener listener;
    /**
     * Set by imagepicker and read back when the gallery result arrives.
     */
    public int from;
    public int attachmentNo;

    /** fragment is the host and must implement ImageAttachmentListener; isFragment: results go to it. */
    public ImageUtils(Activity activity, Fragment fragment, boolean isFragment, CameraSelection cameraSelection) {
        this.activity = activity;
        this.fragment = fragment;
        this.isFragment = isFragment;
        this.cameraSelection = cameraSelection;
        // The listener is the fragment itself. A non-null fragment that does not implement
        // ImageAttachmentListener throws ClassCastException here, at construction.
        this.listener = (ImageAttachmentListener) fragment;
    }

    /** Asks gallery or camera for attachment slot attachmentNo; from is handed back with the image. */
    public void imagepicker(final int from, final int attachmentNo) {
        this.from = from;
        this.attachmentNo = attachmentNo;
        DialogUtils.openPopupImageGallery(activity, new DialogCallback() {
            @Override
            public void getSelectedItem(Object object, String choice) {
                // Choice "0" starts the gallery pick and "1" the camera hand-off; any other choice
                // does nothing.
                if ("0".equals(choice)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The result returns to whichever component started the request, so that same
                    // component must forward it to onActivityResult here.
                    if (isFragment)
                        fragment.startActivityForResult(intent, GALLERY_REQUEST);
                    else
                        activity.startActivityForResult(intent, GALLERY_REQUEST);
                } else if ("1".equals(choice)) {
                    cameraSelection.getCallbackForCameraSelection(attachmentNo);
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and results without a URI are ignored and produce
        // no callback.
        if (requestCode != GALLERY_REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null)
            return;
        Uri uri = data.getData();
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A file that does not decode as an image yields null and is dropped with no callback.
            // Read errors are only logged.
            if (bitmap != null)
                listener.image_attachment(from, fileName(uri), bitmap, uri, attachmentNo);
        } catch (Exception e) {
            LogUtils.logError("ImageUtils", "Could not read the picked image: " + e);
        }
    }

    /** Permissions are asked before the picker opens (PermissionUtils); the user taps again once granted. */
    public void request_permission_result(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.logDebug("ImageUtils", "permission result " + requestCode);
    }

    /** Saves bitmap as JPEG dirPath/fileName; an existing file is kept unless replace is true. */
    public void createImage(Bitmap bitmap, String fileName, String dirPath, boolean replace) {
        File dir = new File(dirPath);
        File file = new File(dir, fileName);
        if (file.exists() && !replace)
            return;
        try {
            // The mkdirs result is not checked. If the directory still cannot be made, opening the
            // stream throws and the error is logged.
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            LogUtils.logError("ImageUtils", "Could not save " + file + ": " + e);
        }
    }

    private String fileName(Uri uri) {
        // Asks the content provider for the display name. A missing column, a null name or a
        // failed query falls back to the last path segment, such as the numeric id at the end of a
        // media-store URI.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null)
                return cursor.getString(0);
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }
}
