/*
 * Runs the OTP entry screen for three flows: verifying a new device, confirming a mobile-number
 * change, and confirming a driver change request (vehicle, shift or partner). onCreate reads
 * otpFor, postBody and caseType from the arguments. Together with isNewDevice, these choose the
 * layout, which button actions apply and which request is sent. Submit and resend clicks build a
 * JSON body and pass it to HttpRequestManager. The reply comes back through onSuccessResponse,
 * which branches on the request tag. A successful new-device check marks the user logged in and
 * then runs a biometric check, prompt and enrollment chain that ends by relaunching HomeActivity.
 */
package com.ixnovik.iservices.change;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.OTPChangeMobileNumberActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants.ChangeRequestType;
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

/**
 * Acts as the listener for its own buttons and as the response handler passed to
 * HttpRequestManager, so every server reply arrives in onSuccessResponse.
 */
public class FragmentVerifyOTPNewDevice extends Fragment implements View.OnClickListener, ResponseHandler {
    public View rootView;
    public EditText otpEditText;
    public EditText otpEditText2;
    public EditText otpEditText3;
    public TextView enterOtpTextView;
    public TextView enterOtpTextView2;
    public TextView enterOtpTextView3;
    public TextView resendButton;

    public ImageView closeImageView;
    public HttpRequestManager requestManager;
    public PreferenceUtils preferenceUtils;
    /**
     * Set from outside through setNewMobile. It is used both in request bodies and when storing
     * the new number after a successful verify_otp.
     */
    public String newMobile = "";
    public String currentMobile = "";
    /**
     * Comes from the arguments and is compared case-insensitively against ChangeRequestType names
     * to pick the flow.
     */
    public String otpFor = "";
    /**
     * Raw JSON from the arguments. For change requests, getChangeRequestPostBody parses it and
     * adds the OTP code before sending.
     */
    public String postBody = "";
    public String caseType = "";
    /**
     * Only setIsNewDevice sets this. Setting it to true switches resend, submit and the prompt
     * text to the new-device flow.
     */
    public boolean isNewDevice = false;
    public ChangeRequestModel changeRequestModel;
    public Activity homeActivity;
    public LinearLayout topLayout;
    /**
     * Derived in setIsNewDevice, for example "XXXXXXXX67". It stays null, and is left out of the
     * prompt, if that setter is never called.
     */
    public String maskedMobile = null;
    /** The number the OTP went to, unmasked; stored as the user's current mobile. */
    public String mobile = null;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bChangeMobileNumber:
                startActivity(new Intent(getActivity(), OTPChangeMobileNumberActivity.class));
                break;
            case R.id.btnResend:
                // The new-device resend takes no body. The request manager handles it, and the
                // reply arrives under the "resend_otp" tag.
                if (isNewDevice) {
                    requestManager.resendOTP();
                } else if (!otpFor.equalsIgnoreCase("changeVehicle") &&
                        !otpFor.equalsIgnoreCase("changeShift")) {
                    // The old number is read fresh from stored user data on each resend. Replacing
                    // "971" with "0" turns "971501234567" into "0501234567". The new number drops
                    // "+971" in the same way.
                    currentMobile = preferenceUtils.getStoredUserData().getResult().getMobile();
                    requestManager.changeMobile(postBody(currentMobile.trim().replace("971", "0"),
                            getNewMobile().replace("+971", "0")));
                }
                break;
            case R.id.btnSubmit:
                if (isNewDevice) {
                    if (validateOtpInputs()) {
                        String postBody = getServicePostBody_NewDeviceVerify();
                        requestManager.submitNewDeviceOTPforVerification(postBody);
                    }
                } else {
                    // Vehicle, shift and partner requests all use the same driver change-request
                    // endpoint. Only the partner CTT case adds extra codes inside
                    // getChangeRequestPostBody.
                    if (otpFor.equalsIgnoreCase(ChangeRequestType.ChangeVehicle.toString()) ||
                            otpFor.equalsIgnoreCase(ChangeRequestType.ChangeShift.toString())) {
                        if (validateOtpInputs()) {
                            requestManager.submitOTPforVerification_ChangeRequest_Driver(getChangeRequestPostBody());
                        }
                    } else if (otpFor.equalsIgnoreCase(ChangeRequestType.ChangePartner.toString())) {
                        if (validateOtpInputs()) {
                            requestManager.submitOTPforVerification_ChangeRequest_Driver(getChangeRequestPostBody());
                        }
                    } else {
                        // Any otpFor that is not a change-request type falls through to the
                        // mobile-change verification, whose reply is tagged "verify_otp".
                        if (validateOtpInputs()) {
                            String postBody = getOtpPostBody();
                            requestManager.submitOTPforVerification(postBody);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        requestManager = new HttpRequestManager(homeActivity, this);
        // If there is no arguments bundle, the exception is caught and the fields keep their
        // empty-string defaults. onCreateView and onClick then take their non-change-request
        // branches.
        try {
            otpFor = (String) getArguments().get("otpFor");
            postBody = (String) getArguments().get("postBody");
            caseType = (String) getArguments().get("caseType");
            LogUtils.logError("Verify OTP:: " + otpFor + " " + postBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The partner change in the CTT case needs three separate codes, so it uses a three-field
        // layout. Resend is hidden there, and only btnResend and btnSubmit get listeners.
        if(otpFor.equalsIgnoreCase(ChangeRequestType.ChangePartner.toString()) && caseType.equalsIgnoreCase("CTT")){
            rootView = inflater.inflate(R.layout.fragment_verify_otp_three, container, false);
            topLayout = rootView.findViewById(R.id.llTop);
            otpEditText = rootView.findViewById(R.id.edtTextOTP);
            otpEditText2 = rootView.findViewById(R.id.edtTextOTP2);
            otpEditText3 = rootView.findViewById(R.id.edtTextOTP3);
            enterOtpTextView = rootView.findViewById(R.id.txtviewEnterOTP);
            enterOtpTextView2 = rootView.findViewById(R.id.txtviewEnterOTP2);
            enterOtpTextView3 = rootView.findViewById(R.id.txtviewEnterOTP3);
            resendButton = rootView.findViewById(R.id.btnResend);
            resendButton.setVisibility(View.GONE);
            rootView.findViewById(R.id.btnResend)
                    .setOnClickListener(this);
            rootView.findViewById(R.id.btnSubmit)
                    .setOnClickListener(this);
        } else {
            rootView = inflater.inflate(R.layout.fragment_verify_otp_new_device, container, false);
            rootView.findViewById(R.id.btnResend).setOnClickListener(this);
            rootView.findViewById(R.id.btnSubmit).setOnClickListener(this);

            rootView.findViewById(R.id.bChangeMobileNumber).setOnClickListener(this);

            otpEditText = rootView.findViewById(R.id.edtTextOTP);
            closeImageView = rootView.findViewById(R.id.ivClose);

            enterOtpTextView = rootView.findViewById(R.id.txtviewEnterOTP);
            resendButton = rootView.findViewById(R.id.btnResend);

            // topLayout is only looked up in the three-field branch.
            if (homeActivity instanceof HomeActivity && topLayout != null) {
                topLayout.setVisibility(View.GONE);
            }
            // Change requests send the OTP to the partner's phone, so resend is hidden and the
            // prompt says so. The new-device prompt instead shows the masked number on a second
            // line.
            if (otpFor.equalsIgnoreCase(ChangeRequestType.ChangeVehicle.toString()) || otpFor.equalsIgnoreCase(ChangeRequestType.ChangeShift.toString())
                    || otpFor.equalsIgnoreCase(ChangeRequestType.ChangePartner.toString())) {
                resendButton.setVisibility(View.GONE);
                enterOtpTextView.setText(getString(R.string.enter_otp_sent_to_partner_mobile));
            } else if (!isNewDevice) {
                LogUtils.logDebug("New Mobile", getNewMobile());
            } else {
                enterOtpTextView.setText(getString(R.string.enter_otp_sent_to_your_mobile_number) + (maskedMobile == null ? "" : "\n" + maskedMobile.trim()));
            }

            // Both toggle calls force the soft keyboard open so the user can type the code at
            // once.
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(otpEditText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            if (closeImageView != null) {
                closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Hides the keyboard before closing the host activity so it is not
                            // left open over the previous screen.
                            imm.hideSoftInputFromWindow(otpEditText.getApplicationWindowToken(), 0);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // This stores mobile, which is null if setIsNewDevice was never called.
            preferenceUtils.updateMobileToNewNumber(mobile);

        }
        return rootView;
    }

    private void askBiometric() {
        BiometricHelper.askBiometric(homeActivity, new BiometricHelper.BiometricCallback() {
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


    @Override
    public void onSuccessResponse(Object response, String tag) {
        // Each branch picks the status message the same way: "en" gives English, "ar" gives
        // Arabic, and any other language code gives the Ur text.
        String language = preferenceUtils.getCurrentLanguage();
        String message = null;
        if (tag.equals("changeMobile")) {
            BaseModel model = (BaseModel) response;

            if (language.equalsIgnoreCase("en")){
                message = model.getStatusMessageEn();
            }
            else if (language.equalsIgnoreCase("ar")){
                message = model.getStatusMessageAr();
            }
            else{
                message = model.getStatusMessageUr();
            }
            String status = model.getStatus();

            // For changeMobile, only a SUCCESS status shows a dialog. Any other status produces no
            // feedback here.
            if (status.equals("SUCCESS")) {
                DialogUtils.showAlert(homeActivity, message);
            }
        }
        if (tag.equals("verify_otp")) {
            VerifyOTPModel verifyOTPModel = (VerifyOTPModel) response;

            if (language.equalsIgnoreCase("en")){
                message = verifyOTPModel.getStatusMessageEn();
            }
            else if (language.equalsIgnoreCase("ar")){
                message = verifyOTPModel.getStatusMessageAr();
            }
            else{
                message = verifyOTPModel.getStatusMessageUr();
            }
            String status = verifyOTPModel.getStatus();

            if (status.equals("SUCCESS")) {
                // The new number is saved, and the home screen reset, only once the user dismisses
                // the success dialog, not when the reply arrives.
                DialogUtils.showAlertWithCallback(homeActivity, message,  new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object selectedItem, String tag) {
                        preferenceUtils.updateMobileToNewNumber(getNewMobile());
                        if (homeActivity instanceof HomeActivity)
                            ((HomeActivity) homeActivity).resetToHomeScreen();
                    }
                });
            } else {
                DialogUtils.showAlert(homeActivity, message);
            }
        }
        if (tag.equals("verify_otp_changerequest_driver")) {
            ChangeRequestVerifyOTPResponseModel responseModel = (ChangeRequestVerifyOTPResponseModel) response;

            if (language.equalsIgnoreCase("en")) {
                message = responseModel.getStatusMessageEn();
            } else if (language.equalsIgnoreCase("ar")) {
                message = responseModel.getStatusMessageAr();
            } else {
                message = responseModel.getStatusMessageUr();
            }
            String status = responseModel.getStatus();

            if (status.equals("SUCCESS")) {
                DialogUtils.showAlertWithCallback(homeActivity, message, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object selectedItem, String tag) {
                        ((HomeActivity) homeActivity).resetToHomeScreen();
                    }
                });
            } else {
                DialogUtils.showAlert(homeActivity, message);
            }
        }
        if (tag.equals("resend_otp")) {
            BaseModel model = (BaseModel) response;

            if (language.equalsIgnoreCase("en")){
                message = model.getStatusMessageEn();
            }
            else if (language.equalsIgnoreCase("ar")){
                message = model.getStatusMessageAr();
            }
            else{
                message = model.getStatusMessageUr();
            }
            // A resend reply always shows its message, whatever the status.
            DialogUtils.showAlert(homeActivity, message);
        }
        if (tag.equals("new_device_verify_otp")) {
            VerifyOTPModel verifyOTPModel = (VerifyOTPModel) response;

            if (language.equalsIgnoreCase("en")){
                message = verifyOTPModel.getStatusMessageEn();
            }
            else if (language.equalsIgnoreCase("ar")){
                message = verifyOTPModel.getStatusMessageAr();
            }
            else{
                message = verifyOTPModel.getStatusMessageUr();
            }
            String status = verifyOTPModel.getStatus();

            if (status.equals("SUCCESS")) {
                // Both stores mark the user as logged in before the biometric chain starts, so the
                // login flags are set whichever way that chain ends.
                preferenceUtils.setIsAutoLogin(true);
                new PrefrenceStorage(FragmentVerifyOTPNewDevice.this.getActivity().getApplicationContext()).setLogin(true);
                checkBiometric();
            } else {
                DialogUtils.showAlert(homeActivity, message);
            }
        }
    }

    /**
     * First step of the chain. If the device check succeeds, askBiometric asks the user whether to
     * enable it. If the check fails, the user goes straight to login.
     */
    private void checkBiometric() {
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
     * Final step: the system biometric prompt. Only a successful prompt records biometrics as
     * enabled and then logs in.
     */
    private void openBiometric() {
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

    private void login() {
        Intent launchActivity;

        launchActivity = new Intent(getActivity(), HomeActivity.class);
        // Clearing the task makes HomeActivity the root of a fresh task, so Back cannot return to
        // this OTP screen.
        launchActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launchActivity);
    }

    /**
     * Must run before onCreateView so the masked number appears in the prompt and mobile is
     * stored. For example, " 0501234567 " gives mobile "0501234567" and maskedMobile "XXXXXXXX67".
     * The trimmed number needs at least two characters, or substring throws.
     */
    public void setIsNewDevice(boolean isNewDevice, String mobile) {
        this.isNewDevice = isNewDevice;
        this.maskedMobile = "XXXXXXXX" + mobile.trim().substring(mobile.trim().length() - 2);
        this.mobile = mobile.trim();
    }

    /**
     * Builds the resend body for a mobile change as a JSON ChangeRequestModel with old and new
     * values. The model is also kept in the changeRequestModel field.
     */
    private String postBody(String currentMobile, String newMobile) {
        changeRequestModel = new ChangeRequestModel();
        changeRequestModel.setNewValue(newMobile);
        changeRequestModel.setOldValue(currentMobile);

        return new GsonBuilder().create().toJson(changeRequestModel);
    }

    public void setNewMobile(String newMobile) {
        LogUtils.logDebug("New Mobile", newMobile);
        this.newMobile = newMobile;
    }

    private void clearAll() {
        otpEditText.setText("");
    }

    public String getNewMobile() {
        return newMobile;
    }

    /**
     * In the three-field case, every box is checked and marked before returning, so two empty
     * boxes give numOfErrors 2, both turn red, and the result is false. The single-field case
     * returns false on the first empty box. A non-empty box has its normal background and black
     * label restored.
     */
    public boolean validateOtpInputs() {
        int numOfErrors = 0;

        if (otpFor.equalsIgnoreCase(ChangeRequestType.ChangePartner.toString()) && caseType.equalsIgnoreCase("CTT")){
            // Only blank-after-trim is rejected. Length and digits are left for the server to
            // judge.
            if (otpEditText.getText().toString().trim().length() == 0) {
                otpEditText.setBackgroundResource(R.drawable.textbox_error_bg);
                enterOtpTextView.setTextColor(Color.RED);
                numOfErrors++;
            } else {
                otpEditText.setBackgroundResource(R.drawable.textbox_bg);
                enterOtpTextView.setTextColor(Color.BLACK);
            }

            if (otpEditText2.getText().toString().trim().length() == 0) {
                otpEditText2.setBackgroundResource(R.drawable.textbox_error_bg);
                enterOtpTextView2.setTextColor(Color.RED);
                numOfErrors++;
            } else {
                otpEditText2.setBackgroundResource(R.drawable.textbox_bg);
                enterOtpTextView2.setTextColor(Color.BLACK);
            }

            if (otpEditText3.getText().toString().trim().length() == 0) {
                otpEditText3.setBackgroundResource(R.drawable.textbox_error_bg);
                enterOtpTextView3.setTextColor(Color.RED);
                numOfErrors++;
            } else {
                otpEditText3.setBackgroundResource(R.drawable.textbox_bg);
                enterOtpTextView3.setTextColor(Color.BLACK);
            }
        }
        else{
            if (otpEditText.getText().toString().trim().length() == 0) {
                otpEditText.setBackgroundResource(R.drawable.textbox_error_bg);
                enterOtpTextView.setTextColor(Color.RED);
                return false;
            } else {
                otpEditText.setBackgroundResource(R.drawable.textbox_bg);
                enterOtpTextView.setTextColor(Color.BLACK);
            }
        }

        if (numOfErrors > 0) {
            return false;
        }
        return true;
    }

    public String getOtpPostBody() {
        try {
            JSONObject object = new JSONObject();
            object.put("otpCode", otpEditText.getText().toString());
            // "971501234567" becomes "0501234567". Note that replace changes every occurrence of
            // "971", not only a leading one.
            object.put("NewMobileNumber", getNewMobile().replace("971", "0"));
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string is returned only if building the JSON throws.
        return "";
    }

    public String getChangeRequestPostBody() {
        // This local shadows the postBody field. The field is the input and is never overwritten
        // here.
        String postBody = "";
        try {
            Gson gson = new GsonBuilder().create();
            // The argument JSON supplies the request fields, and only the OTP codes are added to
            // it. If parsing fails, the caught exception leaves the body as "".
            ChangeRequestVerifyOTPModel verifyOTPModel = gson.fromJson(this.postBody, ChangeRequestVerifyOTPModel.class);
            verifyOTPModel.setOTPCode(otpEditText.getText().toString());
            if(otpFor.equalsIgnoreCase(ChangeRequestType.ChangePartner.toString()) && caseType.equalsIgnoreCase("CTT")){
                verifyOTPModel.setOTPCode2(otpEditText2.getText().toString());
                verifyOTPModel.setOTPCode3(otpEditText3.getText().toString());
            }
            postBody = gson.toJson(verifyOTPModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postBody;
    }

    public String getServicePostBody_NewDeviceVerify() {
        String postBody = "";
        try {
            Gson gson = new GsonBuilder().create();
            NewDeviceVerifyOTPMobile verifyOTPModel = new NewDeviceVerifyOTPMobile();
            verifyOTPModel.setOTPCode(otpEditText.getText().toString());
            // The device UID is the fixed literal "Changemobile". The actual device identifier
            // goes in the token field.
            verifyOTPModel.setDeviceUID("Changemobile");
            verifyOTPModel.setDeviceTokenInfo(DeviceUtils.getInstance().getDeviceId());
            postBody = gson.toJson(verifyOTPModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postBody;
    }
}
