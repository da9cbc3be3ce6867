/*
 * Validates the incident form and sends it, then reports the server's answer. onSubmitClicked
 * reads the subject and location from the view, reports each field as an error or success, and
 * only when both are filled builds the JSON body and sends it through HttpRequestManager. The
 * reply returns to onSuccessResponse under tag "amanService". It picks the message matching the
 * stored language and shows it in an alert. On status "SUCCESS" the alert is opened with this as
 * its callback, and getSelectedItem then closes the view.
 */
package com.ixnovik.iservices.services.miscellaneous.aman;

import android.content.Context;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ServiceRequestPresenter implements ResponseHandler, DialogCallback {

    public Context context;
    public HttpRequestManager httpRequestManager;
    public ServicesRequestView view;
    public PreferenceUtils preferenceUtils;

    public ServiceRequestPresenter(ServicesRequestView view, Context context) {
        this.view = view;
        this.context = context;
        preferenceUtils = new PreferenceUtils(context);
    }

    /**
     * The body always holds exactly two attachments, even when a slot is "", and each is labelled
     * ".png". For example, subject "Leak", location "Gate 3" and no images give those two values
     * plus two entries with byteStream "" and extension ".png".
     */
    private String setPostBody(String subject, String location, String attachment1Base64Data, String attachment2Base64Data) {
        AmanRequestModel amanRequestModel = new AmanRequestModel();

        amanRequestModel.setSubject(subject);
        amanRequestModel.setIncidentLocation(location);
        AmanRequestModel.AttachmentsEntity attachmentOne = new AmanRequestModel.AttachmentsEntity();
        attachmentOne.setByteStream(attachment1Base64Data);
        attachmentOne.setExtension(".png");

        AmanRequestModel.AttachmentsEntity attachmentTwo = new AmanRequestModel.AttachmentsEntity();
        attachmentTwo.setByteStream(attachment2Base64Data);
        attachmentTwo.setExtension(".png");

        List<AmanRequestModel.AttachmentsEntity> attachmentsEntityList = new ArrayList<>();
        attachmentsEntityList.add(attachmentOne);
        attachmentsEntityList.add(attachmentTwo);
        amanRequestModel.setAttachments(attachmentsEntityList);

        return new GsonBuilder().create().toJson(amanRequestModel);
    }


    @Override
    public void getSelectedItem(Object data, String tag) {
        // Only tag "1" closes the screen; the success alert below is opened with 1.
        if (tag.equals("1")) {
            view.closeWindow();
        }
    }

    public void onSubmitClicked() {
        // A new request manager is made on each submit, with this presenter as its response
        // handler.
        httpRequestManager = new HttpRequestManager(context, this);
        // Both fields are checked before deciding, so all errors show at once. If both are empty,
        // the count reaches 2, two error calls are made and no request is sent.
        int validationErrorCount = 0;
        String subject = view.getSubject();
        // The fragment trims the text first, so a subject of only spaces counts as empty.
        if (subject.isEmpty()) {
            view.showSubjectError(R.string.subject_error);
            validationErrorCount++;
        } else {
            view.showSubjectSuccess(R.string.subject);
        }

        String incidentLocation = view.getIncidentLocation();
        if (incidentLocation.isEmpty()) {
            view.showIncidentLocationError(R.string.incident_loc_error);
            validationErrorCount++;
        } else {
            view.showIncidentLocationSuccess(R.string.incidentLocation);
        }

        if (validationErrorCount == 0) {
            String attachment1Base64Data = view.getBase64BlobDataForAttachment1();
            String attachment2Base64Data = view.getBase64BlobDataForAttachment2();

            String requestBody = setPostBody(subject, incidentLocation, attachment1Base64Data, attachment2Base64Data);

            httpRequestManager.sendAmanService(requestBody);
        }
    }

    @Override
    public void onSuccessResponse(Object data, String tag) {
        // Replies with other tags are ignored, and a reply with no status returns without any
        // dialog.
        if (tag.equals("amanService")) {
            AmanResponseModel amanResponseModel = (AmanResponseModel) data;

            if (amanResponseModel.getStatus() == null) {
                return;
            }

            // The stored language must not be null, because equalsIgnoreCase is called on it.
            String currentLang = preferenceUtils.getCurrentLanguage();
            LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());

            String messageToShow = "";
            // "en" picks English and "ar" picks Arabic. Any other value, such as "ur", falls to
            // Urdu.
            if (currentLang.equalsIgnoreCase("en")) {
                messageToShow = amanResponseModel.getStatusMessageEn();
            } else if (currentLang.equalsIgnoreCase("ar")) {
                messageToShow = amanResponseModel.getStatusMessageAr();
            } else {
                messageToShow = amanResponseModel.getStatusMessageUr();
            }


            // The match is exact and case-sensitive. Any other status shows the message in a plain
            // alert, and the form stays open.
            if (amanResponseModel.getStatus().equals("SUCCESS")) {
                view.clearAll();
                DialogUtils.showAlertWithCloseCallback(context, messageToShow, this, 1);
            } else {
                DialogUtils.showAlert(context, messageToShow);
            }
        }
    }

}
