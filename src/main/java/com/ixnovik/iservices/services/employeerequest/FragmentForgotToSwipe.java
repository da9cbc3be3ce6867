/*
 * Collects a date, a time, a punch-in or punch-out choice and remarks for a missed-swipe request,
 * checks them, and posts them as JSON through HttpRequestManager. The date picker refuses days
 * after today, and the time picker refuses a time later than the current clock when the chosen
 * date is today. onCreateView builds the views once and keeps rootView; initViews finds the
 * widgets, attaches the listeners and starts a delayed animation of the hidden scroll container.
 * The server's reply arrives in onSuccessResponse, which picks a message in the current language,
 * clears the form on SUCCESS and shows a dialog whose close callback with id "5" pops this
 * fragment off the back stack.
 */
package com.ixnovik.iservices.services.employeerequest;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Fragment class for module "Forgot To Swipe"
 *
 */
public class FragmentForgotToSwipe extends BaseFragment implements ResponseHandler, DialogCallback {
    public LinearLayout lLayoutDateContainer, lLayoutPunchIn, lLayoutPunchOut, lLayoutStartTimeContainer;
    public TextView edtTextDate, edtTextStartTime, txtviewDateField, txtviewStartTimeField, txtviewRemarksField;
    public Button btnSubmitForgotToSwipeReq;
    public EditText editTextRemarks;
    public View rootView;
    public HomeActivity homeActivity;
    public HttpRequestManager requestManager;
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;
    public SimpleDateFormat dateFormatter;
    public PreferenceUtils preferenceUtils;
    public ImageView imgPunchIn, imgPunchOut;
    /**
     * True means punch in and false means punch out, and postbody sends it unchanged; it starts
     * true, so punch in is submitted if neither option is ever tapped.
     */
    public boolean punchStatus = true;
    public ScrollView scrollviewContainer;

    /**
     * Hold the last hour (0-23) and minute picked in the time dialog, stored before timeIsValid
     * runs, so they also keep a rejected choice.
     */
    public int selectedHour;
    public int selectedMinute;

    /**
     * Click listener to validate and submit the request and to toggle punch in / punch out
     *
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // The request is posted only when all three fields are filled; the answer comes
                // back later through onSuccessResponse.
                case R.id.btnSubmitForgotToSwipeReq:
                    if (areFieldsValidated())
                        requestManager.forgotToSwipe(postbody());
                    break;

                case R.id.lLayoutPunchIn:
                    // setPunchImages marks its first argument as selected and its second as
                    // unselected, so the tapped option always comes first.
                    setPunchImages(imgPunchIn, imgPunchOut);
                    punchStatus = true;
                    break;

                case R.id.lLayoutPunchOut:
                    punchStatus = false;
                    setPunchImages(imgPunchOut, imgPunchIn);
                    break;

            }

        }
    };

    /**
     * Despite the local name isInvalid, this returns true only when date, time and remarks are all
     * non-empty. Every field is checked rather than stopping at the first gap, so all empty fields
     * turn red at once. For example, a filled date with empty time and remarks gives count 2,
     * returns false and marks two fields.
     */
    private boolean areFieldsValidated() {
        boolean isInvalid = false;

        int count = 0;

        if (edtTextDate.getText().toString().isEmpty()) {
            lLayoutDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            txtviewDateField.setTextColor(Color.RED);
            ++count;
        } else {
            lLayoutDateContainer.setBackgroundResource(R.drawable.textbox_bg);
            txtviewDateField.setTextColor(Color.BLACK);
        }

        if (edtTextStartTime.getText().toString().isEmpty()) {
            lLayoutStartTimeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
            txtviewStartTimeField.setTextColor(Color.RED);
            ++count;
        } else {
            lLayoutStartTimeContainer.setBackgroundResource(R.drawable.textbox_bg);
            txtviewStartTimeField.setTextColor(Color.BLACK);
        }

        if (editTextRemarks.getText().toString().isEmpty()) {
            editTextRemarks.setBackgroundResource(R.drawable.textbox_error_bg);
            txtviewRemarksField.setTextColor(Color.RED);
            ++count;
        } else {
            editTextRemarks.setBackgroundResource(R.drawable.textbox_bg);
            txtviewRemarksField.setTextColor(Color.BLACK);
        }

        if (count == 0) {
            isInvalid = true;
        }

        return isInvalid;
    }

    /**
     * Empties only the three text fields; the punch choice and the field colours stay as they are.
     */
    private void clearAll() {
        edtTextDate.setText("");
        editTextRemarks.setText("");
        edtTextStartTime.setText("");
    }

