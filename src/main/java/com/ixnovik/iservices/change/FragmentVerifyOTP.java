/*
 * Collects one-time passwords and submits them for several flows: a new mobile number, a new
 * device, and change requests of vehicle, shift or partner type. The host supplies isNewDevice and
 * newMobile through setters, and onCreate reads otpFor, postBody and caseType from the arguments.
 * Together these choose the layout in onCreateView and the request sent on submit or resend.
 * Replies come back to onSuccessResponse through the fragment's own HttpRequestManager, keyed by
 * origin, and show the server's message in the current language. A verified new device is marked
 * as logged in and may be offered biometric login before HomeActivity opens.
 */
package com.ixnovik.iservices.change;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import com.ixnovik.iservices.appUtils.OtherUtils.BiometricHelper;
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.models.ChangeRequestVerifyOTPModel;
import com.ixnovik.iservices.models.ChangeRequestVerifyOTPResponseModel;
import com.ixnovik.iservices.models.NewDeviceVerifyOTPMobile;
import com.ixnovik.iservices.networkManager.BaseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class FragmentVerifyOTP extends Fragment implements View.OnClickListener, ResponseHandler {
    public View rootView;
    public PreferenceUtils preferenceUtils;
    public Activity homeActivity;
    public HttpRequestManager httpRequestManager;
    /**
     * Set only by setNewMobile; it is used in request bodies and is persisted after a successful
     * verify_otp.
     */
    public String newMobile = "";
    public String oldMobile = "";
    public String otpFor = "";
    /**
     * JSON for a change request passed in the arguments; buildChangeRequestBody uses it as a
     * template and adds the entered codes.
     */
    public String requestPostBody = "";
    /**
     * The value "CTT", combined with a ChangePartner otpFor, switches the screen to three OTP
     * fields.
     */
    public String caseType = "";
    /**
     * Bound only in the three-OTP layout.
     */
    public LinearLayout topLayout, otpHeaderLayout;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnResend:
                // A new device takes priority over otpFor and resends without a body.
                if (isNewDevice) {
                    httpRequestManager.resendOTP();
                } else if (!otpFor.equalsIgnoreCase("changeVehicle") &&
                        !otpFor.equalsIgnoreCase("changeShift")) {
                    // The old number comes from the cached login data, not from a field; these
                    // literal checks keep vehicle and shift requests from resending.
                    oldMobile = preferenceUtils.getStoredUserData().getResult().getMobile();
                    // Numbers are turned into a local form before sending. For example,
                    // "971501234567" becomes "0501234567", and "+971501234567" becomes
                    // "0501234567". Only a leading "971" is replaced, not one later in the number.
                    httpRequestManager.changeMobile(postBody(oldMobile.trim().replaceFirst("^\\+?971", "0"), getNewMobile().replace("+971", "0")));
                }
                break;
            case R.id.btnSubmit:
                // The new-device flow is chosen before otpFor is considered, just as on resend.
                if (isNewDevice) {
                    if (validateInputs()) {
                        httpRequestManager.submitNewDeviceOTPforVerification(getServicePostBody_NewDeviceVerify());
                    }
                } else {
                    // Vehicle, shift and partner requests all use the driver change-request call,
                    // with the arguments' body plus the entered codes.
                    if (otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangeVehicle.toString()) ||
                            otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangeShift.toString())) {
                        if (validateInputs()) {
                            httpRequestManager.submitOTPforVerification_ChangeRequest_Driver(buildChangeRequestBody());
                        }
                    } else if (otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangePartner.toString())) {
                        if (validateInputs()) {
                            httpRequestManager.submitOTPforVerification_ChangeRequest_Driver(buildChangeRequestBody());
                        }
                    } else {
                        // Any other otpFor, including the empty default, is handled as a
                        // mobile-number change.
                        if (validateInputs()) {
                            httpRequestManager.submitOTPforVerification(buildVerifyOtpBody());
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        httpRequestManager = new HttpRequestManager(homeActivity, this);
        // Arguments are read once; if there are none, the exception is caught and the three fields
        // keep their empty defaults.
        try {
            otpFor = (String) getArguments().get("otpFor");
            requestPostBody = (String) getArguments().get("postBody");
            caseType = (String) getArguments().get("caseType");
            LogUtils.logError("Verify OTP:: " + otpFor + " " + requestPostBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView otpLabel1, otpLabel2, otpLabel3;
    public EditText otpEditText1, otpEditText2, otpEditText3;
    public Button resendButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three-OTP layout is used only for ChangePartner with caseType "CTT"; the second and
        // third fields and labels exist only then, and buildChangeRequestBody and validateInputs
        // test the same condition before using them.
        if (otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangePartner.toString()) && caseType.equalsIgnoreCase("CTT")) {
            rootView = inflater.inflate(R.layout.fragment_verify_otp_three, container, false);
            topLayout = rootView.findViewById(R.id.llTop);
            otpHeaderLayout = rootView.findViewById(R.id.topOtpHeader);
            // The top bar is hidden only when the host is HomeActivity; the OTP header is hidden
            // in every case.
            if (homeActivity instanceof HomeActivity) {
                topLayout.setVisibility(View.GONE);
            }
            otpHeaderLayout.setVisibility(View.GONE);
            otpEditText1 = rootView.findViewById(R.id.edtTextOTP);
            otpEditText2 = rootView.findViewById(R.id.edtTextOTP2);
            otpEditText3 = rootView.findViewById(R.id.edtTextOTP3);
            otpLabel1 = rootView.findViewById(R.id.txtviewEnterOTP);
            otpLabel2 = rootView.findViewById(R.id.txtviewEnterOTP2);
            otpLabel3 = rootView.findViewById(R.id.txtviewEnterOTP3);
            resendButton = rootView.findViewById(R.id.btnResend);
            // Resend is not offered in the three-code partner flow.
            resendButton.setVisibility(View.GONE);
            rootView.findViewById(R.id.btnResend).setOnClickListener(this);
            rootView.findViewById(R.id.btnSubmit).setOnClickListener(this);
        } else {
            rootView = inflater.inflate(R.layout.fragment_verify_otp, container, false);
            rootView.findViewById(R.id.btnResend).setOnClickListener(this);
            rootView.findViewById(R.id.btnSubmit).setOnClickListener(this);
            TextView tvMobileNo = rootView.findViewById(R.id.textView5);
            otpEditText1= rootView.findViewById(R.id.edtTextOTP);
            otpLabel1 = rootView.findViewById(R.id.txtviewEnterOTP);
            resendButton = rootView.findViewById(R.id.btnResend);
            // Change-request flows hide resend and tell the user the code went to the partner's
            // mobile.
            if (otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangeVehicle.toString()) ||
                    otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangeShift.toString()) || otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangePartner.toString())) {
                resendButton.setVisibility(View.GONE);
                otpLabel1.setText(getString(R.string.enter_otp_sent_to_partner_mobile));
            } else {
                // Reads isNewDevice here, so setIsNewDevice has to be called before the view is
                // created for the label to match.
                if (isNewDevice) {
                    otpLabel1.setText(getString(R.string.enter_otp_sent_to_your_mobile_number));
                } else {
                    LogUtils.logDebug("New Mobile", getNewMobile());
                }
            }
        }
        return rootView;
    }
    public void setIsNewDevice(boolean isNewDevice) {
        this.isNewDevice = isNewDevice;
    }
    /**
     * Empties only the first OTP field; it is called after a successful resend of the
     * mobile-change code.
     */
    private void clearAll() {
        otpEditText1.setText("");
    }

    @Override
    public void onSuccessResponse(Object responseBody, String origin) {
        // The message is chosen before the status is checked, so failure paths can reach the
        // shared alert at the end.
        String currLang = preferenceUtils.getCurrentLanguage();
        String msg = "";
        if (origin.equals("changeMobile")) {

            BaseModel model = (BaseModel)responseBody;

            if (currLang.equalsIgnoreCase("en")) {
                msg = model.getStatusMessageEn();
            } else if (currLang.equalsIgnoreCase("ar")) {
                msg = model.getStatusMessageAr();
            } else  {
                msg = model.getStatusMessageUr();
            }
            // A failed changeMobile reply shows nothing, because the method returns in both cases.
            if (model.getStatus().equals("SUCCESS")) {
                clearAll();
                DialogUtils.showAlert(homeActivity, msg);
            }
            return;
        }  else if (origin.equals("verify_otp")) {
            VerifyOTPModel verifyOTPModel = (VerifyOTPModel)responseBody;
            if (currLang.equalsIgnoreCase("en")) {
                msg = verifyOTPModel.getStatusMessageEn();
            } else if (currLang.equalsIgnoreCase("ar")) {
                msg = verifyOTPModel.getStatusMessageAr();
            } else  {
                msg = verifyOTPModel.getStatusMessageUr();
            }
            if (verifyOTPModel.getStatus().equals("SUCCESS")) {
                DialogUtils.showAlertWithCallback(homeActivity, msg, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object item, String type) {
                        // The new number is stored only after the user dismisses the dialog, and
                        // the home reset happens only when the host is HomeActivity.
                        preferenceUtils.updateMobileToNewNumber(getNewMobile());
                        if (homeActivity instanceof HomeActivity) {
                            ((HomeActivity)homeActivity).resetToHomeScreen();
                        }
                    }
                });
                return;
            }
        } else if (origin.equals("verify_otp_changerequest_driver")) {
            ChangeRequestVerifyOTPResponseModel verifyOTPModel = (ChangeRequestVerifyOTPResponseModel) responseBody;
            if (currLang.equalsIgnoreCase("en")) {
                msg = verifyOTPModel.getStatusMessageEn();
            } else if (currLang.equalsIgnoreCase("ar")) {
                msg = verifyOTPModel.getStatusMessageAr();
            } else  {
                msg = verifyOTPModel.getStatusMessageUr();
            }
            if (verifyOTPModel.getStatus().equals("SUCCESS")) {

                // Requires the host activity to be a HomeActivity, because the callback casts to
                // it directly.
                DialogUtils.showAlertWithCallback(homeActivity, msg, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object item, String type) {
                        ((HomeActivity)homeActivity).resetToHomeScreen();
                    }
                });
                return;
            }
        } else if (origin.equals("resend_otp")) {
            BaseModel model = (BaseModel)responseBody;

            if (currLang.equalsIgnoreCase("en")) {
                msg = model.getStatusMessageEn();
            } else if (currLang.equalsIgnoreCase("ar")) {
                msg = model.getStatusMessageAr();
            } else  {
                msg = model.getStatusMessageUr();
            }
            // A resend reply shows its message whether or not it succeeded.
            DialogUtils.showAlert(homeActivity, msg);
            return;
        } else if (origin.equals("new_device_verify_otp")) {
            VerifyOTPModel verifyOTPModel = (VerifyOTPModel) responseBody;
            if (currLang.equalsIgnoreCase("en")) {
                msg = verifyOTPModel.getStatusMessageEn();
            } else if (currLang.equalsIgnoreCase("ar")) {
                msg = verifyOTPModel.getStatusMessageAr();
            } else  {
                msg = verifyOTPModel.getStatusMessageUr();
            }
            if (verifyOTPModel.getStatus().equals("SUCCESS")) {
                // Auto-login and the login flag are set before the biometric steps, whatever those
                // steps decide.
                preferenceUtils.setIsAutoLogin(true);
                PrefrenceStorage prefrenceStorage = new PrefrenceStorage(getActivity().getApplicationContext());
                prefrenceStorage.setLogin(true);
                checkBiometric();
                return;
            }
        } else {
            // Replies from any other origin are ignored without a message.
            return;
        }
        // Failed verifications end here with the server's message
        DialogUtils.showAlert(homeActivity, msg);
    }
    /**
     * Starts a chain: if the check succeeds, askBiometric runs; a failure at the check or ask step
     * goes straight to login without biometrics.
     */
    private void checkBiometric()
    {
        BiometricHelper.checkBiometric(homeActivity, new BiometricHelper.BiometricCallback() {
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

    /**
     * If the user declines, login goes ahead without turning on biometrics.
     */
    private void askBiometric()
    {
        BiometricHelper.askBiometric(homeActivity, new BiometricHelper.BiometricCallback() {
            @Override
            public void onSuccess() {
                openBiometric() ;
            }
            @Override
            public void onFailure() {
                login();
            }
        });
    }

    /**
     * The host must be a FragmentActivity. Only a successful prompt stores the biometric
     * preference and continues to login.
     */
    private void openBiometric()
    {
        BiometricHelper.openBiometric((FragmentActivity) homeActivity, new BiometricHelper.BiometricCallback() {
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
     * Finishes the current host first and then starts HomeActivity as a plain new activity, with
     * no task flags.
     */
    private void login()
    {
        getActivity().finish();
        Intent i = new Intent(getActivity(), HomeActivity.class);

        startActivity(i);
    }

    /**
     * Defaults to false, so any flow that never calls setIsNewDevice is treated by otpFor alone.
     */
    public boolean isNewDevice = false;
    /**
     * Keeps the number for buildVerifyOtpBody and for saving after a successful verify_otp.
     */
    public void setNewMobile(String mobile) {
        LogUtils.logDebug("New Mobile", mobile);
        newMobile = mobile;
    }

    /**
     * The OTP code is sent exactly as typed, without trimming.
     */
    public String buildVerifyOtpBody() {
        String postBody = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("otpCode", otpEditText1.getText().toString());
            // A leading "971" or "+971" becomes "0", as on the resend path, so a "+971..." value
            // becomes "0...".
            jsonObject.put("NewMobileNumber", getNewMobile().replaceFirst("^\\+?971", "0"));
            postBody = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postBody;
    }

    /**
     * The template from the arguments is parsed, the codes are filled in, and the result is
     * serialized again. If parsing yields nothing or throws, the catch leaves the empty string as
     * the result.
     */
    public String buildChangeRequestBody() {
        String postBody = "";
        try {
            Gson gson = new GsonBuilder().create();
            ChangeRequestVerifyOTPModel obj = gson.fromJson(requestPostBody, ChangeRequestVerifyOTPModel.class);
            obj.setOTPCode(otpEditText1.getText().toString());
            if (otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangePartner.toString()) && caseType.equalsIgnoreCase("CTT")) {
                obj.setOTPCode2(otpEditText2.getText().toString());
                obj.setOTPCode3(otpEditText3.getText().toString());
            }
            postBody = gson.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postBody;
    }

    /**
     * Each call replaces the changeRequestModel field with a new model holding the old and new
     * values.
     */
    private String postBody(String oldMobile, String newMobile) {
        String postBody = "";
        Gson gson = new GsonBuilder().create();
        changeRequestModel = new ChangeRequestModel();
        changeRequestModel.setNewValue(newMobile);
        changeRequestModel.setOldValue(oldMobile);
        postBody = gson.toJson(changeRequestModel);
        return postBody;
    }
    public ChangeRequestModel changeRequestModel;

    /**
     * In three-code mode every field is checked, so every empty field is marked at once; single
     * mode returns on the first failure. Example: codes "12", "" and " " give errorCount 2, so the
     * result is false and the second and third fields turn red.
     */
    public boolean validateInputs() {
        int errorCount = 0;
        if (otpFor.equalsIgnoreCase(AppConstants.ChangeRequestType.ChangePartner.toString()) && caseType.equalsIgnoreCase("CTT")) {
            if (otpEditText1.getText().toString().trim().length() == 0) {
                otpEditText1.setBackgroundResource(R.drawable.textbox_error_bg);
                otpLabel1.setTextColor(Color.RED);
                errorCount += 1;
            } else {
                otpEditText1.setBackgroundResource(R.drawable.textbox_bg);
                otpLabel1.setTextColor(Color.BLACK);
            }
            if (otpEditText2.getText().toString().trim().length() == 0) {
                otpEditText2.setBackgroundResource(R.drawable.textbox_error_bg);
                otpLabel2.setTextColor(Color.RED);
                errorCount += 1;
            } else {
                otpEditText2.setBackgroundResource(R.drawable.textbox_bg);
                otpLabel2.setTextColor(Color.BLACK);
            }
            if (otpEditText3.getText().toString().trim().length() == 0) {
                otpEditText3.setBackgroundResource(R.drawable.textbox_error_bg);
                otpLabel3.setTextColor(Color.RED);
                errorCount += 1;
            } else {
                otpEditText3.setBackgroundResource(R.drawable.textbox_bg);
                otpLabel3.setTextColor(Color.BLACK);
            }
        } else {
            if (otpEditText1.getText().toString().trim().length() == 0) {
                otpEditText1.setBackgroundResource(R.drawable.textbox_error_bg);
                otpLabel1.setTextColor(Color.RED);
                return false;
            } else {
                otpEditText1.setBackgroundResource(R.drawable.textbox_bg);
                otpLabel1.setTextColor(Color.BLACK);
            }
        }
        // Only the three-code branch increments errorCount; single mode reaches here only when its
        // field is filled.
        if (errorCount > 0) {
            return false;
        }
        return true;
    }
    public String getNewMobile() {
        return newMobile;
    }

    /**
     * Builds a body holding only the entered code and the device id from DeviceUtils; no mobile
     * number is sent in this flow.
     */
    public String getServicePostBody_NewDeviceVerify() {
        String postBody = "";
        try {
            Gson gson = new GsonBuilder().create();
            NewDeviceVerifyOTPMobile obj = new NewDeviceVerifyOTPMobile();
            obj.setOTPCode(otpEditText1.getText().toString());
            obj.setDeviceUID(DeviceUtils.getInstance().getDeviceId());
            postBody = gson.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postBody;
    }
}
