/*
 * Lets the user look up a PTA exam result with one typed value, which is sent as either an
 * applicant ID or a passport number depending on which of two options is selected. Tapping an
 * option row sets punchInSelected and swaps the label text and the selection images. The view
 * button checks the field, builds a JSON body from the current selection and passes it to the
 * request manager. The reply arrives in onSuccessResponse, which either hands a successful model
 * to the host activity with the PTA_EXAM_DETAIL constant or shows a status message in the user's
 * language.
 */
package com.ixnovik.iservices.services.driverreports.ptaExam;

import android.graphics.Color;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.GsonBuilder;

public class FragmentPTAExam extends BaseFragment implements ResponseHandler {
    public View rootView;
    public HomeActivity homeActivity;
    public PreferenceUtils preferenceUtils;
    public EditText appIdEditText;
    public TextView appIdLabel;
    public HttpRequestManager requestManager;
    public LinearLayout idSelectionLayout;
    public ImageView imgPunchIn;
    public ImageView imgPunchOut;
    /**
     * True sends the typed value as the applicant ID, and false sends it as the passport number;
     * it starts true.
     */
    public boolean punchInSelected = true;
    public Button viewButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is built once and kept, so when the fragment's view is recreated the same tree
        // comes back with the typed text and current selection intact.
        if (null != rootView) {
            return rootView;
        }

        homeActivity = (HomeActivity) getActivity();

        // Inflated with no parent, so layout params from the container are not applied.
        rootView = inflater.inflate(R.layout.fragment_pta_exam, null);

        preferenceUtils = new PreferenceUtils(homeActivity);

        idSelectionLayout = rootView.findViewById(R.id.lLayoutIdSelection);
        // Hidden here and revealed by applyAnimationOnUI after its delay.
        idSelectionLayout.setVisibility(View.GONE);

        appIdLabel = rootView.findViewById(R.id.txtviewAppId);
        // The starting label is the app ID string with every colon removed; choosing an option
        // later sets the full string.
        appIdLabel.setText(getResources().getString(R.string.app_id).replace(":", ""));
        appIdEditText = rootView.findViewById(R.id.edtTextAppId);
        imgPunchIn = rootView.findViewById(R.id.imgPunchIn);
        imgPunchOut = rootView.findViewById(R.id.imgPunchOut);

        // All three clickable views share one listener, which dispatches on the view ID.
        rootView.findViewById(R.id.lLayoutPunchIn).setOnClickListener(punchClickListener);
        rootView.findViewById(R.id.lLayoutPunchOut).setOnClickListener(punchClickListener);
        viewButton = rootView.findViewById(R.id.btnView);
        viewButton.setOnClickListener(punchClickListener);

        // This fragment is passed as the response handler, so replies come back through
        // onSuccessResponse.
        requestManager = new HttpRequestManager(homeActivity,this);

        applyAnimationOnUI();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.updateHeaderTitle(getString(R.string.ptaExam));
    }

    public View.OnClickListener punchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.lLayoutPunchIn:
                    punchInSelected = true;
                    appIdLabel.setText(getResources().getString(R.string.app_id));
                    updatePunchImages(imgPunchIn, imgPunchOut);
                    break;
                case R.id.lLayoutPunchOut:
                    punchInSelected = false;
                    appIdLabel.setText(getResources().getString(R.string.passportid));
                    updatePunchImages(imgPunchOut, imgPunchIn);
                    break;
                case R.id.btnView:
                    // Nothing is sent while the field is empty; the error styling set by
                    // areFieldsValidated is the only feedback.
                    if (areFieldsValidated())
                        requestManager.getPtaExam(postBody());
                    break;
            }

        }
    };

    /**
     * Puts the trimmed field under one key and an empty string under the other; for example, with
     * the first option and " A123 " typed, Gson writes {"ApplicantID":"A123","PassportNumber":""}.
     */
    private String postBody() {
        PTAExamRequestModel requestModel = new PTAExamRequestModel();
        if (punchInSelected) {
            requestModel.setApplicantID(appIdEditText.getText().toString().trim());
            requestModel.setPassportNumber("");
        } else {
            requestModel.setApplicantID("");
            requestModel.setPassportNumber(appIdEditText.getText().toString().trim());
        }

        return new GsonBuilder().create().toJson(requestModel);
    }

    /**
     * Only a completely empty field fails. Each call also resets the styling, so a corrected field
     * turns from red back to normal on the next press.
     */
    private boolean areFieldsValidated() {
        boolean error = false;
        if (appIdEditText.getText().toString().isEmpty()) {
            error = true;
            appIdEditText.setBackgroundResource(R.drawable.textbox_error_bg);
            appIdLabel.setTextColor(Color.RED);
        } else {
            appIdEditText.setBackgroundResource(R.drawable.textbox_bg);
            appIdLabel.setTextColor(Color.BLACK);
        }


        return !error;
    }

    /**
     * The first image gets the selected drawable and the second the unselected one, so callers
     * pass the chosen option first.
     */
    public void updatePunchImages(ImageView imageOne, ImageView imageTwo) {

        imageOne.setImageResource(R.drawable.selected);
        imageTwo.setImageResource(R.drawable.unselect);
    }

    public void applyAnimationOnUI() {
        // The Handler binds to the calling thread's looper, here the main thread from
        // onCreateView, so the animation runs on the UI thread 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showFromBottomToTop(homeActivity, idSelectionLayout);
            }
        }, 200);
    }

    @Override
    public void onSuccessResponse(Object response, String tag) {

        // Replies with any other tag are ignored.
        if (tag.equals("ptaExam")) {
            PTAExamResponseModel ptaExamResponseModel = (PTAExamResponseModel) response;

            // A missing body or status shows the generic service error instead of a status
            // message.
            if (ptaExamResponseModel == null || ptaExamResponseModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                return;
            }

            // The match is exact and case-sensitive; any other status, including a lower-case one,
            // takes the message branch.
            if (ptaExamResponseModel.getStatus().equals("SUCCESS")) {
                homeActivity.onItemSelectListener(AppConstants.PTA_EXAM_DETAIL, ptaExamResponseModel);
            } else {

                String statusMessage = "";
                LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
                String currentLanguage = preferenceUtils.getCurrentLanguage();

                // Language codes are compared ignoring case; any code other than en or ar falls to
                // the Urdu message, so "fr" shows statusMessageUr.
                if (currentLanguage.equalsIgnoreCase("en")) {
                    statusMessage = ptaExamResponseModel.getStatusMessageEn();
                } else if (currentLanguage.equalsIgnoreCase("ar")) {
                    statusMessage = ptaExamResponseModel.getStatusMessageAr();
                } else {
                    statusMessage = ptaExamResponseModel.getStatusMessageUr();
                }

                DialogUtils.showAlert(homeActivity, statusMessage);
            }
        }
    }
}
