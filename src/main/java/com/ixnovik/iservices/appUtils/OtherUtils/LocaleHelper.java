/*
 * Builds a context whose configuration uses the stored language, for use as an activity's base
 * context.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Wraps an activity's base context in the stored language. */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        Locale locale = new Locale(new PreferenceUtils(context).getCurrentLanguage());
        // Locale.setDefault changes the process-wide default, so formatting elsewhere follows the
        // same language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Right-to-left languages such as "ar" get mirrored layouts.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
