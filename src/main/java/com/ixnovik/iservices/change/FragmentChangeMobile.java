/*
 * Shows the user's stored mobile number split into a prefix view, a two-character part and a
 * remaining part, and collects a new number in the same three-part layout. onCreateView binds the
 * views, attaches focus-moving listeners through setNextEditFocus and fills the old number through
 * populateOldMobile. On submit, validate checks both numbers, postBody turns them into JSON, and
 * HttpRequestManager.changeMobile sends it with this fragment as the ResponseHandler.
 * onSuccessResponse shows a message in the stored language and, on success, passes the new number
 * to the home activity's OTP fragment before clearAll resets the form.
 */
package com.ixnovik.iservices.change;

import android.app.Activity;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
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

public class FragmentChangeMobile extends BaseFragment implements View.OnClickListener, ResponseHandler {
    public HomeActivity homeActivity;
    public HttpRequestManager requestManager;
    public PreferenceUtils preferenceUtils;
    public Button submitButton;
    public EditText oldMobile2, oldMobile3, newMobile2, newMobile3;
    public TextView oldMobile1, newMobile1;
    public TextView oldMobileLabel, newMobileLabel;

    public View rootView;
    /**
     * On a delete key in an empty second or third part, moves focus back one part. It returns
     * false in every case, so the field still handles the key itself and this listener only adds
     * the focus move. setNextEditFocus attaches it to oldMobile2 and oldMobile3 only.
     */
    public View.OnKeyListener kListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            switch (keyCode) {

                case KeyEvent.KEYCODE_DEL:
                    // An empty two-character part sends focus to oldMobile1, the prefix text view.
                    if ((v == oldMobile2) && (oldMobile2.getText().length() == 0)) {
                        oldMobile1.requestFocus();
                    }
                    if ((v == oldMobile3) && (oldMobile3.getText().length() == 0)) {
                        oldMobile2.requestFocus();
                    }
                    if ((v == newMobile2) && (newMobile2.getText().length() == 0)) {
                        newMobile1.requestFocus();
                    }
                    if ((v == newMobile3) && (newMobile3.getText().length() == 0)) {
                        newMobile2.requestFocus();
                    }
                    return false;
                default:
                    break;
            }
            return false;
        }

    };

    /**
     * Runs after a successful change. It empties only the editable new-number parts and resets
     * four backgrounds to the disabled look. The old-number text and the newMobile2 and newMobile3
     * backgrounds stay as they are.
     */
    private void clearAll() {
        newMobile2.setText("");
        newMobile3.setText("");

        oldMobile1.setBackgroundResource(R.drawable.textbox_disable);
        oldMobile2.setBackgroundResource(R.drawable.textbox_disable);
        oldMobile3.setBackgroundResource(R.drawable.textbox_disable);
        newMobile1.setBackgroundResource(R.drawable.textbox_disable);

    }




    /**
     * Builds the request body. It fills a ChangeRequestModel with both numbers and serialises it
     * with a default Gson into the JSON string passed to changeMobile.
     */
    private String postBody(String oldNumber, String newNumber) {
        ChangeRequestModel model = new ChangeRequestModel();
        model.setNewValue(newNumber);
        model.setOldValue(oldNumber);
        Gson gson = new GsonBuilder()
                .create();
        return gson.toJson(model);
    }


    /**
     * One watcher is shared by all four editable parts. On each change it checks every field but
     * acts only on the focused one. Two characters in a second part move focus to the matching
     * third part, and seven in a third part hide the soft keyboard. For example, typing the second
     * digit into oldMobile2 jumps to oldMobile3.
     */
    public TextWatcher tWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Lengths are trimmed, so spaces typed at either end do not count toward the limits of
            // 2 and 7.
            int fMob1 = oldMobile2.getText().toString().trim().length();
            if (oldMobile2.isFocused() && fMob1 == 2) {
                oldMobile3.requestFocus();
            }
            int fMob2 = oldMobile3.getText().toString().trim().length();
            // Hiding the keyboard goes through homeActivity, so this depends on onCreateView
            // having set homeActivity before any text changes.
            if (oldMobile3.isFocused() && fMob2 == 7) {
                ((InputMethodManager) homeActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(oldMobile3.getWindowToken(), 0);
            }
            int sMob1 = newMobile2.getText().toString().trim().length();
            if (newMobile2.isFocused() && sMob1 == 2) {
                newMobile3.requestFocus();
            }

            int sMob2 = newMobile3.getText().toString().trim().length();
            if (newMobile3.isFocused() && sMob2 == 7) {
                ((InputMethodManager) homeActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(newMobile3.getWindowToken(), 0);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }


    };


    /**
     * Called once from onCreateView before populateOldMobile. Because of that order, the setText
     * calls there also run tWatcher, which does nothing unless a field has focus.
     */
    private void setNextEditFocus() {
        oldMobile2.addTextChangedListener(tWatcher);
        oldMobile3.addTextChangedListener(tWatcher);

        newMobile2.addTextChangedListener(tWatcher);
        newMobile3.addTextChangedListener(tWatcher);

        oldMobile2.setOnKeyListener(kListener);
        oldMobile3.setOnKeyListener(kListener);
    }


    /**
     * Joins the trimmed second and third parts of each number and requires exactly nine
     * characters; the prefix view is not counted and only length is checked. For example, 2+7
     * characters pass and 2+6 fail. Both numbers are checked on every call, so both can be marked
     * in one press. A failing number gets a red label and error backgrounds on its editable parts,
     * and count tallies the failures.
     */
    private boolean validate() {
        int count = 0;


        String OMub = oldMobile2.getText().toString().trim() + oldMobile3.getText().toString().trim();
        String NMub = newMobile2.getText().toString().trim() + newMobile3.getText().toString().trim();

        if (OMub.length() != 9) {

            oldMobile1.setBackgroundResource(R.drawable.textbox_disable);
            oldMobile2.setBackgroundResource(R.drawable.textbox_error_bg);
            oldMobile3.setBackgroundResource(R.drawable.textbox_error_bg);

            oldMobileLabel.setTextColor(Color.RED);
            oldMobileLabel.setText(getString(R.string.oldMobile));
            ++count;
        }else{
            oldMobile1.setBackgroundResource(R.drawable.textbox_disable);
            oldMobile2.setBackgroundResource(R.drawable.textbox_disable);
            oldMobile3.setBackgroundResource(R.drawable.textbox_disable);

            oldMobileLabel.setTextColor(Color.BLACK);
            oldMobileLabel.setText(getString(R.string.oldMobile));

        }

        if (NMub.length() != 9) {
            newMobile1.setBackgroundResource(R.drawable.textbox_disable);
            newMobile2.setBackgroundResource(R.drawable.textbox_error_bg);
            newMobile3.setBackgroundResource(R.drawable.textbox_error_bg);

            newMobileLabel.setTextColor(Color.RED);
            ++count;
        } else {
            newMobile1.setBackgroundResource(R.drawable.textbox_disable);
            newMobile2.setBackgroundResource(R.drawable.textbox_bg);
            newMobile3.setBackgroundResource(R.drawable.textbox_bg);
            newMobileLabel.setTextColor(Color.BLACK);
        }

        // The new-number label text is reset whatever the result, as the old-number branches do
        // for theirs.
        newMobileLabel.setText(getString(R.string.newMobile));
        if (count == 0) {
            return true;
        } else {
            return false;
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the submit button is handled, and a new HttpRequestManager is created for each
            // valid submit. Each number is sent as the prefix text with "+971" replaced by "0",
            // followed by the two trimmed parts. For example, a prefix of "+971" with parts "50"
            // and "1234567" is sent as "0501234567".
            case R.id.submitButton:

                if (validate()) {

                    requestManager = new HttpRequestManager(homeActivity, this);
                    requestManager.changeMobile(postBody(oldMobile1.getText().toString().replace("+971", "0") + oldMobile2.getText().toString().trim() + oldMobile3.getText().toString().trim(), newMobile1.getText().toString().replace("+971", "0") + newMobile2.getText().toString().trim() + newMobile3.getText().toString().trim()));
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in rootView. When the view is asked for again, the same
        // instance is returned without binding again, adding listeners again or reloading the old
        // number.
        if (rootView != null)
            return rootView;

        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);

        rootView = inflater.inflate(R.layout.fragment_change_mobile, null);

        oldMobileLabel = rootView.findViewById(R.id.oldMobileLabel);
        newMobileLabel = rootView.findViewById(R.id.newMobileLabel);

        oldMobile1 = rootView.findViewById(R.id.oldMobile1);
        oldMobile2 = rootView.findViewById(R.id.oldMobile2);
        oldMobile3 = rootView.findViewById(R.id.oldMobile3);

        newMobile1 = rootView.findViewById(R.id.newMobile1);
        newMobile2 = rootView.findViewById(R.id.newMobile2);
        newMobile3 = rootView.findViewById(R.id.newMobile3);

        submitButton = rootView.findViewById(R.id.submitButton);

        submitButton.setOnClickListener(this);

        setNextEditFocus();
        // populateOldMobile reads preferenceUtils and homeActivity, so it has to run after both
        // are set above.
        populateOldMobile();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.updateHeaderTitle(getString(R.string.changeMobile));
    }


    @Override
    public void onSuccessResponse(Object object, String tag) {
        // Chooses the status message by stored language: "en" and "ar" get their own messages, and
        // any other value falls back to the Ur message. Only the "changeMobile" tag is handled.
        String lang = preferenceUtils.getCurrentLanguage();
        if (tag.equals("changeMobile")) {
            BaseModel response = (BaseModel) object;
            String msg = "";

            if (lang.equalsIgnoreCase("en")) {
                msg = response.getStatusMessageEn();
            } else if (lang.equalsIgnoreCase("ar")) {
                msg = response.getStatusMessageAr();
            } else {
                msg = response.getStatusMessageUr();
            }

            // On "SUCCESS", the OTP fragment opens only when the dialog callback fires.
            // getNewMobileNumber reads the views before clearAll empties them, so these two calls
            // must stay in this order.
            if (response.getStatus().equals("SUCCESS")) {
                DialogUtils.showAlertWithCallback(homeActivity, msg, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object item, String code) {
                        homeActivity.onItemSelectListener(AppConstants.OTP_VARIFY_FRAGMENT, getNewMobileNumber());
                        clearAll();
                    }
                });

            } else {
                DialogUtils.showAlert(homeActivity, msg);
            }
        }

    }

    /**
     * Joins all three new-number parts untrimmed, prefix included. If the prefix view shows
     * "+971", parts "50" and "1234567" give "+971501234567". Unlike onClick, this keeps the prefix
     * exactly as shown.
     */
    public String getNewMobileNumber(){
        String newMobile = "";
        String Fmobile1 = newMobile1.getText().toString();
        String Fmobile2 = newMobile2.getText().toString();
        String Fmobile3 = newMobile3.getText().toString();
        newMobile = Fmobile1+ Fmobile2+ Fmobile3;

        return newMobile;
    }

    /**
     * Fills the old-number parts from getUpdatedMobileNo, but only if the stored user data has a
     * non-empty mobile. Each accepted format is split into two characters and the rest. With
     * "+971", the text after it is used. Without it but starting with "971", the text after that
     * "971" is used. Otherwise a 9-character local number is used, or a 10-character one with its
     * first character dropped. Any other local length shows an alert and sets both fields to empty
     * text.
     */
    public void populateOldMobile(){
        String Fmobile1 = "";
        String Fmobile2 = "";
        String Fmobile3 = "";
        String Fmobile = "";

        if(preferenceUtils.getStoredUserData().getResult().getMobile() != null && preferenceUtils.getStoredUserData().getResult().getMobile().length() != 0) {
          Fmobile = preferenceUtils.getUpdatedMobileNo();
          LogUtils.logError("MOBILE NO", Fmobile+" LENGTH OF NUMBER::"+Fmobile.length()+"   MOBILE.trim().length()::"+Fmobile.trim().length());

          // split takes a regex, so the plus is escaped. For example, "+971501234567" splits into
          // "" and "501234567", giving "50" and "1234567".
          if(Fmobile.contains("+971")){
              String array[] = Fmobile.split("\\+971");
              LogUtils.logError("With +", Fmobile);
              LogUtils.logError("11: ", array[0]);
              LogUtils.logError("22: ", array[1]);

              String Fmobile11 = array[1].substring(0, 2);
              int length = array[1].length();
              String Fmobile22 = array[1].substring(2, (length ));
              Fmobile2 = Fmobile11;
              Fmobile3 = Fmobile22;
              LogUtils.logError("First 2 Chars: ", Fmobile2);
              LogUtils.logError("Rest all Chars: ", Fmobile3);

          }else if(!Fmobile.startsWith("971")){
              LogUtils.logError("LOCAL NO", Fmobile);

              // For example, "501234567" gives "50" and "1234567". Fmobile1 only holds the first
              // part here; the prefix view oldMobile1 is never changed.
              if(Fmobile.trim().length()==9){
                  Fmobile1 = Fmobile.substring(0, 2);
                  Fmobile3 = Fmobile.substring(2, (Fmobile.length()));
                  Fmobile2 = Fmobile1;
                  LogUtils.logError("First 2 Chars: ", Fmobile2);
                  LogUtils.logError("Rest all Chars: ", Fmobile3);

              }else if(Fmobile.trim().length()==10){
                  LogUtils.logError("LOCAL NO with 0::", Fmobile);
                  // For example, "0501234567" skips its first character, giving "50" and
                  // "1234567".
                  Fmobile1 = Fmobile.substring(1, 3);
                  Fmobile3 = Fmobile.substring(3, (Fmobile.length()));
                  Fmobile2 = Fmobile1;
                  LogUtils.logError("First 2 Chars: ", Fmobile2);
                  LogUtils.logError("Rest all Chars: ", Fmobile3);

              }else{
                  DialogUtils.showAlert(homeActivity, "Mobile number format is invalid");
              }

          }else{
              LogUtils.logError("Without + but with 971", Fmobile);
              // This splits only on the leading "971", so a "971" later in the number stays in
              // array[1].
              String array0[] = Fmobile.split("971", 2);
              LogUtils.logError("11: ", array0[0]);
              LogUtils.logError("22: ", array0[1]);
              String array[] = Fmobile.split("971", 2);
              LogUtils.logError("11: ", array[0]);
              LogUtils.logError("22: ", array[1]);

              // For example, "971501234567" gives "50" and "1234567".
              String Fmobile11 = array[1].substring(0, 2);
              int length = array[1].length();
              String Fmobile22 = array[1].substring(2, length);
              Fmobile2 = Fmobile11;
              Fmobile3 = Fmobile22;
              LogUtils.logError("First 2 Chars: ", Fmobile2);
              LogUtils.logError("Rest all Chars: ", Fmobile3);

          }

          oldMobile2.setText(Fmobile2);
          oldMobile3.setText(Fmobile3);

        }else{
            DialogUtils.showAlert(homeActivity, "Old mobile number could not found so you cant change your mobile number now.");
        }

    }
}
