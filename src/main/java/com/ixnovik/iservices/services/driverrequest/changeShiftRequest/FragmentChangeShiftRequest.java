/*
 * Screen where a driver asks to change their shift: it shows the driver and partner details from
 * the stored login data, lets the user pick a shift type from a server lookup table and a time
 * from a local list, and then submits a change request. onCreateView must run first, because it
 * binds every view and sets partnerId. The picks come back through getSelectedItem and are kept in
 * shiftType and shiftTime, and fieldsAreValidated gates submission. A "SUCCESS" reply from
 * changerequest_driver opens the OTP verification screen with a JSON body built from those picks.
 */
package com.ixnovik.iservices.services.driverrequest.changeShiftRequest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.constants.CertificateConstants;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.LookupCallback;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.change.FragmentVerifyOTP;
import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.models.ChangeRequestModel;
import com.ixnovik.iservices.models.ChangeRequestResponseModel;
import com.ixnovik.iservices.models.ChangeRequestVerifyOTPModel;
import com.ixnovik.iservices.models.ReportAnAccidentModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.certServices.LookUpTableRequestModel;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class FragmentChangeShiftRequest extends BaseFragment implements View.OnClickListener, ResponseHandler, DialogCallback, LookupCallback {

    /**
     * Static, so it is shared by every instance of this screen. toggleCheckBox flips it,
     * fieldsAreValidated reads it, and onCreateView resets it only when the view is first
     * inflated.
     */
    public static boolean checkBoxStatus = false;

    public View rootView;
    public HomeActivity homeActivity;
    public PreferenceUtils preferenceUtils;
    public HttpRequestManager requestManager;
    public LinearLayout driverIdContainer;
    public LinearLayout driverNameContainer;
    public TextView driverNameTextView;
    public TextView driverIdTextView;
    public TextView partnerNameTextView;
    public TextView partnerIdTextView;
    public TextView correctInfoText;
    public TextView driverIdLabel;
    public TextView driverNameLabel;
    public TextView shiftTypeTextView;
    public LinearLayout shiftTypeContainer;


    public LinearLayout selectTimeContainer;
    public TextView shiftTypeDropdownLabel;
    public TextView selectedTimeTextView;
    public TextView selectTimeDropdownLabel;
    /**
     * Holds either the lookup unique name picked from lookup type 4 or a local pick such as "5P".
     * It is cleared when an H24 shift type is chosen.
     */
    public String shiftTime;
    public String shiftType;
    /**
     * Set only from the stored partner details, so it stays null when the login data has no
     * partner.
     */
    public String partnerId;

    public Button submitButton;
    public ImageView correctInfoCheck;
    public LinearLayout checkBoxContainer;

    public FragmentChangeShiftRequest() {
        // The listener is created but never attached to a view.
        new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestManager.getLooktable(postBody(6));
                }
                return false;
            }
        };
    }

    /**
     * Serialises a lookup request whose lookup type name comes from
     * CertificateConstants.lookupTable(type). The server reply arrives in onSuccessResponse under
     * "lookupTable".
     */
    private String postBody(int type) {
        LookUpTableRequestModel model = new LookUpTableRequestModel();
        model.setLookupType(CertificateConstants.lookupTable(type));
        return new GsonBuilder().create().toJson(model);
    }

    /**
     * Builds the body handed to the OTP screen. It needs shiftType to be non-null, which
     * getSelectedItem sets together with the shift type text that validation requires. For H24 it
     * overwrites the shiftTime field itself with "24", even though the time picker was hidden and
     * cleared.
     */
    private String postBodyReport() {
        ChangeRequestVerifyOTPModel model = new ChangeRequestVerifyOTPModel();
        model.setOTPType(AppConstants.ChangeRequestType.ChangeShift);
        model.setPartnerID(partnerId);
        model.setShiftType(shiftType);
        if (shiftType.equalsIgnoreCase("H24")) {
            shiftTime = "24";
        }
        model.setShiftTime(shiftTime);
        return new GsonBuilder().create().toJson(model);
    }

    /**
     * Pops this fragment off the host activity's back stack, returning to the previous screen.
     */
    public void closeWindow() {
        homeActivity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Every check runs without stopping early, so all invalid fields are highlighted at once, and
     * each failure adds one to the count. The driver ID and name rows are read-only, so on error
     * only their labels turn red.
     */
    public boolean fieldsAreValidated() {
        int error = 0;
        if (driverIdTextView.getText().toString().trim().isEmpty()) {
            driverIdLabel.setTextColor(Color.RED);
            error++;
        } else {
            driverIdContainer.setBackgroundResource(R.drawable.textbox_disable);
            driverIdLabel.setTextColor(Color.BLACK);
        }

        if (driverNameTextView.getText().toString().trim().isEmpty()) {
            driverNameLabel.setTextColor(Color.RED);
            error++;
        } else {
            driverNameContainer.setBackgroundResource(R.drawable.textbox_disable);
            driverNameLabel.setTextColor(Color.BLACK);
        }
        if (shiftTypeTextView.getText().toString().trim().isEmpty()) {
            shiftTypeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            shiftTypeDropdownLabel.setTextColor(Color.RED);
            error++;
        } else {
            shiftTypeContainer.setBackgroundResource(R.drawable.textbox_bg);
            shiftTypeDropdownLabel.setTextColor(Color.BLACK);
        }
        // The time is required only for shift types other than H24. For example, shiftType "h24"
        // passes here even with an empty time text, because the comparison ignores case.
        if ((shiftType != null && shiftType.equalsIgnoreCase("H24")) || !selectedTimeTextView.getText().toString().trim().isEmpty()) {
            selectTimeContainer.setBackgroundResource(R.drawable.textbox_bg);
            selectTimeDropdownLabel.setTextColor(Color.BLACK);
        } else {
            selectTimeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            selectTimeDropdownLabel.setTextColor(Color.RED);
            error++;
        }

        if (!checkBoxStatus) {
            correctInfoText.setTextColor(Color.RED);
            error++;
        } else {
            correctInfoText.setTextColor(Color.BLACK);
        }

        return error == 0;
    }

    @Override
    public void getSelectedItem(Object object, int mLookupTableType, int array) {
        LogUtils.logError("getSelectedItem " + object.toString());
    }

    /**
     * Lookup rows arrive as ResultBean objects, while picks from the local time list arrive as
     * strings. Casting a string throws, and that exception routes the pick into the catch branch
     * below.
     */
    @Override
    public void getSelectedItem(Object object, String status) {
        if (object != null) {
            try {
                LookUpReponseModel.ResultBean result = (LookUpReponseModel.ResultBean) object;
                // Lookup type 6 only updates the displayed partner name; partnerId is left
                // unchanged.
                if (result.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(6))) {
                    partnerNameTextView.setText(result.getTitleEn());
                } else if (result.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(13))) {
                    shiftTypeTextView.setText(result.getTitleEn());
                    shiftType = result.getUniqueName();
                    // Choosing H24 hides and clears the time picker, so validation skips the time
                    // check and postBodyReport supplies "24" instead.
                    if (shiftType.equalsIgnoreCase("H24")) {
                        selectTimeDropdownLabel.setVisibility(View.GONE);
                        selectTimeContainer.setVisibility(View.GONE);
                        selectedTimeTextView.setText("");
                        shiftTime = "";
                    } else {
                        selectTimeDropdownLabel.setVisibility(View.VISIBLE);
                        selectTimeContainer.setVisibility(View.VISIBLE);
                    }
                } else if (result.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(4))) {
                    selectedTimeTextView.setText(result.getTitleEn());
                    shiftTime = result.getUniqueName();
                } else {
                    // Rows of any other lookup type are ignored and leave the form unchanged.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Local time entries look like "5:00 PM" and are stored as hour plus "A" or "P"
                selectedTimeTextView.setText(object.toString());
                // Keeps the hour before the colon: "5:00 PM" splits to "5" and becomes "5P", and
                // "3:00 AM" becomes "3A". A string with neither AM nor PM sets the text but leaves
                // shiftTime unchanged.
                String s = object.toString().split(":")[0];
                if (object.toString().indexOf("AM") > -1) {
                    shiftTime = s + "A";
                } else if (object.toString().indexOf("PM") > -1) {
                    shiftTime = s + "P";
                } else {
                    return;
                }
            }
        } else {
            // A null object with status "1" closes this screen. Any other status, with a null
            // object, does nothing.
            if (status.equalsIgnoreCase("1")) {
                closeWindow();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The submit request carries only the change type and partner ID. The chosen shift type
        // and time travel later, in the body passed to the OTP screen.
        if (view.getId() == R.id.btnSubmitReq) {

            if (!fieldsAreValidated())
                return;
            ChangeRequestModel model = new ChangeRequestModel();
            model.setChangeType(AppConstants.ChangeRequestType.ChangeShift);
            model.setPartnerID(partnerId);
            String body = new GsonBuilder().create().toJson(model);
            LogUtils.logError("DRIVER CHANGEREQUEST SHIFT ::", body);
            requestManager.changeRequest_Driver(body);
        } else if (view.getId() == R.id.checkBoxContainer) {
            LogUtils.logError("onClick:: checkBoxContainer");
            toggleCheckBox();
        } else if (view.getId() == R.id.shiftTypeDropdownContainer) {
            requestManager.getLooktable(postBody(13));
        } else if (view.getId() == R.id.selectTimeDropdownContainer) {
            // Shows the fixed local time list instead of a server lookup, with this fragment as
            // the callback, so the pick reaches getSelectedItem as a string.
            DialogUtils.openLocalPopupListView(homeActivity, this, AppConstants.CHANGE_SHIFT_REQUEST, buildTimeOptions());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cached view is returned when coming back from the back stack. The previous picks and
        // the checkbox state survive, and the setup below runs only once per instance.
        if (rootView != null)
            return rootView;
        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        requestManager = new HttpRequestManager(homeActivity, this);
        // Inflated with no parent, so the root view is not attached to the container here.
        rootView = inflater.inflate(R.layout.fragment_change_shift_request, null);
        checkBoxStatus = false;

        driverIdLabel = rootView.findViewById(R.id.driverIdLabel);
        TextView driverIdLabel2 = rootView.findViewById(R.id.driverIdLabel2);
        driverNameLabel = rootView.findViewById(R.id.driverNameLabel);
        TextView driverNameLabel2 = rootView.findViewById(R.id.driverNameLabel2);
        driverNameTextView = rootView.findViewById(R.id.driverNameTextView);
        partnerNameTextView = rootView.findViewById(R.id.driverNameTextView2);
        driverIdTextView = rootView.findViewById(R.id.driverIdTextView);
        partnerIdTextView = rootView.findViewById(R.id.driverIdTextView2);
        shiftTypeDropdownLabel = rootView.findViewById(R.id.shiftTypeDropdownLabel);
        shiftTypeContainer = rootView.findViewById(R.id.shiftTypeDropdownContainer);
        shiftTypeTextView = rootView.findViewById(R.id.shiftTypeTextView);
        selectTimeDropdownLabel = rootView.findViewById(R.id.selectTimeDropdownLabel);
        selectTimeContainer = rootView.findViewById(R.id.selectTimeDropdownContainer);
        selectedTimeTextView = rootView.findViewById(R.id.selectTimeTextView);

        driverIdContainer = rootView.findViewById(R.id.lLayoutDriverIdContainer);
        LinearLayout partnerIdContainer = rootView.findViewById(R.id.lLayoutDriverIdContainer2);
        driverNameContainer = rootView.findViewById(R.id.lLayoutDriverName);
        LinearLayout partnerNameContainer = rootView.findViewById(R.id.lLayoutDriverName2);

        correctInfoText = rootView.findViewById(R.id.correctInfoText);

        correctInfoCheck = rootView.findViewById(R.id.correctInfoCheck);
        checkBoxContainer = rootView.findViewById(R.id.checkBoxContainer);
        submitButton = rootView.findViewById(R.id.btnSubmitReq);


        // Driver fields come from the stored login result. If the result or its partner details
        // are missing, the matching fields stay empty, and validation then blocks submission on
        // empty driver fields.
        LoginResponseModel.ResultEntity entity = preferenceUtils.getStoredUserData().getResult();
        if (entity != null) {
            driverIdTextView.setText(entity.getUserId());
            driverNameTextView.setText(entity.getUserFullName());
            LoginResponseModel.PartnerObjectBean partnerDetails = entity.get_PartnerDetails();
            if (partnerDetails != null) {
                partnerIdTextView.setText(partnerDetails.getPartnerID());
                partnerId = partnerDetails.getPartnerID();
                partnerNameTextView.setText(partnerDetails.getPartnerName());
            }
        }


        submitButton.setOnClickListener(this);
        checkBoxContainer.setOnClickListener(this);
        shiftTypeContainer.setOnClickListener(this);
        selectTimeContainer.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header title is restored when returning from the OTP
        // screen.
        homeActivity.updateHeaderTitle(getString(R.string.change_shift_request));
    }

    @Override
    public void onSuccessResponse(Object response, String apiName) {
        // Messages are chosen by this language code: "en" and "ar" pick their fields, and any
        // other value falls back to the Urdu message.
        String language = preferenceUtils.getCurrentLanguage();
        // The API name decides which response type the object is cast to, so each branch assumes
        // the matching model.
        if (apiName.equals("lookupTable")) {
            LookUpReponseModel reponseModel = (LookUpReponseModel) response;
            if (reponseModel != null) {
                if (reponseModel.getResult() != null) {
                    // Opens the server lookup rows as a pick list with this fragment as the
                    // callback. No popup is shown when the response or its result is null.
                    DialogUtils.openPopupListView(homeActivity, this, AppConstants.CHANGE_SHIFT_REQUEST, reponseModel.getResult());
                }
            }
        } else if (apiName.equals("reportAccident")) {
            ReportAnAccidentModel responseModel = (ReportAnAccidentModel) response;
            // A null status means no usable reply, so the generic service error is shown.
            // Otherwise the localised message is shown with this fragment as the dialog callback.
            if (responseModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, homeActivity.getResources().getString(R.string.service_error_msg));
            } else {

                String msg = "";

                if (language.equalsIgnoreCase("en"))
                    msg = responseModel.getStatusMessageEn();
                else if (language.equalsIgnoreCase("ar"))
                    msg = responseModel.getStatusMessageAr();
                else
                    msg = responseModel.getStatusMessageUr();

                DialogUtils.showAlertWithCallback(homeActivity, msg, this);
            }
        } else if (apiName.equals("changerequest_driver")) {
            ChangeRequestResponseModel model = (ChangeRequestResponseModel) response;
            // Failure statuses are matched ignoring case, but "SUCCESS" must match exactly. Any
            // other status, including "success" in lower case, shows nothing.
            if ("FAILED".equalsIgnoreCase(model.getStatus()) || "FAILURE".equalsIgnoreCase(model.getStatus())) {
                String msg = "";
                if (language.equalsIgnoreCase("en"))
                    msg = model.getStatusMessageEn();
                else if (language.equalsIgnoreCase("ar"))
                    msg = model.getStatusMessageAr();
                else
                    msg = model.getStatusMessageUr();
                // A missing or blank server message is replaced with the generic service error
                // text.
                if (msg == null || msg.isEmpty()) {
                    DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                } else {
                    DialogUtils.showAlert(homeActivity, msg);
                }

            } else if ("SUCCESS".equals(model.getStatus())) {
                // The OTP screen gets the change type under "otpFor" and the JSON from
                // postBodyReport under "postBody", and is added to the back stack.
                Fragment fragment = new FragmentVerifyOTP();
                Bundle bundle = new Bundle();
                bundle.putString("otpFor", AppConstants.ChangeRequestType.ChangeShift.toString());
                bundle.putString("postBody", postBodyReport());
                fragment.setArguments(bundle);
                homeActivity.showFragment(fragment, true);
            }

        }
    }

    /**
     * Flips the shared flag and swaps the tick icon to match, so the icon and checkBoxStatus stay
     * in step.
     */
    public void toggleCheckBox() {
        if (!checkBoxStatus) {
            correctInfoCheck.setImageDrawable(getResources().getDrawable(R.drawable.selected));
            checkBoxStatus = true;
        } else {
            correctInfoCheck.setImageDrawable(getResources().getDrawable(R.drawable.unselect));
            checkBoxStatus = false;
        }
    }

    /**
     * Returns ten entries in this order: "1:00 AM" through "5:00 AM", then "1:00 PM" through "5:00
     * PM". getSelectedItem turns a pick such as "4:00 PM" into "4P".
     */
    public List<String> buildTimeOptions() {
        List<String> timeOptions = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            timeOptions.add(String.format("%s:00 AM", i));
        }
        for (int i = 1; i <= 5; i++) {
            timeOptions.add(String.format("%s:00 PM", i));
        }
        return timeOptions;
    }

}
