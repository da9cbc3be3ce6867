/*
 * Fragment that collects one input for a chosen certificate and asks the server to generate it as
 * a PDF. setCertificateInfo fixes typeUI and certificateKind before onCreateView, which chooses
 * which input layouts appear and maps the kind to lookupIndex. Tapping the dropdown posts a
 * lookup-table request, and the "lookupTable" response opens a picker whose choice returns through
 * getSelectedItem into selectItem and inputValue. Tapping generate checks the fields for the kind
 * and sends JSON from postCertBody, or inline JSON for kind 8. A "certificatesServices" response
 * with a pdfUrl is probed on a background thread before PDFModuleActivity starts, and it receives
 * the shared inputValue and certificateName.
 */
package com.ixnovik.iservices.services.certServices;

import android.content.Intent;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ixnovik.iservices.customization.utils.DialogObject;
import com.ixnovik.iservices.home.SubServiceModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

public class FragmentPdfGenerater extends BaseFragment implements View.OnClickListener, DialogCallback, ResponseHandler {

    /**
     * Set in onCreateView. onClick, onResume and the dialogs read it, so they rely on the view
     * having been created and on the host being a HomeActivity.
     */
    public HomeActivity homeActivity;
    public HttpRequestManager httpRequestManager;
    /**
     * Layout mode passed to setUI: 0 animates in the text box, 1 the dropdown, 3 both, and 2 shows
     * neither. Any other value leaves every input as inflated, and the generate button stays
     * hidden.
     */
    public int typeUI = 0;
    /**
     * Index passed to CertificateConstants.getArray to name the certificate. onCreateView derives
     * it from certificateKind, and it stays 0 for unmapped kinds.
     */
    public int lookupIndex = 0;
    /**
     * Selects the validation branch in onClick, the lookup type for the dropdown and the special
     * cases for kinds 5, 7 and 8.
     */
    public int certificateKind;
    /**
     * Latest user input. getSelectedItem and onClick write it, postCertBody reads it, and it
     * reaches the PDF screen as INPUT_VALUE.
     */
    public String inputValue = "";
    public SubServiceModel certificateInfo;
    public View view;
    public TextView titleofCertificate;
    public ImageView imageofCertificate;
    public PreferenceUtils preferenceUtils;
    public LinearLayout textboxLayout, dropDownLayout, dropdownContainer, dropdownLayout2, selectLayoutContainer;
    public EditText editTextAddress;
    public TextView selectItem, selectItem2;
    public Button generateButton;
    /**
     * Set whenever a certificate request is built and passed to the PDF screen as
     * CERTIFICATE_NAME.
     */
    public String certificateName = "";
    public TextView dropdownLabel, dropdownLabel2, textboxLabel;
    public RadioGroup embassyConsulteRG;
    public RadioButton embassyRb, consulteRb;
    /**
     * Sent as TypeofAddressTo for kind 7. It starts as Embassy and changes only through the radio
     * group listener set in setUI.
     */
    public String embassyType = "Embassy";
    /**
     * Items shown in the picker. Each lookup response rebuilds the list.
     */
    public ArrayList<LookUpReponseModel.ResultBean> arrayList;

