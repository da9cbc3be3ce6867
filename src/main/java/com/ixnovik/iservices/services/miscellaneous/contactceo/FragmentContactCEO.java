/*
 * Shows the contact-the-CEO form inside HomeActivity and acts as the ContactCEORequestView for
 * ContactCEORequestPresenter, which validates and submits it. Category choice goes through the
 * fragment's own HttpRequestManager: a lookup request, a popup list built from the reply in
 * onSuccessResponse, and getSelectedItem storing the picked id and localized title. Images arrive
 * either from ImageUtils through image_attachment or from CameraActivity through onActivityResult.
 * Both paths put a label in the attachment text view and Base64 text in base64Attachment1 or
 * base64Attachment2, which the presenter reads on submit.
 */
package com.ixnovik.iservices.services.miscellaneous.contactceo;

import android.app.Activity;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnovik.iservices.CameraActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.Imageutils.ImageUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PermissionUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.constants.CertificateConstants;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.customization.dtc_base.BaseListFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.certServices.LookUpTableRequestModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class FragmentContactCEO extends BaseFragment implements ContactCEORequestView, View.OnClickListener, ImageUtils.ImageAttachmentListener, ImageUtils.CameraSelection, ResponseHandler, DialogCallback {

    public EditText subjectTextbox;
    public TextView subjectLabel, categoryLabel, attachmentOneLabel, attachmentTwoLabel;
    /**
     * categoryId is null until a category is picked; getCategory returns it, and the presenter
     * rejects null or empty.
     */
    public String selectedCategoryTitle = "", categoryId;
    public Button submitButton;
    public LinearLayout lLayoutCategoryContainer, attachmentOneLayout, attachmentTwoLayout;
    public TextView txtViewCategory;
    public TextView attachment1TV, attachment2TV;
    public SwitchButton sb_shareContactInfo;
    public ImageView attachmentOneIV, attachmentTwoIV;
    public HomeActivity homeActivity;
    public View rootView;
    public ScrollView scrollView;
    public PreferenceUtils preferenceUtils;
    public ImageUtils imageUtils;
    public HttpRequestManager requestManager;
    public ContactCEORequestPresenter presenter;
    /**
     * Only the value 1 is set and tested in this class; onSuccessResponse opens the category popup
     * only while it is 1.
     */
    public int categoryLookupMode = 1;

    /**
     * Wraps the lookup type that CertificateConstants gives for the id into a
     * LookUpTableRequestModel and returns it as JSON.
     */
    private String lookupPostBody(int lookupId) {
        LookUpTableRequestModel lookUpTableRequestModel = new LookUpTableRequestModel();
        lookUpTableRequestModel.setLookupType(CertificateConstants.lookupTable(lookupId));
        Gson gson = new GsonBuilder().create();
        return gson.toJson(lookUpTableRequestModel);
    }

    public void applyAnimationOnUI() {

        // The scroll view starts hidden in onCreateView; this runs the fall-down animation on it
        // 200 ms later, on the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showFallDownAnimation(homeActivity, scrollView);
            }
        }, 200);
    }

    @Override
    public void clearAll() {
        // The isAdded guard matters because getActivity returns null once the fragment is
        // detached. The loop calls refresh on every BaseListFragment currently in the activity's
        // fragment manager.
        if (isAdded()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseListFragment) {
                    ((BaseListFragment) fragment).refresh();
                }
            }
        }
    }

    @Override
    public void closeWindow() {
        // Pops the top of HomeActivity's back stack; the presenter triggers this after a
        // successful submission.
        homeActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void getCallbackForCameraSelection(int attachment_no) {
        // Request code 1212 is matched in onActivityResult. The attachment number is passed as a
        // string so the result can say which slot to fill.
        Intent cameraIntent = new Intent(homeActivity, CameraActivity.class);
        cameraIntent.putExtra("attachment_no", String.valueOf(attachment_no));
        startActivityForResult(cameraIntent, 1212);
    }

    /**
     * Base64 image text for each slot, empty until an image is attached. Each new image replaces
     * the text rather than appending to it.
     */
    public String base64Attachment1 = "", base64Attachment2 = "";

    /**
     * Compresses to JPEG at quality 70 and encodes with NO_WRAP, so the text has no line breaks.
     * Position 1 fills slot one; every other value, not only 2, fills slot two.
     */
    public void getEncoded64ImageStringFromBitmap(Bitmap bitmap, int position) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteArray = stream.toByteArray();

        // Get the Base64 String
        String base64String = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        if (position == 1)
            base64Attachment1 = base64String;
        else
            base64Attachment2 = base64String;
    }

    @Override
    public String getAttachmentone() {
        // Returns the shown attachment name, not the image data; the data comes from the Base64
        // getters.
        return attachment1TV.getText().toString().trim();
    }

    @Override
    public String getAttachmenttwo() {
        return attachment2TV.getText().toString().trim();
    }

    @Override
    public String getBase64BlobDataForAttachment1() {
        return base64Attachment1;
    }

    @Override
    public String getBase64BlobDataForAttachment2() {
        return base64Attachment2;
    }

    @Override
    public String getCategory() {
        return categoryId;
    }

    @Override
    public void getSelectedItem(Object selectedModel, String lookupType) {
        // Casts the selection to a lookup result without checking lookupType.
        LookUpReponseModel.ResultBean categoryModel = (LookUpReponseModel.ResultBean) selectedModel;
        String categoryStr = "";
        String currLang = preferenceUtils.getCurrentLanguage();
        // The title follows the current language, compared case-insensitively: en picks
        // getTitleEn, ar picks getTitleAr, and any other code picks getTitleUr.
        categoryStr = (currLang.equalsIgnoreCase("en") ? categoryModel.getTitleEn() : (currLang.equalsIgnoreCase("ar") ? categoryModel.getTitleAr()
                : categoryModel.getTitleUr()));

        selectedCategoryTitle = categoryStr;
        // The numeric id becomes text for the CategoryID field of the request, while the localized
        // title goes on screen.
        categoryId = String.valueOf(categoryModel.getId());
        txtViewCategory.setText(categoryStr);
    }

    @Override
    public String getSubject() {
        return subjectTextbox.getText().toString().trim();
    }

    public void isDataValid() {
    }

    @Override
    public boolean isShareContent() {
        // Reports the switch's checked state, which the presenter sends as shareContactInfo.
        if (sb_shareContactInfo.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void image_attachment(int type, String attachment_name, Bitmap camera_bmap, Uri selected_uri, int attach_no) {
        // attach_no 1 fills slot one; every other number fills slot two.
        if (attach_no == 1) {
            attachment1TV.setText(attachment_name);
        } else {
            attachment2TV.setText(attachment_name);
        }
        getEncoded64ImageStringFromBitmap(camera_bmap, attach_no);
        // Also writes the bitmap under an ImageAttach folder in external storage through
        // ImageUtils; the Base64 text set above is what gets submitted.
        String directory = Environment.getExternalStorageDirectory() + File.separator + "ImageAttach" + File.separator;
        imageUtils.createImage(camera_bmap, attachment_name, directory, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.logDebug("Fragment", "onActivityResult: " + requestCode);
        // Every result is handed to ImageUtils first, whatever its request code; only 1212 is
        // handled further here.
        imageUtils.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1212) {
            // If the camera returns no data or no attachment_no, the NullPointerException lands in
            // the catch and is printed. Both slots then keep their earlier values.
            try {

                String attachment_no = data.getStringExtra("attachment_no");
                String img_name = data.getStringExtra("img_name");


                // Values other than 1 or 2 are ignored. blob_data is taken as ready-made Base64
                // text, so this path does no encoding.
                if (attachment_no.equalsIgnoreCase("1")) {
                    attachment1TV.setText(img_name);
                    base64Attachment1 = data.getStringExtra("blob_data");
                } else if (attachment_no.equalsIgnoreCase("2")) {
                    attachment2TV.setText(img_name);
                    base64Attachment2 = data.getStringExtra("blob_data");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onClick(View view) {
        // The submit button defers to the presenter. The category row first needs a connection,
        // then requests lookup 15, whose reply arrives in onSuccessResponse.
        if (view.getId() == R.id.submitButton) {
            presenter.onSubmitClicked();
        } else if (view.getId() == R.id.lLayoutCategoryContainer) {
            if (!requestManager.isInternetAvailable()) {
                DialogUtils.showAlert(homeActivity, getResources().getString(R.string.noInternet));
                return;
            }
            categoryLookupMode = 1;
            requestManager.getLooktable(lookupPostBody(15));
        } else if (view.getId() == R.id.attachmentOneIV) {
            // The picker opens only when PermissionUtils.permissionGivenForCamera returns true.
            if (PermissionUtils.permissionGivenForCamera(homeActivity)) {
                imageUtils.imagepicker(1, 1);
            }
        } else if (view.getId() == R.id.attachmentTwoIV) {
            if (PermissionUtils.permissionGivenForCamera(homeActivity)) {
                imageUtils.imagepicker(2, 2);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returns the view built earlier, so coming back from the back stack keeps the typed text,
        // chosen category and attachments instead of inflating a fresh form.
        if (rootView != null) {
            return rootView;
        }
        homeActivity = (HomeActivity) getActivity();
        // Inflated with a null parent, so layout params from the container are not applied.
        rootView = inflater.inflate(R.layout.fragment_contact_ceo, null);
        imageUtils = new ImageUtils(getActivity(), this, true, this);
        scrollView = rootView.findViewById(R.id.scrollviewContainer);
        scrollView.setVisibility(View.GONE);
        submitButton = rootView.findViewById(R.id.submitButton);
        subjectTextbox = rootView.findViewById(R.id.subjectTextbox);
        lLayoutCategoryContainer = rootView.findViewById(R.id.lLayoutCategoryContainer);
        txtViewCategory = rootView.findViewById(R.id.txtViewCategory);
        attachment1TV = rootView.findViewById(R.id.attachmentOneTV);
        attachment2TV = rootView.findViewById(R.id.attachmentTwoTV);
        sb_shareContactInfo = rootView.findViewById(R.id.sb_shareContactInfo);
        attachmentOneIV = rootView.findViewById(R.id.attachmentOneIV);
        attachmentTwoIV = rootView.findViewById(R.id.attachmentTwoIV);

        subjectLabel = rootView.findViewById(R.id.subjectLabel);
        categoryLabel = rootView.findViewById(R.id.categoryLabel);
        attachmentOneLabel = rootView.findViewById(R.id.attachmentOneLabel);
        attachmentTwoLabel = rootView.findViewById(R.id.attachmentTwoLabel);
        attachmentOneLayout = rootView.findViewById(R.id.attachmentOneLayout);
        attachmentTwoLayout = rootView.findViewById(R.id.attachmentTwoLayout);

        submitButton.setOnClickListener(this);
        attachmentOneIV.setOnClickListener(this);
        attachmentTwoIV.setOnClickListener(this);
        lLayoutCategoryContainer.setOnClickListener(this);

        // The presenter, the fragment's own request manager and the preferences are created here,
        // on the first call only.
        presenter = new ContactCEORequestPresenter(this, getActivity());
        preferenceUtils = new PreferenceUtils(homeActivity);
        requestManager = new HttpRequestManager(getActivity(), this);
        applyAnimationOnUI();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.logDebug("Fragment", "onRequestPermissionsResult: " + requestCode);
        // Hands every permission result to ImageUtils.
        imageUtils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the header title on each resume, so it is restored when returning to this screen.
        homeActivity.updateHeaderTitle(getString(R.string.contact_ceo));
    }

    @Override
    public void onSuccessResponse(Object response, String requestType) {
        LogUtils.logError("Curr Lang: LEAVE-DR", preferenceUtils.getCurrentLanguage());
        String currLang = preferenceUtils.getCurrentLanguage();

        // Only lookup replies are handled here; the submission reply goes to the presenter's own
        // handler.
        if (requestType.equals("lookupTable")) {
            LookUpReponseModel categoryModel = (LookUpReponseModel) response;
            if (categoryModel == null) {
                return;
            }
            if (categoryLookupMode == 1) {
                // Passes this fragment as the DialogCallback, so the chosen row comes back through
                // getSelectedItem.
                DialogUtils.openPopupListView(homeActivity, FragmentContactCEO.this, AppConstants.CONTACT_CEO,
                        categoryModel.getResult());
            }
        }
    }

    @Override
    public void showAttachmentoneError(int errorString) {
        // Error styling turns the label red and swaps the row background; the resource id argument
        // is not used.
        attachmentOneLabel.setTextColor(Color.RED);
        attachmentOneLayout.setBackgroundResource(R.drawable.textbox_error_bg);
    }

    @Override
    public void showAttachmentoneSuccess(int errorString) {
        // Success here only resets the label colour.
        attachmentOneLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showAttachmenttwoError(int errorString) {
        attachmentTwoLabel.setTextColor(Color.RED);
        attachmentTwoLayout.setBackgroundResource(R.drawable.textbox_error_bg);
    }

    @Override
    public void showAttachmenttwoSuccess(int errorString) {
        attachmentTwoLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void showCategoryError(int errorString) {
        lLayoutCategoryContainer.setBackgroundResource(R.drawable.textbox_error_bg);
        categoryLabel.setTextColor(Color.RED);
    }

    @Override
    public void showCategorySuccess(int errorString) {
        // Restores the normal background as well as the black label.
        categoryLabel.setTextColor(Color.BLACK);
        lLayoutCategoryContainer.setBackgroundResource(R.drawable.textbox_bg);
    }

    @Override
    public void showShareContentError(int errorString) {
        // The only show method that displays its string resource, as an alert.
        DialogUtils.showAlert(getActivity(), getString(errorString));
    }

    @Override
    public void showShareContentSuccess(int errorString) {

    }

    @Override
    public void showSubjectError(int errorString) {
        // Styles the text box itself rather than a container layout.
        subjectTextbox.setBackgroundResource(R.drawable.textbox_error_bg);
        subjectLabel.setTextColor(Color.RED);
    }

    @Override
    public void showSubjectSuccess(int errorString) {
        subjectLabel.setTextColor(Color.BLACK);
    }

    public void submitClickedForTestCase(Activity activity) {
        // Builds a separate presenter bound to the given activity and runs one submit with the
        // current form values. Replies go to that presenter, not to the one made in onCreateView.
        new ContactCEORequestPresenter(this, activity).onSubmitClicked();
    }
}
