/*
 * Launch activity that plays a bundled video and then picks the next screen from stored
 * preferences. `jump()` chooses among auto-login (biometric or straight to home), the welcome
 * screen, or showing three language buttons. Any choice there, or a coordinate launch, sets
 * `languageSelected`. That flag stops the 10-second fallback that would otherwise pick English.
 * Incoming SEND or VIEW intents carrying source and destination coordinates bypass this flow: the
 * coordinates go into static `MyApp` fields and `LoginActivity` opens as an Employee.
 * `fromPushNotification` is forwarded as the "isPushNotification" extra to the home and welcome
 * screens.
 */
package com.ixnovik.iservices;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.BiometricHelper;
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.MutedVideoView;
import com.ixnovik.iservices.appUtils.OtherUtils.MyApp;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

/**
 * SplashScreen:: Launching Activity And responsible to change default language of app.
 * */
public class SplashScreen extends BaseActivity implements View.OnClickListener {

/** Variable Declaration and initialzation */
    public Button englishButton, arabicButton, urduButton;
    public ImageView textImage;
    /**
     * `ispaused` makes `onResume` rerun `jump()` after any pause; `languageSelected` makes the
     * auto-language timer do nothing.
     */
    public boolean ispaused = false, languageSelected = false;
    public PreferenceUtils preferenceUtils;
    public PrefrenceStorage prefStorage;
    /**
     * Read from the launch intent and passed on unchanged to `HomeActivity` or `WelcomeActivity`.
     */
    public boolean fromPushNotification;


    /** Initialize / Create Event */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceUtils = new PreferenceUtils(SplashScreen.this);
        prefStorage = new PrefrenceStorage(this);
        DeviceUtils.createInstance(this);
        LogUtils.logError("isLang set: ",""+preferenceUtils.getIsLangSetByUser());

        setContentView(R.layout.activity_splash_screen);
        englishButton = findViewById(R.id.englishButton);
        arabicButton = findViewById(R.id.arabicButton);
        urduButton = findViewById(R.id.urduButton);
        textImage = findViewById(R.id.textImage);

        // The logo text and language buttons stay hidden unless `jump()` finds no stored language
        // and no login.
        textImage.setVisibility(View.GONE);
        englishButton.setVisibility(View.GONE);
        arabicButton.setVisibility(View.GONE);
        urduButton.setVisibility(View.GONE);

        englishButton.setOnClickListener(this);
        arabicButton.setOnClickListener(this);
        urduButton.setOnClickListener(this);

