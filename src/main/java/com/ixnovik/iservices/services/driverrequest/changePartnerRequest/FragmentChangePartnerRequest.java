/*
 * Lets a driver request a change of partner: it shows the driver and current partner, looks up a
 * new partner by ID, collects the choices and sends the request. onCreateView builds the view
 * once, and setWidgetValue reads the stored login data to set partnerType to "CTT" (a partner is
 * on record) or "CTA" (none). That mode decides which sections are visible, and fieldsAreValidated
 * checks only the visible sections. Network results come back through onSuccessResponse,
 * dispatched by service tag, and dropdown picks come back through getSelectedItem. Submitting
 * validates the form, posts a ChangeRequestModel as JSON and, on a SUCCESS status with no result,
 * opens FragmentVerifyOTP with a second JSON body from postBodyReport.
 */
package com.ixnovik.iservices.services.driverrequest.changePartnerRequest;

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
import com.ixnovik.iservices.models.DriverResponseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.certServices.LookUpTableRequestModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class FragmentChangePartnerRequest extends BaseFragment implements View.OnClickListener,ResponseHandler,DialogCallback, LookupCallback {
    public static final int DROPDOWN_TYPE_ONE = 1;
    public View rootView;
    public PreferenceUtils preferenceUtils;
    public HttpRequestManager requestManager;
    public HomeActivity activity;
    public List<String> changePartnerReasons;
    /**
     * partnerType holds "CTT" or "CTA" from setWidgetValue, or a lookup entry's uniqueName once
     * one is picked. partnerId and partner2Id are filled only by fieldsAreValidated, and carType
     * and shiftTime only by getSelectedItem, so each keeps its default until that code runs.
     */
    public String partnerType="",partnerId,partner2Id="",carType="", shiftTime="";

    /**
     * Static, so one value is shared by every instance of this fragment. onCreateView resets it
     * only when it builds a new view, toggleCheckBox flips it, and fieldsAreValidated requires it
     * to be true.
     */
    public static boolean checkBoxStatus = false;
    public TextView dropdownSelectedItemTextView, driverIdLabel,driverNameLabel,reasonDetailsLabel, driverIdText, driverNameText;
    public TextView carTypeLabel,carTypeTextView,selectTimeLabel,selectTimeTextView,correctInfoText,driverIdLabel2,driverIdText2,driverNameLabel2,driverNameText2,newPartnerIdLabel2,newPartnerNameLabel2,newPartnerTwoTextView,newPartnerTwoIdText,newPartnerTwoIdLabel,newPartnerTwoNameLabel;
    public EditText reasonDetailsEdit;
    public EditText newPartnerIdEdit;
    public Button submitButton;
    public ImageView correctInfoCheckImage,searchImage;
    public TextView newPartnerNameText;
    public LinearLayout driverIdContainer,driverIdContainer2,driverNameContainer,driverNameContainer2,reasonDetailsContainer,checkBoxContainer,vehicleTypeContainer,carTypeDropdownContainer,shiftTimeContainer,selectTimeDropdownContainer,newDriverInfoLayout,newPartnerNameContainer;
    public LinearLayout newPartnerTwoNameContainer,newPartnerTwoIdContainer;
    /**
     * Set by fieldsAreValidated from the trimmed new partner ID field, and only when that field is
     * not empty; stays null until then.
     */
    public String newPartnerId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returns the cached view when the fragment comes back from the back stack, so typed
        // values stay and the setup below is not repeated, including the checkbox reset.
        if (rootView != null)
            return rootView;

        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(activity);
        // This fragment is passed as the ResponseHandler, so every request made through
        // requestManager reports back to onSuccessResponse.
        requestManager = new HttpRequestManager(this.activity, this);

        rootView = inflater.inflate(R.layout.fragment_change_partner_request, null);
        checkBoxStatus = false;

        // Order matters: the widgets must be looked up before setWidgetValue writes to them and
        // before setupListeners attaches handlers to them.
        initWidets();
        setWidgetValue();
        setupListeners();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header title is set again when the user returns to this
        // screen.
        activity.updateHeaderTitle(getString(R.string.change_partner_request));
    }

    /**
     * Binds every widget field from rootView, so rootView must already be inflated; each field is
     * null if its ID is missing from the layout.
     */
    private void initWidets() {
        driverIdLabel = rootView.findViewById(R.id.driverIdLabel);
        driverIdLabel2 = rootView.findViewById(R.id.driverIdLabel2);
        driverNameLabel = rootView.findViewById(R.id.driverNameLabel);
        driverNameLabel2 = rootView.findViewById(R.id.driverNameLabel2);

        driverNameText = rootView.findViewById(R.id.driverNameTextView);
        driverNameText2 = rootView.findViewById(R.id.driverNameTextView2);
        dropdownSelectedItemTextView = rootView.findViewById(R.id.dropdownSelectedItemTextView);

        driverIdText = rootView.findViewById(R.id.driverIdTextView);
        driverIdText2 = rootView.findViewById(R.id.driverIdTextView2);
        reasonDetailsEdit = rootView.findViewById(R.id.editTextDetails);
        newPartnerIdEdit = rootView.findViewById(R.id.newPartnerIdEditText2);
        newPartnerIdLabel2 = rootView.findViewById(R.id.newPartnerIdLabel2);
        newPartnerNameLabel2 = rootView.findViewById(R.id.newPartnerNameLabel2);
        newPartnerNameText = rootView.findViewById(R.id.newPartnerTextView2);
        newPartnerNameContainer = rootView.findViewById(R.id.lLayoutNewPartnerIdContainer2);
        newPartnerNameContainer = rootView.findViewById(R.id.lLayoutNewPartnerName2);
        searchImage = rootView.findViewById(R.id.imgSearch);
        newPartnerTwoIdText = rootView.findViewById(R.id.newPartnerTwoIdTextView2);
        newPartnerTwoIdLabel = rootView.findViewById(R.id.newPartnerTwoIdLabel2);
        newPartnerTwoNameLabel = rootView.findViewById(R.id.newPartnerTwoNameLabel2);
        newPartnerTwoTextView = rootView.findViewById(R.id.newPartnerTwoTextView2);
        newPartnerTwoIdContainer = rootView.findViewById(R.id.lLayoutNewPartnerTwoIdContainer2);
        newPartnerTwoNameContainer = rootView.findViewById(R.id.lLayoutNewPartnerTwoName2);
        vehicleTypeContainer = rootView.findViewById(R.id.layoutVehicleTypeContainer);
        carTypeLabel = rootView.findViewById(R.id.carTypeDropdownLabel);
        carTypeDropdownContainer = rootView.findViewById(R.id.carTypeDropdownContainer);
        carTypeTextView = rootView.findViewById(R.id.carTypeTextView);
        shiftTimeContainer = rootView.findViewById(R.id.layoutShiftTimeContainer);
        selectTimeLabel = rootView.findViewById(R.id.selectTimeDropdownLabel);
        selectTimeDropdownContainer = rootView.findViewById(R.id.selectTimeDropdownContainer);
        selectTimeTextView = rootView.findViewById(R.id.selectTimeTextView);

        driverIdContainer = rootView.findViewById(R.id.lLayoutDriverIdContainer);
        driverIdContainer2 = rootView.findViewById(R.id.lLayoutDriverIdContainer2);
        driverNameContainer = rootView.findViewById(R.id.lLayoutDriverName);
        driverNameContainer2 = rootView.findViewById(R.id.lLayoutDriverName2);
        reasonDetailsContainer = rootView.findViewById(R.id.lLayoutReasonDetailsContainer);
        reasonDetailsLabel = rootView.findViewById(R.id.reasonForChangeDetailsLabel);
        newDriverInfoLayout = rootView.findViewById(R.id.layoutNewDriverInfo);
        correctInfoText = rootView.findViewById(R.id.correctInfoText);
        correctInfoCheckImage = rootView.findViewById(R.id.correctInfoCheck);
        checkBoxContainer = rootView.findViewById(R.id.checkBoxContainer);
        submitButton = rootView.findViewById(R.id.btnSubmitReq);
    }

    private void setWidgetValue() {
        // Only the ID and name fields are filled, and only when the stored user data has a result
        // entity.
        LoginResponseModel savedUserData = preferenceUtils.getStoredUserData();
        LoginResponseModel.ResultEntity userProfileData = savedUserData.getResult();
        if(userProfileData != null){
            driverIdText.setText(userProfileData.getUserId());
            driverNameText.setText(userProfileData.getUserFullName());

            LoginResponseModel.PartnerObjectBean partnerDetails = userProfileData.get_PartnerDetails();
            // A partner counts as present only if both ID and name are non-null and non-empty. For
            // example, ID "123" with an empty name gives "CTA".
            if((partnerDetails != null) && (partnerDetails.getPartnerID() != null && partnerDetails.getPartnerID().length() > 0) &&
                    (partnerDetails.getPartnerName() != null && partnerDetails.getPartnerName().length() > 0)){

                driverIdText2.setText(partnerDetails.getPartnerID());
                driverNameText2.setText(partnerDetails.getPartnerName());
                partnerType = "CTT";
            }else{
                partnerType = "CTA";
            }

            // In "CTT" mode the second-partner section shows and car type and shift time are
            // hidden; any other value does the reverse. fieldsAreValidated reads these
            // visibilities to decide which fields are required.
            if(partnerType.equalsIgnoreCase("CTT")){
                newDriverInfoLayout.setVisibility(View.VISIBLE);
                vehicleTypeContainer.setVisibility(View.GONE);
                shiftTimeContainer.setVisibility(View.GONE);
            }else{
                newDriverInfoLayout.setVisibility(View.GONE);
                vehicleTypeContainer.setVisibility(View.VISIBLE);
                shiftTimeContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupListeners() {
        searchImage.setOnClickListener(this);
        // Sets the keyboard's action key to search, so pressing it sends IME_ACTION_SEARCH to
        // searchActionListener.
        newPartnerIdEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        newPartnerIdEdit.setOnEditorActionListener(searchActionListener);
        carTypeDropdownContainer.setOnClickListener(this);
        selectTimeDropdownContainer.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        checkBoxContainer.setOnClickListener(this);
    }

    /**
     * Handles only the search action. An empty trimmed ID is marked red, and any other ID starts a
     * driver lookup whose result arrives as "get_driver_by_driverid". Both paths return false, so
     * the event is not consumed and the editor keeps its default handling.
     */
    public TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            LogUtils.logError("Search for Driver ID 111");

            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                LogUtils.logError("Search for Driver ID");
                if (v.getText().toString().trim().isEmpty()){
                    v.setBackgroundResource(R.drawable.textbox_error_bg);
                    newPartnerIdLabel2.setTextColor(Color.RED);
                }else{
                    v.setBackgroundResource(R.drawable.textbox_bg);
                    newPartnerIdLabel2.setTextColor(Color.BLACK);
                    requestManager.getDriver_DriverId(v.getText().toString().trim());
                }
                return false;
            }
            return false;
        }
    };

    @Override
    public void onSuccessResponse(Object object, String serviceTag) {
        String language = preferenceUtils.getCurrentLanguage();

        if (serviceTag.equals("lookupTable")) {
            LookUpReponseModel lookUpReponseModel = (LookUpReponseModel)object;
            if(lookUpReponseModel != null){
                List<LookUpReponseModel.ResultBean> lookUpDataList = lookUpReponseModel.getResult();
                if (lookUpDataList != null){
                    // Opens a popup list of the lookup entries with this fragment as the callback,
                    // so the pick is handled by getSelectedItem.
                    DialogUtils.openPopupListView(activity, this, AppConstants.CHANGE_PARTNER_REQUEST, lookUpDataList);
                }
            }
        } else if (serviceTag.equals("changerequest_driver")) {
            ChangeRequestResponseModel response = (ChangeRequestResponseModel) object;

            String message = "";
            // Picks the status message by the current language: "en" gives English, "ar" gives
            // Arabic, and any other value falls back to the Ur message.
            if(language.equalsIgnoreCase("en")){
                message = response.getStatusMessageEn();
            }else if(language.equalsIgnoreCase("ar")){
                message = response.getStatusMessageAr();
            }else{
                message = response.getStatusMessageUr();
            }
            // A response without a status matches no branch; "FAILED" and "FAILURE" are both
            // treated as failures.
            if ("FAILED".equalsIgnoreCase(response.getStatus()) || "FAILURE".equalsIgnoreCase(response.getStatus())){
                // An empty or missing server message falls back to the generic service error text.
                if(message == null || message.isEmpty()){
                    message = getResources().getString(R.string.service_error_msg);
                }
                DialogUtils.showAlert(activity, message);
            }else if ("SUCCESS".equals(response.getStatus())){
                if(response.getResult() == null){
                    Fragment fragment = new FragmentVerifyOTP();
                    Bundle bundle = new Bundle();
                    bundle.putString("otpFor", AppConstants.ChangeRequestType.ChangePartner.toString());
                    // postBodyReport reads newPartnerId, partner2Id, carType and shiftTime as they
                    // were left by the validation and picks made before submit.
                    bundle.putString("postBody",postBodyReport());
                    bundle.putString("caseType",partnerType);

                    fragment.setArguments(bundle);
                    activity.showFragment(fragment, true);
                }else{
                    DialogUtils.showAlert(activity, message);
                }
            }
        } else if (serviceTag.equals("get_driver_by_driverid")) {
            DriverResponseModel response = (DriverResponseModel) object;
            // Only a SUCCESS status is handled; any other status leaves the fields unchanged and
            // shows nothing.
            if (response.getStatus().equals("SUCCESS")) {

                DriverResponseModel.DriverBean driverResultData = response.getResult();
                if(driverResultData != null){
                    // Driver 1's name fills the new partner name, and driver 2's ID and name fill
                    // the second partner fields. fieldsAreValidated later reads that ID to set
                    // partner2Id.
                    newPartnerNameText.setText(driverResultData.getDriver1Name());
                    newPartnerTwoIdText.setText(driverResultData.getDriver2ID());
                    newPartnerTwoTextView.setText(driverResultData.getDriver2Name());
                }else{
                    DialogUtils.showAlert(activity, getResources().getString(R.string.driver_notfound));
                }
            }
        }
    }

    /**
     * Checks each required field, adds one to count for each failure, marks its label red and
     * returns true only when count is 0. For example, in CTT mode an empty second-partner ID and
     * an unticked box give count 2, so it returns false. It also sets newPartnerId, partnerId and
     * partner2Id as side effects, so it must run before the request bodies are built.
     */
    public boolean fieldsAreValidated(){
        int count = 0;

        if (driverIdText.getText().toString().trim().isEmpty()){
            count++;
            driverIdLabel.setTextColor(Color.RED);
        }else{
            driverIdContainer.setBackgroundResource(R.drawable.textbox_disable);
            driverIdLabel.setTextColor(Color.BLACK);
        }

        if (driverNameText.getText().toString().trim().isEmpty()){
            count++;
            driverNameLabel.setTextColor(Color.RED);
        }else{
            driverNameContainer.setBackgroundResource(R.drawable.textbox_disable);
            driverNameLabel.setTextColor(Color.BLACK);
        }

        // isVisible is fixed at true, so the new partner ID is required in every mode.
        boolean isVisible = true;
        if (isVisible){
            if (newPartnerIdEdit.getText().toString().trim().isEmpty()){
                count++;
                newPartnerIdEdit.setBackgroundResource(R.drawable.textbox_error_bg);
                newPartnerIdLabel2.setTextColor(Color.RED);
            }else{
                newPartnerIdEdit.setBackgroundResource(R.drawable.textbox_bg);
                newPartnerIdLabel2.setTextColor(Color.BLACK);
                newPartnerId = newPartnerIdEdit.getText().toString().trim();
            }

            // Name fields are coloured red when empty but do not add to count, so they never block
            // submission.
            if (newPartnerNameText.getText().toString().trim().isEmpty()){
                newPartnerNameLabel2.setTextColor(Color.RED);
            }else{
                newPartnerNameContainer.setBackgroundResource(R.drawable.textbox_disable);
                newPartnerNameLabel2.setTextColor(Color.BLACK);
            }
        }else{
            if (!newPartnerIdEdit.getText().toString().trim().isEmpty()) {
                newPartnerId = newPartnerIdEdit.getText().toString().trim();
            }
        }

        // The current-partner and second-partner checks apply only while the CTT section is
        // visible. partnerId is taken from the current partner's ID and partner2Id from the
        // searched driver 2 ID.
        if(newDriverInfoLayout.getVisibility() != View.GONE){
            if (driverIdText2.getText().toString().trim().isEmpty()){
                count++;
                driverIdLabel2.setTextColor(Color.RED);
            }else{
                driverIdContainer2.setBackgroundResource(R.drawable.textbox_disable);
                driverIdLabel2.setTextColor(Color.BLACK);
                partnerId = driverIdText2.getText().toString().trim();
            }

            if (driverNameText2.getText().toString().trim().isEmpty()){
                driverNameLabel2.setTextColor(Color.RED);
            }else{
                driverNameContainer2.setBackgroundResource(R.drawable.textbox_disable);
                driverNameLabel2.setTextColor(Color.BLACK);
            }

            if (newPartnerTwoIdText.getText().toString().trim().isEmpty()){
                count++;
                newPartnerTwoIdLabel.setTextColor(Color.RED);
            }else{
                newPartnerTwoIdContainer.setBackgroundResource(R.drawable.textbox_disable);
                newPartnerTwoIdLabel.setTextColor(Color.BLACK);
                partner2Id = newPartnerTwoIdText.getText().toString().trim();
            }

            if (newPartnerTwoTextView.getText().toString().trim().isEmpty()){
                newPartnerTwoNameLabel.setTextColor(Color.RED);
            }else{
                newPartnerTwoNameContainer.setBackgroundResource(R.drawable.textbox_disable);
                newPartnerTwoNameLabel.setTextColor(Color.BLACK);
            }
        }

        // Car type and shift time are required only in CTA mode. The check reads the displayed
        // text, not carType or shiftTime.
        if(vehicleTypeContainer.getVisibility() != View.GONE){
            if (carTypeTextView.getText().toString().trim().isEmpty()){
                count++;
                carTypeDropdownContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                carTypeLabel.setTextColor(Color.RED);
            }else{
                carTypeDropdownContainer.setBackgroundResource(R.drawable.textbox_bg);
                carTypeLabel.setTextColor(Color.BLACK);
            }
        }
         if(shiftTimeContainer.getVisibility() != View.GONE){
             if (selectTimeTextView.getText().toString().trim().isEmpty()){
                 count++;
                 selectTimeDropdownContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                 selectTimeLabel.setTextColor(Color.RED);
             }else{
                 selectTimeDropdownContainer.setBackgroundResource(R.drawable.textbox_bg);
                 selectTimeLabel.setTextColor(Color.BLACK);
             }
         }

        // When the reason container is hidden, the else branch runs and resets its style even if
        // the text is empty.
        if(reasonDetailsContainer.getVisibility() != View.GONE && reasonDetailsEdit.getText().toString().trim().isEmpty()){
            count++;
            reasonDetailsEdit.setBackgroundResource(R.drawable.textbox_error_bg);
            reasonDetailsLabel.setTextColor(Color.RED);
        }else{
            reasonDetailsEdit.setBackgroundResource(R.drawable.textbox_bg);
            reasonDetailsLabel.setTextColor(Color.BLACK);
        }

        // The confirmation box must be ticked for the form to pass.
        if (checkBoxStatus == false){
            count++;
            correctInfoText.setTextColor(Color.RED);
        }else{
            correctInfoText.setTextColor(Color.BLACK);
        }

        return count == 0;
    }


    /**
     * Builds a new two-entry list on each call and replaces changePartnerReasons with it.
     */
    public List<String> getListOfChangePartnerReqReasons(){
        changePartnerReasons = new ArrayList<String>();
        changePartnerReasons.add("Two Drivers using the same vehicle");
        changePartnerReasons.add("Driver Looking for a standby driver");
        return changePartnerReasons;
    }

    @Override
    public void getSelectedItem(Object item, int positionInList, int type) {
        LogUtils.logError("getSelectedItem " + item.toString());
    }

    @Override
    public void getSelectedItem(Object selectedItem, String positiveBtnText) {
        if(selectedItem != null){
            try{
                LookUpReponseModel.ResultBean selectedData = (LookUpReponseModel.ResultBean)selectedItem;
                if(selectedData.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(14))){
                    dropdownSelectedItemTextView.setText(selectedData.getTitleEn());
                    partnerType = selectedData.getUniqueName();
                    if(partnerType.equalsIgnoreCase("CTT")){
                        newDriverInfoLayout.setVisibility(View.VISIBLE);
                        vehicleTypeContainer.setVisibility(View.GONE);
                        shiftTimeContainer.setVisibility(View.GONE);
                    }else{
                        newDriverInfoLayout.setVisibility(View.GONE);
                        vehicleTypeContainer.setVisibility(View.VISIBLE);
                        shiftTimeContainer.setVisibility(View.VISIBLE);
                    }
                }else if(selectedData.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(11))){
                    carTypeTextView.setText(selectedData.getTitleEn());
                    carType = selectedData.getUniqueName();
                }else if(selectedData.getLookupType().equalsIgnoreCase(CertificateConstants.lookupTable(4))){
                    selectTimeTextView.setText(selectedData.getTitleEn());
                    shiftTime = selectedData.getUniqueName();
                }

            } catch (Exception e) {
                // Not a lookup entry: the item is a local shift time string such as "1:00 AM"
                e.printStackTrace();
                selectTimeTextView.setText(selectedItem.toString());
                // For example, "3:00 PM" splits on ":" into "3" and "00 PM", giving shiftTime
                // "3P"; "1:00 AM" gives "1A".
                String[] separated = selectedItem.toString().split(":");

                if(selectedItem.toString().indexOf("AM") > -1){
                    shiftTime = separated[0]+"A";
                }else if(selectedItem.toString().indexOf("PM") > -1){
                    shiftTime = separated[0]+"P";
                }else{
                    // Text without AM or PM is still shown in the shift field, but shiftTime keeps
                    // its earlier value.
                    return;
                }
            }
        }else if(positiveBtnText.equalsIgnoreCase("1")){
            closeWindow();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.lLayoutReasonForChangeContainer) {
            requestManager.getLooktable(postBody(14));
        } else if (v.getId() == R.id.btnSubmitReq) {
            if (fieldsAreValidated()) {
                ChangeRequestModel model = new ChangeRequestModel();
                model.setChangeType(AppConstants.ChangeRequestType.ChangePartner);
                // In CTT mode the request uses case type "two" with the current partner, the new
                // driver ID and driver 2's ID. Otherwise it uses case type "single", with the new
                // partner ID as PartnerID plus car type and shift time.
                if(partnerType.equalsIgnoreCase("CTT")){
                    model.setPartnerID(partnerId);
                    model.setDriver2ID(newPartnerId);
                    model.setPartner2ID(partner2Id);

                    model.setCaseType("two");
                }else if(newPartnerId != null && newPartnerId.length() > 0){
                    model.setPartnerID(newPartnerId);
                    model.setCaseType("single");
                    model.setCarType(carType);
                    model.setShiftTime(shiftTime);
                }
                // Uses Gson's default settings, so fields left null are left out of the JSON.
                Gson gson = new GsonBuilder().create();
                String body = gson.toJson(model);
                LogUtils.logError("DRIVER CHANGEREQUEST Partner ::", body);
                // The reply arrives as "changerequest_driver" in onSuccessResponse, which may open
                // the OTP screen.
                requestManager.changeRequest_Driver(body);
            }
        }else if(v.getId() == R.id.checkBoxContainer) {
            LogUtils.logError("onClick:: checkBoxContainer");
            toggleCheckBox();
        }else if(v.getId() == R.id.carTypeDropdownContainer) {
            requestManager.getLooktable(postBody(11));
        }else if(v.getId() == R.id.selectTimeDropdownContainer) {
            // Shift times come from the local list rather than a lookup table, so the picks reach
            // getSelectedItem as plain strings and are parsed in its catch block.
            DialogUtils.openLocalPopupListView(activity, this, AppConstants.CHANGE_SHIFT_REQUEST, getShiftTimes());
        }else if (v.getId() == R.id.imgSearch) {
            LogUtils.logError("Search for Driver ID");
            // Does the same check and lookup as the keyboard search action.
            if (newPartnerIdEdit.getText().toString().trim().isEmpty()){
                newPartnerIdEdit.setBackgroundResource(R.drawable.textbox_error_bg);
                newPartnerIdLabel2.setTextColor(Color.RED);
            }else{
                newPartnerIdEdit.setBackgroundResource(R.drawable.textbox_bg);
                newPartnerIdLabel2.setTextColor(Color.BLACK);
                requestManager.getDriver_DriverId(newPartnerIdEdit.getText().toString().trim());
            }
        }
    }

    /**
     * Flips the static confirmation flag and swaps the check image to match it.
     */
    public void toggleCheckBox(){
        if(checkBoxStatus == false){
            correctInfoCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.selected));
            checkBoxStatus = true;
        }else{
            correctInfoCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.unselect));
            checkBoxStatus = false;
        }
    }

    /**
     * Returns ten entries: "1:00 AM" to "5:00 AM", then "1:00 PM" to "5:00 PM". getSelectedItem
     * relies on this format when it splits on ":" and tests for AM or PM.
     */
    public List<String> getShiftTimes(){
        List<String> shiftTimes = new ArrayList<String>();
        for (int i = 1; i <= 5; i++) {
            shiftTimes.add((i + ":00 AM"));
        }
        for (int i = 1; i <= 5; i++) {
            shiftTimes.add((i + ":00 PM"));
        }
        return shiftTimes;
    }

    /**
     * Builds the JSON body handed to the OTP screen from the current field values, so it must run
     * after fieldsAreValidated has set newPartnerId and partner2Id.
     */
    private String postBodyReport(){

        ChangeRequestVerifyOTPModel model = new ChangeRequestVerifyOTPModel();
        model.setOTPType(AppConstants.ChangeRequestType.ChangePartner);
        model.setReasonDetails(reasonDetailsEdit.getText().toString().trim());

        if(partnerType.equalsIgnoreCase("CTT")){
            // In CTT mode the new partner ID goes into both NewPartnerID and ExpectedDriverID, and
            // partner2Id becomes ExpectedDriverPartnerID.
            model.setNewPartnerID(newPartnerId);
            model.setExpectedDriverID(newPartnerId);
            model.setExpectedDriverPartnerID(partner2Id);
        }else if (!newPartnerId.isEmpty()) {
            model.setNewPartnerID(newPartnerId);
            model.setCarType(carType);
            model.setShiftTime(shiftTime);
        }
        Gson gson = new GsonBuilder().create();
        return gson.toJson(model);
    }

    /**
     * Leaves the screen by popping the host activity's fragment back stack.
     */
    public void closeWindow(){
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * The lookup request carries only the lookup type name that CertificateConstants maps from the
     * table index.
     */
    private String postBody(int tableindex) {
        LookUpTableRequestModel model = new LookUpTableRequestModel();
        model.setLookupType(CertificateConstants.lookupTable(tableindex));
        Gson gson = new GsonBuilder().create();
        return gson.toJson(model);
    }
}
