/*
 * Reports whether any network is currently connected, using the connectivity service's active
 * network.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a connected network. */
public class ConnectionDetector {

    public final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives false. Connected means a link is up, not that a server answers.
        return info != null && info.isConnected();
    }
}
