/*
 * Hosts FragmentOTPChangeMobileNumber, which carries out the number change, in a single container.
 */
package com.ixnovik.iservices;

import android.os.Bundle;

import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.change.FragmentOTPChangeMobileNumber;

/** Before login, from the new-device OTP screen: replace the registered mobile number. */
public class OTPChangeMobileNumberActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_change_mobile_number);
        // This runs only on first creation. After recreation the restored fragment is already
        // there, and a second replace would swap in a fresh fragment and lose its entries.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.otpChangeMobileContainer, new FragmentOTPChangeMobileNumber())
                    .commit();
        }
    }
}
