package com.ixnovik.iservices.phase1_updates.queue_system;

import android.os.Bundle;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment;

public class QueueSystemActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_system);
        // Only adds the fragment on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MyRequestsListFragment.newInstance())
                    .commitNow();
        }
    }
}
