/*
 * Runs the incident-report form: subject and location text boxes, two image slots and a submit
 * button. Images arrive either through ImageUtils callbacks (image_attachment) or from
 * CameraActivity under request code 1212. Either way the chosen name goes into the slot's label
 * and the image goes into attachment1Base64Data or attachment2Base64Data as Base64. Submit hands
 * off to ServiceRequestPresenter, which reads the fields back through ServicesRequestView getters
 * and answers with the show*Error/Success calls. After a successful send it calls closeWindow.
 */
package com.ixnovik.iservices.services.miscellaneous.aman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FragmentServiceRequest extends BaseFragment implements ServicesRequestView, View.OnClickListener, ImageUtils.ImageAttachmentListener, ImageUtils.CameraSelection {


    /**
     * Both slots start as "", so a submit with no image sends empty byte streams.
     */
    public String attachment1Base64Data = "",
            attachment2Base64Data = "";

    public ImageUtils imageUtils;
    public EditText subjectTextbox;
    public EditText incidentLocationTextbox;

    public TextView attachment1TV,
            attachment2TV;

    public Button submitButton;
    public View rootView;
    public ImageView attachmentOneIV, attachmentTwoIV;
    public ServiceRequestPresenter servicePresenter;
    public TextView subjectLabel, incidentLocationLabel, attachmentOneLabel, attachmentTwoLabel;
    public LinearLayout attachmentOneLayout, attachmentTwoLayout;
    public HomeActivity homeActivity;
    public ScrollView scrollView;

    /**
     * scrollView is set GONE while the view is built. This hands it to AnimationUtils 200 ms
     * later, on the main thread's handler.
     */
    public void applyAnimationOnUI() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showFallDownAnimation(homeActivity, scrollView);
            }
        }, 200);
    }

    @Override
    public void clearAll() {

    }

    @Override
    public void closeWindow() {
        // Pops the top back-stack entry of the host activity. The presenter calls this once the
        // success alert is closed.
        homeActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public String getAttachmentone() {
        // Returns the file name shown in the label, not the image data.
        return attachment1TV.getText().toString().trim();
    }

    @Override
    public String getAttachmenttwo() {
        return attachment2TV.getText().toString().trim();
    }

    @Override
    public String getBase64BlobDataForAttachment1() {
        return attachment1Base64Data;
    }

    @Override
    public String getBase64BlobDataForAttachment2() {
        return attachment2Base64Data;
    }

    /**
     * Starts CameraActivity with the slot number as a String extra. Its result returns to
     * onActivityResult with "attachment_no", "img_name" and "blob_data".
     */
    @Override
    public void getCallbackForCameraSelection(int attachment_no) {

        Intent cameraIntent = new Intent(homeActivity, CameraActivity.class);
        cameraIntent.putExtra("attachment_no", String.valueOf(attachment_no));
        startActivityForResult(cameraIntent, 1212);

    }

    /**
     * Compresses to JPEG at quality 70 and encodes with NO_WRAP, so the string has no line breaks
     * when placed in JSON. Any attachmentNo other than 1 writes slot two, so 1 fills slot one
     * while 2 or 3 both fill slot two.
     */
    public void getEncoded64ImageStringFromBitmap(Bitmap bitmap, int attachmentNo) {
        String encodedBitmapString="";
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteArray = stream.toByteArray();
        encodedBitmapString = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        if (attachmentNo == 1) {
            attachment1Base64Data = encodedBitmapString;
        } else {
            attachment2Base64Data = encodedBitmapString;
        }
    }

    @Override
    public String getIncidentLocation() {
        return incidentLocationTextbox.getText().toString().trim();
    }

    @Override
    public String getSubject() {
        return subjectTextbox.getText().toString().trim();
    }

    @Override
    public void image_attachment(int from_where, String filename, Bitmap originalBitmap, Uri fileUri, int attachment_no) {
        if (attachment_no == 1) {
            attachment1TV.setText(filename);
        } else {
            attachment2TV.setText(filename);
        }
        getEncoded64ImageStringFromBitmap(originalBitmap, attachment_no);
        String path = Environment.getExternalStorageDirectory() + File.separator + "ImageAttach" + File.separator;
        imageUtils.createImage(originalBitmap, filename, path, false);
    }

    @Override
    public boolean isShareContent() {
        return false;
    }

    public void isDataValid() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.logDebug("Fragment", "onActivityResult: " + requestCode);

        // Every result goes to ImageUtils first so it can finish its own picks. Only code 1212 is
        // then handled here.
        imageUtils.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1212) {
            // If the camera returns no Intent or no "attachment_no", the resulting exception is
            // caught and printed, and both slots stay as they were. A slot number other than "1"
            // or "2" is ignored.
            try {
                String attachmentNo = data.getStringExtra("attachment_no");
                String imageName = data.getStringExtra("img_name");
                if (attachmentNo.equalsIgnoreCase("1")) {
                    attachment1TV.setText(imageName);
                    attachment1Base64Data = data.getStringExtra("blob_data");

                } else if (attachmentNo.equalsIgnoreCase("2")) {
                    attachment2TV.setText(imageName);
                    attachment2Base64Data = data.getStringExtra("blob_data");

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Taps are dispatched by view id. An image slot opens the picker only when PermissionUtils
        // reports camera permission; otherwise the tap does nothing here. The picker receives 1
        // for the first slot and 2 for the second.
        if (view.getId() == R.id.submitButton) {
            servicePresenter.onSubmitClicked();
        } else if (view.getId() == R.id.attachmentOneIV) {

            if (!PermissionUtils.permissionGivenForCamera(homeActivity)) {
                return;
            }
            imageUtils.imagepicker(1, 1);
        } else if (view.getId() == R.id.attachmentTwoIV) {
            if (!PermissionUtils.permissionGivenForCamera(homeActivity)) {
                return;
            }
            imageUtils.imagepicker(2, 2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept, so later calls return it unchanged. Typed text, attachment
        // data and the presenter therefore survive returning to this fragment, and setup and the
        // animation run only once.
        if (rootView != null) {
            return rootView;
        }
        homeActivity = (HomeActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_service_request, null);

        // This fragment is passed twice, as the attachment listener and as the camera-selection
        // callback, so both image routes come back here.
        imageUtils = new ImageUtils(getActivity(), this, true, this);
        scrollView = rootView.findViewById(R.id.scrollviewContainer);
        scrollView.setVisibility(View.GONE);

        subjectTextbox = rootView.findViewById(R.id.subjectTextbox);
        incidentLocationTextbox = rootView.findViewById(R.id.incidentLocationTextbox);
        attachment1TV = (TextView) rootView.findViewById(R.id.attachmentOneTV);
        attachment2TV = (TextView) rootView.findViewById(R.id.attachmentTwoTV);
        submitButton = rootView.findViewById(R.id.submitButton);
        attachmentOneIV = rootView.findViewById(R.id.attachmentOneIV);
        attachmentTwoIV = rootView.findViewById(R.id.attachmentTwoIV);
        subjectLabel = rootView.findViewById(R.id.subjectLabel);
        incidentLocationLabel = rootView.findViewById(R.id.incidentLocationLabel);
        attachmentOneLabel = rootView.findViewById(R.id.attachmentOneLabel);
        attachmentTwoLabel = rootView.findViewById(R.id.attachmentTwoLabel);
        attachmentOneLayout = rootView.findViewById(R.id.attachmentOneLayout);
        attachmentTwoLayout = rootView.findViewById(R.id.attachmentTwoLayout);

        submitButton.setOnClickListener(this);
        attachmentOneIV.setOnClickListener(this);
        attachmentTwoIV.setOnClickListener(this);
        servicePresenter = new ServiceRequestPresenter(this, getActivity());
        applyAnimationOnUI();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes permission results to ImageUtils, which made the requests.
        LogUtils.logDebug("Fragment", "onRequestPermissionsResult: " + requestCode);
        imageUtils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the header shows this screen's title again after returning from
        // another screen.
        homeActivity.updateHeaderTitle(getString(R.string.amanInitiative));
    }

    /**
     * An error turns the label red and gives the field's area the error background. The message id
     * is not used here.
     */
    @Override
    public void showAttachmentoneError(int message) {
        attachmentOneLabel.setTextColor(Color.RED);
        attachmentOneLayout.setBackgroundResource(R.drawable.textbox_error_bg);
    }

    @Override
    public void showAttachmentoneSuccess(int message) {
        attachmentOneLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showAttachmenttwoError(int message) {
        attachmentTwoLabel.setTextColor(Color.RED);
        attachmentTwoLayout.setBackgroundResource(R.drawable.textbox_error_bg);
    }

    @Override
    public void showAttachmenttwoSuccess(int message) {
        attachmentTwoLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showIncidentLocationError(int message) {
        incidentLocationTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        incidentLocationLabel.setTextColor(Color.RED);
    }

    @Override
    public void showIncidentLocationSuccess(int message) {
        incidentLocationLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showShareContentError(int message) {
        // Unlike the other handlers, this one shows the resource text in an alert.
        DialogUtils.showAlert(getActivity(), getString(message));
    }

    @Override
    public void showShareContentSuccess(int message) {

    }

    @Override
    public void showSubjectError(int message) {
        subjectTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        subjectLabel.setTextColor(Color.RED);
    }

    @Override
    public void showSubjectSuccess(int message) {
        subjectLabel.setTextColor(Color.BLACK);
    }

    /**
     * Submits through a new presenter bound to the given activity instead of servicePresenter. It
     * validates and sends the current field values the same way.
     */
    public void submitClickedForTestCase(Activity activity) {
        new ServiceRequestPresenter(this, activity).onSubmitClicked();
    }

}
