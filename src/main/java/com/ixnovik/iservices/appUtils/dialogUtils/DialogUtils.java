/*
 * Builds and shows the app's modal dialogs: bottom-sheet pick lists, a gallery/camera chooser,
 * one- and two-button alerts, an update prompt, a language switcher, month/year wheel pickers and
 * a calendar grid of available leave dates. Each method is static and builds its dialog from
 * scratch. It wires click listeners that report the user's choice through a callback interface,
 * dismisses the dialog and shows it. Callers tell choices apart by the callback's second argument,
 * such as "0", "1" or "2" for gallery, camera or cancel, or "9" and "10" for cancel and confirm.
 * Static fields hold state shared across calls: the leave-date dialog, so it can be closed from
 * elsewhere, and the month and year values that picker listeners write and done buttons read.
 */
package com.ixnovik.iservices.appUtils.dialogUtils;

import android.app.Activity;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.DateAndTimeUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.custom_libs.wheel_picker.WheelPicker;
import com.ixnovik.iservices.custom_libs.wheel_picker.widgets.WheelMonthPicker;
import com.ixnovik.iservices.custom_libs.wheel_picker.widgets.WheelYearPicker;
import com.ixnovik.iservices.models.AvailableLeaveDatesModel;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.driverrequest.AvilableLeaveDateAdapter;
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.CRMCategoriesResponse;
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.CRMTableResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stateless helpers apart from the static fields below, so the picker fields are shared by every
 * caller; two pickers open at once would overwrite each other's month and year values.
 */
@SuppressWarnings({"unchecked"})
public class DialogUtils {
    // Holds the most recent dialog built by showAvialbleLeaveDates, so dismissLeaveDatePicker can
    // close it, for example from the date adapter's callback; each new call replaces the reference
    // without dismissing the old dialog.
    public static Dialog leaveDatePicker;
    // Month chosen in showMonthYrPickerDialog, as 1 to 12; written by that picker's listener and
    // read by its done button.
    public static int selectedMonth;
    // Year chosen in showMonthYrPickerDialog, parsed from the year wheel's data text.
    public static int selectedYear;
    // month year picker return

    public static void dismissLeaveDatePicker() {
        // The null check makes this a no-op before showAvialbleLeaveDates has ever run; after that
        // it dismisses the last dialog built there, even if already closed.
        if (leaveDatePicker != null) {
            leaveDatePicker.dismiss();
        }
    }

