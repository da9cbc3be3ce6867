/*
 * Lets the user pick one or more images through the system document picker and turns each into an
 * AttachItemModel backed by a copy in the activity's cache folder. createIntent builds the
 * request. onActivityResult accepts only the matching request code, gathers the picked Uris,
 * copies each and hands the list to the listener. A copy that fails still yields an entry with the
 * Uri but no path or file.
 */
package com.obrevo.infrastructurebase.form_view.fields_views.attachments;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.obrevo.infrastructurebase.attachments.BaseAttachments;
import com.obrevo.infrastructurebase.attachments.OnAttachmentSelectedListener;
import com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images through the system document picker. Each picked image is copied into the cache
 * folder so that it can be read by path, then handed to the listener.
 */
public class ImageAttachment extends BaseAttachments {
  /**
   * The default request code. onActivityResult ignores results with any other code, and
   * setRESULT_CODE replaces it.
   */
  private int resultCode = 1245;
  private OnAttachmentSelectedListener onAttachmentSelectedListener;

  public ImageAttachment() {
    super(null, false);
  }

  @Override
  public int getRESULT_CODE() {
    return resultCode;
  }

  @Override
  public void setRESULT_CODE(int resultCode) {
    this.resultCode = resultCode;
  }

  public void setOnAttachmentSelectedListener(OnAttachmentSelectedListener listener) {
    this.onAttachmentSelectedListener = listener;
  }

  @Override
  public Intent createIntent() {
    // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, which
    // copyToCache needs. isMulti decides whether several images may be chosen.
    return new Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("image/*")
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMulti());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled picks, other requests and results without data are dropped without calling the
    // listener.
    if (requestCode != getRESULT_CODE() || resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    List<Uri> uris = new ArrayList<>();
    ClipData clip = data.getClipData();
    // Several picks arrive as ClipData, while a single pick may come only through getData, so both
    // are read, ClipData first.
    if (clip != null) {
      for (int i = 0; i < clip.getItemCount(); i++) {
        uris.add(clip.getItemAt(i).getUri());
      }
    } else if (data.getData() != null) {
      uris.add(data.getData());
    }
    List<AttachItemModel> attachments = new ArrayList<>();
    for (Uri uri : uris) {
      File file = copyToCache(uri);
      // The order of the picks is kept.
      attachments.add(new AttachItemModel(uri, file == null ? null : file.getAbsolutePath(), file));
    }
    // The listener is not called with an empty list, nor when none is set.
    if (!attachments.isEmpty() && onAttachmentSelectedListener != null) {
      onAttachmentSelectedListener.onAttachmentsSelected(attachments);
    }
  }

  private File copyToCache(Uri uri) {
    Activity activity = getActivity();
    // Without an activity there is no cache folder or resolver, so the copy returns null.
    if (activity == null) {
      return null;
    }
    // The file is named after the picked document, so two picks with the same display name land in
    // the same cache file and the later copy overwrites the earlier one.
    File file = new File(activity.getCacheDir(), displayName(activity, uri));
    try (InputStream in = activity.getContentResolver().openInputStream(uri);
         OutputStream out = new FileOutputStream(file)) {
      // A provider can return no stream; that counts as a failed copy.
      if (in == null) {
        return null;
      }
      byte[] buffer = new byte[8192];
      int read;
      // Copies in 8 KB chunks until read reports the end of the stream.
      while ((read = in.read(buffer)) > 0) {
        out.write(buffer, 0, read);
      }
      return file;
    } catch (IOException e) {
      return null;
    }
  }

  private static String displayName(Activity activity, Uri uri) {
    // A null cursor is allowed here, because try-with-resources skips closing a null resource.
    try (Cursor cursor = activity.getContentResolver()
        .query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
      if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
        // getName keeps only the last path segment of the display name, so the copy lands directly
        // in the cache folder.
        return new File(cursor.getString(0)).getName();
      }
    } catch (RuntimeException ignored) {
      // Providers that cannot be queried fall back to a generated name.
    }
    // Also used when the provider gives no display name; two names made in the same millisecond
    // are equal.
    return "attachment_" + System.currentTimeMillis();
  }
}
