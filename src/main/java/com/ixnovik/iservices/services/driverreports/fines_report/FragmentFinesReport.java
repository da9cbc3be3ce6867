/*
 * A fragment that collects a date range for a fines report, sends it as a JSON certificate
 * request, and opens the returned PDF once the server confirms the file exists. The host should
 * call setCertificateInfo before the view is first built, because onCreateView reads typeUI,
 * certificateInfo and certificateKind only on that first pass and later returns the cached
 * rootView. onClick handles the two date pickers and the generate button, and the button hands a
 * JSON string to HttpRequestManager. The reply comes back through onSuccessResponse, which either
 * shows a localized error or starts isFileExistsOnServer on a background thread, and that thread
 * launches PDFModuleActivity.
 */
package com.ixnovik.iservices.services.driverreports.fines_report;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.PDFModuleActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.DateAndTimeUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PermissionUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.home.SubServiceModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.CertificateResponseModel;
import com.google.gson.GsonBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

public class FragmentFinesReport extends BaseFragment implements View.OnClickListener, DialogCallback, ResponseHandler {

    /**
     * Cached after the first inflation so that later onCreateView calls return the same view, with
     * the chosen dates still in it, instead of building a new one.
     */
    public View rootView;
    public HomeActivity homeActivity;

    public HttpRequestManager httpRequestManager;

    public PreferenceUtils preferenceUtils;
    public TextView titleofCertificate;
    public ImageView imageofCertificate;

    public LinearLayout textboxLayout, textboxLayout2;
    public TextView textboxLabel, textboxLabel2;

    public TextView fromDateText, toDateText;
    public LinearLayout fromDateContainer, toDateContainer;

    public Button generateButton;

    /**
     * Replaced with a new "dd/MM/yyyy" formatter inside each date callback, so whatever value it
     * held before is never used.
     */
    public SimpleDateFormat dateFormatter;
    /**
     * Holds whichever picker the last date-container click built; onClick shows it only after the
     * switch breaks, and it is never shown from the generate or default branches.
     */
    public DatePickerDialog datePickerDialog;

    public SubServiceModel certificateInfo;
    /**
     * typeUI 0 reveals one text box and 1 reveals both, while other values leave the generate
     * button hidden; certificateKind 1 is the only kind the generate button acts on.
     */
    public int typeUI = 0, certificateKind;
    /**
     * Both values go to PDFModuleActivity as extras; this class assigns inputValue nowhere except
     * its initializer.
     */
    public String inputValue = "", certificateName = "DTCFinesReport";

    /**
     * Runs a HEAD request on a new thread, because network I/O cannot run on the main thread, and
     * opens the PDF viewer only on a 200 reply. Any other code shows an alert, and any exception
     * shows a toast.
     */
    private void isFileExistsOnServer(final CertificateResponseModel model) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This static setting applies to every HttpURLConnection in the process, so a
                    // 3xx reply is not followed and falls into the not-found branch.
                    HttpURLConnection.setFollowRedirects(false);

                    // MAKING HTTP REQUEST
                    HttpURLConnection connection = (HttpURLConnection) new URL(model.getResult().getPdfUrl()).openConnection();
                    // HEAD asks only for the status line and headers, so the PDF body is not
                    // downloaded just to test whether it exists.
                    connection.setRequestMethod("HEAD");
                    System.out.println("STATUS-CODE: " + connection.getResponseCode());

