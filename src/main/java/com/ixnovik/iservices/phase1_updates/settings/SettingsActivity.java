/*
 * Lets the user pick English, Arabic or Urdu and switch fingerprint login on or off. The switch
 * writes straight to PreferenceUtils on every change. A language tap saves the choice and rebuilds
 * the task around a new HomeActivity.
 */
package com.ixnovik.iservices.phase1_updates.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

/**
 * Settings of a logged-in user: the app language (the home screen is started again in it) and fingerprint login
 * at the next start.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    public PreferenceUtils preferenceUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any listener below can fire, since both of them read and write through
        // it.
        preferenceUtils = new PreferenceUtils(this);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.settingsLangEn).setOnClickListener(this);
        findViewById(R.id.settingsLangAr).setOnClickListener(this);
        findViewById(R.id.settingsLangUr).setOnClickListener(this);
        SwitchCompat biometric = findViewById(R.id.switchBiometric);
        // The switch is checked before the listener is attached, so showing the stored value does
        // not write it back.
        biometric.setChecked(preferenceUtils.isBiometric());
        biometric.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                preferenceUtils.setIsBiometric(checked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any id other than the Arabic and Urdu views maps to "en"; only the three language views
        // are wired to this listener.
        String language = v.getId() == R.id.settingsLangAr ? "ar" : v.getId() == R.id.settingsLangUr ? "ur" : "en";
        preferenceUtils.updateLanguageWithUserChoice(language);
        Intent home = new Intent(this, HomeActivity.class);
        // CLEAR_TASK drops every activity of the task, so no screen stays in the old language;
        // finish closes this one as well.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        finish();
    }
}
