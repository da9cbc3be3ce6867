/*
 * Lets a driver ask for a change of vehicle. The screen shows the driver's and partner's ID and
 * name from the stored login data, lets the user pick a car type and a reason from server lookup
 * lists, and sends a change request once the form passes validation. Clicks on the two dropdowns
 * call the lookup service, the reply opens a popup list, and the picked item comes back through
 * getSelectedItem, which stores its unique name in carType or reason. Submit runs
 * fieldsAreValidated, which also copies the details text into reasonDetails, and then posts only
 * the change type and partner ID. A SUCCESS reply opens the OTP screen with a second body built
 * from partnerId, carType, reason and reasonDetails, so those fields must be filled before that
 * reply arrives.
 */
package com.ixnovik.iservices.services.driverrequest.changeVehicleRequest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Acts as the click listener for its own views, the response handler passed to HttpRequestManager
 * and the callback given to DialogUtils, so network replies and popup selections all arrive back
 * on this instance.
 */
public class FragmentChangeVehicleRequest extends BaseFragment implements View.OnClickListener, ResponseHandler, DialogCallback, LookupCallback {

    public HomeActivity homeActivity;
    public PreferenceUtils preferenceUtils;
    public HttpRequestManager requestManager;

    public TextView carTypeDropdownLabel, driverIdLabel, driverIdTextView, driverNameTextView2,
            dropdownLabel, driverNameLabel, driverNameTextView, dropdownSelectedItemTextView;
    public LinearLayout lLayoutDriverIdContainer, lLayoutDriverName,lLayoutReasonForChangeContainer, carTypeDropdownContainer;
    public static final int DROPDOWN_TYPE_ONE = 1;
    /**
     * Partner ID taken from the stored login data; it stays empty when the user has no partner
     * details and is sent as is in both the change request and the OTP body.
     */
    public String partnerId = "";
    /**
     * This flag is static, so it is shared by every instance and keeps its value after this screen
     * is closed and opened again. It is reset to false whenever a new view is created, so it
     * matches the unticked image shown on that view.
     */
    public static boolean checkBoxStatus = false;
    public LinearLayout checkBoxContainer;
    public ImageView correctInfoCheck;
    public Button submitButton;
    public TextView correctInfoText;
    public View rootView;

    /**
     * Unique name of the chosen car type, set by getSelectedItem; the car type text view shows the
     * English title instead.
     */
    public String carType = "";
    public TextView carTypeTextView,driverIdTextView2;
    public TextView reasonForChangeDetailsLabel;
    public EditText editTextDetails;
    /**
     * Unique name of the chosen reason; the value CVS, in any case, makes the details field
     * appear.
     */
    public String reason = "";
    public LinearLayout lLayoutReasonDetailsContainer;

    /**
     * Trimmed details text, set only by fieldsAreValidated and read by postBodyReport.
     */
    public String reasonDetails = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is built once and kept, so when the fragment's view is asked for again the same
        // view comes back with its text, selections and listeners intact, and nothing below runs a
        // second time.
        if (rootView != null) {
            return rootView;
        }
        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException.
        homeActivity = (HomeActivity) getActivity();

        preferenceUtils = new PreferenceUtils(homeActivity);
        // Passing this makes the fragment the receiver of onSuccessResponse for every request sent
        // through this manager.
        requestManager = new HttpRequestManager(homeActivity, this);

        rootView = inflater.inflate(R.layout.fragment_change_vehicle_request, null);

        driverIdLabel = rootView.findViewById(R.id.driverIdLabel);
        TextView driverIdLabel2 = rootView.findViewById(R.id.driverIdLabel2);
        driverNameLabel = rootView.findViewById(R.id.driverNameLabel);
        TextView driverNameLabel2 = rootView.findViewById(R.id.driverNameLabel2);
        dropdownLabel = rootView.findViewById(R.id.dropdownLabel);
        reasonForChangeDetailsLabel = rootView.findViewById(R.id.reasonForChangeDetailsLabel);

        driverNameTextView = rootView.findViewById(R.id.driverNameTextView);
        driverNameTextView2 = rootView.findViewById(R.id.driverNameTextView2);
        dropdownSelectedItemTextView = rootView.findViewById(R.id.dropdownSelectedItemTextView);
        driverIdTextView = rootView.findViewById(R.id.driverIdTextView);
        driverIdTextView2 = rootView.findViewById(R.id.driverIdTextView2);
        editTextDetails = rootView.findViewById(R.id.editTextDetails);


