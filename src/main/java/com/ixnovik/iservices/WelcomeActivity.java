/*
 * First screen after the splash and language step, offering Employee or Driver sign-in and a
 * language change. onCreate applies language preferences, sends a force-update request whose reply
 * arrives in `onSuccessResponse`, and animates the choices in. It may also jump straight to login
 * when the language-update flag is set. Picking Employee opens `LoginActivity`. Picking Driver
 * first requires location services, then opens `DriverOptionActivity`. Changing language stores
 * the choice and relaunches this activity so the UI is rebuilt. The push-notification flag rides
 * along on each forward navigation except the location settings screen.
 */
package com.ixnovik.iservices;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LocationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.models.ForceUpdateRequestModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.open_location_settings.OpenLocationSettingActivity;
import com.ixnovik.iservices.survey.SurveyActivity;
import com.google.gson.GsonBuilder;

/**
 * WelcomeActivity:: First UI Post Splash And Language Selection It shows Driver
 * And Employee Selection UI / Update Lang Click Event Handling work Here.
 */
public class WelcomeActivity extends BaseActivity implements View.OnClickListener, ResponseHandler {

/** Variable Declaration and initialzation */
    public LinearLayout employeeLayout, driverLayout;
    public Button btnChangeLanguage;
    public HttpRequestManager httpRequestManager;
    public PreferenceUtils preferenceUtils;
    public boolean fromPushNotification;

    /** Initialize / Create Event */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtils.createInstance(this);
        preferenceUtils = new PreferenceUtils(this);
        // These preference calls run before setContentView, so whatever they change is in place
        // when the layout is inflated.
        preferenceUtils.isLanguageSetByUser(true);
        preferenceUtils.setUIFromLanguage();
        httpRequestManager = new HttpRequestManager(this, this);
        // Sent at startup; its reply returns through `onSuccessResponse` under the call name
        // "force_update".
        httpRequestManager.checkForForceUpdate(getForceUpdatePostBody());
        try {
            fromPushNotification = getIntent().getBooleanExtra("isPushNotification", false);
            LogUtils.logError("Welcome Activity Coming from Notification Value:: " + fromPushNotification);
        } catch (Exception e) {   }


        setContentView(R.layout.activity_welcome);
        employeeLayout = findViewById(R.id.employeeLayout);
        driverLayout = findViewById(R.id.driverLayout);
        btnChangeLanguage = findViewById(R.id.btnChangeLanguage);

        employeeLayout.setOnClickListener(this);
        driverLayout.setOnClickListener(this);
        btnChangeLanguage.setOnClickListener(this);

        animateLayoutsIn();
        navigateAfterLanguageUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the force-update request JSON from fixed field values with Gson.
     */
    public String getForceUpdatePostBody() {
        ForceUpdateRequestModel model = new ForceUpdateRequestModel();
        model.setLanguageID("1");
        model.setUniqueName("ios.version.number");
        model.setWebID("3");
        return new GsonBuilder().create().toJson(model);
    }