        // Runs before the video starts; a coordinate launch uses NEW_TASK and CLEAR_TASK, which
        // clear this activity's task.
        handleLaunchIntent();
        MutedVideoView videoView = findViewById(R.id.video_view);
        // Points the video view at the raw resource as an android.resource URI built from the
        // package name and resource id.
        Uri parse = Uri.parse("android.resource://" + getPackageName() + "/" + com.ixnovik.iservices.R.raw.dtc_2);
        if (videoView != null) {
            videoView.setVideoURI(parse);
            videoView.setZOrderOnTop(false);
            // When the video ends, the route is chosen and the 10-second language fallback begins.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    jump();
                    runAutoLanguageSelection();
                }
            });

            // On a playback error the route is chosen at once; the fallback timer is started in
            // the completion listener, not here.
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    jump();
                    return false;
                }
            });
            videoView.start();

        } else {
            // Without a video view, routing happens immediately during onCreate.
            jump();
        }

        try {
            fromPushNotification = getIntent().getBooleanExtra("isPushNotification", false);
            LogUtils.logError("Splash Activity Coming from Notification Value:: " + fromPushNotification);
        } catch (Exception e) {  }

    }

    /** Start auto language Change Handler of 10 Second. */
    private void runAutoLanguageSelection() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 10000 ms, English is applied only if nothing set `languageSelected` and
                // the activity is not already finishing.
                if(languageSelected || isFinishing()) return;
                restartMainActivity("en");

            }
        },10000);
    }

    /**
     * This prepares and starts the main Activity
     */
    private void jump() {

        // With a stored language, the login state picks auto-login or the welcome screen. Without
        // one, a logged-in user still auto-logs in. Otherwise the three buttons appear with
        // staggered animations at 400, 600 and 800.
        if (preferenceUtils.getIsLangSetByUser()) {
            languageSelected = true;
            if (prefStorage.isLogin()) {
                autoLogin();
            } else {
                openLogin();
            }
        } else {
            if (prefStorage.isLogin()) {
                autoLogin();

            } else {
                textImage.setVisibility(View.VISIBLE);
                englishButton.setVisibility(View.VISIBLE);
                arabicButton.setVisibility(View.VISIBLE);
                urduButton.setVisibility(View.VISIBLE);

                AnimationUtils.animateSplash(englishButton, 400);
                AnimationUtils.animateSplash(arabicButton, 600);
                AnimationUtils.animateSplash(urduButton, 800);
           }

        }

    }

    /** Auto Login in case of already login exist */
    private void autoLogin() {
        // The stored biometric preference decides between a fingerprint prompt and going straight
        // home.
        if (preferenceUtils.isBiometric()) {
            openBiometric();
        } else {
            openHome();
        }
    }

    /** Biometric Android Fingerprint Authentication */
    private void openBiometric() {
        BiometricHelper.openBiometric(SplashScreen.this, new BiometricHelper.BiometricCallback() {
            @Override
            public void onSuccess() {
                // A successful prompt stores the biometric preference again and opens home; a
                // failure falls back to the welcome screen.
                preferenceUtils.setIsBiometric(true);
                openHome();
            }

            @Override
            public void onFailure() {
                    openLogin();
            }
        });

    }

    /** Open Home Activity  */
    private void openHome() {
        // Both `openHome` and `openLogin` forward the push flag and finish the splash, so back
        // does not return to it.
        Intent intent = new Intent(SplashScreen.this, HomeActivity.class);
        intent.putExtra("isPushNotification",fromPushNotification);
        LogUtils.logError("Login Activity sending Notification to Home Activity:: " + fromPushNotification);
            startActivity(intent);
        finish();
    }

    /** Open Welcome Activity (user type, then login) */
    private void openLogin() {
        Intent i = new Intent(SplashScreen.this, WelcomeActivity.class);
        i.putExtra("isPushNotification", fromPushNotification);
        LogUtils.logError("Splash Activity sending Notification to Welcome Activity:: " + fromPushNotification);
        startActivity(i);
        finish();

    }

    /** OnPause Event method Handling */
    @Override
    public void onPause() {
        super.onPause();
        ispaused = true;
    }

    /** OnRsume Event method Handling */
    @Override
    public void onResume() {
        super.onResume();

        // Reruns routing on any resume after a pause, since `ispaused` is set in onPause and never
        // cleared here.
        if (ispaused) {
            jump();
        }
    }

    /** Restart Main Welcome Activity With UI new Language Changes  */
    public void restartMainActivity(String lang) {
        // Marks the language as chosen so the timer stops, stores it, then auto-logs in or reopens
        // `WelcomeActivity` with CLEAR_TOP and finishes.
        languageSelected = true;
        preferenceUtils.updateLanguageWithUserChoice(lang);
        if (prefStorage.isLogin()) {
            autoLogin();
        } else {
            //restart main activity with new language implemented
            Intent intent = new Intent(SplashScreen.this, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /** onClick Event Listener */
    @Override
    public void onClick(View view) {
        // Each button maps to the language code passed on: "en", "ar" or "ur".
        if(view.getId() == R.id.englishButton) {
            restartMainActivity("en");
        }
        else if(view.getId() == R.id.arabicButton) {
            restartMainActivity("ar");
        }
        else if(view.getId() == R.id.urduButton) {
            restartMainActivity("ur");


        }
    }

    /** Handling Intents Internally / Externally */
    public void handleLaunchIntent() {
        Intent incoming = getIntent();
        String action = incoming.getAction();
        String type = incoming.getType();
        LogUtils.logError("CAME EXTRANAL", "Launching app from Externally....... URL Schema / App to App Navigation");
        // Only SEND with type text/plain is handled; SEND with any other type, or with no type, is
        // ignored.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                LogUtils.logError("Data Type: ","text/plain (Action:SEND)");
                handleSendIntent(incoming);
            }
        } else if (Intent.ACTION_VIEW.equals(incoming.getAction())) {
            LogUtils.logError("Data Type: ","Url Schema (Action:VIEW)");
            handleViewIntent(incoming);
        } else {
            LogUtils.logError("Data Type: ","Normal launch of app.");
        }
    }

    /** Handling Send Intent */
    public void handleSendIntent(Intent incoming) {
        // Both extras must be present, each in the form "lat,long", e.g. "25.2,55.3". A missing
        // comma or a non-number shows the same message as missing extras.
        if (incoming.getStringExtra("source_lat_long") == null || incoming.getStringExtra("destination_lat_long") == null) {
            Toast.makeText(SplashScreen.this, "Location data could not found.", Toast.LENGTH_SHORT).show();
        } else {
            String source_data = incoming.getStringExtra("source_lat_long");
            String dest_data = incoming.getStringExtra("destination_lat_long");
            LogUtils.logError("source_data: ",source_data );
            LogUtils.logError("dest_data: ",dest_data );
            try {
                // Only the first two comma parts are used, so "25.2,55.3,9" yields latitude 25.2
                // and longitude 55.3, and the 9 is ignored.
                String[] source_info = source_data.split(",");
                String[] dest_info = dest_data.split(",");
                double sourceLatitude1 = Double.parseDouble(source_info[0]);
                double sourceLongitude1 = Double.parseDouble(source_info[1]);
                double destinationLatitude2 = Double.parseDouble(dest_info[0]);
                double DestinationLongitude2 = Double.parseDouble(dest_info[1]);
                launchWithCoordinates(sourceLatitude1, sourceLongitude1, destinationLatitude2, DestinationLongitude2);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                Toast.makeText(SplashScreen.this, "Location data could not found.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handling View Intent
     */
    public void handleViewIntent(Intent incoming) {
    /*
    * Handle action of View Intent
    * */
        if (incoming.getData() == null || incoming.getData().toString().length() == 0) {
            // A missing or empty data URI shows the location error toast without launching
            // anything.
            Toast.makeText(SplashScreen.this, "Location data could not found.", Toast.LENGTH_SHORT).show();
        } else {
            Uri url = incoming.getData();
            LogUtils.logError("URL:", "" + url);
            String strUri = url.toString();
            try {
                // `?` is escaped because split takes a regex. The text after the first `?` must
                // hold srcLat,srcLong,destLat,destLong. For example "x?25.2,55.3,25.1,55.4" gives
                // four doubles. With no `?`, or fewer than four parts, the index error lands in
                // the catch and shows the toast.
                String[] urlParts = strUri.split("\\?");
                LogUtils.logError("PART 1: ",urlParts[0]);
                LogUtils.logError("PART 2: ",urlParts[1]);
                String[] mainParts = urlParts[1].split(",");
                double sourceLatitude1 = Double.parseDouble(mainParts[0]);
                double sourceLongitude1 = Double.parseDouble(mainParts[1]);
                double destinationLatitude2 = Double.parseDouble(mainParts[2]);
                double DestinationLongitude2 = Double.parseDouble(mainParts[3]);
                launchWithCoordinates(sourceLatitude1, sourceLongitude1, destinationLatitude2, DestinationLongitude2);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                Toast.makeText(SplashScreen.this, "Location data could not found.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Launch App With coordinates values
     */
    public void launchWithCoordinates(double sourceLatitude1, double sourceLongitude1, double destinationLatitude2, double DestinationLongitude2) {
        // Setting `languageSelected` keeps the 10-second fallback from firing after this launch.
        languageSelected = true;
        /*setting source and destination coordinates*/
        MyApp.LATITUDE1 = sourceLatitude1;
        MyApp.LONGITUDE1 = sourceLongitude1;
        MyApp.LATITUDE2 = destinationLatitude2;
        MyApp.LONGITUDE2 = DestinationLongitude2;
        MyApp.launchingFromExternal = true;
        Intent intent = new Intent(SplashScreen.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK opens login in a fresh task, removing the splash along with any
        // other activities in the old task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("userType","Employee");
        startActivity(intent);
    }
}
