/*
 * Base activity that wraps its context through LocaleHelper so that resources follow the app's
 * chosen language. It also passes activity results and permission results on to every fragment
 * held by its support fragment manager.
 */
package com.ixnovik.iservices.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixnovik.iservices.appUtils.OtherUtils.LocaleHelper;

import java.util.List;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale wrapping happens before super receives the context, so every resource lookup
        // in the activity sees that locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    // forwards activity results to all attached fragments
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every fragment gets every result regardless of request code, so each fragment must check
        // requestCode itself.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    // as well as onRequestPermissionsResult
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Permission results are fanned out the same way, so each fragment filters by requestCode.
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
