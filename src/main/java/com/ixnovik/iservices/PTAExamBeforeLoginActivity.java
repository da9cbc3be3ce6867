/*
 * Lets a user look up a PTA exam result by applicant ID or by passport number, before logging in.
 * initUI wires the views and one shared click listener. The two selector rows switch `useAppId`
 * and the field label, and the View button runs `showExamResult`, which checks the input and posts
 * `postBody()` JSON through `HttpRequestManager`. The reply comes back through `onSuccessResponse`
 * under the call name "ptaExam". On success, `bindResultDataOnUI` swaps the input panels for the
 * result scroll view and sets `resultShown`. `onBackPressed` reads `resultShown` to return to
 * input rather than close.
 */
package com.ixnovik.iservices;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.services.driverreports.ptaExam.PTAExamRequestModel;
import com.ixnovik.iservices.services.driverreports.ptaExam.PTAExamResponseModel;
import com.google.gson.GsonBuilder;

import static com.ixnovik.iservices.services.driverreports.ptaExam.FragmentPTAExamDetails.trimOrEmpty;

/** Activity PTA :  Exam Result Before Login TO show Applicant Exam Result View */
public class PTAExamBeforeLoginActivity extends BaseActivity implements ResponseHandler {

    /**
     * Built with this activity as both context and response handler, so server replies arrive in
     * `onSuccessResponse`.
     */
    public HttpRequestManager requestManager;
    public ImageView imgPunchIn, imgPunchOut;
    public Button btnView;
    public EditText appIdInput;
    public LinearLayout enterIdLayout;
    public RelativeLayout idSelectionLayout;
    public ScrollView examResultScroll;
    public TextView applicantIdResult, driverNameView, nationalityView, resultView;
    public EditText commentsView;
    public TextView appIdLabel;
    /**
     * True only from a complete result bind until the next back press; decides whether back
     * restores the input screen or leaves the activity.
     */
    public boolean resultShown = false;
    /**
     * Picks which request field receives the typed text; true by default, matching the App ID
     * label set in `initUI`.
     */
    public boolean useAppId = true;

