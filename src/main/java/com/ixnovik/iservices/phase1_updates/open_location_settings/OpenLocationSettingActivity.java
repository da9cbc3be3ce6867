/*
 * Screen with one button that opens the system location settings and then closes itself, so
 * returning from settings goes back to the screen before this one.
 */
package com.ixnovik.iservices.phase1_updates.open_location_settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseActivity;

public class OpenLocationSettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_location_setting);
        findViewById(R.id.enableBtn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                        // Calling this right after starting settings takes this screen off the
                        // back stack.
                        onBackPressed();
                    }
                }
        );
    }
}
