/*
 * Lets the user pick a month and year for a traffic fines report, requests it from the server, and
 * opens the returned PDF. onCreateView builds the form and setUI reveals the input row and
 * generate button. onClick checks the picked month and sends a JSON request through
 * HttpRequestManager. The reply comes back in onSuccessResponse, which checks its status and PDF
 * URL. isFileExistsOnServer then confirms the file with a HEAD request on a worker thread before
 * starting PDFModuleActivity. setCertificateInfo must run before the view is first created,
 * because the view is cached and setUI is applied only once.
 */
package com.ixnovik.iservices.services.driverreports.trafficFinesReport;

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
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class FragmentTrafficeFinesReports extends BaseFragment implements View.OnClickListener, DialogCallback, ResponseHandler {

    public SubServiceModel certificateInfo;
    public TextView titleofCertificate;
    public ImageView imageofCertificate;
    public HomeActivity homeActivity;
    public PreferenceUtils preferenceUtils;
    public HttpRequestManager requestManager;
    public LinearLayout textboxLayout, dateContainer, dateContainer2;
    public TextView fromDateView, fromDateView2;
    public LinearLayout textboxLayout2;
    public TextView textboxLabel, textboxLabel2;
    public Button generateButton;
    /**
     * Selects the layout branch in setUI; only 0 and 1 reveal the input row, and the default 0
     * takes that branch.
     */
    public int typeUI = 0;
    /**
     * inputValue and certificateName are forwarded as the INPUT_VALUE and CERTIFICATE_NAME extras
     * when the PDF viewer is opened.
     */
    public String inputValue = "", certificateName = "TrafficFinesReport";
    /**
     * Only the value 1 makes the generate button send a request; at the default 0 a tap does
     * nothing after the permission check.
     */
    public int certificateKind;
    /**
     * Cached inflated view, so later onCreateView calls return the same widgets and keep any date
     * already picked.
     */
    public View rootView;
    public SimpleDateFormat dateFormatter;
    public DatePickerDialog datePickerDialog;

    /**
     * Android recreates fragments through a public no-argument constructor, so setup happens in
     * setCertificateInfo instead.
     */
    public FragmentTrafficeFinesReports() {
    }

    private void isFileExistsOnServer(final CertificateResponseModel certificateResponse) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // This is a static setting, so it turns off redirect following for every
                    // HttpURLConnection in the process. A redirecting URL therefore returns a 3xx
                    // code here and takes the not-found branch.
                    HttpURLConnection.setFollowRedirects(false);
                    URL url = new URL(certificateResponse.getResult().getPdfUrl());
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    // HEAD fetches only the status line and headers, so the file's existence is
                    // checked without downloading the PDF.
                    con.setRequestMethod("HEAD");
                    System.out.println("STATUS-CODE: " + con.getResponseCode());
                    // getResponseCode was already read for the log, and this second call returns
                    // that same stored code without another request.
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // startActivity is called from this worker thread. If the fragment was
                        // detached while the request was in flight, this throws and the catch
                        // shows the toast.
                        Intent i = new Intent(getActivity(), PDFModuleActivity.class);
                        i.putExtra("PDF_FILE", certificateResponse.getResult().getPdfUrl());
                        i.putExtra("CERTIFICATE_NAME", certificateName);
                        i.putExtra("INPUT_VALUE", inputValue);
                        i.putExtra("IS_INSURANCE_PDF", false);
                        startActivity(i);
                    } else {
                        // The alert touches views, so it is posted to the UI thread instead of
                        // running on this worker thread.
                        homeActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                DialogUtils.showAlert(homeActivity, homeActivity.getResources().getString(R.string.file_not_found));
                            }
                        });
                    }
                } catch (Exception e) {
                    // Toasts must be shown from the UI thread
                    homeActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(homeActivity, homeActivity.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        }
                    });
                    e.printStackTrace();
                }

            }
        }).start();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view is returned before any lookups so that the listeners and animations are
        // not set up twice.
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null)
            return rootView;
        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        requestManager = new HttpRequestManager(homeActivity, FragmentTrafficeFinesReports.this);
        // Inflating with a null parent drops the layout params from the root element in the XML.
        rootView = inflater.inflate(R.layout.fragment_traffic_fines, null);
        titleofCertificate = rootView.findViewById(R.id.titleofCertificate);
        imageofCertificate = rootView.findViewById(R.id.imageofCertificate);
        textboxLayout = rootView.findViewById(R.id.textboxLayout);
        textboxLabel = rootView.findViewById(R.id.textboxLabel);
        textboxLayout2 = rootView.findViewById(R.id.textboxLayout2);
        textboxLabel2 = rootView.findViewById(R.id.textboxLabel2);
        dateContainer = rootView.findViewById(R.id.selectDateContainer);
        dateContainer.setOnClickListener(this);
        dateContainer2 = rootView.findViewById(R.id.selectDateContainer2);
        dateContainer2.setOnClickListener(this);
        fromDateView = rootView.findViewById(R.id.edtTextFromDt);
        fromDateView2 = rootView.findViewById(R.id.edtTextFromDt2);
        // certificateInfo is unset when the system restores this fragment without
        // setCertificateInfo; the title and image are then left empty.
        if (certificateInfo != null) {
            titleofCertificate.setText(certificateInfo.getTitle());
            imageofCertificate.setImageResource(certificateInfo.getImage());
        }
        generateButton = rootView.findViewById(R.id.generateButton);
        // The button stays hidden until revealLayout shows it, so the user cannot press it before
        // the input row is on screen.
        generateButton.setVisibility(View.GONE);
        generateButton.setOnClickListener(this);
        setUI(typeUI);
        return rootView;
    }

    /**
     * Hides the input layouts for the given UI type and reveals the first one
     */
    private void setUI(int type) {
        // For any type other than 0 or 1 nothing happens, so the layouts keep their inflated
        // visibility and the generate button stays hidden.
        switch (type) {
            case 0:
            case 1:
                textboxLayout.setVisibility(View.GONE);
                textboxLayout2.setVisibility(View.GONE);
                revealLayout(textboxLayout);
                break;
        }
    }

    public void revealLayout(final LinearLayout layout) {
        // The no-argument Handler posts to the calling thread's looper, here the main thread from
        // onCreateView. The 200 ms delay gives the view time to lay out before it slides in.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.slideFromRightAnimation(homeActivity, layout, 0);
                AnimationUtils.animateSplash(generateButton, 500);
                generateButton.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    /**
     * Callback from the month/year picker, which is opened with this fragment as its callback. The
     * text is built as selectedObj + "/" + tag and checked against "MM/yyyy", so selectedObj
     * supplies the month part and tag the year part. A future month is rejected and the field is
     * cleared.
     */
    @Override
    public void getSelectedItem(Object selectedObj, String tag) {
        fromDateView.setText(selectedObj + "/" + tag);
        if (DateAndTimeUtils.isSelectedDateInFuture(fromDateView.getText().toString(), "MM/yyyy")) {
            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
            fromDateView.setText("");
        }
    }

    /**
     * on buttons click
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.generateButton) {
            // Without the permission the tap is ignored; any prompt comes from PermissionUtils.
            if (!PermissionUtils.permissionGiven(homeActivity))
                return;
            if (certificateKind == 1) { // TRAFFIC FINES REPORT
                LogUtils.logError("GENERATE BUTTON::", "TRAFFIC_FINES_REPORT");
                // An empty month marks the first container and its label red. Neither field is
                // reset here, so the error styling stays until a later valid submit.
                if (fromDateView.getText().toString().isEmpty()) {
                    if (fromDateView.getText().toString().isEmpty()) {
                        LogUtils.logError("EMPTY::", "selectedDate");
                        dateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                        textboxLabel.setTextColor(Color.RED);
                    } else {
                        dateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        textboxLabel.setTextColor(Color.BLACK);
                    }
                } else if (DateAndTimeUtils.isSelectedDateInFuture(fromDateView.getText().toString().trim(), "MM/yyyy")) {
                    DialogUtils.showAlert(homeActivity, getResources().getString(R.string.from_dt_msg));
                } else {
                    // A valid submit clears the error styling from both date rows.
                    dateContainer.setBackgroundResource(R.drawable.textbox_bg);
                    textboxLabel.setTextColor(Color.BLACK);
                    dateContainer2.setBackgroundResource(R.drawable.textbox_bg);
                    textboxLabel2.setTextColor(Color.BLACK);

                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The displayed text is "MM/yyyy", so splitting on "/" gives the month and
                        // year. For example "05/" followed by a year yields month 5, stored as an
                        // integer.
                        String[] parts = fromDateView.getText().toString().split("/");
                        jsonObject.put("cerificateName", "TrafficFinesReport");
                        jsonObject.put("month", Integer.parseInt(parts[0]));
                        jsonObject.put("year", Integer.parseInt(parts[1]));
                    } catch (Exception e) {
                        Log.e("ERROR::", "Unhandled Error @ DRIVER PAYSLIP " + e.toString());
                    }
                    String reqParam = String.valueOf(jsonObject);
                    LogUtils.logError("DRIVER PAYSLIP::", reqParam);
                    // The reply arrives in onSuccessResponse under the key "certificatesServices".
                    requestManager.getCertificate(reqParam);
                }
            }
        } else if (view.getId() == R.id.selectDateContainer) {
            DialogUtils.showGenericMonthYrPickerDialog(homeActivity, FragmentTrafficeFinesReports.this, AppConstants.TRAFFIC_FINES_REPORT,
                    AppConstants.MONTH_SELECTION_BY_POSITON_VALUE);
        } else if (view.getId() == R.id.selectDateContainer2) {
            // The second date field is cleared before the picker opens, so cancelling the dialog
            // leaves it empty.
            fromDateView2.setText("");
            Calendar newCalendar = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(homeActivity, new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    // Locale.US keeps the formatted digits and separators ASCII, matching the
                    // "dd/MM/yyyy" pattern passed to isSelectedDateInFuture.
                    dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    fromDateView2.setText(dateFormatter.format(newDate.getTime()));

                    if (DateAndTimeUtils.isSelectedDateInFuture(fromDateView2.getText().toString(), "dd/MM/yyyy")) {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
                        fromDateView2.setText("");
                    }

                }

            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
            // The picker opens on today's date, taken from newCalendar.
            datePickerDialog.show();
        }
    }

    /**
     * Handles a successful service response
     */
    @Override
    public void onSuccessResponse(Object responseObj, String key) {
        // The language code chooses the message variant: "en" gives English, "ar" gives Arabic,
        // and any other value falls back to the Ur message.
        String lang = preferenceUtils.getCurrentLanguage();
        if (key.equals("certificatesServices")) {
            CertificateResponseModel certificateResponse = (CertificateResponseModel) responseObj;
            // A missing status is treated as a service error before any other field is read.
            if (certificateResponse.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
            } else if (certificateResponse.getStatus().equalsIgnoreCase("FAILED")) {
                String msg;
                if (lang.equalsIgnoreCase("en")) {
                    msg = certificateResponse.getStatusMessageEn();
                } else if (lang.equalsIgnoreCase("ar")) {
                    msg = certificateResponse.getStatusMessageAr();
                } else {
                    msg = certificateResponse.getStatusMessageUr();
                }
                // A missing or empty server message falls back to the generic error text.
                if (msg == null || msg.isEmpty()) {
                    DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                } else {
                    DialogUtils.showAlert(homeActivity, msg);
                }
            } else {
                // A null or blank URL is reported at once, and no HEAD request is made.
                if (certificateResponse.getResult().getPdfUrl() == null || certificateResponse.getResult().getPdfUrl().trim().length() == 0) {
                    DialogUtils.showAlert(homeActivity, getResources().getString(R.string.file_not_found));
                } else {
                    // A non-empty URL is checked on the server before the viewer opens, so a
                    // broken link shows file_not_found instead of an empty viewer.
                    isFileExistsOnServer(certificateResponse);
                }
            }
        }
    }

    /**
     * Call this before the fragment's view is created; certificateKind 1 selects the traffic fines
     * request, and _typeUI picks the layout used by setUI.
     */
    public void setCertificateInfo(Object _certificateInfo, int certificateKind, int _typeUI) {
        // These values are read only in onCreateView and onClick. Because the view is cached, a
        // later call changes the request kind but does not re-run setUI.
        typeUI = _typeUI;
        this.certificateKind = certificateKind;
        // The cast throws ClassCastException if anything other than a SubServiceModel is passed.
        certificateInfo = (SubServiceModel) _certificateInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header title is set again on every resume, since the host activity's header may have
        // changed while another screen was shown.
        if (certificateInfo != null) {
            homeActivity.updateHeaderTitle(certificateInfo.getTitle());
        }
    }
}
