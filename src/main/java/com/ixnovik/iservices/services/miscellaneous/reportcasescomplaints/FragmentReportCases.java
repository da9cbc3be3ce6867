/*
 * Shows a form in which the user fills two dropdown selections, may type a comment and may attach
 * one image, then passes the entries to a ReportCasesPresenter on submit. The fragment gives
 * itself to the presenter as the view, and its overridden view methods let the caller set each
 * dropdown's text and id, clear the form, mark fields and close the screen. Images arrive by two
 * routes: ImageUtils calls image_attachment with a Bitmap that is JPEG-compressed and
 * Base64-encoded here, while CameraActivity, started with request code 1212, returns a name and
 * Base64 text in its result Intent. Both routes write attachmentOneBase64, which the submit step
 * reads back.
 */
package com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints;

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
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FragmentReportCases extends BaseFragment implements ReportCasesRequestView, View.OnClickListener, ImageUtils.ImageAttachmentListener, ImageUtils.CameraSelection {

    /**
     * getDropdownLayout and getDropdownLayout2 are the boxes whose background shows the error
     * style; dropdownLayout and dropdownLayout2 are the tap targets that open each dropdown.
     */
    public LinearLayout getDropdownLayout, getDropdownLayout2, dropdownLayout, dropdownLayout2;
    public Button submitButton;
    public TextView selectItem, selectItem2, serviceTitle, dropdownLabel, dropdownLabel2, attachmentOneTV;
    public ImageView serviceImage, attachmentOneIV;
    public EditText commentTextField;
    public ScrollView scrollView;
    public View rootView;

    public HomeActivity homeActivity;
    public ReportCasesPresenter presenter;
    /**
     * -10 marks that no id has been set; the setters replace it, and clearAll leaves the last
     * value in place.
     */
    public int caseTypeId = -10;
    public int departmentId = -10;
    /**
     * Base64 text of the single attachment; empty until an image is chosen, and null if a camera
     * result lacks blob_data.
     */
    public String attachmentOneBase64 = "";
    public ImageUtils imageUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // reuse the view if it was already created
        if (rootView != null) {
            return rootView;
        }

        // The presenter is built and initiateDropdowns runs before the layout is inflated and the
        // views are bound.
        presenter = new ReportCasesPresenter(this, getActivity());
        presenter.initiateDropdowns();

        homeActivity = (HomeActivity) getActivity();
        // Inflated with a null parent, so the layout params of the XML root are not resolved
        // against a container.
        rootView = inflater.inflate(R.layout.fragment_report_cases, null);
        // The fragment is passed twice, as the listener that receives image_attachment and as the
        // one that receives getCallbackForCameraSelection.
        imageUtils = new ImageUtils(getActivity(), this, true, this);
        scrollView = rootView.findViewById(R.id.scrollviewContainer);
        // Hidden here so applyAnimationOnUI can reveal it with the fall-down animation.
        scrollView.setVisibility(View.GONE);


        //identifiers
        serviceTitle = rootView.findViewById(R.id.textView5);
        serviceImage = rootView.findViewById(R.id.imageView9);
        submitButton = rootView.findViewById(R.id.submitButton);
        dropdownLabel = rootView.findViewById(R.id.dropdownLabel);
        dropdownLabel2 = rootView.findViewById(R.id.dropdownLabel2);
        getDropdownLayout = rootView.findViewById(R.id.selectLayoutContainer);
        getDropdownLayout2 = rootView.findViewById(R.id.selectLayoutContainer2);
        dropdownLayout = rootView.findViewById(R.id.dropDownLayout);
        dropdownLayout2 = rootView.findViewById(R.id.dropDownLayout2);
        selectItem = rootView.findViewById(R.id.dropdownItem);
        selectItem2 = rootView.findViewById(R.id.dropdownItem2);
        attachmentOneIV = rootView.findViewById(R.id.attachmentOneIV);
        attachmentOneTV = rootView.findViewById(R.id.attachmentOneTV);
        commentTextField = rootView.findViewById(R.id.commentsTextField);

        submitButton.setOnClickListener(this);
        dropdownLayout.setOnClickListener(this);
        dropdownLayout2.setOnClickListener(this);
        attachmentOneIV.setOnClickListener(this);

        // apply animation on UI
        applyAnimationOnUI();


        return rootView;
    }

    public void applyAnimationOnUI() {
        // A no-argument Handler posts to the looper of the calling thread, the main thread here;
        // homeActivity is set in onCreateView before this runs.
        new Handler().postDelayed(() -> AnimationUtils.showFallDownAnimation(homeActivity, scrollView), 200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header title is restored when the user returns to this
        // screen.
        homeActivity.updateHeaderTitle(getString(R.string.reportCases));
    }

    @Override
    public void setCaseType(String caseType, int caseTypeId) {
        // Only the shown text is trimmed; the id is stored as given.
        selectItem.setText(caseType.trim());
        this.caseTypeId = caseTypeId;
    }

    @Override
    public void setDepartment(String department, int departmentId) {
        selectItem2.setText(department.trim());
        this.departmentId = departmentId;
    }

    @Override
    public String getCaseType() {
        // Validation uses this trimmed text, so a whitespace-only selection counts as empty.
        return selectItem.getText().toString().trim();
    }


    @Override
    public String getDepartment() {
        return selectItem2.getText().toString().trim();
    }

    @Nullable
    @Override
    public String getComment() {
        return commentTextField.getText().toString().trim();
    }

    @Override
    public void clearAll() {
        // The visible text and the stored attachment are cleared. caseTypeId and departmentId keep
        // their old values.
        attachmentOneBase64 = "";
        selectItem.setText("");
        selectItem2.setText("");
        attachmentOneTV.setText("");
        commentTextField.setText("");
    }

    @Override
    public void showCaseTypeError() {
        getDropdownLayout.setBackgroundResource(R.drawable.textbox_error_bg);
        dropdownLabel.setTextColor(Color.RED);
    }

    @Override
    public void showCaseTypeSuccess() {
        getDropdownLayout.setBackgroundResource(R.drawable.textbox_bg);
        dropdownLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showDepartmentError() {
        getDropdownLayout2.setBackgroundResource(R.drawable.textbox_error_bg);
        dropdownLabel2.setTextColor(Color.RED);

    }

    @Override
    public void showDepartmentSuccess() {
        getDropdownLayout2.setBackgroundResource(R.drawable.textbox_bg);
        dropdownLabel2.setTextColor(Color.BLACK);
    }

    @Override
    public void showCommentError() {

    }

    @Override
    public void showCommentSuccess() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitButton) {
            // Each field is checked on its own so both get marked in one tap; for example, with a
            // case type chosen and no department, the first box returns to normal, the second
            // turns red and nothing is submitted.
            if (getCaseType().isEmpty())
                showCaseTypeError();
            else
                showCaseTypeSuccess();

            if (getDepartment().isEmpty())
                showDepartmentError();
            else
                showDepartmentSuccess();

            // The ids go out as last set, and the comment and attachment are not checked, so an
            // empty comment and an empty attachment are passed on.
            if (!getCaseType().isEmpty() && !getDepartment().isEmpty())
                presenter.onSubmitClicked(getCaseType(), caseTypeId, getDepartment(), departmentId, getBase64BlobDataForAttachment(), getComment());

        } else if (view.getId() == R.id.dropDownLayout) {
            // 1 and 2 tell the presenter which of the two dropdowns was tapped.
            presenter.onDropdownClicked(1);
        } else if (view.getId() == R.id.dropDownLayout2) {
            presenter.onDropdownClicked(2);
        } else if (view.getId() == R.id.attachmentOneIV) {
            // Without camera permission this tap does nothing in this branch.
            if (PermissionUtils.permissionGivenForCamera(homeActivity)) {
                LogUtils.logError("attachment","attachment");
                imageUtils.imagepicker(1, 1);
            }
        }

    }

    public void getEncoded64ImageStringFromBitmap(Bitmap image, int attachmentNo) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG quality 70 shrinks the data, and NO_WRAP keeps the Base64 output on one line with
        // no line breaks.
        image.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        // get the base 64 string
        String imgString = Base64.encodeToString(byteFormat,
                Base64.NO_WRAP);
        // Only attachment 1 is kept; encoded data for any other number is dropped.
        if (attachmentNo == 1) {
            attachmentOneBase64 = imgString;
        }

    }

    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri, int attachmentNo) {
        if (attachmentNo == 1) {
            attachmentOneTV.setText(filename);
            getEncoded64ImageStringFromBitmap(file, attachmentNo);
        }
        // The image is saved for every attachment number, not only 1, under an ImageAttach folder
        // on external storage.
        String mypath = Environment.getExternalStorageDirectory() + File.separator + "ImageAttach" + File.separator;
        imageUtils.createImage(file, filename, mypath, false);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.logDebug("Fragment", "onActivityResult: " + requestCode);
        // Every result goes to ImageUtils first so its picker flow can finish; the 1212 branch
        // then handles the CameraActivity result.
        imageUtils.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1212) {
            // A null Intent throws here, is caught and only printed, leaving the previous
            // attachment in place.
            try {
                String img_name = data.getStringExtra("img_name");
                attachmentOneTV.setText(img_name);
                // A missing extra sets null rather than an empty string, so
                // getBase64BlobDataForAttachment can return null.
                attachmentOneBase64 = data.getStringExtra("blob_data");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.logDebug("Fragment", "onRequestPermissionsResult: " + requestCode);
        // Forwarded so ImageUtils can continue whatever request it started.
        imageUtils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void closeWindow() {
        // Pops the top entry of the host activity's fragment back stack.
        homeActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void getCallbackForCameraSelection(int number) {
        Intent intent = new Intent(homeActivity, CameraActivity.class);
        // The number goes out as a String extra, and 1212 is the request code that
        // onActivityResult matches on return.
        intent.putExtra("attachment_no", String.valueOf(number));
        startActivityForResult(intent, 1212);
    }

    @Nullable
    @Override
    public String getBase64BlobDataForAttachment() {
        // Returns whatever the latest route stored: an empty string, Base64 text or null.
        return attachmentOneBase64;
    }
}
