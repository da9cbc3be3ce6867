/*
 * Puts images into ImageViews either straight from a Uri through the platform, or from a URL
 * through Glide with a placeholder, an error drawable and optional fitCenter scaling. A missing or
 * empty URL skips loading and shows the error drawable at once.
 */
package com.obrevo.infrastructurebase.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads images into the ImageViews of the binding classes.
 */
public final class ImageLoader {
  private ImageLoader() {
  }

  public static void loadImageUri(ImageView imageView, Uri uri) {
    // The platform decodes the Uri itself; no Glide request is made or cancelled here.
    imageView.setImageURI(uri);
  }

  /**
   * Loads url, showing placeholder meanwhile and error when it fails or there is no url;
   * fitCenter scales the whole image into the view.
   */
  public static void loadImageUrl(ImageView imageView, String url, Drawable placeholder,
      Drawable error, boolean fitCenter) {
    if (url == null || url.isEmpty()) {
      // Cancels any Glide request still loading into this view, so its late result cannot replace
      // the error drawable set next.
      Glide.with(imageView).clear(imageView);
      imageView.setImageDrawable(error);
      return;
    }
    RequestBuilder<Drawable> request =
        Glide.with(imageView).load(url).placeholder(placeholder).error(error);
    if (fitCenter) {
      request = request.fitCenter();
    }
    request.into(imageView);
  }
}
