/*
 * Static helpers that pass events and screen names to the FirebaseAnalytics instance for the given
 * context.
 */
package com.ixnovik.iservices.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class BaseFirebaseAnalyticals {

    /**
     * This overload always logs under the fixed event name "select_content".
     */
    public static void logEvent(Context context, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    public static void logEvent(Context context, String eventName, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public static void trackScreen(Activity activity, String screenName) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // A null class override leaves the analytics library to use its default screen class.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

}
