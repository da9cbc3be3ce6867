/*
 * Runs a leave-request form screen. The user picks a leave type from a lookup list fetched from
 * the server, picks a start date, enters a whole-number duration, and may attach an image that is
 * sent Base64-encoded. The fragment is the callback for the HTTP manager, the list popup and the
 * image helper, so their results come back into onSuccessResponse, getSelectedItem and
 * image_attachment. LeaveTypeStr and encodedImage hold the picked values until preparePostBody
 * turns them and the field text into JSON. On a SUCCESS reply the form is cleared, and the screen
 * leaves the back stack once the user dismisses the alert.
 */
package com.ixnovik.iservices.services.employeerequest;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.Imageutils.ImageUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.constants.CertificateConstants;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.certServices.LookUpTableRequestModel;
import com.ixnovik.iservices.services.driverrequest.LeaveRequestModel;
import com.ixnovik.iservices.services.driverrequest.LeaveResponseModel;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FragmentEmployeeLeaveRequest extends BaseFragment implements ResponseHandler,
        DialogCallback, ImageUtils.ImageAttachmentListener, ImageUtils.CameraSelection {

    public HomeActivity homeActivity;
    public PreferenceUtils preferenceUtils;

    public TextView leaveTypeLabel, balanceLabel, fromDateLabel, durationLabel;
    public TextView leaveTypeText, fromDateText;
    public EditText balanceEditText, durationEditText;
    public LinearLayout leaveTypeContainer, balanceContainer, fromDateContainer, durationContainer;
    public Button submitButton;
    /**
     * Unique name of the chosen leave type, set in getSelectedItem. The request sends this value,
     * not the displayed title.
     */
    public String LeaveTypeStr = "";
    /**
     * Base64 JPEG text of the attached image. Only getEncoded64ImageStringFromBitmap sets it, and
     * only for code 1; until then it holds its initial value.
     */
    public String encodedImage = "";

    public View rootView;
    public HttpRequestManager requestManager;
    public ScrollView scrollView;
    public ImageUtils imageUtils;
    public DatePickerDialog datePickerDialog;
    public SimpleDateFormat dateFormatter;

    /**
     * One listener serves the leave-type row, the submit button and the from-date row, told apart
     * by view id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lLayoutLeaveTypeContainer:
                    // Requests lookup list 5 from the server. The reply arrives in
                    // onSuccessResponse under the lookupTable tag and opens the pick list.
                    requestManager.getLooktable(lookupPostBody(5));
                    break;
                case R.id.btnSubmitLeaveReq:
                    // Nothing is sent unless all checks pass; failing fields are highlighted in
                    // red instead.
                    if (areFieldsValidated()) {
                        requestManager.leaveRequest_Employee(preparePostBody());
                    }
                    break;
                case R.id.lLayoutFromDtContainer:

                    Calendar newCalendar = Calendar.getInstance();
                    // The picker opens on today's date. monthOfYear is zero-based like Calendar's
                    // own month field, so it is passed to set unchanged.
                    datePickerDialog = new DatePickerDialog(homeActivity, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);
                            // Locale.US keeps the digits ASCII whatever the device language. For
                            // example, the first day of January shows as 01/01 followed by the
                            // four-digit year.
                            dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                            fromDateText.setText(dateFormatter.format(newDate.getTime()));

                        }

                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                    break;

            }
        }
    };

    public FragmentEmployeeLeaveRequest() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the view inflated by an earlier call. When the fragment comes back, its field
        // text and picked values stay and initViews does not run a second time.
        if (rootView != null) {
            return rootView;
        }
        homeActivity = (HomeActivity) getActivity();
        preferenceUtils = new PreferenceUtils(homeActivity);
        // The fragment is passed both as the attachment listener and as the camera-selection
        // callback.
        imageUtils = new ImageUtils(getActivity(), this, true, this);
        rootView = inflater.inflate(R.layout.fragment_emp_leave_req, null);
        // Replies to requests made through this manager come back into onSuccessResponse.
        requestManager = new HttpRequestManager(homeActivity, this);
        initViews();
        return rootView;
    }

    /**
     * Wraps the lookup type for the given id in a request model and serialises it to JSON.
     */
    private String lookupPostBody(int id) {
        LookUpTableRequestModel model = new LookUpTableRequestModel();
        model.setLookupType(CertificateConstants.lookupTable(id));
        return new GsonBuilder().create().toJson(model);
    }

    /**
     * Builds the leave request JSON from four parts: the stored leave-type unique name, the raw
     * duration text, the raw start-date text, and a one-item attachment list holding encodedImage.
     */
    private String preparePostBody() {
        LeaveRequestModel model = new LeaveRequestModel();
        model.setLeaveType(LeaveTypeStr);
        model.setDuration(durationEditText.getText().toString());
        model.setStartDate(fromDateText.getText().toString());

        List<LeaveRequestModel.AttachmentsEntity> imageList = new ArrayList<>();
        LeaveRequestModel.AttachmentsEntity image = new LeaveRequestModel.AttachmentsEntity();
        image.setExtension("png");
        image.setByteStream(encodedImage);
        imageList.add(image);
        model.setAttachments(imageList);

        return new GsonBuilder().create().toJson(model);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the shared header shows this screen's title again after the
        // user returns from another screen.
        homeActivity.updateHeaderTitle(getString(R.string.emp_req));
    }

    @Override
    public void onSuccessResponse(Object pojoObject, String calledMethod) {
        LogUtils.logError("Curr Lang: LEAVE-EMP", preferenceUtils.getCurrentLanguage());
        String current_lang = preferenceUtils.getCurrentLanguage();
        // Replies are routed by the calledMethod tag that the request manager reports.
        if (calledMethod.equals("lookupTable")) {
            LookUpReponseModel model = (LookUpReponseModel) pojoObject;
            if (model != null) {
                ArrayList<String> lookupdata = new ArrayList<>();
                for (LookUpReponseModel.ResultBean bean : model.getResult()) {
                    // Language "en" picks the En title, "ar" picks the Ar title, and any other
                    // value picks the Ur title. The same rule picks the reply message further
                    // down.
                    String key = current_lang.equalsIgnoreCase("en") ? bean.getTitleEn() :
                            current_lang.equalsIgnoreCase("ar") ? bean.getTitleAr() :
                                    bean.getTitleUr();
                    lookupdata.add(key);
                }
                // The popup gets the raw result beans and this fragment as its callback, so the
                // chosen bean comes back through getSelectedItem.
                DialogUtils.openPopupListView(homeActivity, this, 142, model.getResult());
            }
        } else if (calledMethod.equals("leaveRequest_emp")) {
            LeaveResponseModel model = (LeaveResponseModel) pojoObject;
            if (model != null) {
                // A reply with no status is treated as a service failure and shows the generic
                // error text.
                if (model.getStatus() == null) {
                    DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                    return;
                }
                String localisedMsg = current_lang.equalsIgnoreCase("en") ?
                        model.getStatusMessageEn() :
                        current_lang.equalsIgnoreCase("ar") ?
                                model.getStatusMessageAr() : model.getStatusMessageUr();

                // Only the exact uppercase SUCCESS counts. Any other status shows the localised
                // message as an error.
                if (model.getStatus().equals("SUCCESS")) {
                    // The form is emptied before the alert appears, while the fragment pops only
                    // after the user dismisses it.
                    clearAll();
                    // Dialog to show success
                    DialogUtils.showAlertWithCallback(homeActivity, localisedMsg, new DialogCallback() {
                        @Override
                        public void getSelectedItem(Object object, String tag) {
                            // Leaves this screen by popping the fragment back stack once the
                            // success alert is acknowledged.
                            homeActivity.getSupportFragmentManager().popBackStack();
                        }
                    });

                } else {
                    // Dialog to show failure
                    DialogUtils.showAlert(homeActivity, localisedMsg);
                }
            }
        }
    }

    public void initViews() {
        scrollView = rootView.findViewById(R.id.scrollviewContainer);
        // Hidden here and revealed by the delayed alpha animation started at the end of initViews.
        scrollView.setVisibility(View.GONE);

        //initialising text views
        leaveTypeLabel = rootView.findViewById(R.id.txtviewLeaveTypeFieldName);
        balanceLabel = rootView.findViewById(R.id.txtviewAvialBalanceFieldName);
        fromDateLabel = rootView.findViewById(R.id.txtviewFromDtFieldName);
        durationLabel = rootView.findViewById(R.id.txtviewDurationFieldName);

        //initialising edit texts and text views
        leaveTypeText = rootView.findViewById(R.id.edtTextLeaveType);
        balanceEditText = rootView.findViewById(R.id.edtTextAviaBalance);
        // Filled from the stored user profile, so that profile and its result must already be
        // saved before this screen opens. Concatenating with a string turns the balance into text
        // whatever its type.
        balanceEditText.setText("" + preferenceUtils.getStoredUserData().getResult().getLeaveBalance());
        fromDateText = rootView.findViewById(R.id.edtTextFromDt);
        durationEditText = rootView.findViewById(R.id.edtTextDuration);

        //initialising layout containers
        leaveTypeContainer = rootView.findViewById(R.id.lLayoutLeaveTypeContainer);
        balanceContainer = rootView.findViewById(R.id.lLayoutAvialBalanceContainer);
        fromDateContainer = rootView.findViewById(R.id.lLayoutFromDtContainer);
        durationContainer = rootView.findViewById(R.id.lLayoutDurationContainer);

        //initialising button
        submitButton = rootView.findViewById(R.id.btnSubmitLeaveReq);

        //setting onclick listeners
        submitButton.setOnClickListener(clickListener);
        // Only the leave-type and from-date rows get clicks here; the balance and duration rows
        // have no listener.
        leaveTypeContainer.setOnClickListener(clickListener);

        fromDateContainer.setOnClickListener(clickListener);
        applyAnimationOnUI();
    }

    /**
     * Empties the four shown fields only; LeaveTypeStr and encodedImage keep their values.
     */
    private void clearAll() {
        leaveTypeText.setText("");
        balanceEditText.setText("");
        fromDateText.setText("");
        durationEditText.setText("");
    }

    /**
     * Checks every field even after one fails, so all bad fields are marked at once. Each check
     * also restores the normal style on a field that now passes, and the method returns true only
     * when errorCount stays zero.
     */
    private boolean areFieldsValidated() {
        boolean valid = true;
        int errorCount = 0;
        if (TextUtils.isEmpty(leaveTypeText.getText().toString())) {
            leaveTypeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            leaveTypeLabel.setTextColor(Color.RED);
            errorCount++;
        } else {
            leaveTypeContainer.setBackgroundResource(R.drawable.textbox_bg);
            leaveTypeLabel.setTextColor(Color.BLACK);
        }

        if (TextUtils.isEmpty(balanceEditText.getText().toString())) {
            balanceContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            balanceLabel.setTextColor(Color.RED);
            errorCount++;
        } else {
            balanceContainer.setBackgroundResource(R.drawable.textbox_bg);
            balanceLabel.setTextColor(Color.BLACK);
        }

        if (TextUtils.isEmpty(fromDateText.getText().toString())) {
            fromDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            fromDateLabel.setTextColor(Color.RED);
            errorCount++;
        } else {
            fromDateContainer.setBackgroundResource(R.drawable.textbox_bg);
            fromDateLabel.setTextColor(Color.BLACK);
        }

        if (TextUtils.isEmpty(durationEditText.getText().toString())) {
            durationContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            durationLabel.setTextColor(Color.RED);
            errorCount++;
        } else {
            durationContainer.setBackgroundResource(R.drawable.textbox_bg);
            durationLabel.setTextColor(Color.BLACK);
        }

        // Non-integer input such as "1.5" marks the duration field invalid; leading and trailing
        // spaces are trimmed before parsing.
        if (durationEditText.getText().toString().trim().length() > 0) {
            try {
                Integer.parseInt(durationEditText.getText().toString().trim());
            } catch (NumberFormatException e) {
                durationContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                durationLabel.setTextColor(Color.RED);
                errorCount++;
            }
        }

        if (errorCount > 0) {
            valid = false;
        }

        return valid;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.logDebug("Fragment", "onRequestPermissionsResult: " + requestCode);
        // Forwarded so the image helper can continue its camera or gallery flow once the user
        // answers the permission prompt.
        imageUtils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.logDebug("Fragment", "onActivityResult: ");
        // Forwarded so the image helper can read the picked or captured image and report back
        // through image_attachment.
        imageUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void image_attachment(int from, String filename, Bitmap file,
                                 Uri selectedUri, int code) {
        // Only code 1 is encoded for upload; every image is still saved below, whatever its code.
        if (code == 1) {
            getEncoded64ImageStringFromBitmap(file, code);
        }
        String imageDataBytes = "ImageAttach" + File.separator;
        // The target folder is ImageAttach under the external storage root; createImage receives
        // the bitmap, its file name and this path.
        String fullPath = Environment.getExternalStorageDirectory() + File.separator + imageDataBytes;
        imageUtils.createImage(file, filename, fullPath, false);

    }

    @Override
    public void getCallbackForCameraSelection(int from) {

    }

    public void getEncoded64ImageStringFromBitmap(Bitmap bitmapImage, int code) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 70. NO_WRAP then makes the Base64 text a single line with
        // no line breaks.
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] imageBytes = baos.toByteArray();

        String encodedImage1 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        if (code == 1) {
            encodedImage = encodedImage1;
        }

    }

    @Override
    public void getSelectedItem(Object object, String from) {
        // Called by the lookup popup. The object is cast to a lookup result bean, so any other
        // type throws ClassCastException.
        LookUpReponseModel.ResultBean bean = (LookUpReponseModel.ResultBean) object;
        String current_lang = preferenceUtils.getCurrentLanguage();
        String titile = current_lang.equalsIgnoreCase("en") ?
                bean.getTitleEn() : current_lang.equalsIgnoreCase("ar") ?
                bean.getTitleAr() : bean.getTitleUr();
        leaveTypeText.setText(titile);
        // The unique name, not the localised title, is kept for the request body.
        LeaveTypeStr = bean.getUniqueName();
        boolean hasAttachment = bean.isHasAttachment();
    }

    public void applyAnimationOnUI() {
        // A Handler created here on the main thread posts to its looper, so the animation runs on
        // the UI thread 200 ms after the views are set up.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showAlphaAnimation(scrollView);
            }
        }, 200);
    }
}
