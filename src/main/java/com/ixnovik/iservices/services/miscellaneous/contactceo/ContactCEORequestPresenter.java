/*
 * Validates the contact-the-CEO form through ContactCEORequestView, builds the JSON body and sends
 * it, then reports the server's answer. onSubmitClicked checks subject and category and pulls the
 * two Base64 attachments from the view. It hands the body from setPostBody to a new
 * HttpRequestManager that uses this presenter as its ResponseHandler, so the reply comes back into
 * onSuccessResponse. A SUCCESS reply shows an alert that calls back with type 1, and
 * getSelectedItem then closes the screen.
 */
package com.ixnovik.iservices.services.miscellaneous.contactceo;

import android.content.Context;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ContactCEORequestPresenter implements ResponseHandler, DialogCallback {

    public ContactCEORequestView view;
    public Context context;
    public HttpRequestManager requestManager;
    public PreferenceUtils preferenceUtils;

    public ContactCEORequestPresenter(ContactCEORequestView contactCEORequestView, Context contactCEORequest) {
        this.view = contactCEORequestView;
        this.context = contactCEORequest;
        preferenceUtils = new PreferenceUtils(context);
    }

    /**
     * Always produces two attachment entries, both labeled .png, whatever the strings hold. The
     * category argument goes into CategoryID, and the share flag becomes the text true or false.
     */
    private String setPostBody(String subject, String category, Boolean isShareContact,
                               String attachment1, String attachment2) {

        ContactCEORequestModel contactCEORequestModel = new ContactCEORequestModel();
        contactCEORequestModel.setShareContactInfo(isShareContact.toString());
        contactCEORequestModel.setSubject(subject);
        contactCEORequestModel.setCategoryID(category);
        String currLang = preferenceUtils.getCurrentLanguage();
        // The language code maps case-insensitively: en gives 1, ar gives 2 and any other value
        // gives 3, so a stored AR also yields 2.
        String langID = currLang.equalsIgnoreCase("en") ? "1" : (currLang.equalsIgnoreCase("ar") ? "2" : "3");

        contactCEORequestModel.setLanguageID(langID);
        contactCEORequestModel.setWebID("3");

        ContactCEORequestModel.AttachmentsEntity attachmentsEntity1 = new ContactCEORequestModel.AttachmentsEntity();
        attachmentsEntity1.setByteStream(attachment1);
        attachmentsEntity1.setExtension(".png");
        ContactCEORequestModel.AttachmentsEntity attachmentsEntity2 = new ContactCEORequestModel.AttachmentsEntity();
        attachmentsEntity2.setByteStream(attachment2);
        attachmentsEntity2.setExtension(".png");
        List<ContactCEORequestModel.AttachmentsEntity> attachmentsEntityList = new ArrayList<>();
        attachmentsEntityList.add(attachmentsEntity1);
        attachmentsEntityList.add(attachmentsEntity2);

        contactCEORequestModel.setAttachments(attachmentsEntityList);
        Gson gson = new GsonBuilder().create();


        return gson.toJson(contactCEORequestModel);
    }

    public void onSubmitClicked() {
        requestManager = new HttpRequestManager(context, this);
        // Both checks run before deciding, so a form missing both subject and category shows both
        // errors at once.
        int errorCount = 0;

        String subjectText = view.getSubject();
        if (subjectText.isEmpty()) {
            view.showSubjectError(R.string.subject_error);
            errorCount++;
        } else {
            view.showSubjectSuccess(R.string.subject);
        }

        String categoryText = view.getCategory();
        // The category id stays null until the user picks from the lookup list, which is why null
        // is tested here as well as empty.
        if (categoryText == null || categoryText.isEmpty()) {
            view.showCategoryError(R.string.incident_loc_error);
            errorCount++;
        } else {
            view.showCategorySuccess(R.string.incidentLocation);
        }


        if (errorCount == 0) {
            String attach1 = view.getBase64BlobDataForAttachment1();
            String attach2 = view.getBase64BlobDataForAttachment2();

            // Sends only when errorCount is zero; otherwise nothing goes to the network and the
            // view keeps its error styling.
            requestManager.sendContactCEOService(setPostBody(subjectText, categoryText, view.isShareContent(), attach1, attach2));
        }
    }

    @Override
    public void onSuccessResponse(Object response, String requestType) {
        if (requestType.equals("contactCEO")) {
            ContactCEOResponseModel responseModel = (ContactCEOResponseModel) response;
            // Responses with no status are dropped without any alert.
            if (responseModel.getStatus() == null) {
                return;
            }

            String message = "";
            String currLang = preferenceUtils.getCurrentLanguage();
            LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());

            if (currLang.equalsIgnoreCase("en")) {
                message = responseModel.getStatusMessageEn();
            } else if (currLang.equalsIgnoreCase("ar")) {
                message = responseModel.getStatusMessageAr();
            } else {
                //urdu
                message = responseModel.getStatusMessageUr();
            }


            // The comparison is case-sensitive, so only the exact text SUCCESS clears the view and
            // shows the closing alert. Any other status shows the message in a plain alert and
            // leaves the screen open.
            if (responseModel.getStatus().equals("SUCCESS")) {
                view.clearAll();
                DialogUtils.showAlertWithCloseCallback(context, message, this, 1);
            } else {
                DialogUtils.showAlert(context, message);
            }
        }
    }

    @Override
    public void getSelectedItem(Object selectedModel, String lookupType) {
        // The value 1 matches the id given to showAlertWithCloseCallback above, so dismissing the
        // success alert pops this screen.
        if (lookupType.equals("1")) {
            view.closeWindow();
        }

    }

}
