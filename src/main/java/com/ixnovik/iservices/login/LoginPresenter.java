/*
 * Runs the login screen. It validates the two fields, sends login requests through
 * HttpRequestManager, and handles every reply in onSuccessResponse, which branches on the
 * request-type string. A successful login stores the token, the user type and the full reply
 * together with the typed credentials. It then either routes to change-password or asks the view
 * to send an OTP, keeping the mobile number for the later "send_otp" reply. An "attendance_login"
 * reply stores its token and requests the profile, and the "profile" reply is stored before the
 * user is sent home. The biometric steps end in login(), which also requests the profile.
 */
package com.ixnovik.iservices.login;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.BiometricHelper;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.splash.AttendanceLoginRequest;
import com.ixnovik.iservices.customization.modules.splash.AttendanceRespModel;
import com.ixnovik.iservices.customization.modules.splash.ProfileData;
import com.ixnovik.iservices.models.ForceUpdateRequestModel;
import com.ixnovik.iservices.networkManager.BaseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.profile.ProfileResponseModel;
import com.google.gson.GsonBuilder;

public class LoginPresenter implements ResponseHandler {

    public Context context;
    public LoginView view;
    public HttpRequestManager requestManager;
    public PreferenceUtils preferenceUtils;
    /**
     * Stays null until a non-first-time login succeeds. A "send_otp" success that arrives earlier
     * passes null to showOTPScreen.
     */
    public String mobileNumber = null;

    /**
     * Method to initialize the Login Presenter
     */
    public LoginPresenter(LoginView loginView) {
        this.view = loginView;
        // The LoginView implementation must also be a Context, otherwise this cast throws
        // ClassCastException. The biometric methods further need it to be a FragmentActivity.
        this.context = (Context) view;
        requestManager = new HttpRequestManager(context, this);
        preferenceUtils = new PreferenceUtils(context);

    }

    /**
     * Method to verify if the username and password fields are validated properly or not
     */
    public boolean isLoginFieldsValidated(String username, String password) {
        // Both fields are checked before returning, so both errors can be shown at once instead of
        // stopping at the first.
        int errorCount = 0;
        if (username.isEmpty()) {
            view.showUsernameError(R.string.username_error);
            errorCount++;
        } else {
            view.showUsernameSuccess(R.string.username_error);
        }
        if (password.isEmpty()) {
            view.showPasswordError(R.string.password_error);
            errorCount++;
        } else {
            view.showPasswordSuccess(R.string.username_error);
        }
        // isEmpty does not trim, so a username of "  " passes while "" fails.
        if (errorCount == 0)
            return true;

        return false;
    }

    /**
     * Method to make a login request and handle the response in callback
     */
    public void onLoginClicked() {
        String username = view.getUsername();
        String password = view.getPassword();

        if (isLoginFieldsValidated(username, password)) {

            // The connectivity check comes after validation, so field errors still show offline.
            // When offline, only the alert is shown and nothing is sent.
            if (!requestManager.isInternetAvailable()) {
                DialogUtils.showAlert(context, context.getResources().getString(R.string.noInternet));
                return;
            }

            LoginRequestModel loginRequestModel = new LoginRequestModel();
            loginRequestModel.setUserName(username);
            loginRequestModel.setPassword(password);
            // Only this manual path adds the device token. handleAutoLogin sends the user type
            // instead.
            loginRequestModel.setDeviceTokenInfo(PreferenceUtils.getDeviceTokenInfo(preferenceUtils));
            String request = new GsonBuilder().create().toJson(loginRequestModel);

            requestManager.loginService(request);
        }
    }

    /**
     * Method to handle the auto login with the given credentials
     */
    public void handleAutoLogin(String username, String pass) {
        // Skips field validation and the internet check and sends the given credentials directly.
        // The reply is still handled by the "login" branch, which reads the username and password
        // from the view again.
        LoginRequestModel loginRequestModel = new LoginRequestModel();
        loginRequestModel.setUserName(username);
        loginRequestModel.setPassword(pass);
        loginRequestModel.setUserType(this.view.getuserType());
        String request = new GsonBuilder().create().toJson(loginRequestModel);
        requestManager.loginService(request);
    }

