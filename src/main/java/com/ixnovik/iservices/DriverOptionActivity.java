/*
 * Shows two choices and routes a tap to either driver login or the PTA exam lookup. The
 * push-notification flag received at start goes only down the login path, so the screen reached
 * after login still knows it came from a notification.
 */
package com.ixnovik.iservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixnovik.iservices.base.BaseActivity;

/**
 * A driver's choice after the welcome screen: log in as a driver, or (for an applicant who is not a driver yet)
 * look up a PTA exam result without logging in.
 */
public class DriverOptionActivity extends BaseActivity implements View.OnClickListener {

    public boolean fromPushNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_option);
        fromPushNotification = getIntent().getBooleanExtra("isPushNotification", false);
        findViewById(R.id.driverLoginLayout).setOnClickListener(this);
        findViewById(R.id.ptaExamLayout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.driverLoginLayout) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("isPushNotification", fromPushNotification);
            // Fixes the login screen in driver mode instead of the type stored at the last login.
            i.putExtra("userType", "Driver");
            startActivity(i);
        } else if (v.getId() == R.id.ptaExamLayout) {
            startActivity(new Intent(this, PTAExamBeforeLoginActivity.class));
        }
    }
}
