/*
 * Sends messages to logcat at error or debug level, under the app tag unless a tag is given.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.util.Log;

/**
 * Logcat helpers. Messages may be null (response bodies, missing extras); they are logged as "null".
 */
public class LogUtils {

    public static final String TAG = "iServices";

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        // A null tag falls back to TAG instead of reaching Log as null.
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
