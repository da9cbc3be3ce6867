/*
 * Shows a driver's insurance category details and a list of attachments fetched from the server.
 * Tapping an attachment opens its URL in the PDF viewer, and a button asks the server to email the
 * information. onCreateView inflates the layout once and caches it, creates the HttpRequestManager
 * with this fragment as the ResponseHandler, then initViews binds the views and starts the info
 * request. onSuccessResponse switches on the request code: the info reply fills the text fields
 * and the list and then reveals the hidden container, while the email reply shows a status message
 * in the current language.
 */
package com.ixnovik.iservices.services.driverreports.insuranceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnovik.iservices.PDFModuleActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentInsuranceInformation extends BaseFragment implements ResponseHandler {

    public HomeActivity homeActivity;

    public LinearLayout containerLayout;
    public AttachmentsBaseAdapter attachmentsAdapter;

    public View rootView;
    public PreferenceUtils preferenceUtils;

    public ListView attachmentsListView;
    public HttpRequestManager httpRequestManager;
    public TextView categoryIdText, categoryNameArText, categoryNameEnText;

    public List<InsuranceInfoResponseModel.ResultEntity.AttachmentsEntity> attachments = new ArrayList<>();

    /**
     * Static accessor that the anonymous click listener uses to reach the hosting activity through
     * the fragment instance.
     */
    public static HomeActivity getHomeActivity(FragmentInsuranceInformation fragmentInsuranceInformation) {
        return fragmentInsuranceInformation.homeActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A cached view is returned as is, so returning to this fragment neither re-inflates the
        // layout nor sends the info request again, and the listeners set in initViews stay
        // attached.
        if (rootView != null) {
            return rootView;
        }
        // The host must be a HomeActivity, or this cast throws. PreferenceUtils and
        // HttpRequestManager are built from it, so this assignment has to come first.
        homeActivity = (HomeActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_insurance_info, null);
        preferenceUtils = new PreferenceUtils(homeActivity);
        httpRequestManager = new HttpRequestManager(homeActivity, this);
        // initViews sends the request through httpRequestManager, so the manager must exist before
        // this call.
        initViews();
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header is reset after another screen has changed it.
        homeActivity.updateHeaderTitle(getString(R.string.insurance_info));
    }


    @Override
    public void onSuccessResponse(Object object, String reqCode) {
        // A null payload is dropped silently for both request codes.
        if (object == null) return;

        LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
        String currentLanguage = preferenceUtils.getCurrentLanguage();

        // The request code decides which model the object is cast to. A code matching neither
        // branch is ignored.
        if (reqCode.equals("insuranceinfo")) {
            InsuranceInfoResponseModel response = (InsuranceInfoResponseModel) object;

            // A missing result returns before the status check, so a reply with neither result nor
            // status shows no alert. A missing status with a result present shows the generic
            // service error instead.
            if (response == null) return;
            if (response.getResult() == null) return;
            if (response.getStatus() == null) {
                String msg = getResources().getString(R.string.service_error_msg);
                DialogUtils.showAlert(homeActivity, msg);
                return;
            }
            categoryIdText.setText(response.getResult().getCategoryID());
            categoryNameEnText.setText(response.getResult().getCategoryNameEn());
            categoryNameArText.setText(response.getResult().getCategoryNameAr());
            // The adapter is given the response's own list, while the copy below feeds the click
            // handler, which reads it by list position.
            attachmentsAdapter = new AttachmentsBaseAdapter(homeActivity, response.getResult().getAttachments());
            attachmentsListView.setAdapter(attachmentsAdapter);
            attachments.addAll(response.getResult().getAttachments());
            // Reveals the container that initViews hid, so the section appears only once data has
            // arrived.
            AnimationUtils.showFastScaleFromCenterAnimation(homeActivity, containerLayout);

        } else if (reqCode.equals("send_insurance_info_by_email")) {
            InsuranceInfoSentByEmailModel response = (InsuranceInfoSentByEmailModel) object;
            if (response.getStatus() == null) {
                String msg = getResources().getString(R.string.service_error_msg);
                DialogUtils.showAlert(homeActivity, msg);
                return;
            }
            // Language picks the message. "en" or "ar", matched ignoring case, choose English or
            // Arabic, and every other value falls through to the Ur message. For example, "AR"
            // selects Arabic.
            String statusObject = "";
            if (currentLanguage.equalsIgnoreCase("en")) {
                statusObject = response.getStatusMessageEn();
            } else if (currentLanguage.equalsIgnoreCase("ar")) {
                statusObject = response.getStatusMessageAr();
            } else {
                statusObject = response.getStatusMessageUr();
            }
            DialogUtils.showAlert(homeActivity, statusObject);
        }

    }

    public void initViews() {
        containerLayout = rootView.findViewById(R.id.lLayoutMainContainer);
        // Kept hidden until the info response fills it and animates it in.
        containerLayout.setVisibility(View.GONE);
        categoryIdText = rootView.findViewById(R.id.edtTextCatId);
        categoryNameArText = rootView.findViewById(R.id.edtTextCatNameAR);
        categoryNameEnText = rootView.findViewById(R.id.edtTextCatNameEN);
        LinearLayout catIdContainer, catNameArContainer, catNameEnContainer;

        TextView catIdLabel, catNameArLabel, catNameEnLabel;

        catIdContainer = rootView.findViewById(R.id.lLayoutCatIdContainer);
        catNameArContainer = rootView.findViewById(R.id.lLayoutCatNmArContainer);
        catNameEnContainer = rootView.findViewById(R.id.lLayoutCatNmEnContainer);

        catIdLabel = rootView.findViewById(R.id.txtviewCatId);
        catNameArLabel = rootView.findViewById(R.id.txtviewCatNameAr);
        catNameEnLabel = rootView.findViewById(R.id.txtviewCatNameEn);

        attachmentsListView = rootView.findViewById(R.id.attachmentsList);
        // Fired after the text fields, container and list view are assigned, since the response
        // handler writes into all of them.
        httpRequestManager.getInsuranceInfo();

        attachmentsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no attachments stored, taps are ignored. Otherwise the tapped position is
                // used as the index into attachments.
                if (attachments.size() > 0) {
                    Intent noticesDetailIntent = new Intent(getHomeActivity(FragmentInsuranceInformation.this), PDFModuleActivity.class);
                    // The viewer gets the attachment's full URL, a flag marking it as an insurance
                    // PDF, and an empty input value.
                    noticesDetailIntent.putExtra("PDF_FILE", attachments.get(position).getFileFullURL());
                    noticesDetailIntent.putExtra("IS_INSURANCE_PDF", true);
                    noticesDetailIntent.putExtra("INPUT_VALUE", "");
                    startActivity(noticesDetailIntent);
                }
            }
        });

        rootView.findViewById(R.id.btnSendbyEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply arrives in onSuccessResponse under the email request code and is shown
                // as an alert.
                httpRequestManager.sendInsuranceInfoByEmail();
            }
        });
    }
}
