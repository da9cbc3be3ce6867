/*
 * Shows a leave-out permission request form in HomeActivity and hands its logic to
 * EmployeeLeaveOutRequestPresenter. The presenter is built with this fragment as its view. Submit
 * and field taps are forwarded to it, and the view interface gives it setters for chosen values,
 * getters that read the form back, and error/success methods that mark each field. The first
 * attachment comes either from the ImageUtils picker (image_attachment) or from CameraActivity
 * (onActivityResult). Either way its file name goes into attachmentOneTV and its Base64 JPEG data
 * goes into base64ForAttachmentOne for the presenter to read. The inflated view is cached in
 * rootView, so setup runs once per fragment instance.
 */
package com.ixnovik.iservices.services.employeerequest.empLeaveOutRequest;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PermissionUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FragmentEmployeeLeaveOutRequest extends BaseFragment implements View.OnClickListener,
        DialogCallback, EmployeeLeaveOutRequestView,
        ImageUtils.ImageAttachmentListener, ImageUtils.CameraSelection {


    /**
     * Created in onCreateView with this fragment as both its attachment listener and its
     * camera-selection callback, so picked images arrive in image_attachment and camera requests
     * arrive in getCallbackForCameraSelection.
     */
    public ImageUtils imageUtils;
    public View rootView;
    public HomeActivity objHomePageActivity;
    public TextView tvLeaveOutType, tvLeaveOutDate, tvFromTime, tvToTime, tvLabelReasonForLeaveOut,
            labelAttachmentOne, labelAttachmentTwo, tvSelectedLeaveOutType, tvSelectedLeaveOutDate, getTvSelectedFromTime, getTvSelectedToTime, attachmentOneTV;
    public EditText etReasonForLeaveOut;
    public EmployeeLeaveOutRequestPresenter objPresenter;
    public LinearLayout fromTimeContainer, toTimeContainer, leaveOutTypeContainer, leaveOutDateContainer,
            layoutAttachmentOne, layoutAttachmentTwo;
    public Button btnSubmit;
    /**
     * Both start as empty strings, so the Base64 getters return "" until an image is chosen; the
     * first is filled either by the camera result in onActivityResult or by
     * getEncoded64ImageStringFromBitmap.
     */
    public String base64ForAttachmentOne = "", base64ForAttachmentTwo = "";
    public ScrollView scrollviewContainer;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When the fragment comes back from the back stack, the same view is returned with its
        // listeners and entered values intact, and nothing below is run again.
        if (rootView != null)
            return rootView;

        // The cast requires the host activity to be a HomeActivity; any other host throws
        // ClassCastException here.
        objHomePageActivity = (HomeActivity) getActivity();
        imageUtils = new ImageUtils(getActivity(), this, true, this);
        objPresenter = new EmployeeLeaveOutRequestPresenter(this, getActivity(), objHomePageActivity);
        rootView = inflater.inflate(R.layout.fragment_emp_leave_out_req, null);
        scrollviewContainer = rootView.findViewById(R.id.scrollviewContainer);

        // onResume runs after this and replaces the title with the leave-out title each time the
        // fragment resumes, so this title is shown only briefly.
        objHomePageActivity.updateHeaderTitle(getString(R.string.emp_req));

        tvLeaveOutType = (TextView) rootView.findViewById(R.id.leaveOutTypeLabel);
        tvLeaveOutDate = (TextView) rootView.findViewById(R.id.leaveOutDateLabel);
        tvFromTime = (TextView) rootView.findViewById(R.id.fromTimeLabel);
        tvToTime = (TextView) rootView.findViewById(R.id.toTimeLabel);
        tvLabelReasonForLeaveOut = (TextView) rootView.findViewById(R.id.reasonForLeaveOutLabel);
        labelAttachmentOne = (TextView) rootView.findViewById(R.id.attachmentOneLabel);
        labelAttachmentTwo = (TextView) rootView.findViewById(R.id.attachmentTwoLabel);
        tvSelectedLeaveOutType = (TextView) rootView.findViewById(R.id.selectedLeaveOutType);
        tvSelectedLeaveOutDate = (TextView) rootView.findViewById(R.id.selectedLeaveOutDate);
        getTvSelectedFromTime = (TextView) rootView.findViewById(R.id.selectedFromTime);
        getTvSelectedToTime = (TextView) rootView.findViewById(R.id.selectedToTime);
        attachmentOneTV = (TextView) rootView.findViewById(R.id.attachmentOneTV);
        etReasonForLeaveOut = rootView.findViewById(R.id.reasonForLeaveOutEditText);
        leaveOutTypeContainer = (LinearLayout) rootView.findViewById(R.id.leaveOutTypeContainer);
        leaveOutDateContainer = (LinearLayout) rootView.findViewById(R.id.leaveOutDateContainer);
        fromTimeContainer = (LinearLayout) rootView.findViewById(R.id.fromTimeContainer);
        toTimeContainer = (LinearLayout) rootView.findViewById(R.id.toTimeContainer);
        LinearLayout layoutReasonForLeaveOut = rootView.findViewById(R.id.reasonForLeaveOutContainer);
        layoutAttachmentOne = (LinearLayout) rootView.findViewById(R.id.attachmentOneLayout);

        ImageView ivLeaveTypeDropDown = rootView.findViewById(R.id.ic_dropdown);
        ImageView ivLeaveDate = rootView.findViewById(R.id.ic_cal1);
        ImageView ivFromTime = rootView.findViewById(R.id.ic_from_time);
        ImageView ivToTime = rootView.findViewById(R.id.ic_cal2);
        ImageView ivAttachment = rootView.findViewById(R.id.attachmentOneIV);

        btnSubmit = rootView.findViewById(R.id.btnSubmitLeaveReq);
        btnSubmit.setOnClickListener(this);

        // Taps on these four containers reach onClick's last branch and are handled by the
        // presenter's onSelectFieldClicked.
        leaveOutTypeContainer.setOnClickListener(this);
        leaveOutDateContainer.setOnClickListener(this);
        fromTimeContainer.setOnClickListener(this);
        toTimeContainer.setOnClickListener(this);
        layoutAttachmentOne.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        objHomePageActivity.updateHeaderTitle(getString(R.string.leave_out_permission_request));
    }

    /**
     * The presenter pushes the chosen value here, and getLeaveOutType later reads the same
     * TextView back, trimmed.
     */
    @Override
    public void setLeaveOutType(String type) {

        tvSelectedLeaveOutType.setText(type);
    }

    @Override
    public void setLeaveOutDate(String date) {

        tvSelectedLeaveOutDate.setText(date);
    }

    @Override
    public void setFromTime(String fromTime) {

        getTvSelectedFromTime.setText(fromTime);
    }

    @Override
    public void setToTime(String toTime) {

        getTvSelectedToTime.setText(toTime);
    }

    /**
     * Each error/success pair switches the field's box between the error and normal drawables and
     * its label between red and black, so a field marked in error returns to normal when its
     * success method is called.
     */
    @Override
    public void showLeaveOutTypeError() {

        leaveOutTypeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
        tvLeaveOutType.setTextColor(Color.RED);
    }

    @Override
    public void showLeaveOutTypeSuccess() {

        leaveOutTypeContainer.setBackgroundResource(R.drawable.textbox_bg);
        tvLeaveOutType.setTextColor(Color.BLACK);
    }

    @Override
    public void showLeaveOutDateError() {

        leaveOutDateContainer.setBackgroundResource(R.drawable.textbox_error_bg);
        tvLeaveOutDate.setTextColor(Color.RED);
    }

    @Override
    public void showLeaveOutDateSuccess() {

        leaveOutDateContainer.setBackgroundResource(R.drawable.textbox_bg);
        tvLeaveOutDate.setTextColor(Color.BLACK);
    }

    @Override
    public void showFromTimeError() {

        fromTimeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
        tvFromTime.setTextColor(Color.RED);
    }

    @Override
    public void showFromTimeSuccess() {

        fromTimeContainer.setBackgroundResource(R.drawable.textbox_bg);
        tvFromTime.setTextColor(Color.BLACK);
    }

    @Override
    public void showToTimeError() {

        toTimeContainer.setBackgroundResource(R.drawable.textbox_error_bg);
        tvToTime.setTextColor(Color.RED);
    }

    @Override
    public void showToTimeSuccess() {

        toTimeContainer.setBackgroundResource(R.drawable.textbox_bg);
        tvToTime.setTextColor(Color.BLACK);
    }

    @Override
    public void showReasonForLeaveError() {

        etReasonForLeaveOut.setBackgroundResource(R.drawable.textbox_error_bg);
        tvLabelReasonForLeaveOut.setTextColor(Color.RED);
    }

    @Override
    public void showReasonForLeaveSuccess() {

        etReasonForLeaveOut.setBackgroundResource(R.drawable.textbox_bg);
        tvLabelReasonForLeaveOut.setTextColor(Color.BLACK);
    }

    @Override
    public void showAttachment1Error() {

        layoutAttachmentOne.setBackgroundResource(R.drawable.textbox_error_bg);
        labelAttachmentOne.setTextColor(Color.RED);
    }

    @Override
    public void showAttachment1Success() {

        layoutAttachmentOne.setBackgroundResource(R.drawable.textbox_bg);
        labelAttachmentOne.setTextColor(Color.BLACK);
    }

    @Override
    public void showAttachment2Error() {

        layoutAttachmentTwo.setBackgroundResource(R.drawable.textbox_error_bg);
        labelAttachmentOne.setTextColor(Color.RED);
    }

    @Override
    public void showAttachment2Success() {

        layoutAttachmentTwo.setBackgroundResource(R.drawable.textbox_bg);
        labelAttachmentTwo.setTextColor(Color.BLACK);
    }

    /**
     * All getters trim the displayed text, so a value of only spaces is returned as an empty
     * string.
     */
    @Override
    public String getLeaveOutType() {

        return tvSelectedLeaveOutType.getText().toString().trim();
    }

    @Override
    public String getLeaveOutDate() {

        return tvSelectedLeaveOutDate.getText().toString().trim();
    }

    @Override
    public String getFromTime() {

        return getTvSelectedFromTime.getText().toString().trim();
    }

    @Override
    public String getToTime() {

        return getTvSelectedToTime.getText().toString().trim();
    }

    @Override
    public String getReasonForLeave() {

        return etReasonForLeaveOut.getText().toString().trim();
    }

    /**
     * Returns the displayed file name, not the image; the image data is returned by
     * getBase64BlobDataForAttachment1.
     */
    @Override
    public String getAttachment1() {

        return attachmentOneTV.getText().toString().trim();
    }

    @Override
    public String getAttachment2() {
        // Always reports the second attachment as empty.
        return "";
    }

    @Override
    public String getBase64BlobDataForAttachment1() {

        return base64ForAttachmentOne;
    }

    @Override
    public String getBase64BlobDataForAttachment2() {
        return base64ForAttachmentTwo;
    }

    @Override
    public void clearAll() {

    }

    @Override
    public void closeWindow() {

        // Pops the top entry of the activity's fragment back stack, which returns to the previous
        // screen.
        objHomePageActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnSubmitLeaveReq) {

            objPresenter.onSubmitClicked();
        } else if (v.getId() == R.id.attachmentOneLayout) {

            LogUtils.logError("onSelectFieldClicked v.getId()::attachmentOneLayout");

            // Without camera permission the click ends here and no picker is opened.
            if (!PermissionUtils.permissionGivenForCamera(objHomePageActivity)) {
                return;
            } else {
                imageUtils.imagepicker(1, 1);
            }
        } else if (v.getId() == R.id.attachmentTwoLayout) {

            LogUtils.logError("onSelectFieldClicked v.getId()::attachmentTwoLayout");

            if (!PermissionUtils.permissionGivenForCamera(objHomePageActivity)) {
                return;
            } else {
                imageUtils.imagepicker(2, 2);
            }
        } else {
            objPresenter.onSelectFieldClicked(v);
        }
    }


    /**
     * Marks results that come from CameraActivity so onActivityResult can tell them apart from
     * results handled by imageUtils.
     */
    private static final int CAMERA_REQUEST_CODE = 1212;

    @Override
    public void getCallbackForCameraSelection(int i) {
        // Opens the camera screen for the given attachment number
        Intent intent = new Intent(objHomePageActivity, CameraActivity.class);
        // The attachment number is sent as a String, and CameraActivity's result is compared with
        // "1" in onActivityResult.
        intent.putExtra("attachment_no", String.valueOf(i));
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogUtils.logDebug("Fragment", "onActivityResult: " + requestCode);
        // Every result is first passed to imageUtils so that its own picker flow can finish; only
        // then is the CameraActivity result handled here.
        imageUtils.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_REQUEST_CODE) {

            // A cancelled camera screen can return null data or no extras; the exception this
            // causes is caught and logged, and the attachment fields keep their previous values.
            try {
                String attachmentNo = data.getStringExtra("attachment_no");
                String imageName = data.getStringExtra("img_name");

                // Only attachment "1" updates the form; any other number returned by the camera
                // screen is ignored.
                if (attachmentNo.equalsIgnoreCase("1")) {
                    attachmentOneTV.setText(imageName);
                    base64ForAttachmentOne = data.getStringExtra("blob_data");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void image_attachment(int from, String filename, Bitmap file,
                                 Uri uri, int camera_attachment_no) {

        // Only attachment 1 updates the shown file name and its Base64 data; the bitmap is still
        // saved below for any number.
        if (camera_attachment_no == 1) {
            attachmentOneTV.setText(filename);
            getEncoded64ImageStringFromBitmap(file, camera_attachment_no);
        }

        // The bitmap is also written as a file under an ImageAttach folder in external storage
        // through imageUtils.createImage.
        String path = Environment.getExternalStorageDirectory()
                + File.separator + "ImageAttach" + File.separator;
        imageUtils.createImage(file, filename, path, false);
    }

    /**
     * Compresses the bitmap to JPEG at quality 70 in memory and Base64-encodes the bytes with
     * NO_WRAP, so the result is one line with no line breaks and can be placed in a request body.
     */
    public void getEncoded64ImageStringFromBitmap(Bitmap bitmap, int attachmentNumber) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] byteArrayImage = baos.toByteArray();
        String encodeImage = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
        if (attachmentNumber == 1) {
            base64ForAttachmentOne = encodeImage;
        }
        base64ForAttachmentTwo = encodeImage;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        LogUtils.logDebug("Fragment", "onRequestPermissionsResult: " + requestCode);
        // Permission results are forwarded to imageUtils, which asked for them while picking an
        // image.
        imageUtils.request_permission_result(requestCode, permissions, grantResults);
    }


    /**
     * Dialog selections need no handling on this screen, so this callback is left empty.
     */
    @Override
    public void getSelectedItem(Object obj, String fromScreen) {

    }

    /**
     * Plays the fall-down animation on the fragment's scroll container; the fragment field must be
     * set before run is called, or run fails with a NullPointerException.
     */
    public static class FallDownAnimationRunnable implements Runnable {
        public FragmentEmployeeLeaveOutRequest fragment;

        @Override
        public void run() {
            AnimationUtils.showFallDownAnimation(fragment.objHomePageActivity, fragment.scrollviewContainer);
        }
    }
}
