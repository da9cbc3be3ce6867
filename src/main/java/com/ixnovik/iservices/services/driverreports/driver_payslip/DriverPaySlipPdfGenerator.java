/*
 * Lets the user pick a month and year and asks the server for a payslip PDF for that period. The
 * host first calls setCertificateInfo, and onCreateView then uses the stored kind and UI type to
 * set the certificate name and show the inputs. A tap on the date box opens a month/year picker,
 * whose choice comes back through getSelectedItem as "month/year" text. The generate button checks
 * permission and the date, then sends JSON with the name, month and year through the request
 * manager. The reply arrives in onSuccessResponse; if it holds a PDF URL, a background thread
 * confirms it with a HEAD request and opens PDFModuleActivity with the URL and the chosen month
 * and year as extras.
 */
package com.ixnovik.iservices.services.driverreports.driver_payslip;

import android.content.Intent;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.PDFModuleActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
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

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * This instance serves as the request manager's ResponseHandler, the picker dialogs'
 * DialogCallback and the click listener of both the date box and the button.
 */
public class DriverPaySlipPdfGenerator extends BaseFragment implements View.OnClickListener,
        ResponseHandler, DialogCallback {

    public View rootView;
    public TextView titleofCertificate, dropdownLabel, dropdownLabel2, selectItem, selectItem2;
    public EditText editTextAddress;
    public ImageView imageofCertificate;
    /**
     * certificateKind selects the certificate name and picker range; only 6 and 18 can send a request.
     */
    public int typeUI = 0, certificateKind;
    public LinearLayout textboxLayout, dropDownLayout, dropdownLayout2, dateContainer;
    public TextView textboxLabel;
    public TextView fromDateText;
    public SubServiceModel certificateInfo;
    public HomeActivity homeActivity;
    public Button generateButton;
    public PreferenceUtils preferenceUtils;
    public HttpRequestManager requestManager;
    public String inputValue = "";
    /**
     * Set from the picked date on each generate tap, then read by the background thread in
     * isFileExistsOnServer, so the extras carry the period of the last request.
     */
    public String monthValue = "";
    public String yearValue = "";
    /**
     * Set once in onCreateView; it goes out both in the request JSON and as the CERTIFICATE_NAME
     * extra.
     */
    public String certificateName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host activity is a HomeActivity.
        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        // Passing this routes server replies to onSuccessResponse.
        requestManager = new HttpRequestManager(homeActivity, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_pdf_generater, null);
        titleofCertificate = rootView.findViewById(R.id.titleofCertificate);
        imageofCertificate = rootView.findViewById(R.id.imageofCertificate);
        textboxLayout = rootView.findViewById(R.id.textboxLayout);
        textboxLabel = rootView.findViewById(R.id.textboxLabel);
        dropDownLayout = rootView.findViewById(R.id.dropDownLayout);
        // Only the date box is used as input here; the dropdowns and address field stay hidden,
        // and setUI handles the textbox layout.
        dropDownLayout.setVisibility(View.GONE);
        dropdownLayout2 = rootView.findViewById(R.id.dropDownLayout2);
        dropdownLayout2.setVisibility(View.GONE);
        editTextAddress = rootView.findViewById(R.id.editTextAddress);
        editTextAddress.setVisibility(View.GONE);
        dateContainer = rootView.findViewById(R.id.selectDateContainer);
        dateContainer.setVisibility(View.VISIBLE);
        dateContainer.setOnClickListener(this);
        fromDateText = rootView.findViewById(R.id.edtTextFromDt);
        dropdownLabel = rootView.findViewById(R.id.dropdownLabel);
        // certificateInfo is unset when the system restores this fragment without
        // setCertificateInfo; the title and image are then left empty.
        if (certificateInfo != null) {
            titleofCertificate.setText(certificateInfo.getTitle());
            imageofCertificate.setImageResource(certificateInfo.getImage());
        }
        generateButton = rootView.findViewById(R.id.generateButton);
        generateButton.setText(getString(R.string.generate_payslip));
        // Stays hidden until slideLayoutIn reveals it; if setUI matches no case, it never appears.
        generateButton.setVisibility(View.GONE);
        generateButton.setOnClickListener(this);
        // typeUI is 0 unless setCertificateInfo set another value before the view was created.
        setUI(typeUI);
        // certificateKind 6 maps to array entry 12 and 18 to entry 18; any other index leaves
        // certificateName empty.
        if (certificateKind == 6) {
            certificateName = CertificateConstants.getArray(12);
        } else if (certificateKind == 1) {
            certificateName = "";
        } else if (certificateKind == 18) {
            certificateName = CertificateConstants.getArray(18);
        }
        return rootView;
    }

    /**
     * Must run before onCreateView, which reads typeUI and certificateKind; passing anything but a
     * SubServiceModel makes the cast throw ClassCastException.
     */
    public void setCertificateInfo(Object mCertificateInfo, int index, int ui_type) {
        typeUI = ui_type;
        certificateKind = index;
        certificateInfo = (SubServiceModel) mCertificateInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (certificateInfo != null)
            homeActivity.updateHeaderTitle(certificateInfo.getTitle());
    }

    /**
     * Case 0 hides all three input layouts and case 3 only the textbox; both then start
     * slideLayoutIn. Any other value, say 5, does nothing, so the generate button stays hidden.
     */
    private void setUI(int ui_index) {
        switch (ui_index) {
            case 0:
                textboxLayout.setVisibility(View.GONE);
                dropDownLayout.setVisibility(View.GONE);
                dropdownLayout2.setVisibility(View.GONE);
                slideLayoutIn(textboxLayout);
                break;
            case 3:
                textboxLayout.setVisibility(View.GONE);
                slideLayoutIn(textboxLayout);
                break;
        }
    }


    public void slideLayoutIn(LinearLayout layout) {
        // The no-argument Handler binds to the calling thread's looper, here the UI thread, so the
        // animation runs there 200 ms after the layout is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AnimationUtils.slideFromRightAnimation(homeActivity, layout, 0);
                AnimationUtils.animateSplash(generateButton, 500);
                generateButton.setVisibility(View.VISIBLE);

            }
        }, 200);

    }

    @Override
    public void onSuccessResponse(Object result, String tag) {
        String language = preferenceUtils.getCurrentLanguage();
        // Only the certificatesServices reply is handled; other tags are ignored.
        switch (tag) {
            case "certificatesServices":
                CertificateResponseModel responseModel = (CertificateResponseModel) result;
                String msg;
                // The null check must come first, because equalsIgnoreCase on a null status would
                // throw NullPointerException.
                if (responseModel.getStatus() == null) {
                    msg = getResources().getString(R.string.service_error_msg);
                    DialogUtils.showAlert(homeActivity, msg);
                } else if (responseModel.getStatus().equalsIgnoreCase("FAILED")) {
                    // Any language other than en or ar falls through to the Urdu message.
                    if (language.equalsIgnoreCase("en"))
                        msg = responseModel.getStatusMessageEn();
                    else if (language.equalsIgnoreCase("ar"))
                        msg = responseModel.getStatusMessageAr();
                    else
                        msg = responseModel.getStatusMessageUr();

                    // A null or empty message falls back to the service error text.
                    if (msg == null || msg.isEmpty()) {
                        msg = getResources().getString(R.string.service_error_msg);
                        DialogUtils.showAlert(homeActivity, msg);
                    } else
                        DialogUtils.showAlert(homeActivity, msg);
                } else if (responseModel.getResult().getPdfUrl() == null || responseModel.getResult().getPdfUrl().trim().length() == 0) {
                    msg = getResources().getString(R.string.file_not_found);
                    DialogUtils.showAlert(homeActivity, msg);
                } else {
                    // Only a non-blank URL reaches the HEAD check, which decides whether the PDF
                    // opens.
                    isFileExistsOnServer(responseModel);
                }
                break;
        }
    }


    @Override
    public void getSelectedItem(Object item1, String item2) {
        fromDateText.setText(item1 + "/" + item2);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.generateButton:
                // Without permission, nothing is validated or sent.
                if (!PermissionUtils.permissionGiven(homeActivity))
                    break;
                // Kinds other than 6 and 18 have no certificate name, so the button does nothing
                // for them.
                if (certificateKind == 6 || certificateKind == 18) {
                    LogUtils.logError("GENERATE BUTTON::", "certificateKind = " + certificateKind);
                    // An empty date marks the date box and label as an error and stops; a filled
                    // one restores the normal look, clearing a previous error.
                    if (fromDateText.getText().toString().trim().length() == 0) {
                        LogUtils.logError("EMPTY::", "selectedDate");
                        dateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                        textboxLabel.setTextColor(Color.RED);
                        break;
                    } else {
                        dateContainer.setBackgroundResource(R.drawable.textbox_bg);
                        textboxLabel.setTextColor(Color.BLACK);
                    }
                    JSONObject jsonObject = new JSONObject();
                    // If the text lacks a "/" or holds non-numbers, the exception is only logged
                    // and the request still goes out with the keys put so far. For "7/x", month is
                    // 7 but year is missing.
                    try {
                        String splittedDate[] = fromDateText.getText().toString().split("/");
                        monthValue = splittedDate[0];
                        yearValue = splittedDate[1];
                        jsonObject.put("cerificateName", certificateName);
                        jsonObject.put("month", Integer.parseInt(splittedDate[0]));
                        jsonObject.put("year", Integer.parseInt(splittedDate[1]));
                    } catch (Exception e) {
                        Log.e("ERROR::", "Unhandled Error @ PAYSLIP " + e.toString());
                    }
                    String val = String.valueOf(jsonObject);
                    LogUtils.logError("PAYSLIP:: ", val);
                    // The result comes back asynchronously in onSuccessResponse.
                    requestManager.getCertificate(val);
                } else {
                    break;
                }

                break;
            case R.id.selectDateContainer:
                // Kinds 18 and 6 open the picker with the DRIVER_PAYSLIP setting and kind 1 with
                // EVALUATION_REPORT; any other kind opens no picker.
                if (certificateKind == 18) {
                    DialogUtils.showGenericMonthYrPickerDialog(homeActivity, this, AppConstants.DRIVER_PAYSLIP, AppConstants.MONTH_SELECTION_BY_POSITON_VALUE);
                } else if (certificateKind == 6) {
                    DialogUtils.showGenericMonthYrPickerDialog(homeActivity, this, AppConstants.DRIVER_PAYSLIP, AppConstants.MONTH_SELECTION_BY_POSITON_VALUE);
                } else if (certificateKind == 1) {
                    DialogUtils.showGenericMonthYrPickerDialog(homeActivity, this, AppConstants.EVALUATION_REPORT, AppConstants.MONTH_SELECTION_BY_POSITON_VALUE);
                }
                break;
        }
    }

    /**
     * Runs on a new thread because Android forbids network calls on the main thread. The HEAD
     * request reads only the status code, without downloading the PDF.
     */
    private void isFileExistsOnServer(CertificateResponseModel responseModel) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // setFollowRedirects is static, so this turns off redirects for every
                    // HttpURLConnection in the process. A redirecting URL then returns a 3xx code
                    // here and is treated as missing.
                    HttpURLConnection.setFollowRedirects(false);
                    HttpURLConnection con = (HttpURLConnection) new URL(responseModel.getResult().getPdfUrl()).openConnection();
                    con.setRequestMethod("HEAD");
                    System.out.println("STATUS-CODE: " + con.getResponseCode());
                    // Only exactly 200 opens the viewer; any other code shows the file-not-found
                    // alert.
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The extras pass the URL plus the name, month and year recorded for the
                        // last generate tap; IS_INSURANCE_PDF is always false here.
                        Intent intent = new Intent(getActivity(), PDFModuleActivity.class);
                        intent.putExtra("PDF_FILE", responseModel.getResult().getPdfUrl());
                        intent.putExtra("CERTIFICATE_NAME", certificateName);
                        intent.putExtra("INPUT_VALUE", inputValue);
                        intent.putExtra("MONTH_VALUE", monthValue);
                        intent.putExtra("YEAR_VALUE", yearValue);
                        intent.putExtra("IS_INSURANCE_PDF", false);
                        startActivity(intent);
                    } else {
                        // The alert is posted to the UI thread because dialogs cannot be shown
                        // from this worker thread.
                        homeActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showAlert(homeActivity, homeActivity.getResources().getString(R.string.file_not_found));
                            }
                        });
                    }
                } catch (Exception e) {
                    // a Toast has to be shown from the UI thread
                    homeActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(homeActivity, homeActivity.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