    // Shows a bottom sheet list whose rows are drawn by DialogListAdapter from tempList and
    // response; on tap it reports the chosen item, its position, listType and a string through
    // getSelectedItemFromGeneric, then closes.
    public static void openGenericPopupListView(final Activity context, final GenericDialogCallback callback, final Object response, final int listType, final List<?> tempList, final String viewSize) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The sheet takes 45% of the screen height at full width, for example 900 px on a 2000 px
        // tall display; the cast to int truncates any fraction.
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.list_popup_layout, null);
        TextView title = dialoglayout.findViewById(R.id.title);
        title.setText(context.getString(R.string.select));
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        // Bottom gravity with the DialogSheet style makes the dialog sit against the bottom edge
        // like a sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        ListView listView = dialog.findViewById(R.id.dropdownList);
        DialogListAdapter listAdapter = new DialogListAdapter(context, listType, tempList, response, viewSize);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // For the two CRM list types, response must be the matching response model or the
                // cast throws ClassCastException. The item is taken from the model's result items
                // at the tapped position, so those items and tempList must line up index by index;
                // the label from tempList is sent as the fourth argument.
                if (listType == AppConstants.CASE_TYPES_CRM_LOOKUP_LIST) {
                    CRMTableResponseModel model = (CRMTableResponseModel) response;
                    List<CRMTableResponseModel.ResultBean.ItemsBean> temp = model.getResult().getItems();
                    callback.getSelectedItemFromGeneric(temp.get(position), position, listType, (String) tempList.get(position));
                } else if (listType == AppConstants.CRM_CATEGORIES_LOOKUP_LIST) {
                    CRMCategoriesResponse model = (CRMCategoriesResponse) response;
                    List<CRMCategoriesResponse.ResultBean.ItemsBean> temp = model.getResult().getItems();
                    callback.getSelectedItemFromGeneric(temp.get(position), position, listType, (String) tempList.get(position));
                } else {
                    // For any other list type the element of tempList itself is the selected
                    // object, and viewSize is passed through unchanged as the fourth argument.
                    callback.getSelectedItemFromGeneric(tempList.get(position), position, listType, viewSize);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Shows a plain string list as a bottom sheet; the tapped string goes back through
    // getSelectedItem with listType turned into a string, so one callback can tell which list
    // produced the value.
    public static void openLocalPopupListView(final Activity context, final DialogCallback callback, final int listType, final List<String> tempList) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.list_popup_layout, null);
        TextView title = dialoglayout.findViewById(R.id.title);
        title.setText(context.getString(R.string.select));
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        ListView listView = dialog.findViewById(R.id.dropdownList);
        DialogListAdapter listAdapter = new DialogListAdapter(context, listType, tempList);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listType travels as text, for example 5 becomes "5", because the callback's
                // second argument is a String.
                callback.getSelectedItem(tempList.get(position), String.valueOf(listType));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // pick an attachment from gallery or camera
    public static void openPopupImageGallery(final Activity context, final DialogCallback callback) {
        // Same 45% bottom sheet as the list dialogs, using the two-button image layout with a
        // cancel button.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.image_popup_layout, null);
        TextView title = dialoglayout.findViewById(R.id.title);
        title.setText(context.getString(R.string.attachment2_error));
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        Button galleryButton = dialog.findViewById(R.id.galleryButton);
        Button cameraButton = dialog.findViewById(R.id.cameraButton);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);
        // Button labels are set here from resources; openPopupList uses the same layout but leaves
        // the labels as the layout defines them.
        galleryButton.setText(context.getResources().getString(R.string.gallery));
        cameraButton.setText(context.getResources().getString(R.string.camera));
        cancelButton.setText(context.getResources().getString(R.string.button_cancel));
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery reports code "0" with no item; the caller opens the matching picker.
                callback.getSelectedItem(null, "0");
                dialog.dismiss();
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera reports code "1"; cancel below only closes the sheet and sends nothing,
                // so the caller gets no callback on cancel.
                callback.getSelectedItem(null, "1");
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    // Same three-button sheet as openPopupImageGallery with a different title, but here cancel
    // also reports back, with code "2", so the caller can react to every outcome.
    public static void openPopupList(final Activity context, final DialogCallback callback) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.image_popup_layout, null);
        TextView title = dialoglayout.findViewById(R.id.title);
        title.setText(context.getString(R.string.selectMode));
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        Button galleryButton = dialog.findViewById(R.id.galleryButton);
        Button cameraButton = dialog.findViewById(R.id.cameraButton);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.getSelectedItem(null, "0");
                dialog.dismiss();
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.getSelectedItem(null, "1");
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "2" marks cancel; the sheet closes after the callback returns.
                callback.getSelectedItem(null, "2");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Shows lookup beans as a bottom sheet list, after dropping beans whose channel is neither 0
    // nor 3 unless listType is CONTACT_CEO. The removal happens on the caller's own list, so the
    // caller sees the filtered list afterwards.
    public static void openPopupListView(final Activity context, final DialogCallback callback, final int listType, final List<LookUpReponseModel.ResultBean> listBeans) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.list_popup_layout, null);
        TextView title = dialoglayout.findViewById(R.id.title);
        title.setText(context.getString(R.string.select));
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        ListView listView = dialog.findViewById(R.id.dropdownList);
        // except for list type 158, keep only beans of channel 0 or 3
        for (int i = 0; i < listBeans.size(); i++) {

            LookUpReponseModel.ResultBean bean = listBeans.get(i);

            // The CONTACT_CEO check sits inside the loop, so for that type the loop runs but
            // removes nothing.
            if (listType != AppConstants.CONTACT_CEO) {
                if (bean.getChannel() != 0 && bean.getChannel() != 3) {
                    listBeans.remove(i);
                    // Stepping i back after a removal keeps the next bean from being skipped. For
                    // channels [0, 2, 3], index 1 is removed, i returns to 0, and the loop then
                    // checks the channel-3 bean now at index 1.
                    i--;
                }
            }
        }

        DialogListAdapter listAdapter = new DialogListAdapter(context, listBeans);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is an index into the filtered list, sent as a string such as "2";
                // it matches the caller's list only because that list was filtered in place.
                callback.getSelectedItem(listBeans.get(position), "" + position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Same bottom sheet list as openPopupListView but with no channel filtering. viewId is handed
    // back with the selection so one LookupCallback can route the result to the view that opened
    // the list.
    public static void openPopupListViewNoTwo(final Activity context, final LookupCallback callback, final List<LookUpReponseModel.ResultBean> listBeans, final int viewId) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.list_popup_layout, null);
        TextView title = dialoglayout.findViewById(R.id.title);
        title.setText(context.getString(R.string.select));
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        ListView listView = dialog.findViewById(R.id.dropdownList);

        DialogListAdapter listAdapter = new DialogListAdapter(context, listBeans);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callback.getSelectedItem(listBeans.get(position), position, viewId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // One-button alert with message text only; OK just closes it.
    public static void showAlert(Context context, String msg) {
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException; FEATURE_NO_TITLE removes the default title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.single_alert);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = dialog.findViewById(R.id.custom_alert_single_message);
        text.setText(msg);
        Button cancelButton = dialog.findViewById(R.id.custom_alert_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Same single-button alert, but OK reports code "1" to the callback before closing; back or
    // outside taps close it without a callback.
    public static void showAlertWithCallback(Context context, String msg, final DialogCallback callback) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.single_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = dialog.findViewById(R.id.custom_alert_single_message);
        text.setText(msg);
        Button cancelButton = dialog.findViewById(R.id.custom_alert_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.getSelectedItem(null, "1");
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    // Single-button alert whose OK passes the caller's code, as text, back through the callback;
    // for code 7 the callback receives "7". This lets one callback handle several alerts.
    public static void showAlertWithCloseCallback(Context context, String msg, final DialogCallback callback, final int code) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.single_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = dialog.findViewById(R.id.custom_alert_single_message);
        text.setText(msg);
        Button cancelButton = dialog.findViewById(R.id.custom_alert_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.getSelectedItem(null, String.valueOf(code));
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    // Single-button alert that also fills the title view R.id.textView10, which the other alerts
    // leave as the layout defines it.
    public static void showAlertWithTitle(Context context, String title, String msg) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.single_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textTitle = dialog.findViewById(R.id.textView10);
        TextView text = dialog.findViewById(R.id.custom_alert_single_message);
        textTitle.setText(title);
        text.setText(msg);
        Button cancelButton = dialog.findViewById(R.id.custom_alert_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    // Shows a calendar sheet for one month as a 7-column grid. Leading cells hold 0 as blanks
    // before day 1, then the days run from 1 to the month's length. The adapter uses model to show
    // which days are available and reports a tapped date through callback.
    public static void showAvialbleLeaveDates(final Activity activity, final AvailableLeaveDatesModel model,
                                              final String selMonthYearText, final AvilableLeaveDateAdapter.CallbackDateSelected callback) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // This sheet is taller than the list sheets, at 65% of the screen height, to fit up to six
        // grid rows plus the header.
        double dialogHeight = displaymetrics.heightPixels * 0.65;
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.custom_calender_layout, null);

        // selMonthYearText is "month/year"
        String[] currentDate = selMonthYearText.split("/");
        // Parsing throws NumberFormatException if either part is not a number. A text without "/"
        // leaves currentDate with one element, so currentDate[1] below throws
        // ArrayIndexOutOfBoundsException.
        int daysInSelectedMonth = DateAndTimeUtils.getTotalDaysInThisMonth(Integer.parseInt(currentDate[0]));
        LogUtils.logError("Days in Month: ", "" + daysInSelectedMonth);
        String month = DateAndTimeUtils.getMonthNameInWords(Integer.parseInt(currentDate[0]), activity);

        String viewDate = month + " " + currentDate[1];

        List<Integer> viewList = new ArrayList<>();

        // The number of blank cells comes from DateAndTimeUtils for the given month and year. For
        // example, 3 blanks and a 30-day month give 33 cells, which fill 5 rows of 7.
        int additionalDatestoAdd = DateAndTimeUtils.getInitialNoOfDaysToAdd(currentDate[0] + "/" + currentDate[1]);
        // A zero or negative count adds no padding, so day 1 goes in the first cell.
        if (additionalDatestoAdd > 0) {
            for (int i = 0; i < additionalDatestoAdd; i++) {
                viewList.add(0);
            }
        }

        for (int i = 1; i <= daysInSelectedMonth; i++) {
            viewList.add(i);
        }

        // The dialog goes into the static field rather than a local so dismissLeaveDatePicker can
        // close it after a date is picked in the adapter.
        leaveDatePicker = new Dialog(activity, R.style.DialogSheet);
        leaveDatePicker.setContentView(dialoglayout);
        leaveDatePicker.setCancelable(true);
        leaveDatePicker.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        leaveDatePicker.getWindow().setGravity(Gravity.BOTTOM);
        // Despite the variable name, this is the cancel view, and it only closes the calendar.
        TextView bookingDoneBtn = leaveDatePicker.findViewById(R.id.cancelBtn);

        bookingDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveDatePicker.dismiss();
            }
        });

        DateAndTimeUtils.getDayNameOfFirstDateOfMOnth(currentDate[0] + "/" + currentDate[1]);

        // populate calender header
        TextView calenderHeader = leaveDatePicker.findViewById(R.id.txtviewCalHeader);
        calenderHeader.setText(viewDate);

        RecyclerView recyclerView = leaveDatePicker.findViewById(R.id.rViewMonthDates);

        // Seven columns make each grid row one week, so the leading zero cells shift day 1 under
        // the right weekday column.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 7));
        // setHasFixedSize(false) tells RecyclerView that adapter changes may alter its size, so it
        // measures the grid again when content changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(new AvilableLeaveDateAdapter(activity, viewList, model, callback));

        leaveDatePicker.show();
    }
    // Double Button alert functions

    public static void showDoubleAlert(Context context, String message) {
        // Two-button alert where both buttons only close the dialog; no choice is reported.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.double_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView msg = dialog.findViewById(R.id.custom_alert_single_message);
        // The message is trimmed, so leading and trailing whitespace does not shift the text; a
        // null message throws NullPointerException here.
        msg.setText(message.toString().trim());
        Button buttonNo = dialog.findViewById(R.id.custom_alert_no);
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button buttonYes = dialog.findViewById(R.id.custom_alert_yes);
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showDoubleAlert(Context context, String message, final String passItem, final DialogCallback callback) {
        // Delegates with no cancel callback, so "No" only closes the dialog.
        showDoubleAlert(context, message, passItem, callback, null);
    }

    // pass an object as callback value
    public static void showDoubleAlert(Context context, String message, final String passItem, final DialogCallback callback, final DialogCallback cancelCallback) {
        // Two-button confirm dialog that returns passItem with code "10" on Yes and, if a cancel
        // callback was given, code "9" on No. Both buttons close the dialog before the callback
        // runs.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.double_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView msg = dialog.findViewById(R.id.custom_alert_single_message);
        msg.setText(message);
        final Button buttonNo = dialog.findViewById(R.id.custom_alert_no);
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // cancelCallback is optional; when null, No closes silently, while back or an
                // outside tap never reports anything.
                if (cancelCallback != null) {
                    cancelCallback.getSelectedItem(passItem, "9");
                }
            }
        });
        Button buttonYes = dialog.findViewById(R.id.custom_alert_yes);
        // Both buttons get the report-accident labels whatever the message is, so every caller of
        // this overload shares these button texts.
        buttonYes.setText(context.getResources().getString(R.string.button_ok_report_accident));
        buttonNo.setText(context.getResources().getString(R.string.button_cancel_report_accident));

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // callback must not be null or Yes throws NullPointerException after the dialog
                // has already closed.
                callback.getSelectedItem(passItem, "10");
            }
        });
        dialog.show();
    }

    // Update prompt built on the two-button layout, with Update and Later. Update reports code
    // "1"; Later only closes. When isForced is true, Later is hidden and the dialog cannot be
    // cancelled, so Update is the only way out.
    public static void showForceUpdateDialog(Context context, final DialogCallback callback, String message, boolean isForced) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.double_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView msg = dialog.findViewById(R.id.custom_alert_single_message);
        msg.setText(message);
        Button buttonYes = dialog.findViewById(R.id.custom_alert_yes);
        buttonYes.setText(R.string.update_btn_text);
        final Button buttonNo = dialog.findViewById(R.id.custom_alert_no);
        buttonNo.setText(R.string.later_btn_text);

        if (isForced) {
            // setCancelable(false) blocks the back key and outside taps; without it a forced
            // update could be skipped.
            dialog.setCancelable(false);
            // GONE removes the Later button from the layout instead of leaving a gap, so Update
            // alone fills the row.
            buttonNo.setVisibility(View.GONE);
        }

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logError("SOAP :: ", "Later Btn Pressed");
                dialog.dismiss();
            }
        });

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, and the dialog closes even when forced, so the
                // caller must start the update or show the prompt again.
                callback.getSelectedItem(null, "1");
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    // Month value shared by showGenericMonthYrPickerDialog's listeners and done button; every call
    // resets it to the current month before use, so this start value is not read by that method.
    public static String selectedMonthText = "11";
    // Year value paired with selectedMonthText; showGenericMonthYrPickerDialog resets it to the
    // current year on entry.
    public static String selectedYearText = "2017";

    // Month/year wheel picker whose wheel data and checks depend on listType. Payslip and overtime
    // types list month names over recent years and reject future months. The evaluation report
    // lists quarters. The traffic fines report lists month names over five past years. Done passes
    // the month and year as strings to getSelectedItem.
    public static void showGenericMonthYrPickerDialog(final Activity context, final DialogCallback callback, final int listType, final int pickerFor) {
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12; in March it gives 2 + 1 =
        // 3.
        final int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        LogUtils.logError("currentYear::" + currentYear + " currentMonth::" + currentMonth);
        // Both shared texts start at today, so pressing Done without scrolling reports the current
        // month and year.
        selectedYearText = Integer.toString(currentYear);
        selectedMonthText = Integer.toString(currentMonth);
        LogUtils.logError("selYear::" + selectedYearText + " selMonth::" + selectedMonthText);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.custom_dt_picker, null);
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView bookingDoneBtn = dialog.findViewById(R.id.cancelBtn);

        bookingDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final WheelMonthPicker wheelMonthPicker = dialog.findViewById(R.id.monthWheel);
        final WheelYearPicker wheelYearPicker = dialog.findViewById(R.id.yearWheel);
        wheelMonthPicker.setCyclic(false);
        wheelMonthPicker.setSelectedMonth(currentMonth);
        wheelYearPicker.setCyclic(false);
        wheelYearPicker.setSelectedYear(0);

        // pickerFor decides what the month wheel writes: the shown label for
        // MONTH_SELECTION_BY_STRING, or the 1-based position for MONTH_SELECTION_BY_POSITON_VALUE.
        // With any other value the month text stays at the current month until Done.
        if (pickerFor == AppConstants.MONTH_SELECTION_BY_STRING) {
            wheelMonthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    LogUtils.logDebug("MONTH: ", data.toString() + "Position; " + position);
                    selectedMonthText = data.toString();
                }
            });
        } else if (pickerFor == AppConstants.MONTH_SELECTION_BY_POSITON_VALUE) {
            wheelMonthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    LogUtils.logDebug("MONTH: ", data.toString() + "Position; " + position);
                    // Positions count from 0, so the third entry (position 2) is stored as "3".
                    selectedMonthText = String.valueOf(position + 1);
                }
            });
        }
        wheelYearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LogUtils.logDebug("YEAR: ", data.toString());
                selectedYearText = data.toString();
            }
        });

        // sets data to date picker by case type
        if (listType == AppConstants.DRIVER_PAYSLIP || listType == AppConstants.EMPLOYEE_PAYSLIP || listType == AppConstants.OVERTIME_REQUEST) { // Payslip
            wheelMonthPicker.setData(DateAndTimeUtils.getAllMonthsNames(context));
            // The year wheel gets the values DateAndTimeUtils.getPastYears(2) returns; Done reads
            // the year back through getCurrentYear().
            wheelYearPicker.setData(DateAndTimeUtils.getPastYears(2));
        } else if (listType == AppConstants.EVALUATION_REPORT) { // Evaluation Report
            wheelMonthPicker.setData(DateAndTimeUtils.getAnnualQuarters(context));
            wheelYearPicker.setData(DateAndTimeUtils.getPastYears(2));
        } else if (listType == AppConstants.TRAFFIC_FINES_REPORT) {
            wheelMonthPicker.setData(DateAndTimeUtils.getAllMonthsNames(context));
            wheelYearPicker.setData(DateAndTimeUtils.getPastYears(5));
        }

        TextView monthYearDoneBtn = dialog.findViewById(R.id.doneBtn);
        monthYearDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listType == AppConstants.DRIVER_PAYSLIP || listType == AppConstants.EMPLOYEE_PAYSLIP || listType == AppConstants.OVERTIME_REQUEST) {
                    // Only the current year is checked: a later month in this year shows an error
                    // and keeps the dialog open, while any month in an earlier year passes. Both
                    // shared texts are parsed as integers here.
                    if ((Integer.parseInt(selectedYearText) == currentYear && Integer.parseInt(selectedMonthText) > currentMonth)) {
                        showAlert(context, context.getResources().getString(R.string.future_month_selected_error));
                        return;
                    } else {
                        // After the check passes, month and year are read again from the wheels'
                        // current positions, so the reported values match what the wheels show
                        // rather than only what the listeners last saw.
                        selectedMonthText = Integer.toString(wheelMonthPicker.getCurrentItemPosition() + 1);
                        selectedYearText = Integer.toString(wheelYearPicker.getCurrentYear());
                        LogUtils.logError("pickerFor::DRIVER PAY SLIP || EMPLOYEE PAYSLIP " + "selYear::" + selectedYearText + " selMonth::" + selectedMonthText);
                    }
                } else if (listType == AppConstants.EVALUATION_REPORT) {
                    LogUtils.logError("getSelectedMonth::" + wheelMonthPicker.getSelectedMonth());
                    LogUtils.logError("getCurrentItemPosition::" + wheelMonthPicker.getCurrentItemPosition());
                    LogUtils.logError("getCurrentMonth::" + wheelMonthPicker.getData().get(wheelMonthPicker.getCurrentItemPosition()));
                    // For the evaluation report the month value is the quarter label from the
                    // wheel data, not a number, so the caller receives text.
                    selectedMonthText = (String) wheelMonthPicker.getData().get(wheelMonthPicker.getCurrentItemPosition());
                    LogUtils.logError("getSelectedYear::" + wheelYearPicker.getSelectedYear());
                    LogUtils.logError("getCurrentItemPosition::" + wheelYearPicker.getCurrentItemPosition());
                    LogUtils.logError("getCurrentYear::" + wheelYearPicker.getCurrentYear());
                    selectedYearText = Integer.toString(wheelYearPicker.getCurrentYear());
                    LogUtils.logError("pickerFor::EVALUATION REPORT " + "selYear::" + selectedYearText + " selMonth::" + selectedMonthText);
                }
                // For the traffic fines report neither branch runs, so whatever the listeners last
                // stored, or today's values, is passed on.
                callback.getSelectedItem(selectedMonthText, selectedYearText);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Offers the two languages other than currentLang as tappable rows, each with a label and a
    // flag image. A tap sends the shown label text back as the callback's second argument, then
    // closes.
    public static void showLanguageChangeDialog(Context context, final DialogCallback callback, final String currentLang) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_lang_change_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout lLayoutLang1 = dialog.findViewById(R.id.lLayoutLang1);
        LinearLayout lLayoutLang2 = dialog.findViewById(R.id.lLayoutLang2);

        final TextView txtViewLang1 = dialog.findViewById(R.id.txtViewLang1);
        final TextView txtViewLang2 = dialog.findViewById(R.id.txtViewLang2);

        ImageView imgViewLang1 = dialog.findViewById(R.id.imgLangFlag1);
        ImageView imgViewLang2 = dialog.findViewById(R.id.imgLangFlag2);

        String lang1;
        String lang2;

        // Flags default to the English and Urdu images; each branch below swaps in the Arabic flag
        // where Arabic is offered.
        int flagRes1 = R.drawable.ic_en_lang;
        int flagRes2 = R.drawable.ic_ur_lang;

        // For "en", Arabic and Urdu are offered; for "ar", English and Urdu with the default
        // flags. Any other value, including "ur" in any case, offers English and Arabic.
        if (currentLang.equalsIgnoreCase("en")) {
            lang1 = context.getResources().getString(R.string.button_title_ar);
            lang2 = context.getResources().getString(R.string.button_title_urdu);

            flagRes1 = R.drawable.ic_ar_lang;
        } else if (currentLang.equalsIgnoreCase("ar")) {
            lang1 = context.getResources().getString(R.string.button_title_en);
            lang2 = context.getResources().getString(R.string.button_title_urdu);
        } else {
            lang1 = context.getResources().getString(R.string.button_title_en);
            lang2 = context.getResources().getString(R.string.button_title_ar);

            flagRes2 = R.drawable.ic_ar_lang;
        }

        txtViewLang1.setText(lang1);
        txtViewLang2.setText(lang2);

        imgViewLang1.setImageResource(flagRes1);
        imgViewLang2.setImageResource(flagRes2);

        lLayoutLang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the label text shown on the row, so the caller matches on that
                // localized string, not on a language code.
                callback.getSelectedItem(null, "" + txtViewLang1.getText().toString());
                dialog.dismiss();
            }
        });

        lLayoutLang2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.getSelectedItem(null, "" + txtViewLang2.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    // Month/year picker that accepts only the current month or later: months over a year wheel
    // filled by getFutureTenYears. Done reports the month as an Integer from 1 to 12 and the year
    // as a string. A past choice shows an error and keeps the picker open.
    public static void showMonthYrPickerDialog(final Activity context, final DialogCallback callback, int listType) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        double dialogHeight = displaymetrics.heightPixels * 0.45;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.custom_dt_picker, null);
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(true);
        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) dialogHeight);
        dialog.getWindow()
                .setGravity(Gravity.BOTTOM);

        TextView bookingDoneBtn = dialog.findViewById(R.id.cancelBtn);
        bookingDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final WheelMonthPicker wheelMonthPicker = dialog.findViewById(R.id.monthWheel);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        wheelMonthPicker.setData(DateAndTimeUtils.getAllMonthsNames(context));
        // Selecting position month preselects the current month, because Calendar.MONTH is 0-based
        // and so is the wheel's position.
        wheelMonthPicker.setSelectedItemPosition(month);
        wheelMonthPicker.setCyclic(false);
        wheelMonthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LogUtils.logDebug("MONTH: ", data.toString() + "Position; " + position);
                // The listener stores the 1-based month, so the shared field matches the month the
                // current date check uses.
                selectedMonth = position + 1;
            }
        });

        final WheelYearPicker wheelYearPicker = dialog.findViewById(R.id.yearWheel);
        wheelYearPicker.setCyclic(false);
        wheelYearPicker.setData(DateAndTimeUtils.getFutureTenYears());
        // Position 0 is the first of the future years, which the check below treats as the lowest
        // year to accept.
        wheelYearPicker.setSelectedItemPosition(0);
        wheelYearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectedYear = Integer.parseInt(data.toString());
            }
        });

        // The shared fields start from the wheels' own selected month and year, since the
        // listeners fire only after the user scrolls; otherwise a value from an earlier call could
        // leak in.
        selectedMonth = wheelMonthPicker.getSelectedMonth();
        selectedYear = wheelYearPicker.getSelectedYear();

        TextView monthYearDoneBtn = dialog.findViewById(R.id.doneBtn);
        monthYearDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Year is compared first; only in the current year does the month decide. For
                // example, with the current month 5, month 4 of this year is rejected, while month
                // 4 of next year passes.
                if (selectedYear < Integer.parseInt(DateAndTimeUtils.getCurrentYear())) {
                    showAlert(context, context.getResources().getString(R.string.past_dt_err));
                } else if (selectedYear == Integer.parseInt(DateAndTimeUtils.getCurrentYear())) {
                    if (selectedMonth < Integer.parseInt(DateAndTimeUtils.getCurrentMonth())) {
                        showAlert(context, context.getResources().getString(R.string.past_dt_err));
                    } else {
                        LogUtils.logError("Selected Month: ", "" + selectedMonth);
                        LogUtils.logError("Selected year: ", "" + selectedYear);
                        // selectedMonth is boxed to an Integer object here, unlike the String
                        // month that showGenericMonthYrPickerDialog sends.
                        callback.getSelectedItem(selectedMonth, "" + selectedYear);
                        dialog.dismiss();
                    }
                } else {
                    LogUtils.logError("Selected Month: ", "" + selectedMonth);
                    LogUtils.logError("Selected year: ", "" + selectedYear);
                    callback.getSelectedItem(selectedMonth, "" + selectedYear);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    // Two-button confirm with the report-accident labels. Yes closes the dialog and sends the
    // caller's callbackValue back with a null item; No only closes. This lets several confirm
    // actions share one callback, told apart by that value.
    public static void showReportAlert(final Context context, final String message, final String callbackValue, final DialogCallback callback) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.double_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView msg = dialog.findViewById(R.id.custom_alert_single_message);
        msg.setText(message);
        final Button buttonNo = dialog.findViewById(R.id.custom_alert_no);
        final Button buttonYes = dialog.findViewById(R.id.custom_alert_yes);

        buttonYes.setText(context.getResources().getString(R.string.button_ok_report_accident));
        buttonNo.setText(context.getResources().getString(R.string.button_cancel_report_accident));

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the alert is gone even if the callback
                // opens another dialog or finishes the screen.
                dialog.dismiss();
                callback.getSelectedItem(null, callbackValue);
            }
        });
        dialog.show();
    }
}
