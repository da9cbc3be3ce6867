/*
 * Runs a leave request form for drivers and employees. The user picks a leave type from a server
 * lookup, and that type's flags decide which fields show or are required. Dates and a day count
 * come from pickers or a typed duration, and the form is posted as JSON. All taps go through one
 * shared click listener keyed on view id, and successful server replies arrive in
 * onSuccessResponse keyed on request name; the lookupType field, set just before a lookup request,
 * tells that reply which popup to open. For driver annual leave the from-date takes two round
 * trips: a month/year pick stored in the static fromDateMonthAndYear, then a day chosen from
 * server-supplied available dates.
 */
package com.ixnovik.iservices.services.driverrequest;

import android.app.DatePickerDialog;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnovik.iservices.CameraActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.Imageutils.ImageUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.DateAndTimeUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PermissionUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.constants.CertificateConstants;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.LookupCallback;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.models.AvailableLeaveDatesModel;
import com.ixnovik.iservices.models.LeaveBalanceModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.certServices.LookUpTableRequestModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements the callbacks of each dialog, picker and network helper it hands itself to, so
 * replies from HttpRequestManager, DialogUtils, ImageUtils and the available-date adapter all come
 * back to this instance.
 */
public class FragmentDriverLeaveRequest extends BaseFragment implements ResponseHandler, DialogCallback, ImageUtils.ImageAttachmentListener, LookupCallback, AvilableLeaveDateAdapter.CallbackDateSelected, ImageUtils.CameraSelection {

    /**
     * The three DROPDOWN values go into lookupType so the lookup reply knows which list was asked
     * for. The two ATTACHMENT values name the attachment slots and also travel as the strings "1"
     * and "2" through CameraActivity, via String.valueOf.
     */
    public static final int DROPDOWN_TYPE_ONE = 1, DROPDOWN_TYPE_TWO = 2, DROPDOWN_TYPE_THREE = 3, ATTACHMENT_TYPE_ONE = 1, ATTACHMENT_TYPE_TWO = 2;

    /**
     * Kept after the first inflate so onCreateView can return the same view, with its filled
     * fields, when the fragment is shown again.
     */
    public View rootView;
    public HttpRequestManager httpRequestManager;
    public PreferenceUtils preferenceUtils;
    public ImageUtils imageUtils;
    /**
     * Replaced with a dd/MM/yyyy Locale.US formatter on each date pick; getDateFormatter and
     * setDateFormatter read and replace it from static code.
     */
    public SimpleDateFormat dateFormatter;
    /**
     * Holds whichever picker was opened last; each tap on a date row builds a new one.
     */
    public DatePickerDialog datePickerDialog;
    public Button submitButton;
    public ScrollView scrollView;
    public ImageView serviceIcon, paidInAdvanceCheckBox;
    public TextView leaveTypeLabel, relationTypeLabel, fromDateLabel, toDateLabel, durationLabel, sickLeaveCertificateLabel, attachmentLabel, attachment2Label, remarkLabel;
    public TextView leaveTypeText, relationTypeText, fromDateText, toDateText, sickLeaveCertificateText, attachmentNameText, attachment2NameText;
    public EditText availableBalanceEdit, durationEdit, remarkEdit;
    public LinearLayout leaveTypeContainer, relationTypeContainer, fromDateContainer, toDateContainer, durationContainer, sickLeaveCertificateContainer, attachmentContainer, attachment2Container, remarkContainer, paidInAdvanceContainer;