        carTypeDropdownLabel = rootView.findViewById(R.id.carTypeDropdownLabel);
        carTypeDropdownContainer = rootView.findViewById(R.id.carTypeDropdownContainer);
        carTypeTextView = rootView.findViewById(R.id.carTypeTextView);


        lLayoutDriverIdContainer = rootView.findViewById(R.id.lLayoutDriverIdContainer);
        LinearLayout lLayoutDriverIdContainer2 = rootView.findViewById(R.id.lLayoutDriverIdContainer2);
        lLayoutDriverName = rootView.findViewById(R.id.lLayoutDriverName);
        LinearLayout lLayoutDriverName2 = rootView.findViewById(R.id.lLayoutDriverName2);
        lLayoutReasonForChangeContainer = rootView.findViewById(R.id.lLayoutReasonForChangeContainer);
        lLayoutReasonDetailsContainer = rootView.findViewById(R.id.lLayoutReasonDetailsContainer);

        correctInfoText = rootView.findViewById(R.id.correctInfoText);
        correctInfoCheck = rootView.findViewById(R.id.correctInfoCheck);
        checkBoxContainer = rootView.findViewById(R.id.checkBoxContainer);
        submitButton = rootView.findViewById(R.id.btnSubmitReq);
        checkBoxStatus = false;


        /** reason details stay hidden until the "CVS" reason is selected */
        lLayoutReasonDetailsContainer.setVisibility(View.GONE);


        // Driver ID and name come from the login result; the partner ID and name are filled only
        // when partner details are present, otherwise those views keep their inflated text and
        // partnerId stays empty.
        LoginResponseModel.ResultEntity userInfoResult = preferenceUtils.getStoredUserData().getResult();
        if(null!=userInfoResult){
            driverIdTextView.setText(userInfoResult.getUserId());
            driverNameTextView.setText(userInfoResult.getUserFullName());

            LoginResponseModel.PartnerObjectBean userInfoOfPartnerDetails = userInfoResult.get_PartnerDetails();
            if(null!=userInfoOfPartnerDetails){
                driverIdTextView2.setText(userInfoOfPartnerDetails.getPartnerID());
                partnerId = userInfoOfPartnerDetails.getPartnerID();
                driverNameTextView2.setText(userInfoOfPartnerDetails.getPartnerName());
            }
        }

        lLayoutReasonForChangeContainer.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        checkBoxContainer.setOnClickListener(this);
        carTypeDropdownContainer.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The reason dropdown asks for lookup table 12 and the car type dropdown for table 11;
        // both replies come back under the same tag, and the selection handler tells them apart by
        // the item's lookup type.
        if (v.getId() == R.id.lLayoutReasonForChangeContainer) {
            requestManager.getLooktable(postBody(12));
        }