    /**
     * Call this before the view is created: onCreateView reads certificateInfo directly and sets
     * up the layout from typeUI and certificateKind.
     */
    public void setCertificateInfo(Object certificateInfo, int certificateKind, int typeUI) {
        this.typeUI = typeUI;
        this.certificateKind = certificateKind;
        // Any object other than a SubServiceModel throws ClassCastException here. Null passes, and
        // onCreateView then skips the title and image.
        this.certificateInfo = (SubServiceModel) certificateInfo;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so a later onCreateView on the same instance
        // returns it unchanged and skips all setup below, keeping listeners and entered values.
        if (view != null)
            return view;

        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        view = inflater.inflate(R.layout.fragment_pdf_generater, null);
        titleofCertificate = view.findViewById(R.id.titleofCertificate);
        imageofCertificate = view.findViewById(R.id.imageofCertificate);
        // This local hides the field of the same name. The container reference is kept in
        // dropdownContainer, which onClick restyles on validation.
        LinearLayout selectLayoutContainer;
        textboxLayout = view.findViewById(R.id.textboxLayout);
        editTextAddress = view.findViewById(R.id.editTextAddress);
        dropDownLayout = view.findViewById(R.id.dropDownLayout);
        embassyConsulteRG = view.findViewById(R.id.embassyConsulteRG);
        embassyRb = view.findViewById(R.id.embassy);
        consulteRb = view.findViewById(R.id.consulte);
        selectItem = view.findViewById(R.id.dropdownItem);
        if (certificateInfo != null) {
            titleofCertificate.setText(certificateInfo.getTitle());
            imageofCertificate.setImageResource(certificateInfo.getImage());
        }
        selectLayoutContainer = view.findViewById(R.id.selectLayoutContainer);
        dropdownContainer = selectLayoutContainer;
        generateButton = view.findViewById(R.id.generateButton);
        // Hidden until animateLayoutIn makes it visible 200 ms later, so the button appears only
        // for modes that animate an input in.
        generateButton.setVisibility(View.GONE);
        dropdownLabel = view.findViewById(R.id.dropdownLabel);
        textboxLabel = view.findViewById(R.id.textboxLabel);
        dropdownLayout2 = view.findViewById(R.id.dropDownLayout2);
        dropdownLayout2.setVisibility(View.GONE);
        dropdownLabel2 = view.findViewById(R.id.dropdownLabel2);
        LinearLayout selectLayoutContainer2;
        selectLayoutContainer2 = view.findViewById(R.id.selectLayoutContainer2);
        selectItem2 = view.findViewById(R.id.dropdownItem2);
        generateButton.setOnClickListener(this);
        dropDownLayout.setOnClickListener(this);
        dropdownLayout2.setOnClickListener(this);
        // This fragment is passed as the ResponseHandler, so results come back through
        // onSuccessResponse.
        httpRequestManager = new HttpRequestManager(homeActivity, this);
        dropdownLabel.setText(getResources().getString(R.string.select));
        // setUI runs before lookupIndex is set below, which works because it reads only typeUI and
        // certificateKind, both set by setCertificateInfo.
        setUI(typeUI);
        // Maps certificateKind to the CertificateConstants.getArray index used by postCertBody. Values
        // not listed, such as 6, keep lookupIndex at 0.
        if (certificateKind == 1) {
            lookupIndex = 1;
        } else if (certificateKind == 2) {
            lookupIndex = 6;
        } else if (certificateKind == 3) {
            lookupIndex = 7;
        } else if (certificateKind == 4) {
            lookupIndex = 8;
        } else if (certificateKind == 5) {
            lookupIndex = 9;
            // Kinds 5, 7 and 8 relabel the text box as an address field, and other kinds keep the
            // label from the layout.
            textboxLabel.setText(getResources().getString(R.string.enter_address));
        } else if (certificateKind == 7) {
            lookupIndex = 13;
            textboxLabel.setText(getResources().getString(R.string.enter_address));
        } else if (certificateKind == 8) {
            lookupIndex = 14;
            textboxLabel.setText(getResources().getString(R.string.enter_address));
        } else if (certificateKind == 9) {
            lookupIndex = 15;
        } else if (certificateKind == 16) {
            lookupIndex = 16;
        } else if (certificateKind == 17) {
            lookupIndex = 17;
        }
        return view;
    }