    /**
     * Method to respond service response for incoming requests
     */
    @Override
    public void onSuccessResponse(Object response, String requestType) {
        // The message stays empty unless a login or send_otp reply fails. Those failures are the
        // only paths that reach the alert at the end; every other branch returns first.
        String message = "";
        if (requestType.equals("login")) {
            LoginResponseModel responseModel = (LoginResponseModel) response;
            // Requires an exact match, whereas the attendance branch below accepts any status
            // containing "SUCCESS".
            if (responseModel.getStatus().equals("SUCCESS")) {
                preferenceUtils.setUserToken(responseModel.getAccessToken());
                preferenceUtils.setUserType(responseModel.getResult().getUserType());
                // The credentials are written into the reply before it is serialized at the next
                // step, so the stored login data contains them.
                responseModel.getResult().setUserName(view.getUsername());
                responseModel.getResult().setPassword(view.getPassword());
                PrefrenceStorage instance = PrefrenceStorage.Companion.getInstance(context);
                instance.setUserLoginInfo(responseModel);
                instance.setUsetName(responseModel.getResult().getUserFullName());

                String loginData = new GsonBuilder().create().toJson(responseModel);
                preferenceUtils.storeLoginData(loginData);
                preferenceUtils.setUserCredentials(view.getUsername(), view.getPassword());

                // A first-time user goes to change-password with no OTP. Otherwise the mobile
                // number is saved before sendOTP, so the later "send_otp" reply can pass it to the
                // OTP screen.
                if (responseModel.isIsFirstTimeLogin())
                    view.navigateToChangePassword();
                else {
                    mobileNumber = responseModel.getResult().getMobile();
                    view.sendOTP();
                }
                return;
            } else {
                LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
                String currLang = preferenceUtils.getCurrentLanguage();
                // "EN" or "en" picks English, "ar" picks Arabic, and any other code, for example
                // "fr", falls through to the Urdu message.
                if (currLang.equalsIgnoreCase("en"))
                    message = responseModel.getStatusMessageEn();
                else if (currLang.equalsIgnoreCase("ar"))
                    message = responseModel.getStatusMessageAr();
                else
                    message = responseModel.getStatusMessageUr();
            }
        } else if (requestType.equals("send_otp")) {
            BaseModel responseModel = (BaseModel) response;
            if (responseModel.getStatus().equals("SUCCESS")) {
                view.showOTPScreen(mobileNumber);
                return;
            } else {
                LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
                String currLang = preferenceUtils.getCurrentLanguage();
                if (currLang.equalsIgnoreCase("en"))
                    message = responseModel.getStatusMessageEn();
                else if (currLang.equalsIgnoreCase("ar"))
                    message = responseModel.getStatusMessageAr();
                else
                    message = responseModel.getStatusMessageUr();
            }
        } else if (requestType.equals("profile")) {
            ProfileResponseModel responseModel = (ProfileResponseModel) response;
            // With a null result nothing is stored, there is no navigation and no alert, so the
            // user stays on the screen.
            if (responseModel.getResult() != null) {
                ProfileData data = new ProfileData(responseModel.getResult().getUserId(),
                                                responseModel.getResult().getName(),
                                                responseModel.getResult().getMobileNumber(),
                                                responseModel.getResult().getEmail(),
                                                responseModel.getResult().getDepartmentName(),
                                                responseModel.getResult().getSectionName(),
                        responseModel.getResult().getStatus(),
                        responseModel.getResult().getNationality(),null);
                PrefrenceStorage.Companion.getInstance(context)
                        .setUserProfileInfo(data);

                goHome();
            }
            return;
        }
        else if (requestType.equals("attendance_login")) {
            AttendanceRespModel responseModel = (AttendanceRespModel) response;
            if (responseModel.getStatus().contains("SUCCESS")) {

                // A failure to store the token is printed and ignored, and the profile request
                // below is still sent.
                try{
                    PrefrenceStorage.Companion.getInstance(context)
                            .putAttendanceToken(responseModel.getResult().getToken());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply to this request arrives as "profile", whose branch stores the data and
                // opens home.
                getProfileInfo();

            }
            return;
        }
        else {
            // "force_update" replies and any unrecognised request types end here without an alert.
            if (requestType.equals("force_update")) {
                // the force update response needs no alert
            }
            return;
        }
        // Reached only by the failing "login" and "send_otp" branches, using the language-selected
        // message.
        DialogUtils.showAlert(context, message);

    }

    private void getProfileInfo() {
        requestManager.getProfileService();
    }


    /**
     * Builds the same fixed body on every call. The reply comes back through onSuccessResponse,
     * where the "force_update" type is ignored.
     */
    public String getForceUpdatePostBody() {
        ForceUpdateRequestModel forceUpdateRequestModel = new ForceUpdateRequestModel();
        forceUpdateRequestModel.setLanguageID("1");
        forceUpdateRequestModel.setUniqueName("ios.version.number");
        forceUpdateRequestModel.setWebID("3");
        return new GsonBuilder().create().toJson(forceUpdateRequestModel);
    }

    public void checkForForceUpdate() {
        requestManager.checkForForceUpdate(getForceUpdatePostBody());
    }

    public void sendNewDeviceOTP() {
        requestManager.sendOTP();
    }



    /**
     * Sends the username and password currently in the view, with the other eight request fields
     * null. The reply is handled by the "attendance_login" branch.
     */
    private void attendanceLogin() {
        AttendanceLoginRequest attendanceLoginRequest = new AttendanceLoginRequest(
                view.getUsername(),
                view.getPassword(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        String request = new GsonBuilder().create().toJson(attendanceLoginRequest);
        requestManager.attendanceLogin(request);
    }



    /**
     * If the user accepts, enrolment continues in openBiometric. If the user declines, login goes
     * ahead without biometrics.
     */
    private void askBiometric() {
        BiometricHelper.askBiometric((FragmentActivity) context, new BiometricHelper.BiometricCallback() {
            @Override
            public void onSuccess() {
                openBiometric();
            }

            @Override
            public void onFailure() {
                login();
            }
        });
    }

    private void goHome() {
        view.startHomeActivity();
    }

    /**
     * Writes the login flag through a newly constructed PrefrenceStorage rather than
     * Companion.getInstance. It then requests the profile, and that reply leads to the home
     * screen.
     */
    private void login() {
        PrefrenceStorage instance = new PrefrenceStorage(context);
        instance.setLogin(true);
        preferenceUtils.setIsAutoLogin(true);
        getProfileInfo();
    }

    /**
     * Only a success records the biometric preference and logs in. A failure does nothing, leaving
     * the user on this screen.
     */
    private void openBiometric() {
        BiometricHelper.openBiometric((FragmentActivity) context, new BiometricHelper.BiometricCallback() {
            @Override
            public void onSuccess() {
                preferenceUtils.setIsBiometric(true);
                login();
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Starts the chain checkBiometric, then askBiometric, then openBiometric, then login. A
     * failure in either of the first two steps goes straight to login.
     */
    private void checkBiometric() {
        BiometricHelper.checkBiometric((FragmentActivity) context, new BiometricHelper.BiometricCallback() {
            @Override
            public void onSuccess() {
                askBiometric();
            }

            @Override
            public void onFailure() {
                login();
            }
        });
    }
}
