/*
 * Hosts the queue screen: on a fresh start it puts a QueueSystemFragment into the container, and
 * it passes permission answers on to its fragments.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseActivity;

public class QueueSystemActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_system);
        // After recreation the fragment manager restores the earlier fragment, so adding one only
        // on a fresh start avoids a duplicate; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, QueueSystemFragment.newInstance())
                    .commitNow();
        }
    }

    /** The location permission is asked for by this activity, so its answer is passed on to the queue screen. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            f.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
