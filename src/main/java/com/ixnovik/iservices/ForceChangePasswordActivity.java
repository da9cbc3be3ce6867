/*
 * Hosts FragmentChangePassword, which carries out the password change, in a single container.
 */
package com.ixnovik.iservices;

import android.os.Bundle;

import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.change.FragmentChangePassword;

/** First login: the user must change the password; success logs out, so the user logs in with the new one. */
public class ForceChangePasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_change_password);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.forceChangePasswordContainer, new FragmentChangePassword())
                    .commit();
        }
    }
}
