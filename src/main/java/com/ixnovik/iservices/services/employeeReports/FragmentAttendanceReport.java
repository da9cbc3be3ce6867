/*
 * Lets the user pick a from and a to date, checks them, asks the server for an attendance report
 * and opens the returned PDF. setCertificateInfo must run before the view is built, because
 * onCreateView reads typeUI and certificateKind to choose the layout animation and the report
 * index. A date pick fills both the shown text (dd/MM/yyyy) and dateFrom or dateTo (MM/dd/yyyy).
 * The generate click checks these values and sends the JSON from postCertBody through
 * requestManager. The reply comes to onSuccessResponse, which shows errors or passes the PDF URL
 * to a background HEAD check that starts PDFModuleActivity on HTTP 200.
 */
package com.ixnovik.iservices.services.employeeReports;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.ixnovik.iservices.appUtils.constants.CertificateConstants;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.home.SubServiceModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.CertificateResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FragmentAttendanceReport
        extends BaseFragment
        implements View.OnClickListener, DialogCallback, ResponseHandler {

    //region VARIABLES
    public ImageView imageofCertificate;
    public TextView titleofCertificate, fromDateLabel, toDateLabel;
    /**
     * Cached inflated layout; once it is set, onCreateView returns it unchanged, so views,
     * listeners and field values are kept when the view is created again.
     */
    public View rootView;
    public LinearLayout fromDateLayout, toDateLayout, fromDateContainer, toDateContainer;
    public TextView selectedFromDateText, selectedToDateText;
    public Button generateButton;
    public DatePickerDialog datePickerDialog;
    public HomeActivity homeActivity;
    /**
     * Reassigned in each onDateSet, first with the display pattern and then with the request
     * pattern, so after a pick it holds MM/dd/yyyy.
     */
    public SimpleDateFormat dateFormatter;
    /**
     * Created with this fragment as ResponseHandler, so server replies arrive in
     * onSuccessResponse.
     */
    public HttpRequestManager requestManager;
    public SubServiceModel certificateInfo;
    public PreferenceUtils preferenceUtils;
    /**
     * certificateKind selects the report variant; only 1 enables generation and sets certificateIndex to
     * 19 in onCreateView.
     */
    public int typeUI = 0, certificateIndex = 0, certificateKind;
    /**
     * Set by postCertBody and later read by the background thread as PDF intent extras; unlike the
     * dates, they are not cleared after a reply.
     */
    public String requestBody = "", certificateName = "";
    /**
     * MM/dd/yyyy strings; empty when no date was picked, when the pick was in the future, or after
     * a successful reply.
     */
    public String dateFrom = "", dateTo = "";

    //endregion

    //region CALLBACKS
    @Override
    public void getSelectedItem(Object data, String certName) {

    }

    /*****************
     * ONCLICK LISTNER
     *****************/
    @Override
    public void onClick(View view) {

        // A click on generate does nothing unless permission is given and certificateKind is 1.
        if (view.getId() == R.id.generateButton) {
            // The permission check comes before validation, so without permission even the red
            // marking of empty fields is skipped.
            if (!PermissionUtils.permissionGiven(homeActivity))
                return;

            if(certificateKind == 1 ){
                LogUtils.logError("GENERATE BUTTON::", "ATTENDANCE REPORT");
                // Validation reads the shown texts, not dateFrom/dateTo; a date-field click clears
                // the text at once, so a cancelled picker leaves it empty and blocks generation
                // even though the field keeps its older value.
                if (!selectedFromDateText.getText().toString().isEmpty() && !selectedToDateText.getText().toString().isEmpty()) {
                    // Compares with the same MM/dd/yyyy pattern the pickers wrote; a reversed
                    // range shows an alert and sends nothing.
                    if (DateAndTimeUtils.fromDateIsAfterToDate(dateFrom, "MM/dd/yyyy", dateTo, "MM/dd/yyyy")) {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.from_dt_msg));
                    } else {
                        // A valid range clears any red styling left from an earlier attempt before
                        // the request goes out.
                        fromDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        fromDateLabel.setTextColor(Color.BLACK);

                        toDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        toDateLabel.setTextColor(Color.BLACK);
                        requestManager.getCertificate(postCertBody(certificateIndex));
                    }

                } else {
                    // Each field is checked on its own: if only the to date is missing, the from
                    // box goes back to normal and the to box turns red.
                    if (selectedFromDateText.getText().toString().isEmpty()) {
                        LogUtils.logError("EMPTY::", "selectedFromDate");
                        fromDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                        fromDateLabel.setTextColor(Color.RED);
                    } else {
                        fromDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        fromDateLabel.setTextColor(Color.BLACK);
                    }

                    if (selectedToDateText.getText().toString().isEmpty()) {
                        LogUtils.logError("EMPTY::", "selectedToDate");
                        toDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                        toDateLabel.setTextColor(Color.RED);
                    } else {
                        toDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        toDateLabel.setTextColor(Color.BLACK);
                    }

                }
            }
        } else if (view.getId() == R.id.fromDateLayout) {
            // Only the text is cleared here; dateFrom keeps its old value until a new date is set.
            selectedFromDateText.setText("");
            final Calendar c = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(homeActivity,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view,
                                              int year, int monthOfYear, int dayOfMonth) {
                            Calendar c = Calendar.getInstance();
                            // monthOfYear is zero-based, like Calendar's month, so it passes
                            // straight through; the time of day stays but is never formatted.
                            c.set(year, monthOfYear, dayOfMonth);
                            dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                            // The shown text puts the day first and dateFrom puts the month first:
                            // day 5 of month 3 reads 05/03/yyyy on screen and 03/05/yyyy in
                            // dateFrom.
                            selectedFromDateText.setText(dateFormatter.format(c.getTime()));

                            dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                            dateFrom = dateFormatter.format(c.getTime());

                            // A future date is shown and then wiped, leaving both the text and
                            // dateFrom empty, so generate marks the field as missing.
                            if (DateAndTimeUtils.isSelectedDateInFuture(dateFrom, "MM/dd/yyyy")) {
                                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
                                selectedFromDateText.setText("");
                                dateFrom = "";
                            }
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();


        } else if (view.getId() == R.id.toDateLayout) {
            // Same flow as the from picker, but it writes selectedToDateText and dateTo.
            selectedToDateText.setText("");

            final Calendar c = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(homeActivity,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view,
                                              int year, int monthOfYear, int dayOfMonth) {
                            Calendar c = Calendar.getInstance();
                            c.set(year, monthOfYear, dayOfMonth);
                            dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                            selectedToDateText.setText(dateFormatter.format(c.getTime()));

                            dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                            dateTo = dateFormatter.format(c.getTime());

                            if (DateAndTimeUtils.isSelectedDateInFuture(dateTo, "MM/dd/yyyy")) {
                                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
                                selectedToDateText.setText("");
                                dateTo = "";
                            }

                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        }
    }
    //endregion


    //region MAIN INIT
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The result of super is ignored; on later calls the cached view comes back without new
        // listeners or a new request manager.
        if (rootView != null) {
            return rootView;
        }

        // The host must be a HomeActivity, or this cast throws ClassCastException.
        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        requestManager = new HttpRequestManager(homeActivity, this);

        rootView = inflater.inflate(R.layout.fragment_attendance_report, null);

        titleofCertificate = rootView.findViewById(R.id.titleofCertificate);
        imageofCertificate = rootView.findViewById(R.id.imageofCertificate);

        fromDateLayout = rootView.findViewById(R.id.fromDateLayout);
        fromDateLabel = rootView.findViewById(R.id.fromDateLabel);

        toDateLayout = rootView.findViewById(R.id.toDateLayout);
        toDateLabel = rootView.findViewById(R.id.toDateLabel);

        // The containers are the boxes restyled red on validation errors, while the layouts are
        // the click targets.
        fromDateContainer = rootView.findViewById(R.id.selectDateContainer);
        fromDateLayout.setOnClickListener(this);

        toDateContainer = rootView.findViewById(R.id.selectDateContainer2);
        toDateLayout.setOnClickListener(this);

        selectedFromDateText = rootView.findViewById(R.id.selectedFromDate);
        selectedToDateText = rootView.findViewById(R.id.selectedToDate);


        // certificateInfo is unset when the system restores this fragment without
        // setCertificateInfo; the title and image are then left empty.
        if (certificateInfo != null) {
            titleofCertificate.setText(certificateInfo.getTitle());
            imageofCertificate.setImageResource(certificateInfo.getImage());
        }


        generateButton = rootView.findViewById(R.id.generateButton);
        // Stays hidden until the delayed runnable in slideInLayout shows it.
        generateButton.setVisibility(View.GONE);
        generateButton.setOnClickListener(this);

        // Needs the views found above and the typeUI given to setCertificateInfo.
        setUI(typeUI);

        // Any other certificateKind leaves certificateIndex at 0, but then onClick never sends a
        // request.
        if(certificateKind == 1 ){
            certificateIndex = 19;
        }
        return rootView;
    }


    //endregion

    @Override
    public void onResume() {
        super.onResume();
        if (certificateInfo != null) {
            // Sets the activity header again each time this fragment resumes.
            homeActivity.updateHeaderTitle(certificateInfo.getTitle());
        }
    }


    //region CUSTOM-METHODS

    private String postCertBody(int cerificateIndex) {

        LogUtils.logError("INDEX::", " " + cerificateIndex);
        AttendaceReportRequestModel certificateRequestModel = new AttendaceReportRequestModel();
        // The index picks the certificate name from CertificateConstants; for certificateKind 1 it
        // is 19.
        certificateRequestModel.setCerificateName(CertificateConstants.getArray(cerificateIndex));
        certificateRequestModel.setDateFrom(dateFrom);
        certificateRequestModel.setDateTo(dateTo);

        certificateName = certificateRequestModel.getCerificateName();

        Gson gson = new GsonBuilder().create();
        // With default Gson settings, null fields are left out but empty strings are sent as "",
        // so cleared dates still appear as keys.
        requestBody = gson.toJson(certificateRequestModel);
        return requestBody;

    }

    private void setUI(int typeUI) {
        // A typeUI other than 0 or 1 runs no slide-in, so the generate button stays hidden.
        switch (typeUI) {
            case 0:
                // Type 0 hides both date boxes; its slide-in of fromDateLayout is what makes the
                // generate button visible.
                fromDateContainer.setVisibility(View.GONE);
                toDateContainer.setVisibility(View.GONE);

                slideInLayout(fromDateLayout);
                break;
            case 1:
                // Type 1 hides both layouts and lets the two delayed slide-ins bring them in, so
                // the button's animation runs twice.
                fromDateLayout.setVisibility(View.GONE);
                toDateLayout.setVisibility(View.GONE);

                slideInLayout(fromDateLayout);
                slideInLayout(toDateLayout);
                break;

        }

    }


    /*****************
     * SLIDE ANIMATION FOR LAYOUT
     *****************/
    public void slideInLayout(final LinearLayout layout) {
        // With no Looper argument, the Handler binds to the calling thread's Looper, here the main
        // thread, since setUI is called from onCreateView.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 200 ms the layout slides in, and the button gets animateSplash with 500
                // and is made visible.
                AnimationUtils.slideFromRightAnimation(homeActivity, layout, 0);
                AnimationUtils.animateSplash(generateButton, 500);
                generateButton.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    //endregion

    //region SERVER RESPONSE
    @Override
    public void onSuccessResponse(Object object, String fromWhere) {
        String language = preferenceUtils.getCurrentLanguage();
        // Only replies tagged certificatesServices are handled; any other tag is ignored.
        if (fromWhere.equals("certificatesServices")) {
            final CertificateResponseModel certificateResponseModel = (CertificateResponseModel) object;
            if (certificateResponseModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
            } else {
                if (certificateResponseModel.getStatus().equalsIgnoreCase("FAILED")) {
                    String msg = "";
                    // en and ar use their own messages; any other language code falls back to the
                    // Ur message.
                    if (language.equalsIgnoreCase("en")) {
                        msg = certificateResponseModel.getStatusMessageEn();
                    } else if (language.equalsIgnoreCase("ar")) {
                        msg = certificateResponseModel.getStatusMessageAr();
                    } else {
                        msg = certificateResponseModel.getStatusMessageUr();
                    }
                    // A null or empty localized message falls back to the generic service error.
                    if (msg == null || msg.isEmpty()) {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                    } else {
                        DialogUtils.showAlert(homeActivity, msg);
                    }
                } else {
                    // Any status other than FAILED counts as success; a null or blank pdfUrl then
                    // shows file_not_found.
                    if (certificateResponseModel.getResult().getPdfUrl() == null || certificateResponseModel.getResult().getPdfUrl().trim().length() == 0) {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.file_not_found));
                    } else {
                        // The check runs on its own thread, so the dates below are cleared at
                        // once; requestBody and certificateName were already stored and still
                        // reach the PDF screen.
                        isFileExistsOnServer(certificateResponseModel);
                        selectedToDateText.setText("");
                        selectedFromDateText.setText("");
                        dateFrom = "";
                        dateTo = "";
                    }
                }
            }
        }
    }
    //endregion


    //region PDF CHECKING ON SERVER
    private void isFileExistsOnServer(final CertificateResponseModel certificateResponseModel) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This static setting turns off redirects for all HttpURLConnection instances
                    // in the process, so a 3xx reply is treated as not found.
                    HttpURLConnection.setFollowRedirects(false);
                    URL url = new URL(certificateResponseModel.getResult().getPdfUrl());
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    // HEAD returns only the status and headers, so the PDF itself is not
                    // downloaded here.
                    con.setRequestMethod("HEAD");
                    int statusCode = con.getResponseCode();
                    System.out.println("STATUS-CODE: " + statusCode);
                    // Only 200 opens the PDF screen; any other code shows file_not_found on the UI
                    // thread.
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        Intent intent = new Intent(getActivity(), PDFModuleActivity.class);
                        intent.putExtra("PDF_FILE", certificateResponseModel.getResult().getPdfUrl());
                        intent.putExtra("CERTIFICATE_NAME", certificateName);
                        // Passes along the JSON body that was sent for this report.
                        intent.putExtra("INPUT_VALUE", requestBody);
                        intent.putExtra("IS_INSURANCE_PDF", false);
                        startActivity(intent);
                    } else {
                        homeActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The activity is used, as the fragment may have been detached
                                // when this runnable runs.
                                DialogUtils.showAlert(homeActivity, homeActivity.getResources().getString(R.string.file_not_found));
                            }
                        });
                    }
                } catch (Exception e) {
                    // Toasts need the UI thread
                    homeActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(homeActivity, homeActivity.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        }
                    });
                    // A malformed URL or a connection failure ends here with a short toast instead
                    // of the alert dialog.
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
    //endregion


    //region SETTERS

    public void setCertificateInfo(Object object, int certificateKind, int typeUI) {
        // Must be called before onCreateView, which reads typeUI and certificateKind; after the
        // view is built, later calls don't change it, because the cached rootView is returned.
        this.typeUI = typeUI;
        this.certificateKind = certificateKind;
        // A non-null object that is not a SubServiceModel throws ClassCastException; null leaves
        // the title, image and header unset.
        certificateInfo = (SubServiceModel) object;
    }
    //endregion

}