    /** Initialize / Create Event */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptaexam_before_login);
        initUI();
    }

    /** OnBack Event Press */
    @Override
    public void onBackPressed() {
        // The first back press after a result restores both input panels and hides the result; a
        // second press falls through to the normal back behaviour.
        if(resultShown) {
            enterIdLayout.setVisibility(View.VISIBLE);
            idSelectionLayout.setVisibility(View.VISIBLE);
            examResultScroll.setVisibility(View.GONE);
            resultShown = false;
        }
        else super.onBackPressed();
    }

    /** Initialize UI / Object */
    private void initUI() {
        requestManager = new HttpRequestManager(this,this);
        DeviceUtils.createInstance(this);
        imgPunchIn = findViewById(R.id.imgPunchIn);
        imgPunchOut = findViewById(R.id.imgPunchOut);
        findViewById(R.id.lLayoutPunchIn).setOnClickListener(clickListener);
        findViewById(R.id.lLayoutPunchOut).setOnClickListener(clickListener);
        appIdLabel = findViewById(R.id.txtviewAppId);
        // The colon is stripped only for this initial label; the selector clicks set the string
        // resources unchanged.
        appIdLabel.setText(getResources().getString(R.string.app_id).replace(":",""));
        btnView = findViewById(R.id.btnView);
        appIdInput = findViewById(R.id.edtTextAppId);
        enterIdLayout = findViewById(R.id.lLayoutEnterID);
        idSelectionLayout = findViewById(R.id.rLayoutIdSelection);
        examResultScroll = findViewById(R.id.scrollViewPTAExamResult);
        applicantIdResult = findViewById(R.id.edtTextAppIdRes);
        driverNameView = findViewById(R.id.editTextDriverName);
        nationalityView = findViewById(R.id.editTextNaionality);
        resultView = findViewById(R.id.editTextResult);
        commentsView = findViewById(R.id.editTextComments);
        btnView.setOnClickListener(clickListener);
        // Hidden first so the delayed slide-up animation is what reveals the entry panel.
        enterIdLayout.setVisibility(View.GONE);
        animateEnterIdLayout();
    }

    /** onClick Event Listener */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both selector rows and the View button share this listener, told apart by view id;
            // any other id does nothing.
            switch (v.getId()) {
                case R.id.lLayoutPunchIn :
                    useAppId = true;
                    appIdLabel.setText(getResources().getString(R.string.app_id));
                    setSelectionImages(imgPunchIn,imgPunchOut);
                    break;
                case R.id.lLayoutPunchOut :
                    useAppId = false;
                    appIdLabel.setText(getResources().getString(R.string.passportid));
                    setSelectionImages(imgPunchOut,imgPunchIn);
                    break;
                case R.id.btnView:
                    showExamResult();
                    break;
            }
        }
    };

    /** Set Radio Button Selection Image */
    public void setSelectionImages(ImageView selected, ImageView unSelected) {
        selected.setImageResource(R.drawable.selected);
        unSelected.setImageResource(R.drawable.unselect);
    }

    /** Slide UP Child Block Animation */
    public void animateEnterIdLayout() {
        // Posts the slide-up to run 200 ms later on the thread that created the Handler, here the
        // one running onCreate.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showFromBottomToTop(PTAExamBeforeLoginActivity.this,enterIdLayout);
            }
        },200);
    }

    /** Building Body Parem For Post Data Request */
    private String postBody() {
        PTAExamRequestModel model = new PTAExamRequestModel();
        // Exactly one field carries the trimmed input and the other is sent as an empty string,
        // e.g. passport mode with " A123 " gives applicantID "" and passportNumber "A123".
        if(useAppId) {
            model.setApplicantID(appIdInput.getText().toString().trim());
            model.setPassportNumber("");
        }
        else {
            model.setApplicantID("");
            model.setPassportNumber(appIdInput.getText().toString().trim());
        }
        return new GsonBuilder().create().toJson(model);
    }

    /** Initiate Request For Exam Result */
    private void showExamResult() {
        // Blank or whitespace-only input marks the field and label red and sends nothing.
        if(appIdInput.getText().toString().trim().length() == 0) {
            appIdInput.setBackgroundResource(R.drawable.textbox_error_bg);
            appIdLabel.setTextColor(Color.RED);
            return;
        }
        // A valid entry clears any earlier error styling before the request goes out.
        appIdInput.setBackgroundResource(R.drawable.textbox_bg);
        appIdLabel.setTextColor(Color.BLACK);
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(appIdInput.getWindowToken(), 0);
        requestManager.getPtaExam(postBody());
    }

    /** PTA Result UI Setup Populating Data */
    private void bindResultDataOnUI(PTAExamResponseModel data) {
        // Any exception while binding, such as a null `getResult()`, is only printed;
        // `resultShown` is set only after every field has been filled.
        try {
            enterIdLayout.setVisibility(View.GONE);
            idSelectionLayout.setVisibility(View.GONE);
            // Each field passes through `trimOrEmpty` from the details fragment before display.
            applicantIdResult.setText(trimOrEmpty(data.getResult().getApplicantID()));
            driverNameView.setText(trimOrEmpty(data.getResult().getApplicantName()));
            nationalityView.setText(trimOrEmpty(data.getResult().getNationality()));
            resultView.setText(trimOrEmpty(data.getResult().getResult()));
            commentsView.setText(trimOrEmpty(data.getResult().getComments()));
            resultShown = true;
            AnimationUtils.showAlphaAnimation(examResultScroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** OnSuccess Response Event From Server. @{@link ResponseHandler} */
    @Override
    public void onSuccessResponse(Object data, String call) {
        // Only the "ptaExam" call is handled; a null model is ignored silently.
        if (call.equals("ptaExam")) {
            PTAExamResponseModel model = (PTAExamResponseModel) data;
            if (model == null) {
                return;
            }
            // The status must equal "SUCCESS" exactly; any other status shows the English status
            // message in an alert and leaves the input screen in place.
            if (model.getStatus().equals("SUCCESS"))
                bindResultDataOnUI(model);
            else
                DialogUtils.showAlert(PTAExamBeforeLoginActivity.this, model.getStatusMessageEn());
        }
    }
}
