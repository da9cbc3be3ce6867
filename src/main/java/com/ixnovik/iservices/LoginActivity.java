/*
 * Binds the login form to LoginPresenter. A tap on the button hands control to the presenter,
 * which reads the fields through getUsername and getPassword and answers through the LoginView
 * callbacks below. Those callbacks mark fields, show alerts, or move on to the home screen, the
 * forced password change, the survey or the OTP overlay. The OTP fragment sits in
 * loginOtpContainer on the back stack, so back removes it before leaving the screen. The
 * push-notification flag travels from the intent to the home screen.
 */
package com.ixnovik.iservices;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.change.FragmentVerifyOTPNewDevice;
import com.ixnovik.iservices.login.LoginPresenter;
import com.ixnovik.iservices.login.LoginView;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.survey.SurveyActivity;

/**
 * Login form of an employee or a driver (extra "userType"; without it, the type stored at the last login). The
 * presenter checks the fields and logs in; a first login goes on to change the password, any other to the
 * new-device OTP, which is shown over the form.
 */
public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener {

    public EditText usernameEditText, passwordEditText;
    public TextView usernameLabel, passwordLabel, usernameError, passwordError;
    public View otpContainer;
    public LoginPresenter presenter;
    public String userType;
    public boolean fromPushNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so that DeviceUtils.getInstance is set for code reached from this screen,
        // such as PreferenceUtils.getDeviceTokenInfo.
        DeviceUtils.createInstance(this);
        setContentView(R.layout.activity_login);
        usernameEditText = findViewById(R.id.edtUsername);
        passwordEditText = findViewById(R.id.edtPassword);
        usernameLabel = findViewById(R.id.usernameLabel);
        passwordLabel = findViewById(R.id.passwordLabel);
        usernameError = findViewById(R.id.usernameError);
        passwordError = findViewById(R.id.passwordError);
        otpContainer = findViewById(R.id.loginOtpContainer);
        findViewById(R.id.btnLogin).setOnClickListener(this);

        fromPushNotification = getIntent().getBooleanExtra("isPushNotification", false);
        userType = getIntent().getStringExtra("userType");
        if (userType == null) {
            // The stored type is matched case-insensitively. "DRIVER" or "driver" gives Driver;
            // anything else, including nothing stored yet, gives Employee.
            userType = "DRIVER".equalsIgnoreCase(new PreferenceUtils(this).getUserType()) ? "Driver" : "Employee";
        }
        ((TextView) findViewById(R.id.tvLoginType)).setText(
                "Driver".equals(userType) ? R.string.login_as_driver : R.string.login_as_employee);
        // Created after the views and userType are set, since the presenter reaches them through
        // this activity's LoginView methods.
        presenter = new LoginPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            presenter.onLoginClicked();
        }
    }

    @Override
    public String getUsername() {
        // Trimmed so that stray spaces around the name do not fail validation. The password is
        // taken exactly as typed.
        return usernameEditText.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEditText.getText().toString();
    }

    @Override
    public void showUsernameError(int errorMessage) {
        markField(usernameEditText, usernameLabel, usernameError, errorMessage);
    }

    @Override
    public void showPasswordError(int errorMessage) {
        markField(passwordEditText, passwordLabel, passwordError, errorMessage);
    }

    @Override
    public void showUsernameSuccess(int errorMessage) {
        // The argument is ignored; 0 selects the normal look.
        markField(usernameEditText, usernameLabel, usernameError, 0);
    }

    @Override
    public void showPasswordSuccess(int errorMessage) {
        markField(passwordEditText, passwordLabel, passwordError, 0);
    }

    /** Shows a field in error (message given) or as correct (message 0). */
    private void markField(EditText box, TextView label, TextView error, int message) {
        box.setBackgroundResource(message == 0 ? R.drawable.textbox_bg : R.drawable.textbox_error_bg);
        label.setTextColor(message == 0 ? Color.BLACK : Color.RED);
        error.setVisibility(message == 0 ? View.GONE : View.VISIBLE);
        // setText(0) would look up resource id 0 and throw, so text is set only for a real
        // message.
        if (message != 0) {
            error.setText(message);
        }
    }

    @Override
    public void showLoginError(int errorMessage) {
        DialogUtils.showAlert(this, getString(errorMessage));
    }

    @Override
    public void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("isPushNotification", fromPushNotification);
        // Clears the task so that back from the home screen cannot return to the login form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToChangePassword() {
        // The login screen is not finished here, so it stays below the password change.
        startActivity(new Intent(this, ForceChangePasswordActivity.class));
    }

    @Override
    public void sendOTP() {
        presenter.sendNewDeviceOTP();
    }

    @Override
    public void showOTPScreen(String mobile) {
        FragmentVerifyOTPNewDevice fragment = new FragmentVerifyOTPNewDevice();
        fragment.setIsNewDevice(true, mobile);
        otpContainer.setVisibility(View.VISIBLE);
        // commitAllowingStateLoss lets the overlay appear even if the presenter replies after
        // onSaveInstanceState, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.loginOtpContainer, fragment)
                .addToBackStack("otp")
                .commitAllowingStateLoss();
    }

    @Override
    public void openSurveyActivity() {
        startActivity(new Intent(this, SurveyActivity.class));
    }

    @Override
    public String getuserType() {
        return userType;
    }

    @Override
    public void onBackPressed() {
        // The only entry this activity adds is the OTP overlay. Popping it and hiding the
        // container restores the bare form.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            otpContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