    /**
     * Hides all three input layouts first, then animates in the ones the mode needs.
     * animateLayoutIn also reveals the generate button, so mode 2 never shows it.
     */
    private void setUI(int i) {
        switch (i) {
            case 0:
                textboxLayout.setVisibility(View.GONE);
                dropDownLayout.setVisibility(View.GONE);
                dropdownLayout2.setVisibility(View.GONE);
                animateLayoutIn(textboxLayout);
                break;
            case 1:
                textboxLayout.setVisibility(View.GONE);
                dropDownLayout.setVisibility(View.GONE);
                dropdownLayout2.setVisibility(View.GONE);

                String debugMessage = "setUI: " + i + "::DauIndex: " + certificateKind;
                // Only certificateKind 7 shows the embassy or consulate choice, and embassyType is sent
                // as TypeofAddressTo.
                if (certificateKind == 7) {
                    embassyConsulteRG.setVisibility(View.VISIBLE);
                    embassyRb.setSelected(true);
                    // embassyType changes only when the checked button changes, so without a
                    // change the default Embassy is sent.
                    embassyConsulteRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            int id = radioGroup.getCheckedRadioButtonId();
                            switch (id) {
                                case R.id.embassy:
                                    embassyType = "Embassy";
                                    break;
                                case R.id.consulte:
                                    embassyType = "Consulate";
                                    break;
                            }
                        }
                    });
                }
                animateLayoutIn(dropDownLayout);
                break;
            case 2:
                dropdownLayout2.setVisibility(View.GONE);
                dropDownLayout.setVisibility(View.GONE);
                textboxLayout.setVisibility(View.GONE);
                break;
            case 3:
                textboxLayout.setVisibility(View.GONE);
                dropDownLayout.setVisibility(View.GONE);
                dropdownLayout2.setVisibility(View.GONE);
                // Each call posts its own delayed animation, and both reveal the same generate
                // button.
                animateLayoutIn(dropDownLayout);
                animateLayoutIn(textboxLayout);
                break;

        }
    }


    /**
     * Posts the slide-in 200 ms later on a Handler bound to the calling thread's looper, here the
     * main thread from onCreateView. At the same moment the generate button gets animateSplash
     * with 500 and is made visible. The Runnable reaches homeActivity and generateButton through
     * the static getters.
     */
    public void animateLayoutIn(LinearLayout layout) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.slideFromRightAnimation(getHomeActivity(FragmentPdfGenerater.this), layout, 0);
                AnimationUtils.animateSplash(getGenerateButton(FragmentPdfGenerater.this), 500);
                getGenerateButton(FragmentPdfGenerater.this).setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    /**
     * Picker callback for the dialog opened in onSuccessResponse. The item is cast to a lookup
     * ResultBean, and its title in the current language goes into selectItem: en picks English, ar
     * picks Arabic, any other setting picks Urdu. selectTag is not read.
     */
    @Override
    public void getSelectedItem(Object o, String selectTag) {
        final String language=preferenceUtils.getCurrentLanguage();
        final LookUpReponseModel.ResultBean selectedItem = (LookUpReponseModel.ResultBean) o;
        if (language.equalsIgnoreCase("en")) {
            selectItem.setText(selectedItem.getTitleEn());
        } else if (language.equalsIgnoreCase("ar")) {
            selectItem.setText(selectedItem.getTitleAr());
        } else {
            selectItem.setText(selectedItem.getTitleUr());
        }
        // For certificateKind 8, inputValue is built as JSON in onClick, so the picked title is not
        // copied here.
        if (certificateKind != 8)
            inputValue = selectItem.getText().toString();

        // Choosing the appended Other entry (id -999) under kind 7 reveals the text box for a
        // typed address and hides its label. Choosing a regular item later does not hide it again.
        if (certificateKind == 7 && selectedItem.getId() == -999) {
            textboxLayout.setVisibility(View.VISIBLE);
            textboxLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the generate button, which validates by certificateKind and sends the certificate
     * request, and the first dropdown, which requests its lookup list. Taps on dropdownLayout2
     * also arrive here but match neither branch.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.generateButton) {
            // Without permission the tap stops here and nothing is sent.
            if (!PermissionUtils.permissionGiven(homeActivity))
                return;
            // certificateKind 5 sends the typed address, which postCertBody reads again from the text
            // box.
            if (certificateKind == 5) {
                // A blank address turns the field and its label red and sends nothing.
                if (editTextAddress.getText().toString().trim().length() == 0) {
                    editTextAddress.setBackgroundResource(R.drawable.textbox_error_bg);
                    textboxLabel.setTextColor(Color.RED);
                } else {
                    editTextAddress.setBackgroundResource(R.drawable.textbox_bg);
                    textboxLabel.setTextColor(Color.BLACK);
                    // Stored untrimmed, while postCertBody sends the trimmed text box value.
                    inputValue = editTextAddress.getText().toString();
                    if (httpRequestManager.isInternetAvailable()) {
                        httpRequestManager.getCertificate(postCertBody(lookupIndex));
                    } else {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    }

                }
            } else if (certificateKind == 7) {
                // Kind 7 requires a picked item. A typed address alone does not pass this check.
                if (selectItem.getText().toString().trim().length() == 0) {
                    selectItem.setBackgroundResource(R.drawable.textbox_error_bg);
                    dropdownLabel.setTextColor(Color.RED);
                } else {
                    selectItem.setBackgroundResource(R.drawable.textbox_bg);
                    dropdownLabel.setTextColor(Color.BLACK);
                    // Stores the picked title again. postCertBody prefers the typed address and
                    // falls back to this value when the address is empty.
                    inputValue = selectItem.getText().toString();
                    if (httpRequestManager.isInternetAvailable()) {
                        httpRequestManager.getCertificate(postCertBody(lookupIndex));
                    } else {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    }

                }
            } else if (certificateKind == 8) {

                // Both fields are checked and marked separately, so every missing field turns red
                // in one tap.
                if (editTextAddress.getText().toString().trim().length() == 0 || selectItem.getText().toString().trim().length() == 0) {
                    if (editTextAddress.getText().toString().trim().length() == 0) {
                        editTextAddress.setBackgroundResource(R.drawable.textbox_error_bg);
                        textboxLabel.setTextColor(Color.RED);
                    } else {
                        editTextAddress.setBackgroundResource(R.drawable.textbox_bg);
                        textboxLabel.setTextColor(Color.BLACK);
                    }
                    if (selectItem.getText().toString().trim().length() == 0) {
                        // The dropdown container is marked here, whereas kind 7 marks selectItem
                        // itself.
                        dropdownContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                        dropdownLabel.setTextColor(Color.RED);
                    } else {
                        dropdownContainer.setBackgroundResource(R.drawable.textbox_bg);
                        dropdownLabel.setTextColor(Color.BLACK);
                    }

                } else {
                    editTextAddress.setBackgroundResource(R.drawable.textbox_bg);
                    textboxLabel.setTextColor(Color.BLACK);
                    dropdownContainer.setBackgroundResource(R.drawable.textbox_bg);
                    dropdownLabel.setTextColor(Color.BLACK);
                    // certificateKind 8 skips postCertBody and sends this JSON directly, so the request
                    // uses the key addressTo, not TypeofAddressTo.
                    JSONObject js = new JSONObject();
                    try {
                        js.put("cerificateName", "EmployeeToWhomItMayConcernLetter");
                        js.put("serviceInputParam", selectItem.getText().toString());
                        js.put("addressTo", editTextAddress.getText().toString());
                    } catch (Exception e) {
                        Log.e("ERROR::", "Unhandled Error @ " + "TO WHOM IT MAY CONCERN GROSS AND DETAILS " + e.toString());
                    }

                    // String.valueOf gives the JSON text, which is the request body and later the
                    // INPUT_VALUE extra of the PDF screen.
                    inputValue = String.valueOf(js);
                    certificateName = "EmployeeToWhomItMayConcernLetter";
                    LogUtils.logError("TO WHOM IT MAY CONCERN G&D::", inputValue);

                    if (httpRequestManager.isInternetAvailable()) {
                        httpRequestManager.getCertificate(inputValue);
                    } else {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    }
                }

            } else {
                // Every other kind needs only a picked item before sending postCertBody's JSON.
                if (selectItem.getText().toString().trim().isEmpty()) {
                    dropdownContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                    dropdownLabel.setTextColor(Color.RED);
                } else {
                    dropdownContainer.setBackgroundResource(R.drawable.textbox_bg);
                    dropdownLabel.setTextColor(Color.BLACK);

                    if (certificateKind == 5 || certificateKind == 7) {
                        if (editTextAddress.getText().toString().trim().length() == 0) {
                            editTextAddress.setBackgroundResource(R.drawable.textbox_error_bg);
                            textboxLabel.setTextColor(Color.RED);
                            return;
                        }
                        editTextAddress.setBackgroundResource(R.drawable.textbox_bg);
                        textboxLabel.setTextColor(Color.BLACK);
                    }


                    if (httpRequestManager.isInternetAvailable()) {
                        httpRequestManager.getCertificate(postCertBody(lookupIndex));
                    } else {
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    }
                }

            }
        } else if (view.getId() == R.id.dropDownLayout) {

            if (httpRequestManager.isInternetAvailable()) {
                // The lookup type given to postBody is separate from lookupIndex. For example,
                // certificateKind 5 asks for lookup 17 but requests certificate 9. Types not listed do
                // nothing.
                switch (certificateKind) {
                    case 1:
                        httpRequestManager.getLooktable(postBody(1));
                        break;
                    case 2:
                        httpRequestManager.getLooktable(postBody(2));
                        break;
                    case 3:
                        httpRequestManager.getLooktable(postBody(3));
                        break;
                    case 4:
                        httpRequestManager.getLooktable(postBody(4));
                        break;
                    case 5:
                        httpRequestManager.getLooktable(postBody(17));
                        break;

                    case 7:
                        httpRequestManager.getLooktable(postBody(18));
                        break;
                    case 8:
                        httpRequestManager.getLooktable(postBody(9));
                        break;
                    // Kind 17 asks for lookup type 8, while its certificate index is 17.
                    case 17:
                        httpRequestManager.getLooktable(postBody(8));
                        break;
                }
            } else {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
            }

        }
    }

    /**
     * Static accessors that the anonymous Runnables use to reach this instance's fields.
     */
    public static HomeActivity getHomeActivity(FragmentPdfGenerater generater) {
        return generater.homeActivity;
    }

    public static Button getGenerateButton(FragmentPdfGenerater generater) {
        return generater.generateButton;
    }

    /**
     * Restores the header title each time the fragment resumes. homeActivity is already set
     * because onCreateView runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(certificateInfo!=null) {
            homeActivity.updateHeaderTitle(certificateInfo.getTitle());
        }
    }

    /**
     * Builds the lookup request JSON. CertificateConstants.lookupTable turns the number into a
     * lookup type, and Gson writes the model's fields.
     */
    private String postBody(int sercurityType) {
        LookUpTableRequestModel model = new LookUpTableRequestModel();
        model.setLookupType(CertificateConstants.lookupTable(sercurityType));
        Gson gson = new GsonBuilder().create();
        return gson.toJson(model);
    }

    /**
     * Builds the certificate request JSON and records its certificate name for the PDF screen.
     * Example: kind 1 has index 1, so serviceInputParam is inputValue, the picked title. Kind 5
     * has index 9, so it is the trimmed address.
     */
    private String postCertBody(int index) {
        LogUtils.logError("INDEX::", " " + index);
        CertificateRequestModel model = new CertificateRequestModel();
        model.setCerificateName(CertificateConstants.getArray(index));
        String serviceInputParam = inputValue;
        // The address box wins for these cases. With certificateKind 7 and "Other" not picked, this gives
        // "", and the fallback below then uses the picked title.
        if (index == 13 || index == 9 || certificateKind == 5 || certificateKind == 7) {
            serviceInputParam = editTextAddress.getText().toString().trim();
        }
        model.setServiceInputParam(serviceInputParam);

        // Fall back to the selected item when no address was typed
        if (certificateKind == 7) {
            // This is the only place TypeofAddressTo is set. Other kinds leave it null, so Gson
            // omits that key.
            model.setTypeofAddressTo(embassyType);
            if (model.getServiceInputParam().isEmpty())
                model.setServiceInputParam(inputValue);
        }

        // Kept in a field because the background PDF check reads it after the response arrives.
        certificateName = model.getCerificateName();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(model);
    }

    /**
     * Dispatches on serviceName. lookupTable results feed the picker, and certificatesServices
     * results lead to an alert or to the PDF check. Any other name is ignored.
     */
    @Override
    public void onSuccessResponse(Object response, String serviceName) {
        final String language= preferenceUtils.getCurrentLanguage();
        if (serviceName.equals("lookupTable")) {
            LookUpReponseModel certificateData = (LookUpReponseModel) response;
            if (certificateData != null) {
                if (certificateData.getResult() != null) {
                    // Append an "Other" entry that lets the user type a value
                    if (certificateKind == 7 || certificateKind == 5) {
                        LookUpReponseModel.ResultBean obj = new LookUpReponseModel.ResultBean();
                        obj.setTitleAr("\u0623\u062e\u0631\u0649");
                        obj.setTitleEn("Other");
                        obj.setTitleUr("Other");
                        // -999 is the id getSelectedItem tests to reveal the text box.
                        obj.setId(-999);
                        // Changes the response list in place. The "Other" entry gets no special
                        // handling except for certificateKind 7.
                        certificateData.getResult().add(obj);
                    }
                    // A new list for every response, so repeated dropdown taps do not pile up
                    // entries. Each response gets its own single Other entry.
                    arrayList = new ArrayList<>();
                    arrayList.addAll(certificateData.getResult());

                    DialogObject dg = new DialogObject();
                    // This fragment is passed as the callback, so the choice returns through
                    // getSelectedItem.
                    dg.openSubPickerDialog(this, "", arrayList, homeActivity);
                }
            }
        } else if (serviceName.equals("certificatesServices")) {
            CertificateResponseModel model = (CertificateResponseModel) response;
            // A body without a status shows the generic service error.
            if (model.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
            } else if (model.getStatus().equalsIgnoreCase("FAILED")) {
                String msg;

                // en and ar pick their own message, and every other language setting uses the Urdu
                // one.
                if (language.equalsIgnoreCase("en")) {
                    msg = model.getStatusMessageEn();
                }
                else if (language.equalsIgnoreCase("ar")) {
                    msg = model.getStatusMessageAr();
                }
                else {
                    msg = model.getStatusMessageUr();
                }
                // A message missing from the JSON is still null here, because Gson does not call
                // the setter, so it is checked for null before isEmpty().
                if(msg == null || msg.isEmpty()) {
                    DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                }
                else{
                    DialogUtils.showAlert(homeActivity,msg);
                }

            } else if (model.getResult().getPdfUrl() != null && model.getResult().getPdfUrl().trim().length() != 0) {
                isFileExistsOnServer(model);
            } else {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.file_not_found));
            }
        }
    }

    // Checks with a HEAD request that the PDF exists before opening the viewer
    private void isFileExistsOnServer(CertificateResponseModel model) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This setting is static and applies to every HttpURLConnection created
                    // afterwards in the process. A redirect therefore arrives as its own 3xx code
                    // rather than being followed.
                    HttpURLConnection.setFollowRedirects(false);
                    HttpURLConnection con =
                            (HttpURLConnection) new URL(model.getResult().getPdfUrl()).openConnection();
                    // HEAD asks only for the status and headers, not the PDF body.
                    con.setRequestMethod("HEAD");
                    System.out.println("STATUS-CODE: " + (con.getResponseCode()));
                    // Only exactly 200 opens the viewer. Any other code, such as 404 or a 302
                    // redirect, shows file not found.
                    if (con.getResponseCode() == 200) {
                        // The extras carry the URL plus the certificateName and inputValue stored
                        // when the request was built.
                        Intent intent = new Intent(FragmentPdfGenerater.this.getActivity(), PDFModuleActivity.class);
                        intent.putExtra("PDF_FILE", model.getResult().getPdfUrl());
                        intent.putExtra("CERTIFICATE_NAME", certificateName);
                        intent.putExtra("INPUT_VALUE", inputValue);
                        intent.putExtra("IS_INSURANCE_PDF", false);
                        startActivity(intent);

                    } else {
                        // Dialogs must be shown on the main thread, so the alert is posted there
                        // from this worker thread.
                        getHomeActivity(FragmentPdfGenerater.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showAlert(getHomeActivity(FragmentPdfGenerater.this), getHomeActivity(FragmentPdfGenerater.this).getString(R.string.file_not_found));
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any failure, such as a malformed URL or a network error, shows a short toast
                    // instead of the dialog.
                    getHomeActivity(FragmentPdfGenerater.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getHomeActivity(FragmentPdfGenerater.this), getHomeActivity(FragmentPdfGenerater.this).getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        }
                    });
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
}
