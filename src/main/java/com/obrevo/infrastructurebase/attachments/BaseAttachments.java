/*
 * Shares picker logic among subclasses, which supply the intent and the request code. The held
 * activity receives the result and must forward onRequestPermissionsResult here; after a grant,
 * openSAF runs again and now reaches openCamera. onActivityResult and openCamera do nothing unless
 * a subclass overrides them.
 */
package com.obrevo.infrastructurebase.attachments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Starts a picker for the activity and routes its result back by getRESULT_CODE(). openSAF starts
 * the intent of createIntent(); when there is none it asks for the camera permission and calls
 * openCamera().
 */
public abstract class BaseAttachments {
  private Activity activity;
  private boolean isMulti;

  public BaseAttachments(Activity activity, boolean isMulti) {
    this.activity = activity;
    this.isMulti = isMulti;
  }

  public abstract int getRESULT_CODE();

  public abstract void setRESULT_CODE(int resultCode);

  public abstract Intent createIntent();

  public void openCamera() {
  }

  public Activity getActivity() {
    return activity;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public boolean isMulti() {
    return isMulti;
  }

  public void setMulti(boolean multi) {
    isMulti = multi;
  }

  public void openSAF() {
    // With no activity, nothing starts and no permission is requested.
    if (activity == null) {
      return;
    }
    Intent intent = createIntent();
    // A non-null intent always wins, so the camera path is taken only when createIntent returns
    // null.
    if (intent != null) {
      activity.startActivityForResult(intent, getRESULT_CODE());
    } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED) {
      openCamera();
    } else {
      // The result code doubles as the permission request code, which is how
      // onRequestPermissionsResult recognises the answer.
      ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA},
          getRESULT_CODE());
    }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the first grant result is checked, matching the single permission requested. A denial
    // or an empty result does nothing, so the user has to start again.
    if (requestCode == getRESULT_CODE() && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      openSAF();
    }
  }
}
