/*
 * Holds the screen where the user picks a dropdown item and attaches two images, and hands the
 * entered values to UploadRenewDocumentsPresenter through the UploadRenewedDocumentsView getters.
 * Each attachment slot keeps a file name, shown in its TextView, and a base64 string held in a
 * field. Both arrive by one of two paths. ImageUtils calls image_attachment with a Bitmap that
 * this class compresses and encodes itself. CameraActivity instead returns a ready-made name and
 * blob to onActivityResult under request code 1212. The presenter reads the values back through
 * the getters and drives the red or black error styling through the show* methods.
 */
package com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnovik.iservices.CameraActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.Imageutils.ImageUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PermissionUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FragmentUploadRenewedDocuments extends Fragment implements DialogCallback, UploadRenewedDocumentsView, View.OnClickListener, ImageUtils.ImageAttachmentListener, ImageUtils.CameraSelection {


    public View rootView;
    public HomeActivity homeActivity;
    public ImageUtils imageUtils;
    public UploadRenewDocumentsPresenter presenter;
    public Button submitButton;
    public TextView dropdownLabel;
    public TextView serviceTitle;
    public ImageView serviceImage,attachmentOneIV,attachmentTwoIV;
    public LinearLayout getDropdownLayout, dropdownLayout,attachmentOneLayout,attachmentTwoLayout;
    public TextView selectItem;
    public TextView attachmentOneLabel,attachmentOneTV;
    public TextView attachmentTwoLabel,attachmentTwoTV;
    public ScrollView scrollView;
    public String base64BlobDataAttachment1 ="";
    public String base64BlobDataAttachment2 ="";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Returns the view inflated earlier when the fragment's view is created again, so the text
        // already in the dropdown and attachment TextViews is kept and not rebuilt empty.
        if(rootView!=null)
            return rootView;

        // The cast throws ClassCastException if the hosting activity is not a HomeActivity.
        homeActivity = (HomeActivity) getActivity();

        rootView = inflater.inflate(R.layout.fragment_upload_renewed_documents, null);

        imageUtils = new ImageUtils(getActivity(), this, true, this);

        scrollView = rootView.findViewById(R.id.scrollviewContainer);
        // The form starts hidden, and applyAnimationOnUI runs the fall-down animation on this
        // container 200 ms later.
        scrollView.setVisibility(View.GONE);



        serviceTitle = rootView.findViewById(R.id.textView5);
        serviceImage = rootView.findViewById(R.id.imageView9);
        submitButton = rootView.findViewById(R.id.submitButton);
        dropdownLabel = rootView.findViewById(R.id.dropdownLabel);
        getDropdownLayout = rootView.findViewById(R.id.selectLayoutContainer);
        dropdownLayout = rootView.findViewById(R.id.dropDownLayout);

        selectItem = rootView.findViewById(R.id.dropdownItem);

        attachmentOneLayout = rootView.findViewById(R.id.attachmentOneLayout);
        attachmentOneLabel = rootView.findViewById(R.id.attachmentOneLabel);
        attachmentOneIV = rootView.findViewById(R.id.attachmentOneIV);
        attachmentOneTV = rootView.findViewById(R.id.attachmentOneTV);


        attachmentTwoLayout = rootView.findViewById(R.id.attachmentTwoLayout);
        attachmentTwoLabel = rootView.findViewById(R.id.attachmentTwoLabel);
        attachmentTwoIV = rootView.findViewById(R.id.attachmentTwoIV);
        attachmentTwoTV = rootView.findViewById(R.id.attachmentTwoTV);


        submitButton.setOnClickListener(FragmentUploadRenewedDocuments.this);
        dropdownLayout.setOnClickListener(FragmentUploadRenewedDocuments.this);
        attachmentOneIV.setOnClickListener(FragmentUploadRenewedDocuments.this);
        attachmentTwoIV.setOnClickListener(FragmentUploadRenewedDocuments.this);

        // The presenter is created only after every view field and click listener is set, so
        // whatever it reads through the view interface already exists.
        presenter = new UploadRenewDocumentsPresenter(this,getActivity(),homeActivity);

        applyAnimationOnUI();

        return rootView;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.submitButton) {

            // Handle clicks for submitButton
            presenter.onSubmitClicked();


        } else if (v.getId() == R.id.attachmentOneIV) {

            // The picker opens only if PermissionUtils reports camera permission as granted;
            // otherwise the click does nothing here.
            if(!PermissionUtils.permissionGivenForCamera(homeActivity))
                return;

            imageUtils.imagepicker(1,1);
        }else if (v.getId() == R.id.attachmentTwoIV) {

            if(!PermissionUtils.permissionGivenForCamera(homeActivity))
                return;

            imageUtils.imagepicker(2,2);
        } else if (v.getId() == R.id.dropDownLayout) {

            // Handle clicks for dropDownLayout
            presenter.onDropdownClicked();

        }


    }


    @Override
    public void setDropdownSelection(String fleetLpn) {
        selectItem.setText(fleetLpn);
    }

    /**
     * Only the three displayed texts are emptied; the base64 fields and any error styling keep
     * their current values.
     */
    @Override
    public void clearAll() {

        selectItem.setText("");
        attachmentOneTV.setText("");
        attachmentTwoTV.setText("");
    }

    @Override
    public void showDropDownError() {
        getDropdownLayout.setBackgroundResource(R.drawable.textbox_error_bg);
        dropdownLabel.setTextColor(Color.RED);
    }

    @Override
    public void showDropDownSuccess() {
        getDropdownLayout.setBackgroundResource(R.drawable.textbox_bg);
        dropdownLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showAttachment1Error() {
        attachmentOneLayout.setBackgroundResource(R.drawable.textbox_error_bg);
        attachmentOneLabel.setTextColor(Color.RED);
    }

    @Override
    public void showAttachment1Success() {
        attachmentOneLayout.setBackgroundResource(R.drawable.textbox_bg);
        attachmentOneLabel.setTextColor(Color.BLACK);
    }
    @Override
    public void showAttachment2Error() {
        attachmentTwoLayout.setBackgroundResource(R.drawable.textbox_error_bg);
        attachmentTwoLabel.setTextColor(Color.RED);
    }

    @Override
    public void showAttachment2Success() {
        attachmentTwoLayout.setBackgroundResource(R.drawable.textbox_bg);
        attachmentTwoLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void getSelectedItem(Object value, String data_type) {

    }

    /**
     * Starts CameraActivity with the slot number as a string extra; the result comes back to
     * onActivityResult under request code 1212, which reads the same attachment_no extra.
     */
    @Override
    public void getCallbackForCameraSelection(int value) {
        Intent intent = new Intent(homeActivity, CameraActivity.class);
        intent.putExtra("attachment_no",String.valueOf(value));
        startActivityForResult(intent, 1212);
    }

    /**
     * The text is trimmed, so a selection made only of spaces comes back as an empty string.
     */
    @Override
    public String getDropDownSelection() {
        return selectItem.getText().toString().trim();
    }

    @Override
    public String getAttachment1() {
        return attachmentOneTV.getText().toString().trim();
    }

    @Override
    public String getAttachment2() {
        return attachmentTwoTV.getText().toString().trim();
    }

    /**
     * This stays an empty string until an image has been attached to slot one.
     */
    @Override
    public String getBase64BlobDataForAttachment1() {
        return base64BlobDataAttachment1;
    }

    @Override
    public String getBase64BlobDataForAttachment2() {
        return base64BlobDataAttachment2;
    }

    @Override
    public void image_attachment(int from, String file_name, Bitmap file, Uri fileUri, int format) {
        // Only format 1 targets slot one; any other value, such as 0 or 3, fills slot two.
        if(format==1)
            attachmentOneTV.setText(file_name);
        else
            attachmentTwoTV.setText(file_name);


        getEncoded64ImageStringFromBitmap(file,format);
        // Builds a folder path named ImageAttach on external storage, ending in a separator so
        // createImage can append the file name.
        String path = Environment.getExternalStorageDirectory() + File.separator + "ImageAttach" + File.separator;
        imageUtils.createImage(file, file_name, path, false);
    }

    /**
     * Compresses at JPEG quality 70 and encodes with NO_WRAP, which gives one base64 line with no
     * newlines. A count of 1 stores the result for slot one, and any other count stores it for
     * slot two.
     */
    public void getEncoded64ImageStringFromBitmap(Bitmap bitmap, int attachmentCount) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        // get the base 64 string
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        if(attachmentCount==1)
            base64BlobDataAttachment1 = imgString;
        else
            base64BlobDataAttachment2 = imgString;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.logDebug("Fragment", "onRequestPermissionsResult: " + requestCode);
        // Forwarded so ImageUtils can complete the permission request it started itself.
        imageUtils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.logDebug("Fragment", "onActivityResult: " + requestCode);
        // Every result goes to ImageUtils first; only request code 1212 is handled further here.
        imageUtils.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1212) {
            // If data or its attachment_no extra is null, the resulting exception is caught and
            // printed, and both slots keep their earlier values.
            try {
                String attachmentCount = data.getStringExtra("attachment_no");

                String imgName = data.getStringExtra("img_name");

                // Slot values other than "1" or "2" are ignored.
                if(attachmentCount.equalsIgnoreCase("1")){
                    attachmentOneTV.setText(imgName);
                    base64BlobDataAttachment1 = data.getStringExtra("blob_data");
                }else if(attachmentCount.equalsIgnoreCase("2")){
                    attachmentTwoTV.setText(imgName);
                    base64BlobDataAttachment2 = data.getStringExtra("blob_data");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header title is set on every resume, so it is restored when the user comes back to
        // this screen from another one.
        homeActivity.updateHeaderTitle(getString(R.string.upload_renewed_documents));
    }

    public void applyAnimationOnUI() {
        // A Handler built with no argument posts to the current thread's looper, which is the main
        // thread here because onCreateView runs on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showFallDownAnimation(homeActivity,scrollView);
            }
        }, 200);
    }


    @Override
    public void closeWindow() {
        // Closes the screen by popping the top entry from the host activity's fragment back stack.
        homeActivity.getSupportFragmentManager().popBackStack();
    }

}
