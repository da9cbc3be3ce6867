/*
 * Lets the user type a new mobile number, sends it to the server, and applies the server's answer.
 * onCreate sets up preferences and an HttpRequestManager that reports back to this fragment;
 * onCreateView then binds the views and forces the keyboard up. Tapping submit checks the number
 * and sends a JSON body, and the reply arrives in onSuccessResponse tagged with its origin. On a
 * successful update the stored login data is rewritten with the new number, and the user is sent
 * to LoginActivity in a fresh task.
 */
package com.ixnovik.iservices.change;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnovik.iservices.LoginActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.networkManager.BaseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

/**
 * Serves both as the submit button's click listener and as the response handler of its own
 * HttpRequestManager, so each request and its reply are handled here.
 */
public class FragmentOTPChangeMobileNumber extends Fragment implements View.OnClickListener, ResponseHandler {
    public View rootView;
    public PreferenceUtils preferenceUtils;
    public Activity homeActivity;
    public HttpRequestManager httpRequestManager;
    public EditText mobileEditText;
    public ImageView closeImage;
    @Override
    public void onClick(View v) {
        // Only the submit button is routed here; the close icon gets its own listener in
        // onCreateView.
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (validateMobileNumber()) {
                    // If validation fails, no request is sent, and the field's red background is
                    // the only feedback.
                    httpRequestManager.updateMobileNumber(buildPostBody());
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
        // Passing this fragment as handler routes replies to onSuccessResponse; onCreate runs
        // before onCreateView, so the manager exists before any click.
        httpRequestManager = new HttpRequestManager(homeActivity, this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_change_mobile_number, container, false);
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(this);
        mobileEditText = rootView.findViewById(R.id.etNewMobileNumber);
        closeImage = rootView.findViewById(R.id.ivClose);
        // Both toggle calls below ask for the soft keyboard to be forced open as soon as the view
        // is built.
        final InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(
                mobileEditText.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // The layout may not contain ivClose, so the listener is attached only when the view was
        // found.
        if (closeImage != null) {

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Hides the keyboard before finishing the host activity; any exception is
                        // only printed.
                        inputMethodManager.hideSoftInputFromWindow(mobileEditText.getApplicationWindowToken(), 0);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return rootView;
    }
    @Override
    public void onSuccessResponse(Object responseBody, String origin) {
        // A reply can arrive after the fragment is detached, when getString and getActivity can no
        // longer be used, so it is dropped.
        if (!isAdded()) {
            return;
        }
        String currLang = preferenceUtils.getCurrentLanguage();
        if (origin.equals("updateMobile")) {
            BaseModel model = (BaseModel)responseBody;
            // The success text is read before the status is known but is shown only on SUCCESS.
            String msg = getString(R.string.change_number_success);
            if (model.getStatus().equals("SUCCESS")) {
                LoginResponseModel responseModel = preferenceUtils.getStoredUserData();
                // The cached user object is changed in place and then serialized again with Gson,
                // so the stored login data carries the trimmed new number.
                responseModel.getResult().setMobile(mobileEditText.getText().toString().trim());
                Gson gson = new GsonBuilder().create();
                String storableData = gson.toJson(responseModel);
                preferenceUtils.storeLoginData(storableData);
                preferenceUtils.updateMobileToNewNumber(mobileEditText.getText().toString().trim());
                DialogUtils.showAlertWithCallback(getActivity(), msg, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object item, String type) {
                        Intent i = new Intent(getActivity(), LoginActivity.class);
                        // These flags clear the whole task, so Back cannot return to the
                        // change-number screens.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }
                });
            } else {
                // Picks the message by language, ignoring case: "en" gives the En text, "ar" the
                // Ar text, and any other value the Ur text; for example, "AR" gives the Ar
                // message.
                DialogUtils.showAlert(getActivity(), currLang.equalsIgnoreCase("en") ? model.getStatusMessageEn()
                        : currLang.equalsIgnoreCase("ar") ? model.getStatusMessageAr() : model.getStatusMessageUr());
            }
        }  else if (origin.equals("send_otp")) {
            // A successful send_otp reply simply closes the host activity; a failure shows the
            // server's message in the current language.
            BaseModel model = (BaseModel)responseBody;
            if (model.getStatus().equals("SUCCESS")) {
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String message = "";
                LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
                if (currLang.equalsIgnoreCase("en")) {
                    message = model.getStatusMessageEn();
                } else if (currLang.equalsIgnoreCase("ar")) {
                    message = model.getStatusMessageAr();
                } else  {
                    message = model.getStatusMessageUr();
                }
                DialogUtils.showAlert(getActivity(), message);
            }
        }
    }
    /**
     * Only logs the number; this fragment does not keep it.
     */
    public void setNewMobile(String mobile) {
        LogUtils.logDebug("New Mobile", mobile);
    }
    /**
     * For example, " 0501234567 " in the field gives {"NewMobileNumber":"0501234567"}; if building
     * fails, the empty string is returned.
     */
    public String buildPostBody() {
        String postBody = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("NewMobileNumber", mobileEditText.getText().toString().trim());
            postBody = jsonObject.toString();
            LogUtils.logError("Postbody: ", postBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postBody;
    }
    public boolean validateMobileNumber() {
        // Accepts the input only when the trimmed text is exactly 10 characters long, so an empty
        // field also fails; for example, "05012345" (8 characters) fails and turns the box red.
        if (mobileEditText.getText().toString().trim().length() == 0 || mobileEditText.getText().toString().trim().length() != 10) {
            mobileEditText.setBackgroundResource(R.drawable.textbox_error_bg);
            return false;
        }
        // Restores the normal background so that an earlier error mark is cleared.
        mobileEditText.setBackgroundResource(R.drawable.textbox_bg);
        return true;
    }
}