                    // VERIFYING HTTP HEADER STATUS CODE
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        Intent intent = new Intent(getActivity(), PDFModuleActivity.class);
                        intent.putExtra("PDF_FILE", model.getResult().getPdfUrl());
                        intent.putExtra("CERTIFICATE_NAME", certificateName);
                        intent.putExtra("INPUT_VALUE", inputValue);
                        intent.putExtra("IS_INSURANCE_PDF", false);
                        startActivity(intent);
                    } else {
                        // Dialogs must be created on the main thread, so the alert is posted there
                        // from this worker thread.
                        homeActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showAlert(homeActivity, homeActivity.getResources().getString(R.string.file_not_found));
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catches every failure here, including a malformed URL and connection errors,
                    // and reports it with a short toast rather than a dialog.
                    homeActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(homeActivity, homeActivity.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        }
                    });
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    /**
     * Both text boxes are hidden before any slide-in so the animation always starts from a hidden
     * state. For typeUI 0 only the first box animates in; for 1 both do, and the generate button's
     * reveal is scheduled twice.
     */
    private void setUI(int typeUI) {
        switch (typeUI) {
            case 0:
                textboxLayout.setVisibility(View.GONE);
                textboxLayout2.setVisibility(View.GONE);
                showWithSlideAnimation(textboxLayout);
                break;
            case 1:
                textboxLayout.setVisibility(View.GONE);
                textboxLayout2.setVisibility(View.GONE);
                showWithSlideAnimation(textboxLayout);
                showWithSlideAnimation(textboxLayout2);
                break;
            default:
                break;
        }
    }

    /**
     * Waits 200 ms on the calling thread's looper (the main thread, when called from
     * onCreateView), then slides the container in from the right and animates the generate button
     * into view. Every call reveals the button again.
     */
    public void showWithSlideAnimation(final LinearLayout container) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.slideFromRightAnimation(homeActivity, container, 0);
                AnimationUtils.animateSplash(generateButton, 500);
                generateButton.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    /**
     * A DialogCallback result is joined as "selectedItem/identifier" and checked with the
     * "MM/yyyy" pattern. A month and year in the future are rejected: the field is cleared after
     * the alert, so a future value never stays on screen.
     */
    @Override
    public void getSelectedItem(Object selectedItem, String identifier) {
        fromDateText.setText(selectedItem + "/" + identifier);

        // CHECKING IF SELECTED DATE IS IN FUTURE OR NOT
        if (DateAndTimeUtils.isSelectedDateInFuture(fromDateText.getText().toString(), "MM/yyyy")) {
            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
            fromDateText.setText("");
        }
    }

    /**
     * The generate and default branches return early; only the two date-container branches break
     * out of the switch and reach datePickerDialog.show().
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.generateButton:

                // CHECKING DEVICE PERMISSIONS
                if (!PermissionUtils.permissionGiven(homeActivity)) {
                    return;
                }

                switch (certificateKind) {
                    case 1:

                        LogUtils.logError("GENERATE BUTTON::", "TRAFFIC_FINES_REPORT");

                        // CHECKING IF TEXTBOXES ARE EMPTY OR NOT
                        if (fromDateText.getText().toString().isEmpty() || toDateText.getText().toString().isEmpty()) {
                            if (fromDateText.getText().toString().isEmpty()) {
                                LogUtils.logError("EMPTY::", "fromDate");
                                fromDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                                textboxLabel.setTextColor(Color.RED);
                            } else {
                                fromDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                                textboxLabel.setTextColor(Color.BLACK);
                            }

                            if (toDateText.getText().toString().isEmpty()) {
                                LogUtils.logError("EMPTY::", "toDate");
                                toDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                                textboxLabel2.setTextColor(Color.RED);
                            } else {
                                toDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                                textboxLabel2.setTextColor(Color.BLACK);
                            }
                            return;
                        }

                        // CHECKING IF SELECTED FROM DATE IS IN FUTURE OR NOT
                        if (DateAndTimeUtils.isSelectedDateInFuture(fromDateText.getText().toString().trim(), "MM/yyyy")) {
                            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.from_dt_msg));
                            return;
                        }

                        // IF EVERYTHING IS OK THEN GETTING CERTIFICATE
                        fromDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        textboxLabel.setTextColor(Color.BLACK);
                        toDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        textboxLabel2.setTextColor(Color.BLACK);

                        // API CALL HERE
                        // 1. Traffic Fines Report
                        JSONObject obj = new JSONObject();
                        try {
                            String fromDate = fromDateText.getText().toString().trim();
                            String toDate = toDateText.getText().toString().trim();

                            obj.put("cerificateName", "DTCFinesReport");
                            obj.put("DateFrom", fromDate);
                            obj.put("DateTo", toDate);

                        } catch (Exception e) {
                            Log.e("ERROR::", "Unhandled Error @ DTC Fines Report " + e.toString());
                        }

                        new GsonBuilder().create();
                        // JSONObject.toString escapes "/" as "\/", so a date written as
                        // "dd\/MM\/yyyy" in the output becomes "dd/MM/yyyy" again once backslashes
                        // are stripped; every other backslash in the string is also removed.
                        String data = String.valueOf(obj).replace("\\", "");
                        LogUtils.logError("DTC Fines Report ::", data);
                        // The reply is handled asynchronously in onSuccessResponse, which acts
                        // only when methodName is "certificatesServices".
                        httpRequestManager.getCertificate(data);

                        break;
                }

                // Returning here means a picker left over from an earlier date click is not shown
                // again.
                return;

            case R.id.fromDateContainer:
                // The field is cleared first, so cancelling the picker leaves it empty rather than
                // holding the old date.
                fromDateText.setText("");
                Calendar fromCalendar = Calendar.getInstance();
                // The picker opens on today's date. Calendar months are zero-based, which is what
                // DatePickerDialog expects, and the callback's monthOfYear goes straight back into
                // Calendar.set without an offset.
                datePickerDialog = new DatePickerDialog(homeActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        fromDateText.setText(dateFormatter.format(newDate.getTime()));

                        // CHECKING IF SELECTED DATE IS IN FUTURE OR NOT
                        if (DateAndTimeUtils.isSelectedDateInFuture(fromDateText.getText().toString(), "dd/MM/yyyy")) {
                            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
                            fromDateText.setText("");
                        }
                    }
                }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
                break;

            // Mirrors the from-date branch but writes to toDateText; nothing here compares the
            // to-date with the from-date.
            case R.id.toDateContainer2:
                toDateText.setText("");
                Calendar toCalendar = Calendar.getInstance();
                datePickerDialog = new DatePickerDialog(homeActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        toDateText.setText(dateFormatter.format(newDate.getTime()));

                        // CHECKING IF SELECTED DATE IS IN FUTURE OR NOT
                        if (DateAndTimeUtils.isSelectedDateInFuture(toDateText.getText().toString(), "dd/MM/yyyy")) {
                            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
                            toDateText.setText("");
                        }
                    }
                }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
                break;

            default:
                return;
        }

        // SHOWING ASSOCIATED DIALOGS
        datePickerDialog.show();
    }

    /**
     * After the first call this returns the cached rootView and skips setUI, so later changes to
     * typeUI or certificateInfo are not applied to the view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            return rootView;
        }

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        // This fragment registers itself as the ResponseHandler, so request results arrive in
        // onSuccessResponse.
        httpRequestManager = new HttpRequestManager(homeActivity, this);

        // Inflating with a null parent means the layout root's own layout parameters are ignored.
        rootView = inflater.inflate(R.layout.fragment_dtc_fines_report, null);
        titleofCertificate = rootView.findViewById(R.id.titleofCertificate);
        imageofCertificate = rootView.findViewById(R.id.imageofCertificate);

        textboxLayout = rootView.findViewById(R.id.textboxLayout);
        textboxLabel = rootView.findViewById(R.id.textboxLabel);

        textboxLayout2 = rootView.findViewById(R.id.textboxLayout2);
        textboxLabel2 = rootView.findViewById(R.id.textboxLabel2);

        fromDateContainer = rootView.findViewById(R.id.fromDateContainer);
        fromDateContainer.setOnClickListener(this);

        toDateContainer = rootView.findViewById(R.id.toDateContainer2);
        toDateContainer.setOnClickListener(this);

        fromDateText = rootView.findViewById(R.id.edtTextFromDt);
        toDateText = rootView.findViewById(R.id.edtTextFromDt2);

        // SETTING TITLE AND IMAGE OF THE CERTIFICATE
        if (certificateInfo != null) {
            titleofCertificate.setText(certificateInfo.getTitle());
            imageofCertificate.setImageResource(certificateInfo.getImage());
        }

        // INITIALIZING AND SETTING CLICK LISTENER FOR THE BUTTON
        generateButton = rootView.findViewById(R.id.generateButton);
        // Hidden until showWithSlideAnimation reveals it after its delay.
        generateButton.setVisibility(View.GONE);
        generateButton.setOnClickListener(this);

        // SETTING VISIBILITY OF TEXTBOXES
        setUI(typeUI);

        switch (certificateKind) {
            case 1:
                break;
        }
        return rootView;
    }

    /**
     * Resets the activity header to this certificate's title each time the fragment resumes, for
     * example after returning from the PDF viewer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (certificateInfo != null)
            homeActivity.updateHeaderTitle(certificateInfo.getTitle());
    }

    /**
     * Results for any methodName other than "certificatesServices" are ignored. A null status
     * gives the generic service error, and any status other than FAILED, FAILURE or SUCCESS is
     * ignored.
     */
    @Override
    public void onSuccessResponse(Object responseBody, String methodName) {
        String currentLanguage = preferenceUtils.getCurrentLanguage();
        String errorMessage;
        if (methodName.equals("certificatesServices")) {

            // CHECKING IF CERTIFICATE REQUEST IS SUCCESSFUL OR NOT
            CertificateResponseModel model = (CertificateResponseModel) responseBody;
            if (model.getStatus() != null) {

                // REQUEST NOT SUCCESSFUL SHOW ALERT DIALOG
                if (model.getStatus().equalsIgnoreCase("FAILED") || model.getStatus().equalsIgnoreCase("FAILURE")) {
                    // The language picks the message field: "en" and "ar" map to their own fields,
                    // and every other language, including unknown ones, falls back to the Ur
                    // message.
                    if (currentLanguage.equalsIgnoreCase("en"))
                        errorMessage = model.getStatusMessageEn();
                    else if (currentLanguage.equalsIgnoreCase("ar"))
                        errorMessage = model.getStatusMessageAr();
                    else
                        errorMessage = model.getStatusMessageUr();

                    // SHOWING ALERT DIALOG WITH ERROR MESSAGE FROM SERVICE
                    if (errorMessage == null || errorMessage.isEmpty()) {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                        return;
                    } else {
                        DialogUtils.showAlert(homeActivity, errorMessage);
                        return;
                    }

                } else if (model.getStatus().equals("SUCCESS")) {
                    // REQUEST IS SUCCESSFUL HERE
                    if (model.getResult() != null) {

                        // IF FILE PATH IS NULL THEN SHOW ALERT DIALOG HERE
                        if (model.getResult().getPdfUrl() == null || model.getResult().getPdfUrl().trim().length() == 0) {
                            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.file_not_found));
                            return;
                        }

                        // CHECKING FILE EXISTS ON THE SERVER OR NOT
                        isFileExistsOnServer(model);
                    } else {
                        // ERROR CONDITION GETTING WHEN DATA IS NULL FROM SERVER
                        errorMessage = getResources().getString(R.string.file_not_found);
                        // The file-not-found text survives only when the language is none of en,
                        // ar or ur; otherwise the server's message replaces it, even when that
                        // message is null.
                        if (currentLanguage.equalsIgnoreCase("en"))
                            errorMessage = model.getStatusMessageEn();
                        else if (currentLanguage.equalsIgnoreCase("ar"))
                            errorMessage = model.getStatusMessageAr();
                        else if (currentLanguage.equalsIgnoreCase("ur"))
                            errorMessage = model.getStatusMessageUr();

                        DialogUtils.showAlert(homeActivity, errorMessage);
                    }

                    return;
                }

                // ANY OTHER STATUS IS IGNORED
                return;
            }

            // UNKNOWN ERROR CONDITION SHOW UNKNOWN ERROR TO THE USER
            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
        }
    }

    /**
     * Casts certificateInfo to SubServiceModel, which throws ClassCastException for any other
     * type; a null is accepted, and onCreateView and onResume then skip the title and image.
     */
    public void setCertificateInfo(Object certificateInfo, int certificateKind, int typeUI) {
        this.typeUI = typeUI;
        this.certificateKind = certificateKind;
        this.certificateInfo = (SubServiceModel) certificateInfo;
    }
}