    /** This zooms in the button after every language selection. onStart */
    public void animateLayoutsIn() {
        // All three controls start hidden. After 250 ms both layouts scale in from the centre and
        // the language button animates with 500.
        employeeLayout.setVisibility(View.GONE);
        driverLayout.setVisibility(View.GONE);
        btnChangeLanguage.setVisibility(View.GONE);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showScaleFromCenterAnimation(WelcomeActivity.this, driverLayout);
                AnimationUtils.showScaleFromCenterAnimation(WelcomeActivity.this, employeeLayout);
                AnimationUtils.animateSplash(btnChangeLanguage, 500);
                btnChangeLanguage.setVisibility(View.VISIBLE);

            }
        }, 250);
    }

    /** Shows the language selection dialog */
    public void showLanguageDialog() {
        // The current language is handed to the dialog, and the callback receives the displayed
        // title of the chosen entry.
        String currentLanguage = preferenceUtils.getCurrentLanguage();
        DialogCallback dialogCallback = new DialogCallback() {
            @Override
            public void getSelectedItem(Object data, String selectedText) {
                applyLanguageSelection(selectedText);
            }
        };
        DialogUtils.showLanguageChangeDialog(WelcomeActivity.this, dialogCallback, currentLanguage);
    }

    /** Apply Language Set By User ; This restart in case of update the previous activity again on language change */
    public void applyLanguageSelection(String selection) {
        //restart main activity with new language implemented
        String selected_language = "";
        // Matches the dialog text case-insensitively against the localized button titles; text
        // matching none leaves "" to be stored as the language.
        if (selection.equalsIgnoreCase(getResources().getString(R.string.button_title_en)))
            selected_language = "en";
        else if (selection.equalsIgnoreCase(getResources().getString(R.string.button_title_ar)))
            selected_language = "ar";
        else if (selection.equalsIgnoreCase(getResources().getString(R.string.button_title_urdu)))
            selected_language = "ur";

        LogUtils.logError("SEL -LANG",selected_language);
        preferenceUtils.updateLanguageWithUserChoice(selected_language);
        // Relaunches this activity with CLEAR_TOP, plays the middle-out transition and finishes
        // the old instance, so one copy is rebuilt in the new language.
        Intent intent = new Intent(WelcomeActivity.this, WelcomeActivity.class);
        intent.putExtra("isPushNotification", fromPushNotification);
        LogUtils.logError("Splash Activity sending Notification to Home Activity:: " + fromPushNotification);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
        finish();
    }

    /** Menu option handling in case of already login. */
    public void navigateAfterLanguageUpdate() {
        // When the flag is set, a stored user type equal to "DRIVER" in any case gives "Driver"
        // and anything else gives "Employee". This activity is not finished, so it stays beneath
        // login.
        if (preferenceUtils.getIsLangUpdateNavigation()) {
            Intent i;
            String userType = "";
            if (preferenceUtils.getUserType().equalsIgnoreCase("DRIVER"))
                userType = "Driver";
            else
                userType = "Employee";
            i = new Intent(WelcomeActivity.this, LoginActivity.class);
            i.putExtra("userType", userType);
            startActivity(i);

        }
    }

    /** onClick Event Listener */
    @Override
    public void onClick(View v) {

        Intent i;
        switch (v.getId()) {
            case R.id.employeeLayout:
                i = new Intent(WelcomeActivity.this, LoginActivity.class);
                i.putExtra("isPushNotification", fromPushNotification);
                LogUtils.logError("Welcome Activity sending Notification to Login Activity:: " + fromPushNotification);

                i.putExtra("userType", "Employee");
                startActivity(i);
                break;
            case R.id.driverLayout:
                // Drivers need location enabled; otherwise the location settings screen opens and
                // the driver options are not shown.
                if(!LocationUtils.isLocationEnabled(this)) {
                    i = new Intent(WelcomeActivity.this, OpenLocationSettingActivity.class);
                    startActivity(i);
                    break;
                }
                i = new Intent(WelcomeActivity.this, DriverOptionActivity.class);
                i.putExtra("isPushNotification", fromPushNotification);
                LogUtils.logError("Welcome Activity sending Notification to DriverOptionsActivity :: " + fromPushNotification);

                i.putExtra("userType", "Driver");
                startActivity(i);
                break;

            case R.id.btnChangeLanguage:
                showLanguageDialog();
                break;
        }
    }


    /** OnSuccess Response Event From Server. @{@link ResponseHandler} */
    @Override
    public void onSuccessResponse(Object data, String call) {
        LogUtils.logError("Curr Lang: ",preferenceUtils.getCurrentLanguage());

        // Logs the current language first, then ignores null data for every call.
        if(data == null) return;

        if (call.equals("force_update")) {
            // The force update response is currently not acted on
        }
    }

    public void openSurveyActivity() {
        Intent i = new Intent(WelcomeActivity.this, SurveyActivity.class);
        startActivity(i);
    }

}