    private String postbody() {
        ForgotSwipeRequestModel forgotSwipeRequestModel = new ForgotSwipeRequestModel();
        forgotSwipeRequestModel.setRemarks(editTextRemarks.getText().toString());
        // Turns the shown "HH:mm" text into HHmmss, e.g. "09:05" becomes "0905" plus "00", giving
        // "090500".
        String time = edtTextStartTime.getText().toString().trim().replace(":", "") + "00";
        forgotSwipeRequestModel.setTimeOfPunch(time);
        // The date is sent in the same "dd/MM/yyyy" text the picker wrote, e.g. "07/03/2024".
        String date = edtTextDate.getText().toString().trim();
        forgotSwipeRequestModel.setApplyDate(date);
        forgotSwipeRequestModel.setPunchInOrOut(punchStatus);
        return new GsonBuilder().create().toJson(forgotSwipeRequestModel);
    }

    public void setPunchImages(ImageView imageView, ImageView imageView1) {
        imageView.setImageResource(R.drawable.selected);
        imageView1.setImageResource(R.drawable.unselect);
    }

    /**
     * Method to show animation on Forgot to swipe screen
     */
    public void applyAnimationOnUI() {
        // The Handler uses the looper of the calling thread, here the main thread from
        // onCreateView, and the container is handed to AnimationUtils after 200 ms.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showFromBottomToTop(homeActivity, scrollviewContainer);
            }
        }, 200);
    }

    @Override
    public void getSelectedItem(Object t, String id) {
        // Only id "5" closes the screen; onSuccessResponse passes 5 when it shows the success
        // dialog, and any other id is ignored.
        if (id.equals("5")) {
            homeActivity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * The parsed date falls at midnight of that day, so today is never "after now" and returns
     * false, while tomorrow returns true. Text that cannot be parsed also returns false.
     */
    public boolean isFutureDate(String startDate) {

        try {
            SimpleDateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy");

            java.util.Date startingDate = dfDate.parse(startDate);
            java.util.Date currentDate = new java.util.Date();

            if (currentDate.before(startingDate)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A kept rootView is returned as is, so the form keeps its contents on return and
        // initViews, the animation and the request manager are not set up again.
        if (rootView != null) {
            return rootView;
        }
        homeActivity = (HomeActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_to_swipe, null);

        preferenceUtils = new PreferenceUtils(homeActivity);
        initViews();
        requestManager = new HttpRequestManager(homeActivity, this);

        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, including when the cached view is reused, so the header title is
        // reset each time the screen shows.
        homeActivity.updateHeaderTitle(getString(R.string.forgot_to_swipe));
    }

    @Override
    public void onSuccessResponse(Object t, String screentype) {
        // Replies for any other screen type are ignored.
        if (screentype.equals("forgotswipe")) {
            ForgotSwipeResponseModel forgotSwipeResponseModel = (ForgotSwipeResponseModel) t;
            if (forgotSwipeResponseModel != null && forgotSwipeResponseModel.getStatus() != null) {
                String statusMessage = "";
                LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
                String currLang = preferenceUtils.getCurrentLanguage();
                // "en" and "ar" pick their own messages; any other language code falls through to
                // the Urdu message.
                if (currLang.equalsIgnoreCase("en")) {
                    statusMessage = forgotSwipeResponseModel.getStatusMessageEn();
                } else if (currLang.equalsIgnoreCase("ar")) {
                    statusMessage = forgotSwipeResponseModel.getStatusMessageAr();
                } else {
                    statusMessage = forgotSwipeResponseModel.getStatusMessageUr();
                }
                // Only the exact text "SUCCESS" counts as success; any other status shows its
                // message without clearing the form.
                if (forgotSwipeResponseModel.getStatus().equals("SUCCESS"))
                {
                    clearAll();
                    DialogUtils.showAlertWithCloseCallback(homeActivity, statusMessage, this, 5);
                }
                else {

                    DialogUtils.showAlert(homeActivity, statusMessage);

                }
            } else {
                // A null model or a null status gives the generic service error instead of a
                // server message.
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.service_error_msg));
            }
        }
    }


    /**
     * Returns false without a dialog when no date is chosen yet. For today with the clock at
     * 14:30, 14:20 and 13:59 pass, while 14:45 and 15:00 show the error and clear the time field.
     */
    public boolean timeIsValid(int hrs, int min) {
        if (edtTextDate.getText().toString().isEmpty()) {
            return false;
        }
        Date currentDate = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String currentDatewithSec = sdf1.format(currentDate);
        LogUtils.logDebug("Curr-Dt:", currentDatewithSec);
        LogUtils.logError("Sel-Date", edtTextDate.getText().toString());
        // Times are only checked against the clock when the selected date is today; any earlier
        // date accepts every time. The string comparison works because both sides use the same
        // "dd/MM/yyyy" pattern and Locale.US.
        if (currentDatewithSec.equalsIgnoreCase(edtTextDate.getText().toString())) {
            Calendar instanceCurrTime = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm"); // the format of your date

            String currentTime = sdf.format(instanceCurrTime.getTime());
            Log.e("Current Time: ", currentTime);
            Log.e("Sel Time: ", hrs + ":" + min);

            // Both sides are 24-hour values: the clock is formatted as "HH:mm" and the picker
            // delivers hours 0-23, so hours compare first and minutes only when the hours are
            // equal.
            String[] tokesn = currentTime.split(":");
            int currHr = Integer.parseInt(tokesn[0]);
            Log.e("Cuurr Hr:", tokesn[0] + "");
            Log.e("Sel Hr: ", hrs + "");
            if (hrs == currHr) {
                int currMin = Integer.parseInt(tokesn[1]);
                Log.e("Curr Min:", currMin + "");
                Log.e("Sel Min:", min + "");
                if (min <= currMin)
                    return true;
            } else if (hrs <= currHr) {
                return true;
            }
            // Reached only when the chosen time is later than now on today's date.
            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
            edtTextStartTime.setText("");
            return false;

        }

        return true;
    }


    public void initViews() {
        scrollviewContainer = rootView.findViewById(R.id.scrollviewContainer);
        // The form stays hidden until applyAnimationOnUI passes the container to AnimationUtils at
        // the end of this method.
        scrollviewContainer.setVisibility(View.GONE);
        lLayoutDateContainer = rootView.findViewById(R.id.lLayoutDateContainer);
        lLayoutStartTimeContainer = rootView.findViewById(R.id.lLayoutStartTimeContainer);

        lLayoutPunchIn = rootView.findViewById(R.id.lLayoutPunchIn);
        lLayoutPunchOut = rootView.findViewById(R.id.lLayoutPunchOut);
        imgPunchIn = rootView.findViewById(R.id.imgPunchIn);
        imgPunchOut = rootView.findViewById(R.id.imgPunchOut);

        edtTextDate = rootView.findViewById(R.id.edtTextDate);
        edtTextStartTime = rootView.findViewById(R.id.edtTextStartTime);
        editTextRemarks = rootView.findViewById(R.id.editTextRemarks);

        txtviewDateField = rootView.findViewById(R.id.txtviewDateField);
        txtviewStartTimeField = rootView.findViewById(R.id.txtviewStartTimeField);
        txtviewRemarksField = rootView.findViewById(R.id.txtviewRemarksField);


        btnSubmitForgotToSwipeReq = rootView.findViewById(R.id.btnSubmitForgotToSwipeReq);
        btnSubmitForgotToSwipeReq.setOnClickListener(clickListener);

        lLayoutPunchIn.setOnClickListener(clickListener);
        lLayoutPunchOut.setOnClickListener(clickListener);

        lLayoutDateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date.
                Calendar newCalendar = Calendar.getInstance();
                datePickerDialog = new DatePickerDialog(homeActivity, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, dayOfMonth);
                        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        // The time is cleared on every date pick, because a time checked against
                        // the earlier date may not hold for the new one.
                        edtTextStartTime.setText("");
                        // Formatting to "dd/MM/yyyy" and parsing back in isFutureDate drops the
                        // time of day that calendar.set kept, so the check compares whole days.
                        if (isFutureDate(dateFormatter.format(calendar.getTime()))) {
                            DialogUtils.showAlert(homeActivity, getResources().getString(R.string.future_dt_err_msg));
                            edtTextDate.setText("");
                        } else {
                            LogUtils.logError(isFutureDate(dateFormatter.format(calendar.getTime())) + "");
                            edtTextDate.setText(dateFormatter.format(calendar.getTime()));
                        }
                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
                // The picker's maximum date is set to now, and isFutureDate still checks the
                // result in onDateSet.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            }
        });

        lLayoutStartTimeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar calendar = Calendar.getInstance();
                // The dialog shows a 12-hour clock (the last argument is false), but onTimeSet
                // still receives hours 0-23.
                timePickerDialog = new TimePickerDialog(homeActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hrs, int min) {
                        selectedHour = hrs;
                        selectedMinute = min;
                        if (timeIsValid(hrs, min)) {
                            String hour = hrs + "";
                            String minutes = min + "";
                            // Pads single digits so the field always reads "HH:mm", e.g. 9 and 5
                            // become "09:05", which postbody relies on to build "090500".
                            if (hrs < 10) {
                                hour = ("0" + hour);
                            }

                            if (min < 10 && minutes.length() == 1) {
                                minutes = ("0" + minutes);
                            }
                            edtTextStartTime.setText(hour + ":" + minutes);
                        } else {
                            edtTextStartTime.setText("");
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }
        });

        // The animation is started only here, so it runs only when the view is first built.
        applyAnimationOnUI();
    }


}
