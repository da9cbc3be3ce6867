/*
 * Holds one shared instance and reads device and app facts from the platform on each call. The
 * instance keeps the application context, so it does not hold an activity alive.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app details sent in request headers and device registration. createInstance is
 * called by the first screens; getInstance returns that one instance.
 */
public class DeviceUtils {

    private static DeviceUtils instance;
    private final Context context;

    private DeviceUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void createInstance(Context context) {
        // Each call replaces the instance; until the first call, getInstance returns null.
        instance = new DeviceUtils(context);
    }

    public static DeviceUtils getInstance() {
        return instance;
    }

    public String getApplicationVersionNo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package. The empty string only covers the checked
            // exception.
            return "";
        }
    }

    public String getDeviceId() {
        // The platform's Settings.Secure.ANDROID_ID string for this device.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /** The marketing name shown in the Device-Info header, e.g. "Pixel 7". */
    public String getDeviceName() {
        // Build.MODEL, the same value getDeviceModel returns.
        return Build.MODEL;
    }

    /** Manufacturer and model, as sent when the device registers for notifications. */
    public String getDeviceNameForReg() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDeviceSoftwareVersion() {
        return Build.VERSION.RELEASE;
    }
}
