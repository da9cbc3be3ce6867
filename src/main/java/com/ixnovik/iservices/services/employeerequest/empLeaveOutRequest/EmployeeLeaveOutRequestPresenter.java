/*
 * Drives a leave-out request form: it opens pickers for the form's fields, validates them, builds
 * the JSON request and reacts to server replies. A click on the type field sets selectionMode to 1
 * and fetches a lookup table; onSuccessResponse shows that list only while selectionMode is still
 * 1, and the picked item returns through getSelectedItem(Object, int, int), which stores the type
 * id and English title. Submit runs fieldsAreValid, then a time-order check, then posts the body
 * built by setPostBody. A SUCCESS reply clears the form and shows an alert handed this presenter
 * and the value 1, and getSelectedItem(Object, String) closes the window on "1".
 */
package com.ixnovik.iservices.services.employeerequest.empLeaveOutRequest;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.DateAndTimeUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.constants.CertificateConstants;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.LookupCallback;
import com.ixnovik.iservices.models.EmployeeLeaveOutRequestModel;
import com.ixnovik.iservices.models.EmployeeLeaveOutResponseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.certServices.LookUpTableRequestModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EmployeeLeaveOutRequestPresenter implements ResponseHandler, DialogCallback, LookupCallback {

    /**
     * Static, so every presenter instance shares it; it records which field was clicked last so
     * that a later lookup reply is shown as a list only for the type field.
     */
    public static int selectionMode;
    public final EmployeeLeaveOutRequestView view;
    public Context context;
    public PreferenceUtils preferenceUtils;
    public HomeActivity homeActivity;
    public HttpRequestManager requestManager;
    public SimpleDateFormat dateFormatter;
    public DatePickerDialog datePickerDialog;
    /**
     * Holds the unique name of the chosen lookup item and stays empty until a type is picked; it
     * is sent as the leave-out type id.
     */
    public String leaveOutTypeId = "";
    /**
     * Kept only for the attachment rule in fieldsAreValid.
     */
    private String leaveOutTypeTitleEn = "";

    public EmployeeLeaveOutRequestPresenter(EmployeeLeaveOutRequestView view, Context context, HomeActivity homeActivity) {
        this.view = view;
        this.context = context;
        preferenceUtils = new PreferenceUtils(context);
        this.homeActivity = homeActivity;
        // The manager is given this presenter as its ResponseHandler, so its replies arrive in
        // onSuccessResponse.
        requestManager = new HttpRequestManager(context, this);
    }


    /**
     * Builds the lookup request JSON, with the lookup type taken from
     * CertificateConstants.lookupTable for the index i.
     */
    private String postBody(int i) {
        LookUpTableRequestModel requestModel = new LookUpTableRequestModel();

        requestModel.setLookupType(CertificateConstants.lookupTable(i));

        Gson gson = new GsonBuilder().create();
        return gson.toJson(requestModel);
    }


    /**
     * Builds the submit JSON from the view's current values plus a single attachment that carries
     * base64Data with the extension ".png".
     */
    private String setPostBody(String base64Data) {

        EmployeeLeaveOutRequestModel leaveOutModel = new EmployeeLeaveOutRequestModel();
        leaveOutModel.setLeaveOutTypeID(leaveOutTypeId);
        // The server expects the leave date as MM/dd/yyyy
        String dateString = view.getLeaveOutDate();
        // This pattern matches the dd/MM/yyyy text written by the date picker, so day 5 of month
        // 3, shown as "05/03/…", is sent as "03/05/…".
        SimpleDateFormat dsf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = dsf.parse(dateString);
            System.out.println(date);
            SimpleDateFormat dsf2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            LogUtils.logError(dsf2.format(date));
            leaveOutModel.setLeaveDate(dsf2.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Colons are removed, so "09:05" is sent as "0905".
        leaveOutModel.setStarttime(view.getFromTime().replace(":",""));
        leaveOutModel.setEndtime(view.getToTime().replace(":",""));
        leaveOutModel.setReasonforleave(view.getReasonForLeave());

        EmployeeLeaveOutRequestModel.AttachmentsBean attachmentsBean = new EmployeeLeaveOutRequestModel.AttachmentsBean();
        attachmentsBean.setByteStream(base64Data);
        attachmentsBean.setExtension(".png");


        List<EmployeeLeaveOutRequestModel.AttachmentsBean> attachmentsBeanList = new ArrayList<>();
        attachmentsBeanList.add(attachmentsBean);


        leaveOutModel.setAttachments(attachmentsBeanList);

        Gson gson = new GsonBuilder().create();
        return gson.toJson(leaveOutModel);

    }

    /**
     * Checks each field in turn and marks it as an error or a success in the view. Errors are
     * counted instead of returning at the first one, so every field gets its marker in a single
     * pass.
     */
    public boolean fieldsAreValid() {
        String leaveOutType = view.getLeaveOutType();
        String leaveOutDate = view.getLeaveOutDate();
        String fromTime = view.getFromTime();
        String toTime = view.getToTime();
        String reasonForLeave = view.getReasonForLeave();
        String attachment1 = view.getAttachment1();
        String attachment2 = view.getAttachment2();

        int valid = 0;

        if (leaveOutType.isEmpty()) {
            view.showLeaveOutTypeError();
            valid++;
        } else {
            view.showLeaveOutTypeSuccess();
        }

        if (leaveOutDate.isEmpty()) {
            view.showLeaveOutDateError();
            valid++;
        } else {
            view.showLeaveOutDateSuccess();
        }

        if (fromTime.isEmpty()) {
            view.showFromTimeError();
            valid++;
        } else {
            view.showFromTimeSuccess();
        }

        if (toTime.isEmpty()) {
            view.showToTimeError();
            valid++;
        } else {
            view.showToTimeSuccess();
        }

        if (reasonForLeave.isEmpty()) {
            view.showReasonForLeaveError();
            valid++;
        } else {
            view.showReasonForLeaveSuccess();
        }

        // The first attachment is only required for an Umrah visa leave
        if (attachment1.isEmpty()) {
            // The type is compared with its English title, not with leaveOutTypeId, so this rule
            // holds only while that title matches this exact spelling.
            if ("Ummrah Visa".equalsIgnoreCase(leaveOutTypeTitleEn)) {
                view.showAttachment1Error();
                valid++;
            }
        } else {
            // A present attachment is marked as a success whatever the type is.
            view.showAttachment1Success();
        }

        // Returns true only when the error count is zero.
        return !(valid > 0);
    }


    @Override
    public void getSelectedItem(Object object, int position, int callState) {
        String language = preferenceUtils.getCurrentLanguage();
        LookUpReponseModel.ResultBean model = (LookUpReponseModel.ResultBean) object;
        if (callState == 1) {
            // The unique name, not a title, becomes the id sent to the server.
            leaveOutTypeId = model.getUniqueName();
            leaveOutTypeTitleEn = model.getTitleEn();
            if (language.equalsIgnoreCase("en")) {
                view.setLeaveOutType(model.getTitleEn());
            } else if (language.equalsIgnoreCase("ar")) {
                view.setLeaveOutType(model.getTitleAr());
            } else {
                view.setLeaveOutType(model.getTitleUr());
            }
        }

    }

    @Override
    public void getSelectedItem(Object object, String where) {
        if (where.equals("1")) {
            view.closeWindow();
        }
    }

    public void onSelectFieldClicked(View v) {


        // Resetting to 0 first means a click on any other field stops a pending lookup reply from
        // opening the type list.
        selectionMode = 0;

        if (v.getId() == R.id.leaveOutTypeContainer) {
            LogUtils.logError("onSelectFieldClicked v.getId()::leaveOutTypeContainer");
            selectionMode = 1;
            // Only this branch goes to the network; the list appears later, in onSuccessResponse.
            requestManager.getLooktable(postBody(10));

        } else if (v.getId() == R.id.leaveOutDateContainer) {
            LogUtils.logError("onSelectFieldClicked v.getId()::leaveOutDateContainer");
            selectionMode = 2;
            Calendar newCalendar = Calendar.getInstance();
            // The picker opens on today's date, and Calendar's zero-based month is what
            // DatePickerDialog expects.
            datePickerDialog = new DatePickerDialog(homeActivity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    // The dd/MM/yyyy text written here is the format setPostBody parses back.
                    dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    EmployeeLeaveOutRequestPresenter.this.view.setLeaveOutDate(dateFormatter.format(newDate.getTime()));
                    EmployeeLeaveOutRequestPresenter.this.view.setLeaveOutDate(dateFormatter.format(newDate.getTime()));
                }
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } else if (v.getId() == R.id.fromTimeContainer) {
            LogUtils.logError("onSelectFieldClicked v.getId()::fromTimeContainer");
            selectionMode = 3;
            // The field is cleared before the picker opens, so a cancelled picker leaves it empty
            // and validation flags it.
            view.setFromTime("");
            TimePickerDialog mTimePicker;

            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // The dialog shows a 12-hour clock (false), but the callback still receives the hour
            // as 0 to 23.
            mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                    LogUtils.logError("Time Set\nH:M | " + selectedHour + ":" + selectedMinute);

                    String hour = selectedHour+"";
                    String min = selectedMinute+"";

                    // Zero-pads to HH:mm, so hour 9 and minute 5 give "09:05".
                    if(selectedHour < 10)
                        hour = "0" + hour;

                    if(selectedMinute < 10 && min.length() == 1)
                        min = "0" + min;

                    view.setFromTime(hour+":"+min);
                }
            }, hour, minute, false);

            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        } else if (v.getId() == R.id.toTimeContainer) {
            LogUtils.logError("onSelectFieldClicked v.getId()::toTimeContainer");
            selectionMode = 4;
            // Cleared first for the same reason as the start time.
            view.setToTime("");
            TimePickerDialog mTimePicker;

            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Works like the start time picker but writes into the end time field.
            mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                    LogUtils.logError("Time Set\nH:M | " + selectedHour + ":" + selectedMinute);

                    String hour = selectedHour+"";
                    String min = selectedMinute+"";

                    if(selectedHour < 10)
                        hour = "0" + hour;

                    if(selectedMinute < 10 && min.length() == 1)
                        min = "0" + min;

                    view.setToTime(hour+":"+min);
                }
            }, hour, minute, false);

            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        } else {
            LogUtils.logError("onSelectFieldClicked v.getId()::UNHANDLED");
        }
    }

    /**
     * Fields must pass validation first, and then the end time must not be earlier than the start
     * time. If the time check fails, an alert is shown and nothing is sent.
     */
    public void onSubmitClicked() {
        LogUtils.logError("onSubmitClicked::fieldsAreValid() " + fieldsAreValid());

        if (fieldsAreValid()) {

            if(DateAndTimeUtils.endTimeIsNotEarlierThanStartTime(view.getFromTime(), view.getToTime())) {
                LogUtils.logError("if(fieldsAreValid())::true");
                // Only the first attachment's data is put into the request.
                String base64ImageData = view.getBase64BlobDataForAttachment1();
                requestManager.submitEmployeeLeaveOutRequest(setPostBody(base64ImageData));
            } else {
                DialogUtils.showAlert(homeActivity, context.getResources().getString(R.string.end_time_earlier_than_start_time_error));
            }
        }
    }

    @Override
    public void onSuccessResponse(Object response, String requestType) {
        String curLang;
        curLang = preferenceUtils.getCurrentLanguage();
        if (requestType.equals("lookupTable")) {
            LookUpReponseModel lookUpReponseModel = (LookUpReponseModel) response;
            if (lookUpReponseModel == null || lookUpReponseModel.getResult() == null) {
                return;
            }

            // The list is shown only if the type field was the last one clicked, and the 1 passed
            // along routes the pick back to the type branch.
            if (selectionMode == 1) {
                DialogUtils.openPopupListViewNoTwo(homeActivity, this, lookUpReponseModel.getResult(), 1);
            }
        } else if (requestType.equals("submit_employee_leaveout")) {
            EmployeeLeaveOutResponseModel model = (EmployeeLeaveOutResponseModel) response;
            // A reply without a status is dropped without showing any alert.
            if (model.getStatus() == null) {
                return;
            }

            String statusMessage = "";
            curLang = preferenceUtils.getCurrentLanguage();
            LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
            // Chooses the message language in the same way as the type title.
            if(curLang.equalsIgnoreCase("en")){
                statusMessage = model.getStatusMessageEn();
            } else if(curLang.equalsIgnoreCase("ar")){
                statusMessage = model.getStatusMessageAr();
            } else {
                statusMessage = model.getStatusMessageUr();
            }

            // The comparison is case-sensitive; any status other than "SUCCESS" shows the message
            // as an error and keeps the form contents.
            if (model.getStatus().equals("SUCCESS")) {
                // The form is cleared before the alert, and closing that alert then closes the
                // window.
                view.clearAll();
                DialogUtils.showAlertWithCloseCallback(context, statusMessage, this, 1);
            } else {
                // Show Error
                DialogUtils.showAlert(context, statusMessage);
            }

        }
    }
}
