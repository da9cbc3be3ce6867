/*
 * Stores the chosen language code in a private preferences file and applies it to the process
 * default locale and to the application's resources. getLanguage and isArabic read the stored code
 * and fall back to the device language when none is stored. setLocale writes the code first and
 * then applies it, so the stored value and the applied one match.
 */
package com.obrevo.infrastructurebase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.obrevo.infrastructurebase.App;

import java.util.Locale;

/**
 * Keeps the language the user chose ("en", "ar", ...) and applies it to the app's resources.
 */
public final class LocaleHelperJava {
  private static final String PREFERENCES = "locale_helper";
  private static final String KEY_LANGUAGE = "language";

  private LocaleHelperJava() {
  }

  /** The chosen language, or the device's when none was chosen. */
  public static String getLanguage() {
    // When there is no application instance, the device language is returned without reading
    // preferences.
    App app = App.getAppInstance();
    String fallback = Locale.getDefault().getLanguage();
    return app == null ? fallback : preferences(app).getString(KEY_LANGUAGE, fallback);
  }

  public static void setLocale(Context context, String language) {
    // apply writes in the background, but later reads of these preferences in this process already
    // see the new value.
    preferences(context).edit().putString(KEY_LANGUAGE, language).apply();
    // The code is used as a bare language with no country, such as "ar".
    Locale locale = new Locale(language);
    // Changes the process-wide default, so later Locale.getDefault calls and default formatting
    // follow the choice.
    Locale.setDefault(locale);
    // The application's own Resources: a screen's are shared by every screen made in its language.
    Resources resources = context.getApplicationContext().getResources();
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(locale);
    // For "ar" this sets a right-to-left layout; for "en", left-to-right.
    configuration.setLayoutDirection(locale);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }

  public static boolean isArabic(Context context) {
    return "ar".equals(preferences(context).getString(KEY_LANGUAGE,
        Locale.getDefault().getLanguage()));
  }

  private static SharedPreferences preferences(Context context) {
    // Always the application context, so every caller reaches the same preferences file whatever
    // context it passes.
    return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }
}
