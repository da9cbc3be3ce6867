/*
 * Gets the device's last known location for a listener supplied by the caller, and asks for
 * fine-location permission first when the platform needs a runtime grant. getLocation stores the
 * listener, then either requests the permission or starts the lookup at once.
 * onRequestPermissionsResult resumes the lookup only on a grant, and the host must forward the
 * activity's answer to it. Because the stored listener is shared between these calls, the listener
 * from the latest getLocation is the one that gets called.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class MyLocation {
    public static String tag = "MyLocationManger";
    /**
     * Request code that requestPermissions sends and onRequestPermissionsResult checks, so answers
     * to other permission requests are ignored.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 999;

    public final Activity activity;
    public FusedLocationProviderClient fusedLocationClient;
    public OnSuccessListener<Location> onSuccessListener;

    public MyLocation(Activity mActivity) {
        this.activity = mActivity;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    // Location permission granted -> getLastKnownLocation, otherwise request the permission
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void getLastKnownLocation(){
        // With no listener there is nowhere to send the result, which happens if a permission
        // answer arrives before any getLocation call.
        if (onSuccessListener == null){
            return;
        }

        // getLastLocation can deliver a null Location when the provider has no cached fix, and a
        // failed lookup is delivered as null too, so listeners must handle null.
        final OnSuccessListener<Location> listener = onSuccessListener;
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, listener)
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(tag, "getLastLocation failed", e);
                        listener.onSuccess(null);
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestRuntimeLocationPermission() {
        // The answer reaches the activity's onRequestPermissionsResult, not this class, so the
        // host has to pass it on.
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},MY_PERMISSIONS_REQUEST_LOCATION);
    }

    public void getLocation(OnSuccessListener<Location> listener){

        Log.e(tag , "getLocation");
        onSuccessListener = listener;

        // With a null activity the listener is stored but no lookup runs, so the listener is never
        // called.
        if (activity == null){
            return;
        }

        // Below Android M permissions are granted at install time, so only M and later check and
        // request; after a request, the lookup waits for onRequestPermissionsResult.
        if ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&!checkLocationPermission() )
        {
            requestRuntimeLocationPermission();
        }else{
            getLastKnownLocation();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            getLastKnownLocation();

        }
    }
}
