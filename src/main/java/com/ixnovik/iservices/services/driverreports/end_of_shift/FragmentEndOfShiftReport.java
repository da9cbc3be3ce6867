/*
 * Shows an end-of-shift report form where the driver picks a from date and a to date with date
 * pickers. Then a generate button sends a certificate request through HttpRequestManager.
 * setCertificateInfo must run before the view is built, because it supplies the title, image,
 * layout type and the kind that enables generation. The click handler checks the fields, builds a
 * JSON body and calls getCertificate. The reply comes back in onSuccessResponse, which shows a
 * localized error or checks the PDF URL on a background thread. When the server answers 200, that
 * thread opens PDFModuleActivity.
 */
package com.ixnovik.iservices.services.driverreports.end_of_shift;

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

/**
 * Acts as its own click listener for the two date containers and the generate button, as the
 * DialogCallback that receives a month/year pick, and as the ResponseHandler for its request
 * manager.
 */
public class FragmentEndOfShiftReport extends BaseFragment implements View.OnClickListener,
        DialogCallback, ResponseHandler {

    /**
     * Cached after the first inflation so that a later onCreateView returns the same view, with
     * its entered dates, instead of building a new one.
     */
    public View rootView;

    /**
     * Holds the last picker shown; each click on a date container replaces it with a new dialog.
     */
    public DatePickerDialog datePickerDialog;

    public LinearLayout fromDateContainer;

    public LinearLayout toDateContainer;

    /**
     * An empty text means no date was chosen; pickers clear these fields before opening and again
     * when a chosen date is rejected.
     */
    public TextView fromDateField, toDateField;

    public Button generateButton;

    public HomeActivity homeActivity;

    public TextView titleofCertificate, textboxLabel, textboxLabel2;


    public LinearLayout textboxLayout, textboxLayout2;

    public ImageView imageofCertificate;

    public SubServiceModel certificateInfo;

    public HttpRequestManager requestManager;

    public PreferenceUtils preferenceUtils;

    /**
     * Set through setCertificateInfo; values 0 and 1 reveal the date layout and generate button in
     * setUI, while any other value leaves the button hidden.
     */
    public int typeUI = 0;
    /**
     * Passed to the PDF screen as the INPUT_VALUE extra.
     */
    public String inputValue = "";
    /**
     * Sent as the CERTIFICATE_NAME extra; the request body writes the same text as a literal
     * rather than reading this field.
     */
    public String certificateName = "EndOfShift";
    /**
     * Null until the first date is picked; every pick stores a new dd/MM/yyyy formatter here
     * through setDateFormatter.
     */
    public SimpleDateFormat dateFormatter;
    /**
     * Only the value 1 lets the generate button send a request.
     */
    public int certificateKind;

    public FragmentEndOfShiftReport() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A second call keeps the existing widgets and listeners, so none of the setup below runs
        // twice.
        if (rootView != null)
            return rootView;

        // The host activity must be a HomeActivity; any other host makes this cast throw.
        homeActivity = (HomeActivity) this.getActivity();

        preferenceUtils = new PreferenceUtils(homeActivity);

        // Passing this fragment routes request results to onSuccessResponse.
        requestManager = new HttpRequestManager(homeActivity, this);

        rootView = inflater.inflate(R.layout.fragment_dtc_fines_report, null);

        titleofCertificate = (TextView) rootView
                .findViewById(R.id.titleofCertificate);

        imageofCertificate = (ImageView) rootView
                .findViewById(R.id.imageofCertificate);

        textboxLayout = (LinearLayout) rootView
                .findViewById(R.id.textboxLayout);

        textboxLabel = rootView.findViewById(R.id.textboxLabel);

        textboxLabel.setText(getString(R.string.select_date));

        textboxLayout2 = (LinearLayout) rootView
                .findViewById(R.id.textboxLayout2);

        textboxLabel2 = rootView.findViewById(R.id.textboxLabel2);

        fromDateContainer = rootView.findViewById(R.id.fromDateContainer);
        fromDateContainer.setOnClickListener(this);

        // The to-date container uses the id toDateContainer2, which is also the id onClick tests
        // for the second picker.
        toDateContainer = rootView.findViewById(R.id.toDateContainer2);
        toDateContainer.setOnClickListener(this);

        fromDateField = rootView.findViewById(R.id.edtTextFromDt);
        // The to-date text lives in the view with id edtTextFromDt2.
        toDateField = rootView.findViewById(R.id.edtTextFromDt2);


        // certificateInfo is unset when the system restores this fragment without
        // setCertificateInfo; the title and image are then left empty.
        if (certificateInfo != null) {
            titleofCertificate.setText(certificateInfo.getTitle());

            imageofCertificate.setImageResource(certificateInfo.getImage());
        }

        generateButton = rootView.findViewById(R.id.generateButton);

        // Stays hidden until showLayoutWithAnimation makes it visible 200 ms later.
        generateButton.setVisibility(View.GONE);

        generateButton.setOnClickListener(this);

        // Runs last because setUI needs textboxLayout and textboxLayout2 already bound.
        setUI(typeUI);

        return rootView;
    }


    /**
     * These static accessors take the fragment as an argument; the anonymous listeners and
     * Runnables below read and write fields through them.
     */
    public static SimpleDateFormat getDateFormatter(FragmentEndOfShiftReport fragmentEndOfShiftReport) {
        return fragmentEndOfShiftReport.dateFormatter;
    }

    /**
     * Returns the formatter it was given, so a caller can store and use it in one expression.
     */
    public static SimpleDateFormat setDateFormatter(FragmentEndOfShiftReport fragmentEndOfShiftReport, SimpleDateFormat dateFormatter) {
        fragmentEndOfShiftReport.dateFormatter = dateFormatter;
        return dateFormatter;
    }

    public static HomeActivity getHomeActivity(FragmentEndOfShiftReport fragmentDTCFinesReport) {
        return fragmentDTCFinesReport.homeActivity;
    }

    public static Button getGenerateButton(FragmentEndOfShiftReport fragmentDTCFinesReport) {
        return fragmentDTCFinesReport.generateButton;
    }

    /**
     * Check if file exists on server or not
     *
     * @param response certificate service response holding the PDF url
     */
    private void isFileExistsOnServer(final CertificateResponseModel response) {

        // Network I/O is not allowed on Android's main thread, so the HEAD check runs on a new
        // thread and this method returns at once.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // This is a static setting, so it changes every HttpURLConnection made later
                    // in the process, not only this one; a redirect then yields its 3xx code here
                    // and lands in the not-found branch.
                    HttpURLConnection.setFollowRedirects(false);

                    HttpURLConnection httpCon = (HttpURLConnection) new URL(
                            response.getResult().getPdfUrl()).openConnection();

                    // HEAD asks only for the status line and headers, so the PDF body is not
                    // downloaded twice.
                    httpCon.setRequestMethod("HEAD");

                    // The first getResponseCode call sends the request; the call on the next line
                    // reuses the code already read.
                    System.out.println("STATUS-CODE: " + httpCon.getResponseCode());

                    // Only an exact 200 opens the PDF; for example, 404 or 302 shows the
                    // file-not-found alert instead.
                    if (httpCon.getResponseCode() == 200) {

                        // The PDF URL is passed along, and the PDF screen loads the file itself.
                        Intent intent = new Intent(getActivity(), PDFModuleActivity.class);
                        intent.putExtra("PDF_FILE", response.getResult().getPdfUrl());
                        intent.putExtra("CERTIFICATE_NAME", certificateName);
                        intent.putExtra("INPUT_VALUE", inputValue);
                        intent.putExtra("IS_INSURANCE_PDF", false);
                        startActivity(intent);

                    } else {

                        // Dialogs must be created on the UI thread, so the alert is posted there
                        // from the worker thread.
                        homeActivity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                DialogUtils.showAlert(
                                        homeActivity, homeActivity.getResources()
                                                .getString(
                                                        R.string.file_not_found));
                            }
                        });

                    }

                } catch (Exception e) {

                    // toasts must be shown from the UI thread
                    getHomeActivity(FragmentEndOfShiftReport.this).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            Toast.makeText(getHomeActivity(FragmentEndOfShiftReport.this),
                                    getHomeActivity(FragmentEndOfShiftReport.this).getResources().getString(
                                            R.string.file_not_found),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Logged after the toast is queued; the worker thread then ends.
                    e.printStackTrace();
                }
            }
        });

        thread.start();

    } // end of method isFileExistsOnServer

    /**
     * This method set the UI as per config of Cert
     *
     * @param uiType
     */
    private void setUI(int uiType) {

        // Both layouts are hidden first so that the slide-in starts from an invisible state; only
        // textboxLayout is revealed, and textboxLayout2 stays gone.
        if (uiType == 0 || uiType == 1) {

            textboxLayout.setVisibility(View.GONE);
            textboxLayout2.setVisibility(View.GONE);

            showLayoutWithAnimation(textboxLayout);
        }
    }

    public void showLayoutWithAnimation(final LinearLayout layout) {

        // Built during onCreateView, this Handler posts to the main thread's looper, so the
        // animation runs 200 ms after the view is created, on the UI thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // Zero delay here, because the 200 ms wait has already happened through
                // postDelayed.
                AnimationUtils.slideFromRightAnimation(getHomeActivity(FragmentEndOfShiftReport.this),
                        layout, 0L);

                // The generate button gets its splash animation with the value 500, then becomes
                // visible on the next line.
                AnimationUtils.animateSplash(getGenerateButton(FragmentEndOfShiftReport.this),
                        500);

                getGenerateButton(FragmentEndOfShiftReport.this).setVisibility(View.VISIBLE);

            }
        }, 200L);

    } //end of method showLayoutWithAnimation

    @Override
    public void getSelectedItem(Object slectedObject, String extraData) {

        // Joins the two picked parts with a slash, so "03" and "2030" become "03/2030", which is
        // then tested with the MM/yyyy pattern.
        fromDateField.setText(slectedObject + "/" + extraData);

        // When DateAndTimeUtils reports the month in the future, the alert is shown and the field
        // cleared, so no future month can be sent.
        if (DateAndTimeUtils.isSelectedDateInFuture(fromDateField.getText().toString(), "MM/yyyy")) {
            DialogUtils.showAlert(homeActivity, getResources().getString(
                    R.string.future_dt_err_msg));
            fromDateField.setText("");

        }

    }

    @Override
    public void onClick(View button) {
        // Report generation happens only when permission is granted and certificateKind is 1; for any
        // other index the click is ignored.
        if (button.getId() == R.id.generateButton) {

            // check if permission is allowed
            if (PermissionUtils.permissionGiven(homeActivity)) {

                if (certificateKind == 1) {

                    LogUtils.logError("GENERATE BUTTON::", "TRAFFIC_FINES_REPORT");

                    // With no from date, each empty field gets the error background and a red
                    // label, and no request is sent.
                    if (fromDateField.getText().toString().isEmpty()) {

                        if (fromDateField.getText().toString().isEmpty()) {

                            LogUtils.logError("EMPTY::", "fromDate");

                            fromDateContainer.setBackgroundResource(
                                    R.drawable.textbox_error_bg);
                            textboxLabel.setTextColor(Color.RED);

                        } else {
                            fromDateContainer.setBackgroundResource(
                                    R.drawable.textbox_bg);
                            textboxLabel.setTextColor(Color.BLACK);
                        }

                        // The to date is only tested here, while the from date is empty; a filled
                        // from date skips this styling.
                        if (toDateField.getText().toString().isEmpty()) {

                            LogUtils.logError("EMPTY::", "toDate");

                            toDateContainer.setBackgroundResource(
                                    R.drawable.textbox_error_bg);
                            textboxLabel2.setTextColor(Color.RED);

                        } else {
                            toDateContainer.setBackgroundResource(
                                    R.drawable.textbox_bg);
                            textboxLabel2.setTextColor(Color.BLACK);
                        }
                    } else {
                        //check for date validation here
                        if (DateAndTimeUtils.isSelectedDateInFuture(fromDateField.getText().toString().trim(), "MM/yyyy")) {
                            // A from date judged to be in the future stops the request and shows
                            // from_dt_msg.
                            DialogUtils.showAlert(homeActivity, getResources().getString(
                                    R.string.from_dt_msg));
                        } else {

                            toDateContainer.setBackgroundResource(
                                    R.drawable.textbox_bg);
                            // Both labels go back to black before the request is sent.
                            textboxLabel.setTextColor(Color.BLACK);


                            toDateContainer.setBackgroundResource(
                                    R.drawable.textbox_bg);
                            textboxLabel2.setTextColor(Color.BLACK);


                            // The body carries only the certificate name and the from date; the to
                            // date is not included.
                            JSONObject body = new JSONObject();

                            try {
                                body.put("cerificateName", "EndOfShift");

                                body.put("DateFrom", fromDateField.getText().toString().trim());

                            } catch (Exception e) {

                                // A failed put is only logged, and the request is still sent with
                                // whatever the body holds.
                                Log.e("ERROR::",
                                        "Unhandled Error @ DRIVER Endof Shift report "
                                                + e.toString());
                            }


                            new GsonBuilder().create();

                            // Android's org.json writes each "/" as "\/", so a dd/MM/yyyy date
                            // becomes dd\/MM\/yyyy; removing every backslash sends the date text
                            // as it was shown.
                            String json = String.valueOf(body).replace("\\", "");

                            LogUtils.logError("DRIVER ENDOFSHIFTREPORT ::", json);

                            // The result arrives asynchronously in onSuccessResponse.
                            requestManager.getCertificate(json);
                        }

                    }


                }


            }

        } else if (button.getId() == R.id.fromDateContainer) {

            // Cleared before the picker opens, so cancelling the dialog leaves the from date
            // empty.
            fromDateField.setText("");

            // The picker opens on today's year, month and day.
            final Calendar newCalendar = Calendar.getInstance();

            datePickerDialog = new DatePickerDialog(
                    homeActivity, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonthh) {
                    Calendar newDate = Calendar.getInstance();
                    // DatePicker months start at 0, as Calendar.set expects, so monthOfYear is
                    // passed without adjusting it.
                    newDate.set(year, monthOfYear, dayOfMonthh);
                    // Locale.US keeps the digits and separators in ASCII whatever the app
                    // language, such as Arabic or Urdu.
                    setDateFormatter(FragmentEndOfShiftReport.this, new SimpleDateFormat("dd/MM/yyyy", Locale.US));
                    fromDateField.setText(getDateFormatter(FragmentEndOfShiftReport.this).format(newDate.getTime()));
                    // A picked day judged to be in the future is rejected with an alert and the
                    // field is emptied again.
                    if (DateAndTimeUtils.isSelectedDateInFuture(fromDateField.getText().toString(), "dd/MM/yyyy")) {
                        DialogUtils.showAlert(getHomeActivity(FragmentEndOfShiftReport.this), getResources().getString(
                                R.string.future_dt_err_msg));
                        fromDateField.setText("");
                    }
                }
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                    newCalendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();

        } else if (button.getId() == R.id.toDateContainer2) {

            // Same flow as the from date, but it writes toDateField and leaves fromDateField
            // untouched.
            toDateField.setText("");

            final Calendar newCalendar2 = Calendar.getInstance();

            datePickerDialog = new DatePickerDialog(
                    homeActivity, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonthh) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonthh);
                    setDateFormatter(FragmentEndOfShiftReport.this, new SimpleDateFormat("dd/MM/yyyy", Locale.US));
                    toDateField.setText(getDateFormatter(FragmentEndOfShiftReport.this).format(newDate.getTime()));
                    // The same future-date rule applies to the to date; after a rejection the
                    // field stays empty.
                    if (DateAndTimeUtils.isSelectedDateInFuture(toDateField.getText().toString(), "dd/MM/yyyy")) {
                        DialogUtils.showAlert(getHomeActivity(FragmentEndOfShiftReport.this), getResources().getString(
                                R.string.future_dt_err_msg));
                        toDateField.setText("");
                    }
                }

            }, newCalendar2.get(Calendar.YEAR), newCalendar2.get(Calendar.MONTH),
                    newCalendar2.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, for example after returning from the PDF screen, the
        // header shows this report's title again; without certificateInfo the header is left
        // unchanged.
        if (certificateInfo != null) {
            homeActivity.updateHeaderTitle(certificateInfo.getTitle());
        }

    } // end of method onResume

    @Override
    public void onSuccessResponse(Object response, String requestTag) {

        // Read once per response and used only to pick the failure message language.
        String currentLang = preferenceUtils.getCurrentLanguage();

        // check if certificate services response
        if (requestTag.equals("certificatesServices")) {

            // The cast assumes this tag always carries a CertificateResponseModel.
            CertificateResponseModel model = (CertificateResponseModel) response;

            // A missing status gets the generic service error, and the string comparisons below
            // are never reached with null.
            if (model.getStatus() == null) {

                DialogUtils.showAlert(homeActivity,
                        getResources().getString(R.string.service_error_msg));
            }

            // if response failed status
            else if (model.getStatus().equalsIgnoreCase(
                    "FAILED")
                    || model
                    .getStatus()
                    .equalsIgnoreCase(
                            "FAILURE")) {

                String reason = "";
                // get failed reason based on current language
                if (currentLang.equalsIgnoreCase("en")) {

                    reason = model.getStatusMessageEn();
                } else if (currentLang.equalsIgnoreCase("ar")) {

                    reason = model.getStatusMessageAr();
                } else {

                    reason = model.getStatusMessageUr();
                }

                // An absent or empty localized message falls back to the generic service error
                // text.
                if (reason == null || reason.isEmpty()) {

                    DialogUtils.showAlert(homeActivity,
                            getResources().getString(
                                    R.string.service_error_msg));
                } else {

                    DialogUtils.showAlert(homeActivity, reason);
                }

            } else if (model.getStatus().equals("SUCCESS")) {

                // A null or blank URL is reported as not found without any network call; any other
                // URL goes to the background HEAD check.
                if (model.getResult().getPdfUrl() == null
                        || model.getResult().getPdfUrl().trim().length() == 0) {

                    DialogUtils.showAlert(homeActivity,
                            getResources()
                                    .getString(R.string.file_not_found));

                } else {

                    // check if file exists on server then open it
                    isFileExistsOnServer(model);

                }

            }

        }
    }

    /**
     * Must be called before the fragment's view is created. dt becomes certificateKind, which gates
     * report generation; tp becomes typeUI, which chooses the layout in setUI. certInfo must be a
     * SubServiceModel or the cast fails.
     */
    public void setCertificateInfo(Object certInfo, int dt, int tp) {

        // Only stores the values; it has no effect on a view already built, because onCreateView
        // reads them once.
        typeUI = tp;

        certificateKind = dt;

        certificateInfo = (SubServiceModel) certInfo;
    }
}
