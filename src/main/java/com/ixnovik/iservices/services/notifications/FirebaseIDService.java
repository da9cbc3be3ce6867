/*
 * Receives push token refreshes from Firebase, logs each new token and keeps it in two places: the
 * static HttpRequestManager.deviceToken and the stored preferences.
 */
package com.ixnovik.iservices.services.notifications;

import androidx.annotation.NonNull;

import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIDService extends FirebaseMessagingService {

    public static final String TAG = "FirebaseIDService";
    public PreferenceUtils preferenceUtils;

    /**
     * The static field makes the token readable without going through preferences; both copies are
     * overwritten on each refresh.
     */
    private void sendRegistrationToServer(String instanceId) {

        HttpRequestManager.deviceToken = instanceId;
        preferenceUtils = new PreferenceUtils(this);
        preferenceUtils.setDeviceToken(instanceId);
    }

    @Override
    public void onNewToken(@NonNull String s) {

        //Displaying token on logcat
        String refreshedToken=s;
        LogUtils.logError(TAG, "Refreshed token: "+refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }
}