         else if (v.getId() == R.id.btnSubmitReq) {
            // Validation runs first because it also stores reasonDetails and marks the invalid
            // fields red; nothing is sent when any check fails.
            boolean isValidated = fieldsAreValidated();
            if (isValidated) {
                LogUtils.logError("All Fields Validated");

                // The request carries only the change type and partner ID; car type, reason and
                // details are sent later in the OTP body built by postBodyReport.
                ChangeRequestModel changeRequestModel = new ChangeRequestModel();
                changeRequestModel.setChangeType(AppConstants.ChangeRequestType.ChangeVehicle);
                changeRequestModel.setPartnerID(partnerId);
                String postBody = (new GsonBuilder()).create().toJson(changeRequestModel);
                LogUtils.logError("DRIVER CHANGEREQUEST VEHICLE ::", postBody);
                requestManager.changeRequest_Driver(postBody);
            }
        } else if (v.getId() == R.id.checkBoxContainer) {
        LogUtils.logError("onClick:: checkBoxContainer");
        toggleCheckBox();
    }else if (v.getId() == R.id.carTypeDropdownContainer) {
            requestManager.getLooktable(postBody(11));
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all problems are marked in one
     * pass, and returns true only when all six checks pass. Each passing check resets its own
     * label, and its background where it has one, so fixing a field and submitting again clears
     * its mark.
     */
    public boolean fieldsAreValidated() {

        boolean validated = true;

        // The driver ID and name are filled from login data, not typed; when empty only the label
        // turns red, and when present the container gets the disabled text-box look.
        if (driverIdTextView.getText().toString().trim().isEmpty()) {
            driverIdLabel.setTextColor(Color.RED);
            validated = false;
        } else {
            lLayoutDriverIdContainer.setBackgroundResource(R.drawable.textbox_disable);
            driverIdLabel.setTextColor(Color.BLACK);
        }

        if (driverNameTextView.getText().toString().trim().isEmpty()) {
            driverNameLabel.setTextColor(Color.RED);
            validated = false;
        } else {
            lLayoutDriverName.setBackgroundResource(R.drawable.textbox_disable);
            driverNameLabel.setTextColor(Color.BLACK);
        }


        if (carTypeTextView.getText().toString().trim().isEmpty()) {
            carTypeDropdownContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            carTypeDropdownLabel.setTextColor(Color.RED);
            validated = false;
        } else {
            carTypeDropdownContainer.setBackgroundResource(R.drawable.textbox_bg);
            carTypeDropdownLabel.setTextColor(Color.BLACK);
        }


        if (dropdownSelectedItemTextView.getText().toString().trim().isEmpty()) {
            lLayoutReasonForChangeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            dropdownLabel.setTextColor(Color.RED);
            validated = false;
        } else {
            lLayoutReasonForChangeContainer.setBackgroundResource(R.drawable.textbox_bg);
            dropdownLabel.setTextColor(Color.BLACK);
        }

        // The details field is checked only while its container is visible, which getSelectedItem
        // allows only for the CVS reason; with reason CVS and details of spaces only, the trim
        // leaves an empty string and the field is marked red.
        if (lLayoutReasonDetailsContainer.getVisibility() != View.GONE) {
            // If the reason details container is visible
            if (editTextDetails.getText().toString().trim().isEmpty()) {
                editTextDetails.setBackgroundResource(R.drawable.textbox_error_bg);
                reasonForChangeDetailsLabel.setTextColor(Color.RED);
                validated = false;
            } else {
                editTextDetails.setBackgroundResource(R.drawable.textbox_bg);
                reasonForChangeDetailsLabel.setTextColor(Color.BLACK);
                reasonDetails = editTextDetails.getText().toString().trim();
            }
        } else {
            // If the reason details container is hidden
            editTextDetails.setBackgroundResource(R.drawable.textbox_bg);
            reasonForChangeDetailsLabel.setTextColor(Color.BLACK);
            // When the field is hidden the text is still copied, so reasonDetails is empty unless
            // text was typed while the field was shown.
            reasonDetails = editTextDetails.getText().toString().trim();
        }

                // Reads the static flag, which is reset when the view is created, so the box must
                // have been ticked on this view.
                if (!checkBoxStatus) {
                    correctInfoText.setTextColor(Color.RED);
                    validated = false;
        }else{
            correctInfoText.setTextColor(Color.BLACK);
        }

        return validated;
    }

    /**
     * Flips the flag and swaps the tick image together so the picture matches the value validation
     * reads; an odd number of taps leaves it ticked.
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
     * Builds the JSON body for a lookup request; the integer is mapped to a lookup type name by
     * CertificateConstants.lookupTable, and getSelectedItem compares each returned item against
     * the same mapping, so the numbers used in both places must match.
     */
    private String postBody(int lookUpType) {
        LookUpTableRequestModel requestModel = new LookUpTableRequestModel();
        requestModel.setLookupType(CertificateConstants.lookupTable(lookUpType));
        Gson gson = new GsonBuilder().create();
        return gson.toJson(requestModel);
    }

    /**
     * Built only after the change request returns SUCCESS, so it sends the car type, reason and
     * details captured earlier along with the partner ID, under the same change type as the first
     * request.
     */
    private String postBodyReport() {
        ChangeRequestVerifyOTPModel otpModel = new ChangeRequestVerifyOTPModel();
        otpModel.setOTPType(AppConstants.ChangeRequestType.ChangeVehicle);
        otpModel.setPartnerID(partnerId);
        otpModel.setCarType(carType);
        otpModel.setReason(reason);
        otpModel.setReasonDetails(reasonDetails);
        Gson gson = new GsonBuilder().create();
        return gson.toJson(otpModel);
    }

    private TextView.OnEditorActionListener dialogActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    requestManager.getLooktable(postBody(6));
                    break;
            }
            return false;
        }
    };

    @Override
    public void onSuccessResponse(Object message, String tag) {
        // The language code decides which localized status message is shown: en picks English, ar
        // picks Arabic, and any other value falls back to the Urdu message.
        String lang = preferenceUtils.getCurrentLanguage();
        // One tag serves both dropdowns; a null response or a null result list opens no popup and
        // shows nothing.
        if (tag.equals("lookupTable")) {
            LookUpReponseModel responseModel = (LookUpReponseModel) message;
            if (responseModel != null) {
                if (responseModel.getResult() != null) {
                    // Passes this as the callback, so the item the user taps comes back through
                    // getSelectedItem(Object, String).
                    DialogUtils.openPopupListView(homeActivity, this, AppConstants.CHANGE_VEHICLE_REQUEST, responseModel.getResult());
                }
            }
        } else if (tag.equals("reportAccident")) {
            ReportAnAccidentModel reportAnAccidentModel = (ReportAnAccidentModel) message;

            // A missing status is treated as a service error; otherwise the server's own message
            // is shown, with this fragment as the alert's callback.
            if (reportAnAccidentModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, homeActivity.getResources().getString(R.string.service_error_msg));
            } else {
                String responseMsg = "";
                {
                    if (lang.equalsIgnoreCase("en")) {
                        responseMsg = reportAnAccidentModel.getStatusMessageEn();
                    } else if (lang.equalsIgnoreCase("ar")) {
                        responseMsg = reportAnAccidentModel.getStatusMessageAr();
                    } else {
                        responseMsg = reportAnAccidentModel.getStatusMessageUr();
                    }
                }

                DialogUtils.showAlertWithCallback(homeActivity, responseMsg, this);
            }
        } else if (tag.equals("changerequest_driver")) {
            ChangeRequestResponseModel responseModel = (ChangeRequestResponseModel) message;
            // Failure statuses are matched ignoring case, but success below needs the exact
            // upper-case SUCCESS; any other status, including null or lower-case success, shows
            // nothing.
            if ("FAILED".equalsIgnoreCase(responseModel.getStatus()) || "FAILURE".equalsIgnoreCase(responseModel.getStatus())) {
                String responseMsg = "";
                {
                    if (lang.equalsIgnoreCase("en")) {
                        responseMsg = responseModel.getStatusMessageEn();
                    } else if (lang.equalsIgnoreCase("ar")) {
                        responseMsg = responseModel.getStatusMessageAr();
                    } else {
                        responseMsg = responseModel.getStatusMessageUr();
                    }
                }

                // A missing or empty server message falls back to the generic service error text.
                if (responseMsg == null || responseMsg.isEmpty()) {
                    DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                } else {
                    DialogUtils.showAlert(homeActivity, responseMsg);
                }
            } else {
                // The OTP screen receives the change type and the second JSON body as arguments
                // and is shown through HomeActivity.showFragment.
                if ("SUCCESS".equals(responseModel.getStatus())) {
                    FragmentVerifyOTP batchFragment = new FragmentVerifyOTP();
                    Bundle bundle = new Bundle();
                    bundle.putString("otpFor", AppConstants.ChangeRequestType.ChangeVehicle.toString());
                    bundle.putString("postBody", postBodyReport());
                    batchFragment.setArguments(bundle);
                    homeActivity.showFragment(batchFragment, true);
                }

            }
        }
    }

    @Override
    public void getSelectedItem(Object object, int selectedIndex, int selectedType) {

    }

    @Override
    public void getSelectedItem(Object object, String type) {
        // A non-null object is a picked lookup item, and its lookup type tells which dropdown it
        // came from.
        if (object != null) {
            LookUpReponseModel.ResultBean resultBean = (LookUpReponseModel.ResultBean) object;
            // Reason selection stores the unique name, shows the English title, and shows the
            // details field only for CVS, hiding it again when another reason is picked.
            if (resultBean.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(12))) {
                reason = resultBean.getUniqueName();
                dropdownSelectedItemTextView.setText(resultBean.getTitleEn());

                if (reason.equalsIgnoreCase("CVS")) {
                    lLayoutReasonDetailsContainer.setVisibility(View.VISIBLE);
                }else{
                    lLayoutReasonDetailsContainer.setVisibility(View.GONE);
                }
            } else if (resultBean.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(6))) {
                // Only the partner name view changes here; partnerId keeps the value loaded from
                // the login data.
                driverNameTextView2.setText(resultBean.getTitleEn());
            }       else if (resultBean.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(11))) {
                // The title is shown to the user and is what validation checks for emptiness,
                // while the unique name is what postBodyReport sends.
                carTypeTextView.setText(resultBean.getTitleEn());
                carType = resultBean.getUniqueName();


            }
        } else {
            // A null object with type "1" closes this screen; a null object with any other type is
            // ignored.
            if (type.equalsIgnoreCase("1")) {
                closeWindow();
            }
        }
    }


    /**
     * Pops the top entry off the host's back stack, going back to the screen shown before it.
     */
    public void closeWindow() {
        FragmentManager fm = homeActivity.getSupportFragmentManager();
        fm.popBackStack();
    }

}
