/*
 * Change-email screen inside HomeActivity. It shows the stored address in the old-email box,
 * validates the new address, and posts both as JSON through HttpRequestManager, with this fragment
 * handling the response. On a "changeEmail" success, once the user acknowledges the dialog, the
 * stored address is updated, the fields are cleared and the app returns to the home screen.
 * onCreateView caches the root view, so the views, listener and request manager are set up once
 * per fragment instance.
 */
package com.ixnovik.iservices.change;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.BaseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FragmentChangeEmail extends BaseFragment implements View.OnClickListener, ResponseHandler {

    /**
     * Cached after the first onCreateView and returned on every later call.
     */
    public View rootView;
    public EditText newEmailTextbox, oldEmailTextbox;
    /**
     * Assigned by casting getActivity(), so this fragment must be hosted by HomeActivity.
     */
    public HomeActivity homeActivity;
    public Button submitButton;
    public TextView oldEmailLabel, newEmailLabel;
    public HttpRequestManager httpRequestManager;
    public PreferenceUtils preferenceUtils;

    public FragmentChangeEmail() {

    }

    private void clearAll() {
        oldEmailTextbox.setText("");
        newEmailTextbox.setText("");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A later call returns the cached view with its field contents and listener kept, skipping
        // setup.
        if (rootView != null)
            return rootView;

        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        // Inflated with no parent, so the root takes no layout parameters from a container.
        rootView = inflater.inflate(R.layout.fragment_change_email, null);

        httpRequestManager = new HttpRequestManager(homeActivity, this);

        //textboxes
        oldEmailTextbox = rootView.findViewById(R.id.oldEmailTextbox);
        newEmailTextbox = rootView.findViewById(R.id.newEmailTextbox);

        // labels
        oldEmailLabel = rootView.findViewById(R.id.oldEmailLabel);
        newEmailLabel = rootView.findViewById(R.id.newEmailLabel);

        //Button
        submitButton = rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        // Fills the old-email box from preferences after the views are bound.
        showCurrentEmail();
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The header title is set again on each resume, so it is restored when returning to this
        // screen.
        homeActivity.updateHeaderTitle(getString(R.string.changeEmail));
    }


    @Override
    public void onClick(View v) {
        // Only the submit button is handled.
        switch (v.getId()) {
            case R.id.submitButton: {
                if (validate()) {
                    // The old-email box's current text is sent as the old value. That box starts
                    // out holding the stored address.
                    httpRequestManager.changeEmail(postBody(oldEmailTextbox.getText().toString(), newEmailTextbox.getText().toString()));
                }
            }
            break;
        }
    }

    /**
     * Gson serializes the old and new values from ChangeRequestModel into the request body.
     */
    private String postBody(String oldEmail, String newEmail){
        ChangeRequestModel model = new ChangeRequestModel();
        model.setNewValue(newEmail);
        model.setOldValue(oldEmail);

        Gson gson = new GsonBuilder().create();
        return gson.toJson(model);
    }



    /**
     * Only the new address is checked. An empty value fails both checks and counts 2 errors. The
     * second check decides the final field style, and the result is true only when no error was
     * counted.
     */
    private boolean validate() {
        boolean retVal = true;
        int errCount = 0;
        if (newEmailTextbox.getText().toString().trim().isEmpty()) {
            newEmailTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
            newEmailLabel.setTextColor(Color.RED);
            errCount++;
        } else {
            newEmailTextbox.setBackgroundResource(R.drawable.textbox_bg);
            newEmailLabel.setTextColor(Color.BLACK);
        }

        // Validation trims the text, while the request body built in onClick uses the untrimmed
        // text.
        if (!emailValidator(newEmailTextbox.getText().toString().trim())) {
            newEmailTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
            newEmailLabel.setTextColor(Color.RED);
            errCount++;
        } else {
            newEmailTextbox.setBackgroundResource(R.drawable.textbox_bg);
            newEmailLabel.setTextColor(Color.BLACK);
        }

        if (errCount > 0) {
            retVal = false;
        }else{
            retVal = true;
        }
        return retVal;
    }

    public boolean emailValidator(String email) {

        Pattern pattern;
        Matcher matcher;

        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        // The pattern is compiled again on every call.
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }
    @Override
    public void onSuccessResponse(Object object, String requestName) {
        String currentLanguage = preferenceUtils.getCurrentLanguage();
        if(requestName.equals("changeEmail")){
            String msg = "";
            if(currentLanguage.equalsIgnoreCase("en")){
                msg = ((BaseModel)object).getStatusMessageEn();
            }else if(currentLanguage.equalsIgnoreCase("ar")){
                msg = ((BaseModel)object).getStatusMessageAr();
            }else{
                msg = ((BaseModel)object).getStatusMessageUr();
            }
            // Only the exact status "SUCCESS" counts as success; any other status shows its
            // message as a plain alert.
            if(((BaseModel)object).getStatus().equals("SUCCESS")) {
                DialogUtils.showAlertWithCallback(homeActivity, msg, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object object, String ID) {
                        // The new address is read from the box before clearAll empties it.
                        // Reversing these two calls would store an empty address.
                        preferenceUtils.updateEmailIdToNewEmail(newEmailTextbox.getText().toString());
                        clearAll();
                        homeActivity.resetToHomeScreen();
                    }
                });
            }else{
                DialogUtils.showAlert(homeActivity, msg);
            }
        }
    }

    public void showCurrentEmail(){
        // The address shown comes from preferences, so it reflects any earlier successful change
        // made through this screen.
        String email = preferenceUtils.getUpdatedEmailAddress();
        oldEmailTextbox.setText(email);
    }
}
