/*
 * Checks whether the device's location services are turned on, regardless of this app's
 * permissions.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** Location settings checks. */
public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as disabled.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
