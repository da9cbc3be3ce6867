/*
 * Checks a fixed set of permissions and, if any is missing, requests the whole applicable set
 * under one request code. Permissions the running Android version no longer grants are dropped
 * first, so the result covers only what can be granted.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. Each returns true when everything is granted; otherwise it asks for
 * the missing permissions and returns false (the screen gets onRequestPermissionsResult).
 */
public class PermissionUtils {

    /**
     * These request codes tell the two kinds of request apart in onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA = 301;
    public static final int REQUEST_STORAGE = 302;

    /** Camera and storage, for taking or picking an attachment. */
    public static boolean permissionGivenForCamera(Activity activity) {
        return askIfMissing(activity, REQUEST_CAMERA, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Storage, for saving a PDF. */
    public static boolean permissionGiven(Activity activity) {
        return askIfMissing(activity, REQUEST_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean askIfMissing(Activity activity, int requestCode, String... permissions) {
        List<String> applicable = new ArrayList<>();
        for (String permission : permissions) {
            if (!isObsolete(permission)) {
                applicable.add(permission);
            }
        }
        // Stops at the first missing permission but requests every applicable one; the system
        // prompts only for those not yet granted. With nothing applicable, as for storage on
        // Android 13 and later, true is returned without asking.
        for (String permission : applicable) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, applicable.toArray(new String[0]), requestCode);
                return false;
            }
        }
        return true;
    }

    private static boolean isObsolete(String permission) {
        // WRITE_EXTERNAL_STORAGE is dropped from Android 11 (R) and READ_EXTERNAL_STORAGE from
        // Android 13 (TIRAMISU). On Android 13, permissionGivenForCamera therefore asks for CAMERA
        // alone.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
        return false;
    }
}