    /**
     * Base64 of the image in each slot. Empty until a picture is attached, and still sent as an
     * empty byte stream when nothing is attached.
     */
    public String attachmentBase64 = "";
    public String attachment2Base64 = "";
    /**
     * Decide whether each attachment row is shown; hasAttachment is copied from the chosen leave
     * type and also drives the attachment rules in areFieldsValidated.
     */
    public boolean hasAttachment = false;
    public boolean hasAttachment2 = false;
    /**
     * Copied from the leave type; the value 1 makes the first attachment required whatever the
     * duration.
     */
    public int attachmentMandatory = 0;
    /**
     * Each lookup choice keeps two values: the localised title shown in the form and the unique
     * name that preparePostBody sends.
     */
    public String LeaveTypeStr = "";
    public String leaveTypeCode = "";
    public String relationTypeTitle = "";
    public String relationTypeCode = "";
    public boolean sickLeaveCertificateRequired = false;
    public String sickLeaveCertificateTitle = "";
    public String sickLeaveCertificateCode = "";
    /**
     * Flags copied from the selected leave type. Each one both shows or enables its field through
     * updateFieldVisibility and makes that field required in areFieldsValidated.
     */
    public boolean endDateRequired = false;
    public boolean durationRequired = false;
    public boolean relationRequired = false;
    /**
     * Toggled by the check image and sent as is. It is reset to false whenever a to-date is
     * accepted or the form is reset, so a tick given for one date range does not carry over to
     * another.
     */
    public boolean paidInAdvance = false;
    /**
     * Written just before each lookup request and read when the reply arrives, to choose which
     * popup the list opens in.
     */
    public int lookupType = DROPDOWN_TYPE_ONE;
    public HomeActivity homeActivity;
    public int attachmentSlot;
    /**
     * Static, so shared by every instance of the fragment. It holds "month/year" from the
     * month-year dialog and is prefixed with the chosen day in getSelectedDateFromLeavePicker;
     * tapping the from-date row empties it.
     */
    public static String fromDateMonthAndYear = "";
    /**
     * Keeps the to-date in step with a typed duration, but only while the duration field is
     * enabled. It also fires on setText calls that the date pickers make on the duration.
     */
    public TextWatcher tWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (durationEdit.isEnabled()) {
                if (durationEdit.getText().toString().length() == 0) {
                    toDateText.setText("");
                } else if (durationEdit.getText().toString().length() > 0 && Integer.parseInt(durationEdit.getText().toString().trim()) == 0) {
                    toDateText.setText("");
                    durationEdit.setText("");
                } else {
                    // Counts inclusively through getToDateFromDuration: a duration of 3 from the
                    // 10th gives the 12th.
                    toDateText.setText(getToDateFromDuration(Integer.parseInt(durationEdit.getText().toString().trim())));
                }
            }
        }
    };
    /**
     * One listener for every tappable row, the paid-in-advance image and the submit button, told
     * apart by view id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar newCalendar;
            switch (v.getId()) {
                case R.id.lLayoutLeaveTypeContainer:
                    if (httpRequestManager.isInternetAvailable()) {
                        lookupType = DROPDOWN_TYPE_ONE;
                        LogUtils.logError("Leave TYPE :: User TYPE -- " + preferenceUtils.getUserType());
                        // Drivers and other users get different lookup lists for leave types; the
                        // number is passed straight to CertificateConstants.lookupTable through
                        // lookupPostBody.
                        if (preferenceUtils.getUserType().equalsIgnoreCase("DRIVER")) {
                            httpRequestManager.getLooktable(lookupPostBody(6));
                        } else {
                            httpRequestManager.getLooktable(lookupPostBody(5));
                        }
                    } else
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    break;
                // Relation and certificate lists use the same lookup request as leave types; only
                // lookupType and the table number differ.
                case R.id.lLayoutRelationTypeContainer:
                    if (httpRequestManager.isInternetAvailable()) {
                        lookupType = DROPDOWN_TYPE_TWO;
                        httpRequestManager.getLooktable(lookupPostBody(7));
                    } else
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    break;
                case R.id.lLayoutFromDtContainer:
                    // Any old from-date and month-year are dropped before a new pick, so a
                    // cancelled picker leaves the field empty.
                    fromDateText.setText("");
                    setFromDateMonthAndYear("");
                    LogUtils.logError("LEAVE TYPE :: " + leaveTypeCode);
                    // Annual leave for drivers is chosen in two steps: a month and year here, then
                    // a day from the dates the server returns as available.
                    if (leaveTypeCode.equalsIgnoreCase("AL") && preferenceUtils.getStoredUserData().getResult().getUserType().equalsIgnoreCase("DRIVER")) {
                        DialogUtils.showMonthYrPickerDialog(getHomeActivity(FragmentDriverLeaveRequest.this), new DialogCallback() {
                            @Override
                            public void getSelectedItem(Object selectedItem, String selectedType) {
                                toDateText.setText("");
                                durationEdit.setText("");
                                try {
                                    LogUtils.logError("Sel month: ", selectedItem.toString() + " sel year: " + selectedType);
                                    // Stored as "month/year" so the later day pick can be put in
                                    // front of it to make text shaped like dd/MM/yyyy.
                                    setFromDateMonthAndYear(selectedItem.toString() + "/" + selectedType);
                                    LogUtils.logError("fromDateMonthAndYear::" + getFromDateMonthAndYear());
                                    // The month is tested through its 30th day, so a month is
                                    // refused only once that day counts as past under the
                                    // utility's rules.
                                    if (DateAndTimeUtils.isSelectedDateinPast("30" + "/" + selectedItem.toString() + "/" + selectedType, false)) {
                                        DialogUtils.showAlert(getHomeActivity(FragmentDriverLeaveRequest.this), getResources().getString(R.string.past_date_selection_err_msg));
                                        fromDateText.setText("");
                                    } else {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("month", selectedItem.toString());
                                        jsonObject.put("year", selectedType);
                                        // The reply, named getAvailableLeaveDates, opens the
                                        // available-dates dialog in onSuccessResponse.
                                        httpRequestManager.getAvailableLeaveDates(jsonObject.toString());
                                    }
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 119);
                    } else {
                        // Every other case uses an ordinary date picker that opens on today.
                        newCalendar = Calendar.getInstance();
                        datePickerDialog = new DatePickerDialog(getHomeActivity(FragmentDriverLeaveRequest.this), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // A new start invalidates the old end and duration, so both are
                                // cleared first.
                                toDateText.setText("");
                                durationEdit.setText("");
                                Calendar newDate = Calendar.getInstance();
                                newDate.set(year, monthOfYear, dayOfMonth);
                                // With Locale.US the day, month and year print in ASCII digits
                                // whatever the device language, matching the dd/MM/yyyy parsing
                                // used elsewhere in this class.
                                dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                fromDateText.setText(dateFormatter.format(newDate.getTime()));
                                // SL and SLP dates must pass isSelectedDateinPast with true, and
                                // every other type must fail it with false. A date that breaks its
                                // rule is cleared and an alert is shown.
                                if (leaveTypeCode.equalsIgnoreCase("SL") || leaveTypeCode.equalsIgnoreCase("SLP")) {
                                    if (!DateAndTimeUtils.isSelectedDateinPast(fromDateText.getText().toString(), true)) {
                                        DialogUtils.showAlert(getHomeActivity(FragmentDriverLeaveRequest.this), getResources().getString(R.string.future_dt_err_msg));
                                        fromDateText.setText("");
                                        return;
                                    }
                                } else {
                                    if (DateAndTimeUtils.isSelectedDateinPast(fromDateText.getText().toString(), false)) {
                                        DialogUtils.showAlert(getHomeActivity(FragmentDriverLeaveRequest.this), getResources().getString(R.string.past_date_selection_err_msg));
                                        fromDateText.setText("");
                                        return;
                                    }
                                }
                                // The end has already been cleared, so getCountOfDays returns ""
                                // here, which empties the duration.
                                if (getCountOfDays(fromDateText.getText().toString(), toDateText.getText().toString()).equalsIgnoreCase("nagative")) {
                                    fromDateText.setText("");
                                    DialogUtils.showAlert(getHomeActivity(FragmentDriverLeaveRequest.this), getResources().getString(R.string.from_dt_msg));
                                } else {
                                    durationEdit.setText(getCountOfDays(fromDateText.getText().toString(), toDateText.getText().toString()));
                                }
                                // Only employees fetch a fresh balance for the picked start;
                                // drivers on non-annual types keep the balance fetched when the
                                // type was chosen.
                                if (fromDateText.getText().toString().trim().length() > 0 && preferenceUtils.getStoredUserData().getResult().getUserType().equalsIgnoreCase("EMPLOYEE")) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("leaveType", leaveTypeCode);
                                        jsonObject.put("dateFrom", fromDateText.getText().toString().trim());
                                        httpRequestManager.getAvailableLeaveBalance_Employee(jsonObject.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                        if (leaveTypeCode.equalsIgnoreCase("SL") || leaveTypeCode.equalsIgnoreCase("SLP")) {
                            // Sick leave types may start up to 1000 days back;
                            // getPastNumberOfDaysInMillis(-1000) gives local midnight of that day.
                            datePickerDialog.getDatePicker().setMinDate(getPastNumberOfDaysInMillis(-1000));
                            datePickerDialog.show();
                        } else {
                            // Other types may not start before today. One second before now still
                            // allows the current day but nothing earlier.
                            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                            datePickerDialog.show();
                        }
                    }
                    break;
                // Unlike the from-date, the to-date text is not cleared before the picker opens,
                // so cancelling keeps the previous end.
                case R.id.lLayoutToDtContainer:
                    newCalendar = Calendar.getInstance();
                    datePickerDialog = new DatePickerDialog(getHomeActivity(FragmentDriverLeaveRequest.this), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);
                            dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                            toDateText.setText(dateFormatter.format(newDate.getTime()));
                            // SL and CL may end on any date the picker allows. Other types need an
                            // end that isSelectedDateinPast with false does not flag; otherwise
                            // the end is cleared and an alert is shown.
                            if (leaveTypeCode.equalsIgnoreCase("SL") || leaveTypeCode.equalsIgnoreCase("CL") || !DateAndTimeUtils.isSelectedDateinPast(toDateText.getText().toString(), false)) {
                                // An end before the start gives "nagative". Otherwise the
                                // inclusive count goes into the duration, with Fridays and
                                // Saturdays removed for employee annual leave.
                                if (getCountOfDays(fromDateText.getText().toString(), toDateText.getText().toString()).equalsIgnoreCase("nagative")) {
                                    toDateText.setText("");
                                    DialogUtils.showAlert(getHomeActivity(FragmentDriverLeaveRequest.this), getResources().getString(R.string.to_date_msg));
                                } else {
                                    durationEdit.setText(getCountOfDays(fromDateText.getText().toString(), toDateText.getText().toString()));
                                    // Paid in advance is offered only to employees whose stored
                                    // data reports isSTEmployee, on annual leave of 15 or more
                                    // counted days. From a Sunday the 1st to the 21st, the 21 days
                                    // lose three Fridays and three Saturdays, leaving 15, so the
                                    // option shows.
                                    if (preferenceUtils.getUserType().equalsIgnoreCase("EMPLOYEE") && preferenceUtils.getStoredUserData().getResult().isSTEmployee() && leaveTypeCode.equalsIgnoreCase("AL") && Integer.parseInt(durationEdit.getText().toString().trim()) >= 15) {
                                        paidInAdvanceContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        paidInAdvanceContainer.setVisibility(View.GONE);
                                    }
                                    // Any earlier tick is dropped because it was given for a
                                    // different range.
                                    paidInAdvanceCheckBox.setImageResource(R.drawable.unselect);
                                    paidInAdvance = false;
                                }
                            } else {
                                DialogUtils.showAlert(getHomeActivity(FragmentDriverLeaveRequest.this), getResources().getString(R.string.past_date_selection_err_msg));
                                toDateText.setText("");
                            }
                        }
                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                    // Same lower bounds as the from-date picker, but here the back-dated types are
                    // SL and CL.
                    if (leaveTypeCode.equalsIgnoreCase("SL") || leaveTypeCode.equalsIgnoreCase("CL")) {
                        datePickerDialog.getDatePicker().setMinDate(getPastNumberOfDaysInMillis(-1000));
                        datePickerDialog.show();
                    } else {
                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                        datePickerDialog.show();
                    }
                    break;
                case R.id.lLayoutSickLeaveCertificateIssuedFromContainer:
                    if (httpRequestManager.isInternetAvailable()) {
                        lookupType = DROPDOWN_TYPE_THREE;
                        httpRequestManager.getLooktable(lookupPostBody(16));
                    } else
                        DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    break;
                case R.id.lLayoutAttachmentContainer:
                    // The slot is recorded first; the picker opens only when PermissionUtils
                    // reports camera permission, and permission results are forwarded to
                    // ImageUtils in onRequestPermissionsResult.
                    attachmentSlot = ATTACHMENT_TYPE_ONE;
                    if (PermissionUtils.permissionGivenForCamera(getHomeActivity(FragmentDriverLeaveRequest.this)))
                        imageUtils.imagepicker(1, ATTACHMENT_TYPE_ONE);
                    break;
                case R.id.lLayoutAttachment2Container:
                    attachmentSlot = ATTACHMENT_TYPE_TWO;
                    if (PermissionUtils.permissionGivenForCamera(getHomeActivity(FragmentDriverLeaveRequest.this)))
                        imageUtils.imagepicker(1, ATTACHMENT_TYPE_TWO);
                    break;
                case R.id.imgEmployeePaidInAdvance:
                    // Flips the flag and swaps the image between the selected and unselected
                    // drawables.
                    if (!paidInAdvance) {
                        paidInAdvanceCheckBox.setImageResource(R.drawable.selected);
                        paidInAdvance = true;
                    } else {
                        paidInAdvanceCheckBox.setImageResource(R.drawable.unselect);
                        paidInAdvance = false;
                    }
                    break;
                case R.id.btnSubmitLeaveReq:
                    // A single & makes both checks run even when the first fails, so the from-date
                    // styling is updated in the same pass.
                    if (validateFields(FragmentDriverLeaveRequest.this) & validateFromDate(FragmentDriverLeaveRequest.this)) {
                        if (httpRequestManager.isInternetAvailable()) {
                            // Drivers and other users post the same JSON body from
                            // preparePostBody, through different HttpRequestManager calls.
                            if (preferenceUtils.getUserType().equalsIgnoreCase("DRIVER"))
                                httpRequestManager.leaveRequest_Driver(buildLeaveRequestBody(FragmentDriverLeaveRequest.this));
                            else
                                httpRequestManager.leaveRequest_Employee(buildLeaveRequestBody(FragmentDriverLeaveRequest.this));
                        } else
                            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                    }
                    break;
            }
        }
    };

    /**
     * Static forwarders that take the fragment as an argument and call its private or instance
     * members; the anonymous listeners use them in place of direct calls.
     */
    public static boolean validateFromDate(final FragmentDriverLeaveRequest fragmentDriverLeaveRequest) {
        return fragmentDriverLeaveRequest.fromDateIsCorrect();
    }

    public static HomeActivity getHomeActivity(final FragmentDriverLeaveRequest fragmentDriverLeaveRequest) {
        return fragmentDriverLeaveRequest.homeActivity;
    }

    /**
     * Used after a successful submission, before the fragment is popped. The to-date, relation and
     * remark text and the Base64 strings are left as they are.
     */
    private void clearAll() {
        leaveTypeText.setText("");
        attachmentNameText.setText("");
        attachment2NameText.setText("");
        availableBalanceEdit.setText("");
        fromDateText.setText("");
        durationEdit.setText("");
        sickLeaveCertificateText.setText("");
    }

    public static SimpleDateFormat getDateFormatter(final FragmentDriverLeaveRequest fragmentDriverLeaveRequest) {
        return fragmentDriverLeaveRequest.dateFormatter;
    }

    /**
     * Clears the field and marks the row red when DateAndTimeUtils rejects the text's format. On
     * success it restores the normal styling, which areFieldsValidated never does for the
     * from-date.
     */
    private boolean fromDateIsCorrect() {
        LogUtils.logError("Date Validation::", fromDateText.getText().toString().trim());
        if (!DateAndTimeUtils.dateFormatValidated(fromDateText.getText().toString().trim())) {
            LogUtils.logError("Date Validation::", "Failed");
            fromDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            fromDateLabel.setTextColor(Color.RED);
            fromDateText.setText("");
            return false;
        }
        LogUtils.logError("Date Validation::", "Passed");
        fromDateContainer.setBackgroundResource(R.drawable.textbox_bg);
        fromDateLabel.setTextColor(Color.BLACK);
        return true;
    }

    public static String getLookupBody(FragmentDriverLeaveRequest fragmentDriverLeaveRequest, int lookupType) {
        return fragmentDriverLeaveRequest.lookupPostBody(lookupType);
    }

    /**
     * Serialises a LookUpTableRequestModel whose type comes from CertificateConstants.lookupTable
     * for the given number; the resulting JSON is what getLooktable sends.
     */
    private String lookupPostBody(int lookupType) {
        LookUpTableRequestModel lookupTable = new LookUpTableRequestModel();
        lookupTable.setLookupType(CertificateConstants.lookupTable(lookupType));
        Gson gson = new GsonBuilder().create();
        return gson.toJson(lookupTable);
    }

    /**
     * Builds the submission from the current field texts and the stored codes, not the displayed
     * titles. Both attachment entries are always added, each marked png, with an empty byte stream
     * for a slot left empty.
     */
    private String preparePostBody() {
        LeaveRequestModel requestModel = new LeaveRequestModel();
        requestModel.setLeaveType(leaveTypeCode);
        requestModel.setRelation(relationTypeCode);
        requestModel.setSLCertificateTypIE(sickLeaveCertificateCode);
        requestModel.setRemark(remarkEdit.getText().toString());
        requestModel.setDuration(durationEdit.getText().toString().trim());
        requestModel.setStartDate(fromDateText.getText().toString());
        requestModel.setEndDate(toDateText.getText().toString());
        requestModel.setPaidInAdvance(paidInAdvance);
        List<LeaveRequestModel.AttachmentsEntity> attacmentList = new ArrayList<>();
        LeaveRequestModel.AttachmentsEntity attachmentsEntity = new LeaveRequestModel.AttachmentsEntity();
        attachmentsEntity.setExtension("png");
        attachmentsEntity.setByteStream(attachmentBase64);
        attacmentList.add(attachmentsEntity);
        LeaveRequestModel.AttachmentsEntity attachmentsEntity1 = new LeaveRequestModel.AttachmentsEntity();
        attachmentsEntity1.setExtension("png");
        attachmentsEntity1.setByteStream(attachment2Base64);
        attacmentList.add(attachmentsEntity1);
        requestModel.setAttachments(attacmentList);
        Gson gson = new GsonBuilder().create();
        return gson.toJson(requestModel);
    }

    /**
     * Runs every rule before returning instead of stopping at the first failure, so every bad
     * field turns red at once. The result is false when any rule counted an error.
     */
    private boolean areFieldsValidated() {
        boolean result = true;
        int errorCount = 0;
        if (leaveTypeText.getText().toString().isEmpty()) {
            leaveTypeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            leaveTypeLabel.setTextColor(Color.RED);
            // Setting errorCount to 1 here is the same as an increment, because this is the first
            // check.
            errorCount = 1;
        } else {
            leaveTypeContainer.setBackgroundResource(R.drawable.textbox_bg);
            leaveTypeLabel.setTextColor(Color.BLACK);
        }
        if (relationRequired) {
            if (relationTypeText.getText().toString().isEmpty()) {
                relationTypeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                relationTypeLabel.setTextColor(Color.RED);
                errorCount++;
            } else {
                relationTypeContainer.setBackgroundResource(R.drawable.textbox_bg);
                relationTypeLabel.setTextColor(Color.BLACK);
            }
        }
        // An empty from-date is marked red here. The normal styling is put back by
        // fromDateIsCorrect, which runs alongside this check on submit.
        if (fromDateText.getText().toString().isEmpty()) {
            fromDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            fromDateLabel.setTextColor(Color.RED);
            errorCount++;
        }
        if (endDateRequired) {
            if (toDateText.getText().toString().isEmpty()) {
                toDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                toDateLabel.setTextColor(Color.RED);
                errorCount++;
            } else {
                toDateContainer.setBackgroundResource(R.drawable.textbox_bg);
                toDateLabel.setTextColor(Color.BLACK);
            }
        }
        if (durationRequired) {
            if (durationEdit.getText().toString().isEmpty()) {
                durationContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                durationLabel.setTextColor(Color.RED);
                errorCount++;
            } else {
                durationContainer.setBackgroundResource(R.drawable.textbox_bg);
                durationLabel.setTextColor(Color.BLACK);
            }
        }
        if (sickLeaveCertificateRequired) {
            if (sickLeaveCertificateText.getText().toString().isEmpty()) {
                sickLeaveCertificateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                sickLeaveCertificateLabel.setTextColor(Color.RED);
                errorCount++;
            } else {
                sickLeaveCertificateContainer.setBackgroundResource(R.drawable.textbox_bg);
                sickLeaveCertificateLabel.setTextColor(Color.BLACK);
            }
        }
        // An empty duration counts as zero days, so the long-leave attachment rule below cannot
        // trigger without a duration.
        int durationDays = 0;
        if (durationEdit.getText().toString().trim().length() > 0)
            durationDays = Integer.parseInt(durationEdit.getText().toString().trim());
        LogUtils.logError("Need Attachment???", "" + hasAttachment);
        // The first attachment is required when the type allows attachments and either marks them
        // mandatory or the request runs past 60 days. For example, 61 days with no file is an
        // error and 60 is not.
        if (hasAttachment && attachmentMandatory == 1) {
            if (!attachmentNameText.getText().toString().isEmpty()) {
                attachmentContainer.setBackgroundResource(R.drawable.textbox_bg);
                attachmentLabel.setTextColor(Color.BLACK);
            } else {
                attachmentContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                attachmentLabel.setTextColor(Color.RED);
                errorCount++;
            }
        } else if (hasAttachment && durationDays > 60) {
            if (attachmentNameText.getText().toString().isEmpty()) {
                attachmentContainer.setBackgroundResource(R.drawable.textbox_error_bg);
                attachmentLabel.setTextColor(Color.RED);
                errorCount++;
            }
        } else {
            attachmentContainer.setBackgroundResource(R.drawable.textbox_bg);
            attachmentLabel.setTextColor(Color.BLACK);
        }
        // Read as (employee and AL, UL or CL) or a non-empty remark. Those employee types may
        // leave the remark blank, and every other visible case needs text. bindViews hides the
        // remark for non-drivers, so this check is skipped for them.
        if (remarkContainer.getVisibility() != View.GONE) {
            if (preferenceUtils.getUserType().equalsIgnoreCase("EMPLOYEE")
                    && (leaveTypeCode.equalsIgnoreCase("AL") || leaveTypeCode.equalsIgnoreCase("UL") || leaveTypeCode.equalsIgnoreCase("CL"))
                    || !remarkEdit.getText().toString().isEmpty()) {
                remarkEdit.setBackgroundResource(R.drawable.textbox_bg);
                remarkLabel.setTextColor(Color.BLACK);
            } else {
                remarkEdit.setBackgroundResource(R.drawable.textbox_error_bg);
                remarkLabel.setTextColor(Color.RED);
                errorCount++;
            }
        }
        if (errorCount != 0)
            result = false;
        return result;
    }

    /**
     * Writes the shared static and returns the same value.
     */
    public static String setFromDateMonthAndYear(String str) {
        fromDateMonthAndYear = str;
        return str;
    }

    public static String getFromDateMonthAndYear() {
        return fromDateMonthAndYear;
    }

    public static SimpleDateFormat setDateFormatter(FragmentDriverLeaveRequest fragmentDriverLeaveRequest, SimpleDateFormat simpleDateFormat) {
        fragmentDriverLeaveRequest.dateFormatter = simpleDateFormat;
        return simpleDateFormat;
    }

    public static boolean validateFields(FragmentDriverLeaveRequest fragmentDriverLeaveRequest) {
        return fragmentDriverLeaveRequest.areFieldsValidated();
    }

    public static String buildLeaveRequestBody(FragmentDriverLeaveRequest fragmentDriverLeaveRequest) {
        return fragmentDriverLeaveRequest.preparePostBody();
    }

    /**
     * Enabling the edit text also lets tWatcher act, because the watcher does nothing while the
     * field is disabled.
     */
    public void enableDurationField() {
        durationContainer.setEnabled(true);
        durationLabel.setTextColor(Color.BLACK);
        durationEdit.setEnabled(true);
        durationContainer.setBackgroundResource(R.drawable.textbox_bg);
    }

    /**
     * Only the container is enabled, because the to-date is chosen by tapping the row, not by
     * typing.
     */
    public void enableEndDateField() {
        toDateContainer.setEnabled(true);
        toDateContainer.setBackgroundResource(R.drawable.textbox_bg);
        toDateLabel.setTextColor(Color.BLACK);
    }

    /**
     * Each show and hide helper toggles a row and its label together, so a label never stays
     * visible without its field.
     */
    public void hideAttachment2() {
        attachment2Container.setVisibility(View.GONE);
        attachment2Label.setVisibility(View.GONE);
    }

    public void hideRelationType() {
        relationTypeContainer.setVisibility(View.GONE);
        relationTypeLabel.setVisibility(View.GONE);
    }

    public void hideSickLeaveCertificate() {
        sickLeaveCertificateContainer.setVisibility(View.GONE);
        sickLeaveCertificateLabel.setVisibility(View.GONE);
    }

    /**
     * Must run after preferenceUtils is created, because it reads the user type; onCreateView
     * keeps that order.
     */
    public void bindViews() {
        scrollView = rootView.findViewById(R.id.scrollviewContainer);
        // Hidden here and faded in by applyAnimationOnUI 200 ms later.
        scrollView.setVisibility(View.GONE);
        serviceIcon = rootView.findViewById(R.id.imageServiceIcon);
        leaveTypeLabel = rootView.findViewById(R.id.txtviewLeaveTypeFieldName);
        relationTypeLabel = rootView.findViewById(R.id.txtviewRelationTypeFieldName);
        TextView avialBalanceLabel = rootView.findViewById(R.id.txtviewAvialBalanceFieldName);
        fromDateLabel = rootView.findViewById(R.id.txtviewFromDtFieldName);
        toDateLabel = rootView.findViewById(R.id.txtviewToDtFieldName);
        durationLabel = rootView.findViewById(R.id.txtviewDurationFieldName);
        sickLeaveCertificateLabel = rootView.findViewById(R.id.txtviewSickLeaveCertificateIssuedFrom);
        attachmentLabel = rootView.findViewById(R.id.txtviewAttachmentFieldName);
        attachment2Label = rootView.findViewById(R.id.txtviewAttachment2FieldName);
        remarkLabel = rootView.findViewById(R.id.txtviewRemarkFieldName);
        leaveTypeText = rootView.findViewById(R.id.edtTextLeaveType);
        relationTypeText = rootView.findViewById(R.id.edtTextRelationType);
        availableBalanceEdit = rootView.findViewById(R.id.edtTextAviaBalance);
        fromDateText = rootView.findViewById(R.id.edtTextFromDt);
        toDateText = rootView.findViewById(R.id.edtTextToDt);
        durationEdit = rootView.findViewById(R.id.edtTextDuration);
        // Attached once, after durationEdit and toDateText are bound, because the watcher reads
        // both.
        attachDurationWatcher();
        sickLeaveCertificateText = rootView.findViewById(R.id.edtTextSickLeaveCertificateIssuedFrom);
        attachmentNameText = rootView.findViewById(R.id.edtTextAttachment);
        attachment2NameText = rootView.findViewById(R.id.edtTextAttachment2);
        remarkEdit = rootView.findViewById(R.id.editTextRemark);
        leaveTypeContainer = rootView.findViewById(R.id.lLayoutLeaveTypeContainer);
        relationTypeContainer = rootView.findViewById(R.id.lLayoutRelationTypeContainer);
        LinearLayout avialBalanceContainer = rootView.findViewById(R.id.lLayoutAvialBalanceContainer);
        fromDateContainer = rootView.findViewById(R.id.lLayoutFromDtContainer);
        toDateContainer = rootView.findViewById(R.id.lLayoutToDtContainer);
        durationContainer = rootView.findViewById(R.id.lLayoutDurationContainer);
        sickLeaveCertificateContainer = rootView.findViewById(R.id.lLayoutSickLeaveCertificateIssuedFromContainer);
        attachmentContainer = rootView.findViewById(R.id.lLayoutAttachmentContainer);
        attachment2Container = rootView.findViewById(R.id.lLayoutAttachment2Container);
        remarkContainer = rootView.findViewById(R.id.lLayoutRemarkContainer);
        submitButton = rootView.findViewById(R.id.btnSubmitLeaveReq);
        submitButton.setOnClickListener(clickListener);
        leaveTypeContainer.setOnClickListener(clickListener);
        relationTypeContainer.setOnClickListener(clickListener);
        fromDateContainer.setOnClickListener(clickListener);
        toDateContainer.setOnClickListener(clickListener);
        sickLeaveCertificateContainer.setOnClickListener(clickListener);
        attachmentContainer.setOnClickListener(clickListener);
        attachment2Container.setOnClickListener(clickListener);
        // Optional rows start hidden; updateFieldVisibility reveals them once a leave type is
        // chosen.
        sickLeaveCertificateContainer.setVisibility(View.GONE);
        sickLeaveCertificateLabel.setVisibility(View.GONE);
        attachmentContainer.setVisibility(View.GONE);
        attachmentLabel.setVisibility(View.GONE);
        attachment2Container.setVisibility(View.GONE);
        attachment2Label.setVisibility(View.GONE);
        paidInAdvanceContainer = rootView.findViewById(R.id.lLayoutEmployeePaidInAdvance);
        paidInAdvanceCheckBox = rootView.findViewById(R.id.imgEmployeePaidInAdvance);
        paidInAdvanceCheckBox.setOnClickListener(clickListener);
        paidInAdvanceContainer.setVisibility(View.GONE);
        // Drivers keep the remark row. For everyone else it is hidden, which also takes it out of
        // validation.
        if (preferenceUtils.getUserType().equalsIgnoreCase("DRIVER"))
            serviceIcon.setImageResource(R.drawable.leave_request_ds);
        else {
            serviceIcon.setImageResource(R.drawable.leave_request_staff_new);
            remarkContainer.setVisibility(View.GONE);
            remarkLabel.setVisibility(View.GONE);
        }
        hideRelationType();
        applyAnimationOnUI();
    }

    /**
     * Applies the flags copied from the chosen leave type. Call it only after those flags are set,
     * as getSelectedItem(Object, String) does.
     */
    public void updateFieldVisibility() {
        LogUtils.logError("Need Attachment?", "" + hasAttachment);
        attachmentContainer.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
        attachmentLabel.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
        if (relationRequired)
            showRelationType();
        else
            hideRelationType();
        if (sickLeaveCertificateRequired)
            showSickLeaveCertificate();
        else
            hideSickLeaveCertificate();
        if ((hasAttachment2))
            showAttachment2();
        else
            hideAttachment2();
        if (endDateRequired)
            enableEndDateField();
        else
            disableEndDateField();
        if (durationRequired)
            enableDurationField();
        else
            disableDurationField();
    }

    /**
     * Clears everything tied to the previous leave type, including the Base64 strings and paid in
     * advance. The leave type text and the balance are left for the new type to fill.
     */
    public void resetForm() {
        relationTypeText.setText("");
        fromDateText.setText("");
        toDateText.setText("");
        durationEdit.setText("");
        sickLeaveCertificateText.setText("");
        attachmentNameText.setText("");
        attachment2NameText.setText("");
        attachmentBase64 = "";
        attachment2Base64 = "";
        remarkEdit.setText("");
        paidInAdvanceContainer.setVisibility(View.GONE);
        paidInAdvanceCheckBox.setImageResource(R.drawable.unselect);
        paidInAdvance = false;
    }

    public void attachDurationWatcher() {
        durationEdit.addTextChangedListener(tWatcher);
    }

    /**
     * The edit text is disabled too, which stops tWatcher from rewriting the to-date when the
     * pickers fill the duration.
     */
    public void disableDurationField() {
        durationContainer.setEnabled(false);
        durationContainer.setBackgroundResource(R.drawable.textbox_disable);
        durationEdit.setEnabled(false);
        durationLabel.setTextColor(Color.DKGRAY);
    }

    /**
     * A disabled container no longer reacts to taps, so the to-date picker cannot be opened for
     * types without an end date.
     */
    public void disableEndDateField() {
        toDateContainer.setEnabled(false);
        toDateLabel.setTextColor(Color.DKGRAY);
        toDateContainer.setBackgroundResource(R.drawable.textbox_disable);
    }

    public void showAttachment2() {
        attachment2Container.setVisibility(View.VISIBLE);
        attachment2Label.setVisibility(View.VISIBLE);
    }

    public void showRelationType() {
        relationTypeContainer.setVisibility(View.VISIBLE);
        relationTypeLabel.setVisibility(View.VISIBLE);
    }

    public void showSickLeaveCertificate() {
        sickLeaveCertificateContainer.setVisibility(View.VISIBLE);
        sickLeaveCertificateLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the fade-in 200 ms later on a Handler tied to the calling thread's looper, which is
     * the main thread when bindViews runs from onCreateView.
     */
    public void applyAnimationOnUI() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showAlphaAnimation(scrollView);
            }
        }, 200);
    }

    /**
     * Returns true when the date moved forward by the given days falls now or later. A date 10
     * days ago gives true with days 30, and false with days 5.
     */
    public boolean dateIsLessThanPastNumberOfDays(Date inactiveDate, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inactiveDate);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime().compareTo(new Date()) >= 0;
    }

    /**
     * Starts CameraActivity with the slot as a string extra. Its result comes back under request
     * code 1212 and is read in onActivityResult.
     */
    @Override
    public void getCallbackForCameraSelection(int prm_attachment_no) {
        Intent camera_intent = new Intent(homeActivity, CameraActivity.class);
        camera_intent.putExtra("attachment_no", String.valueOf(prm_attachment_no));
        startActivityForResult(camera_intent, 1212);
    }

    /**
     * Returns "" when either date is empty, "nagative" when the end comes first, or otherwise the
     * day count "<n>", which the duration field holds and callers parse as a number. Both dates are
     * expected as dd/MM/yyyy.
     */
    public String getCountOfDays(String start_dt, String end_dt) {
        if (start_dt.isEmpty() || end_dt.isEmpty())
            return "";
        SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date start_date = null, end_date = null;
        try {
            start_date = dates.parse(start_dt);
            end_date = dates.parse(end_dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int s_date = 0, s_month = 0, s_year = 0;
        int e_date = 0, e_month = 0, e_year = 0;
        Calendar s_cal = Calendar.getInstance();
        s_cal.setTime(start_date);
        s_year = s_cal.get(Calendar.YEAR);
        s_month = s_cal.get(Calendar.MONTH);
        s_date = s_cal.get(Calendar.DAY_OF_MONTH);
        Calendar e_cal = Calendar.getInstance(Locale.US);
        e_cal.setTime(end_date);
        e_year = e_cal.get(Calendar.YEAR);
        e_month = e_cal.get(Calendar.MONTH);
        e_date = e_cal.get(Calendar.DAY_OF_MONTH);
        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();
        // clear() drops the time of day and milliseconds, so both calendars sit at midnight and
        // their gap is whole days apart from daylight saving shifts.
        date1.clear();
        date1.set(s_year, s_month, s_date);
        date2.clear();
        date2.set(e_year, e_month, e_date);
        date2.add(Calendar.DATE, 1);
        // Whole days from the start up to the day after the end, so both ends count. A
        // start of the 10th and an end of the 12th gives the 13th minus the 10th, which is 3. The
        // float keeps a part day, such as an hour lost or gained to daylight saving, from being
        // floored away.
        float difference = ((date2.getTimeInMillis() - date1.getTimeInMillis()) / (1000f * 60 * 60 * 24));
        LogUtils.logError("#### Date count diff ### " + difference);
        // A difference below one means the end is before the start. Callers compare
        // against the exact string "nagative".
        if (difference < 1)
            return "nagative";
        // These stay zero for drivers and for other leave types, which then get the plain
        // inclusive count.
        int numOfFridays = 0;
        int numOfSaturddays = 0;
        if (preferenceUtils.getUserType().equalsIgnoreCase("EMPLOYEE")) {
            if (leaveTypeCode.equalsIgnoreCase("AL")) {
                // Fridays and Saturdays are not counted for annual leave
                for (int i = 0; i < (int) difference; i++) {
                    // Each pass looks at the start plus i days, covering the inclusive range; the
                    // (int) cast drops any daylight saving fraction from the loop bound.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date1.getTime());
                    calendar.add(Calendar.DATE, i);
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    if (dayOfWeek == Calendar.FRIDAY)
                        numOfFridays++;
                    else if (dayOfWeek == Calendar.SATURDAY)
                        numOfSaturddays++;
                    LogUtils.logError("Day of Week ::", "" + dayOfWeek);
                }
                final int total = numOfFridays + numOfSaturddays;
                LogUtils.logError("Fridays Count ::", numOfFridays + "\n Saturdays Count ::" + numOfSaturddays + "\n Totoal ::" + total);
            }
        }
        // For employee annual leave, Fridays and Saturdays in the range are subtracted. Three days
        // from a Thursday gives 3 - 2 = "1".
        String desiredDiff = (int) difference - (numOfSaturddays + numOfFridays) + "";
        return desiredDiff;
    }

    /**
     * Compresses at JPEG quality 100 and encodes with NO_WRAP, so the string has no line breaks.
     * Any slot number other than ATTACHMENT_TYPE_ONE is stored in slot two.
     */
    public void getEncoded64ImageStringFromBitmap(Bitmap bitmap, int attachmentNo) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        // Get the Base64 string
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        if (attachmentNo == ATTACHMENT_TYPE_ONE)
            attachmentBase64 = imgString;
        else
            attachment2Base64 = imgString;
    }

    /**
     * Returns local midnight 180 days before today. Six months are taken as 6 × 30 days, and
     * formatting to dd/MM/yyyy then parsing back drops the time of day.
     */
    public long getLastSixMonthInMillis() {
        Date todayDate = new Date();
        String thisDate = new SimpleDateFormat("dd/MM/yyyy").format(todayDate);
        LogUtils.logDebug("Curr-Dt:", thisDate);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(thisDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int numOfDays = -(6 * 30);
        cal.add(Calendar.DATE, numOfDays);
        String endingDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(cal.getTime());
        LogUtils.logError("Final End Date: ", endingDate);

        long endDTinMillis = 0;

        try {
            endDTinMillis = sdf.parse(endingDate).getTime();
            System.out.println("Date in milli :: " + endDTinMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endDTinMillis;
    }

    /**
     * Works like getLastSixMonthInMillis but moves by diff days, where negative means back; -1000
     * gives midnight 1000 days ago, used as a date picker's lower bound.
     */
    public long getPastNumberOfDaysInMillis(int diff) {
        Date todayDate = new Date();
        String thisDate = new SimpleDateFormat("dd/MM/yyyy").format(todayDate);
        LogUtils.logDebug("Curr-Dt:", thisDate);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(thisDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(Calendar.DATE, diff);
        String endingDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(cal.getTime());
        LogUtils.logError("Final End Date: ", endingDate);
        long endDTinMillis = 0;
        try {
            endDTinMillis = sdf.parse(endingDate).getTime();
            System.out.println("Date in milli :: " + endDTinMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endDTinMillis;
    }

    /**
     * Called by the available-date dialog with a day number. Parsing to int drops a leading zero,
     * so "07" with a stored "M/Y" gives "7/M/Y". That text is then sent with the leave type to
     * fetch the balance for that start, through the driver or employee request.
     */
    @Override
    public void getSelectedDateFromLeavePicker(Object item) {
        LogUtils.logError("Selcted date:: ", item.toString());
        String selectedDate = Integer.parseInt(item.toString()) + "/" + fromDateMonthAndYear;
        fromDateText.setText(selectedDate);
        DialogUtils.dismissLeaveDatePicker();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("leaveType", leaveTypeCode);
            jsonObject.put("dateFrom", selectedDate);
            if (preferenceUtils.getStoredUserData().getResult().getUserType().equalsIgnoreCase("DRIVER"))
                httpRequestManager.getAvailableLeaveBalance(jsonObject.toString());
            else
                httpRequestManager.getAvailableLeaveBalance_Employee(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the relation and certificate popups, which report 2 or 3 as typeCode to match the
     * DROPDOWN values; any other code is ignored.
     */
    @Override
    public void getSelectedItem(Object selectedItem, int position, int typeCode) {
        //For Relation && Sick leave certficate
        if (typeCode == DROPDOWN_TYPE_TWO) {
            LookUpReponseModel.ResultBean resultBean = (LookUpReponseModel.ResultBean) selectedItem;
            // The displayed title follows the app language: getTitleEn for en, getTitleAr for ar,
            // and getTitleUr for anything else. The unique name is what preparePostBody sends.
            relationTypeTitle = preferenceUtils.getCurrentLanguage().equalsIgnoreCase("en") ? resultBean.getTitleEn() : preferenceUtils.getCurrentLanguage().equalsIgnoreCase("ar") ? resultBean.getTitleAr() : resultBean.getTitleUr();
            relationTypeText.setText(relationTypeTitle);
            relationTypeCode = resultBean.getUniqueName();
        } else if (typeCode == DROPDOWN_TYPE_THREE) {
            LookUpReponseModel.ResultBean resultBean = (LookUpReponseModel.ResultBean) selectedItem;
            sickLeaveCertificateTitle = preferenceUtils.getCurrentLanguage().equalsIgnoreCase("en") ? resultBean.getTitleEn() : preferenceUtils.getCurrentLanguage().equalsIgnoreCase("ar") ? resultBean.getTitleAr() : resultBean.getTitleUr();
            sickLeaveCertificateText.setText(sickLeaveCertificateTitle);
            sickLeaveCertificateCode = resultBean.getUniqueName();
        }
    }

    /**
     * Handles a leave type picked from the first popup. Its flags are copied before resetForm and
     * updateFieldVisibility, so the form is rebuilt for the new rules, and then the balance for
     * the type alone is requested.
     */
    @Override
    public void getSelectedItem(Object selectedItem, String selectedType) {
        LookUpReponseModel.ResultBean resultBean = (LookUpReponseModel.ResultBean) selectedItem;
        LeaveTypeStr = preferenceUtils.getCurrentLanguage().equalsIgnoreCase("en") ? resultBean.getTitleEn() : preferenceUtils.getCurrentLanguage().equalsIgnoreCase("ar") ? resultBean.getTitleAr() : resultBean.getTitleUr();
        leaveTypeText.setText(LeaveTypeStr);
        hasAttachment = resultBean.isHasAttachment();
        attachmentMandatory = resultBean.getIsMandatoryAttachment();
        leaveTypeCode = resultBean.getUniqueName();
        endDateRequired = resultBean.isIsEndDateRequired();
        durationRequired = resultBean.isIsDurationRequired();
        relationRequired = resultBean.isIsRelationRequired();
        resetForm();
        updateFieldVisibility();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("leaveType", leaveTypeCode);
            if (preferenceUtils.getStoredUserData().getResult().getUserType().equalsIgnoreCase("DRIVER"))
                httpRequestManager.getAvailableLeaveBalance(jsonObject.toString());
            else
                httpRequestManager.getAvailableLeaveBalance_Employee(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when there is no from-date. Otherwise it returns the start plus duration - 1
     * days, so a duration of 1 ends on the start day. Weekends are not skipped here, unlike the
     * employee annual leave count.
     */
    public String getToDateFromDuration(int duration) {
        if (fromDateText.getText().toString().trim().length() == 0)
            return "";
        String startingDate = fromDateText.getText().toString();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        java.util.Calendar cal = java.util.Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(startingDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int numOfDays = duration - 1;
        cal.add(Calendar.DATE, numOfDays);
        String endingDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(cal.getTime());
        LogUtils.logError("Final End Date: ", endingDate);
        return endingDate;
    }

    /**
     * Receives a picked image from ImageUtils. It shows the path in the slot's row, stores the
     * Base64, and writes a copy through imageUtils.createImage into an ImageAttach folder in
     * external storage.
     */
    @Override
    public void image_attachment(int from, String imgpath, Bitmap bitmap, Uri uri, int prm_attachment_no) {
        if (prm_attachment_no == ATTACHMENT_TYPE_ONE)
            attachmentNameText.setText(imgpath);
        else
            attachment2NameText.setText(imgpath);
        getEncoded64ImageStringFromBitmap(bitmap, prm_attachment_no);
        String extr = Environment.getExternalStorageDirectory() + File.separator + "ImageAttach" + File.separator;
        imageUtils.createImage(bitmap, imgpath, extr, false);
    }

    /**
     * Every result goes to ImageUtils first; only request 1212, the CameraActivity launch, is
     * handled here. The slot arrives as "1" or "2" and the image as Base64 under blob_data. A
     * missing intent or slot extra throws, and the exception is caught and printed.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        LogUtils.logDebug("Fragment", "onActivityResult: " + requestCode);
        imageUtils.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1212) {
            try {
                String prm_attachment_no = data.getStringExtra("attachment_no");
                String imageName = data.getStringExtra("img_name");
                if (prm_attachment_no.equalsIgnoreCase("1")) {
                    attachmentNameText.setText(imageName);
                    attachmentBase64 = data.getStringExtra("blob_data");
                } else if (prm_attachment_no.equalsIgnoreCase("2")) {
                    attachment2NameText.setText(imageName);
                    attachment2Base64 = data.getStringExtra("blob_data");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the cached view when one exists, so field values and listeners survive a return to
     * the fragment. Otherwise it builds the helpers with preferences before bindViews and hands
     * this fragment to ImageUtils and HttpRequestManager as their callback.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null)
            return rootView;
        homeActivity = ((HomeActivity) getActivity());
        preferenceUtils = new PreferenceUtils(homeActivity);
        imageUtils = new ImageUtils(getActivity(), this, true, (ImageUtils.CameraSelection) this);
        rootView = inflater.inflate(R.layout.fragment_emp_leave_req, null);
        httpRequestManager = new HttpRequestManager(homeActivity, this);
        bindViews();
        return rootView;
    }

    /**
     * Forwarded so ImageUtils can carry on with the picker once permission is answered.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        LogUtils.logDebug("Fragment", "onRequestPermissionsResult: " + requestCode);
        imageUtils.request_permission_result(requestCode, permissions, grantResults);
    }

    /**
     * Sets the header title on each resume, including a return from CameraActivity or from the
     * back stack.
     */
    @Override
    public void onResume() {
        super.onResume();
        homeActivity.updateHeaderTitle(getString(R.string.leave_req));
    }

    /**
     * Dispatches on the request name. Lookup replies open the popup chosen by lookupType,
     * submission replies show the status message in the app language, and balance and
     * available-date replies either fill the form or show an alert.
     */
    @Override
    public void onSuccessResponse(final Object object, String requestName) {
        LogUtils.logError("Curr Lang: LEAVE-DR", preferenceUtils.getCurrentLanguage());
        String lang = preferenceUtils.getCurrentLanguage();
        if (requestName.equals("lookupTable")) {
            LookUpReponseModel responseModel = (LookUpReponseModel) object;
            if (responseModel != null) {
                ArrayList<String> listItem = new ArrayList<>();
                for (LookUpReponseModel.ResultBean bean : responseModel.getResult()) {
                    listItem.add(lang.equalsIgnoreCase("en") ? bean.getTitleEn() : lang.equalsIgnoreCase("ar") ? bean.getTitleAr() : bean.getTitleUr());
                }
                // Leave types open the single-list popup with AppConstants.LEAVE_REQUEST. Relation
                // and certificate lists open the second popup, and the 2 or 3 passed to it matches
                // the typeCode tested in getSelectedItem(Object, int, int).
                if (lookupType == DROPDOWN_TYPE_ONE)
                    DialogUtils.openPopupListView(homeActivity, this, AppConstants.LEAVE_REQUEST, responseModel.getResult());
                else if (lookupType == DROPDOWN_TYPE_TWO || lookupType == DROPDOWN_TYPE_THREE) {
                    int dropDownSelectionType = (lookupType == DROPDOWN_TYPE_THREE) ? 3 : 2;
                    DialogUtils.openPopupListViewNoTwo(homeActivity, this, responseModel.getResult(), dropDownSelectionType);
                }
            }
        } else if (requestName.equals("leaveRequest_driver")) {
            LeaveResponseModel responseModel = (LeaveResponseModel) object;
            if (responseModel == null)
                return;
            // A reply without a status is shown as a generic service error. SUCCESS clears the
            // form and, once the alert is dismissed, pops this fragment off the back stack; the
            // employee reply below is handled the same way.
            if (responseModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                return;
            }
            String msgData = lang.equalsIgnoreCase("en") ? responseModel.getStatusMessageEn() : lang.equalsIgnoreCase("ar") ? responseModel.getStatusMessageAr() : responseModel.getStatusMessageUr();
            if (responseModel.getStatus().equals("SUCCESS")) {
                clearAll();
                DialogUtils.showAlertWithCallback(homeActivity, msgData, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object selectedItem, String selectedType) {
                        getHomeActivity(FragmentDriverLeaveRequest.this).getSupportFragmentManager().popBackStack();
                    }
                });
            } else
                DialogUtils.showAlert(homeActivity, msgData);
        } else if (requestName.equals("leaveRequest_emp")) {
            LeaveResponseModel responseModel = (LeaveResponseModel) object;
            if (responseModel == null)
                return;
            if (responseModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                return;
            }
            String msgData = lang.equalsIgnoreCase("en") ? responseModel.getStatusMessageEn() : lang.equalsIgnoreCase("ar") ? responseModel.getStatusMessageAr() : responseModel.getStatusMessageUr();
            if (responseModel.getStatus().equals("SUCCESS")) {
                clearAll();
                DialogUtils.showAlertWithCallback(homeActivity, msgData, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object selectedItem, String selectedType) {
                        getHomeActivity(FragmentDriverLeaveRequest.this).getSupportFragmentManager().popBackStack();
                    }
                });
            } else
                DialogUtils.showAlert(homeActivity, msgData);
        } else if (requestName.equals("getAvailableLeaveBalance")) {
            LeaveBalanceModel responseModel = (LeaveBalanceModel) object;
            if (responseModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                return;
            }
            String msgData = lang.equalsIgnoreCase("en") ? responseModel.getStatusMessageEn() : lang.equalsIgnoreCase("ar") ? responseModel.getStatusMessageAr() : responseModel.getStatusMessageUr();
            // The status is compared case-insensitively here, while the submission replies need
            // exactly SUCCESS; on success the balance result is shown as text.
            if (responseModel.getStatus().toLowerCase().equalsIgnoreCase("success")) {
                availableBalanceEdit.setText("" + responseModel.getResult());
            } else
                DialogUtils.showAlert(homeActivity, msgData);
        } else if (requestName.equals("getAvailableLeaveDates")) {
            AvailableLeaveDatesModel responseModel = (AvailableLeaveDatesModel) object;
            if (responseModel.getStatus() == null) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
                return;
            }
            String msgData = lang.equalsIgnoreCase("en") ? responseModel.getStatusMessageEn() : lang.equalsIgnoreCase("ar") ? responseModel.getStatusMessageAr() : responseModel.getStatusMessageUr();
            if (responseModel.getStatus().equals("SUCCESS")) {
                LogUtils.logError("Total dates from Service: ", "" + responseModel.getResult().size());
                // Only a non-empty list opens the day picker, with this fragment as the callback
                // that receives the chosen day. An empty list or a failed status shows an alert
                // and clears the from-date.
                if (responseModel.getResult() != null && responseModel.getResult().size() != 0) {
                    DialogUtils.showAvialbleLeaveDates(homeActivity, responseModel, fromDateMonthAndYear, this);
                } else {
                    DialogUtils.showAlert(homeActivity, msgData);
                    LogUtils.logError("Leave Request::", "Response FAILED");
                    fromDateText.setText("");
                }
            } else {
                DialogUtils.showAlert(homeActivity, msgData);
                LogUtils.logError("Leave Request::", "Response FAILED else statement");
                fromDateText.setText("");
            }
        }
    }
}
