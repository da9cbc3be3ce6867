/*
 * Lets an employee request overtime for one month. Choosing a month and year in a picker dialog
 * calls getSelectedItem, which posts the month and year to the server. The hours response fills
 * listItems with one row for each day that has positive hours and puts the rows in an
 * OvertimeRequestAdapter, where the user enters hours and task details. On submit,
 * validateSubmitOverTimeRequest collects the completed rows into listItemsForSubmission, which is
 * sent with the month and year as Gson JSON. Both replies arrive in onSuccessResponse, told apart
 * by requestId; a successful submit closes the screen.
 */
package com.ixnovik.iservices.services.employeerequest.ovvertimeRequest;

import android.os.Bundle;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class FragmentOvertimeRequest extends BaseFragment implements View.OnClickListener, DialogCallback, ResponseHandler {

    public View rootView;
    public HomeActivity objHomeActivity;
    public PreferenceUtils preferencesUtils;
    public HttpRequestManager requestManager;
    public RecyclerView recyclerView;
    public OvertimeRequestAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * listItems holds the rows built from the server response and is passed to the adapter;
     * listItemsForSubmission is rebuilt on each submit from the adapter's rows.
     */
    public List<OverTimeItemModel> listItems = new ArrayList<>();
    public List<OverTimeItemModel> listItemsForSubmission = new ArrayList<>();
    /**
     * Both stay empty until the month-year dialog returns, and both are reset whenever the
     * calendar icon is tapped.
     */
    public String selectedMonth = "", selectedYear = "";
    public TextView selectedMothYear;
    public ImageView calIcon;
    public Button btnAdd, btnSubmit;
    /**
     * Formats hours with at most two decimals and US symbols, so the decimal mark is always '.';
     * for example 7.456 becomes "7.46" and 8.0 becomes "8".
     */
    public static DecimalFormat df2 = new DecimalFormat("###.##", new DecimalFormatSymbols(Locale.US));


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Returning the cached view keeps the loaded rows and the chosen month when the fragment
        // comes back from the back stack.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_overtime_request, null);

        objHomeActivity = (HomeActivity) getActivity();
        preferencesUtils = new PreferenceUtils(objHomeActivity);
        // This fragment is the response handler, so replies to both requests arrive in
        // onSuccessResponse with their requestId.
        requestManager = new HttpRequestManager(objHomeActivity, this);

        recyclerView = rootView.findViewById(R.id.recyclerViewOvertime);
        ScrollView scrollView = rootView.findViewById(R.id.scrollView);

        objHomeActivity.updateHeaderTitle(getString(R.string.emp_req));

        TextView monthYrLabel = rootView.findViewById(R.id.textboxLabel);
        selectedMothYear = rootView.findViewById(R.id.selectedMothYear);
        calIcon = rootView.findViewById(R.id.ic_cal1);
        LinearLayout containerSelectDate = rootView.findViewById(R.id.selectDateContainer);
        btnAdd = rootView.findViewById(R.id.addMoreButton);
        btnSubmit = rootView.findViewById(R.id.submitBtn);

        calIcon.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // The watcher only logs when the month-year text becomes non-empty and does not change the
        // request flow.
        selectedMothYear.addTextChangedListener(textWatcher);

        return rootView;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.submitBtn) {

            // Without a chosen month and year the user is told to pick one, and nothing is
            // validated or sent.
            if (selectedMonth.equals("") && selectedYear.equals("")) {
                DialogUtils.showAlert(objHomeActivity, getResources().getString(R.string.msg_plz_select_monthyear));
                return;
            }

            if (validateSubmitOverTimeRequest()) {
                LogUtils.logError("Ready to Submit");
                OverTimeSubmissionRequestModel requestModel = new OverTimeSubmissionRequestModel();
                requestModel.setMonth(selectedMonth);
                requestModel.setYear(selectedYear);
                requestModel.setRequest(listItemsForSubmission);

                // The model is serialized with its month, year and the list of completed rows, and
                // this JSON string is the body of the submit request.
                Gson gson = new GsonBuilder().create();

                String request = gson.toJson(requestModel);
                LogUtils.logError("EMPLOYEE OVERTIME Submission Request ::", request);
                requestManager.submitEmployeeOverTimeRequest(request);

            } else {
                DialogUtils.showAlert(objHomeActivity, getResources().getString(R.string.msg_enter_valid_overtime_details));
            }
        } else if (view.getId() == R.id.ic_cal1) {

            // Clearing before the picker opens means that if no month is chosen, submit stops at
            // the month-year check.
            selectedMothYear.setText("");
            selectedMonth = "";
            selectedYear = "";

            // The picker calls back getSelectedItem on this fragment, with the month in obj and
            // the year in fromScreen.
            DialogUtils.showGenericMonthYrPickerDialog(objHomeActivity, this, AppConstants.OVERTIME_REQUEST, AppConstants.MONTH_SELECTION_BY_POSITON_VALUE);

        } else if (view.getId() == R.id.addMoreButton) {

        }
    }

    @Override
    public void getSelectedItem(Object obj, String fromScreen) {

        // The month comes from obj.toString() and the year from the fromScreen argument, as the
        // picker passes them.
        selectedMonth = obj.toString();
        selectedYear = fromScreen;

        listItems.clear();
        selectedMothYear.setText(selectedMonth + "/" + selectedYear);

        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("month", selectedMonth);
            jsonRequest.put("year", selectedYear);
        } catch (Exception e) {
            Log.e("ERROR::", "Unhandled Error @ Change Vehicle " + e.toString());
        }

        Gson gson = new GsonBuilder().create();
        // Every backslash is removed from the serialized JSON text before it is sent.
        String request = String.valueOf(jsonRequest).replace("\\", "");
        LogUtils.logError("EMPLOYEE OVERTIME HOURS ::", request);
        requestManager.getOverTimeHours_Employee(request);

    }


    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!selectedMothYear.getText().toString().trim().isEmpty()) {
                LogUtils.logError("afterTextChanged::textWatcher");
            }
        }
    };

    @Override
    public void onSuccessResponse(Object result, String requestId) {

        // The language is read once here and later picks which of the English, Arabic or Urdu
        // status messages is shown.
        String currLang = preferencesUtils.getCurrentLanguage();
        if (requestId.equals("submit_employee_overtime")) {

            OverTimeSubmissionResponseModel errorModel = (OverTimeSubmissionResponseModel) result;
            // A submit reply with no status shows no dialog and leaves the screen as it is.
            if (errorModel.getStatus() == null) {
                return;
            }

            String msg = "";
            currLang = preferencesUtils.getCurrentLanguage();

            LogUtils.logError("Curr Lang: ", preferencesUtils.getCurrentLanguage());

            // "en" and "ar" are compared ignoring case; any other language value gets the Urdu
            // message.
            if (currLang.equalsIgnoreCase("en")) {
                msg = errorModel.getStatusMessageEn();
            } else if (currLang.equalsIgnoreCase("ar")) {
                msg = errorModel.getStatusMessageAr();
            } else {
                msg = errorModel.getStatusMessageUr();
            }
            if (errorModel.getStatus().equals("SUCCESS")) {

                // Only after the success alert is dismissed is the back stack popped, closing this
                // screen; a failure shows a plain alert and the form stays open.
                DialogUtils.showAlertWithCallback(objHomeActivity, msg, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object obj, String fromScreen) {
                        objHomeActivity.getSupportFragmentManager().popBackStack();
                    }
                });

            } else {
                DialogUtils.showAlert(objHomeActivity, msg);
            }

        } else if (requestId.equals("get_overtimehours_employee")) {

            OverTimeHoursResponseModel responseModel = (OverTimeHoursResponseModel) result;

            // FAILED, FAILURE and EXCEPTION are matched ignoring case, but SUCCESS must match
            // exactly; any other status changes nothing on screen.
            if (responseModel.getStatus().equalsIgnoreCase("FAILED") ||
                    responseModel.getStatus().equalsIgnoreCase("FAILURE") ||
                    responseModel.getStatus().equalsIgnoreCase("EXCEPTION")) {

                String msg = "";

                if (currLang.equalsIgnoreCase("en")) {
                    msg = responseModel.getStatusMessageEn();
                } else if (currLang.equalsIgnoreCase("ar")) {
                    msg = responseModel.getStatusMessageAr();
                } else {
                    msg = responseModel.getStatusMessageUr();
                }
                // A missing or empty server message is replaced by a generic service error text.
                if (msg == null || msg.isEmpty()) {
                    DialogUtils.showAlert(objHomeActivity, getResources().getString(R.string.service_error_msg));
                } else {
                    DialogUtils.showAlert(objHomeActivity, msg);
                }

            } else if (responseModel.getStatus().equals("SUCCESS")) {
                LogUtils.logError("SUCCESS");

                // Both lists are cleared so that rows from an earlier month are not mixed with the
                // new ones.
                listItems.clear();
                listItemsForSubmission.clear();

                OverTimeHoursResponseModel.ResultBean result1 = responseModel.getResult();
                String msgNoRecords = "";
                if (result1 != null) {

                    List<OverTimeHoursResponseModel.ResultBean.OvertimeHoursBean> overtimeHours = result1.getOvertimeHours();

                    if (overtimeHours != null && overtimeHours.size() > 0) {

                        for (int i = 0; i < overtimeHours.size(); i++) {

                            OverTimeHoursResponseModel.ResultBean.OvertimeHoursBean bean = overtimeHours.get(i);
                            Double hoursDouble = bean.getHours();
                            // Days with zero hours get no row; for example 0.0 is skipped and 2.5
                            // becomes a row with actual hours "2.5" and empty hours and task
                            // details.
                            if (hoursDouble > 0) {
                                LogUtils.logError("Overtime adding - " + hoursDouble + " - " + bean.getDate());
                                OverTimeItemModel itemModel = new OverTimeItemModel();
                                String actual = FragmentOvertimeRequest.df2.format(hoursDouble);
                                itemModel.setActualHours(actual);
                                itemModel.setHours("");
                                itemModel.setTaskdetails("");

                                // Convert the date part from yyyy-MM-dd to dd/MM/yyyy

                                String date = bean.getDate().split("T")[0];
                                // Only the text before "T" is parsed; if parsing fails, the row is
                                // still added but without a date.
                                SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    Date date1 = fromUser.parse(date);
                                    System.out.println(date1);
                                    SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    LogUtils.logError(myFormat.format(date1));

                                    itemModel.setDate(myFormat.format(date1));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                listItems.add(itemModel);
                            }
                        }

                        LogUtils.logError("" + listItems.size());

                        // The no-records message covers three cases: every returned day had zero
                        // hours, the hours list was missing or empty, or the result itself was
                        // missing.
                        if (listItems.size() == 0) {
                            msgNoRecords = getResources().getString(R.string.msg_no_overtime_dates);
                        }

                    } else {
                        msgNoRecords = getResources().getString(R.string.msg_no_overtime_dates);
                        LogUtils.logError("show error1");
                    }

                } else {
                    LogUtils.logError("show error2");
                    msgNoRecords = getResources().getString(R.string.msg_no_overtime_dates);
                }

                // The alert does not stop the adapter from being replaced below, so an empty month
                // clears any rows shown earlier.
                if (msgNoRecords.length() > 0) {
                    DialogUtils.showAlert(objHomeActivity, msgNoRecords);
                }


                // A new layout manager and a new adapter are made on each successful load, and the
                // adapter is given listItems as its rows.
                layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                adapter = new OvertimeRequestAdapter(getActivity(), listItems);
                recyclerView.setFocusable(true);
                // FOCUS_BEFORE_DESCENDANTS lets the list itself take focus before any of its rows'
                // input fields.
                recyclerView.setDescendantFocusability(RecyclerView.FOCUS_BEFORE_DESCENDANTS);
                recyclerView.setAdapter(adapter);
            }
        }

    }

    /**
     * Builds listItemsForSubmission from the adapter's current rows and returns true if at least
     * one row has both hours and task details. Without a successful load there is no adapter, and
     * this returns false.
     */
    public Boolean validateSubmitOverTimeRequest() {

        boolean isDataAvailable = false;
        // A new list on each call means pressing submit again does not add the same rows twice.
        listItemsForSubmission = new ArrayList<>(); // For clearing old
        // Before the first successful load, adapter is still null here, so there is nothing to submit.
        if (adapter == null) {
            return false;
        }
        // The adapter's rows include whatever hours and task details the user has typed in.
        List<OverTimeItemModel> modalList = adapter.retrieveData();

        for (int i = 0; i < modalList.size(); i++) {
            OverTimeItemModel modal = modalList.get(i);

            String newDate = "";

            try {
                // The row's date is changed in place from dd/MM/yyyy to yyyy-MM-dd followed by
                // "T00:00:00". On a later call the converted date fails this parse, the error is
                // logged, and the date keeps its converted form.
                SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
                Date dateObj = curFormater.parse(modal.getDate());
                SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                newDate = postFormater.format(dateObj) + "T00:00:00";
                modal.setDate(newDate);
            } catch (Exception e) {
                LogUtils.logError("overtime date ::parse Error e");
                e.printStackTrace();
            }

            LogUtils.logError(modal.getDate() + " - " + modal.getHours().toString() + " - " + modal.getTaskdetails());

            // Only rows with both hours and task details are submitted
            if (modal.getHours().trim().length() != 0 && modal.getTaskdetails().trim().length() != 0) {
                isDataAvailable = true;
                listItemsForSubmission.add(modal);
            }

        }

        // Returns true when at least one row had both hours and task details; the caller sends
        // only listItemsForSubmission.
        if (isDataAvailable) {
            return true;
        } else {
            return false;
        }
    }
}
