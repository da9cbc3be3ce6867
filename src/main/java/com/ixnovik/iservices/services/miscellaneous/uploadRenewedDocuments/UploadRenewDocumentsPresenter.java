/*
 * Runs a screen that submits a renewed document, in steps that must come in order. A dropdown
 * click requests the expired document types, and the reply is filtered and shown in a popup. A
 * pick stores the type text and ID, then submit validates the form and posts a JSON body.
 * documentTypeText, documentID and shownDocuments are the shared state: the pick writes them from
 * shownDocuments and submit reads them. A successful submit clears the view and shows an alert
 * whose close shuts the screen through getSelectedItem.
 */
package com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments;

import android.content.Context;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.GenericDialogCallback;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * Implements the three callbacks it hands out: HTTP replies, the alert close callback and the list
 * popup pick.
 */
public class UploadRenewDocumentsPresenter implements ResponseHandler, DialogCallback, GenericDialogCallback {

    public UploadRenewedDocumentsView view;
    public PreferenceUtils preferences;
    public Context context;
    public HttpRequestManager requestManager;
    /**
     * Display text of the picked document, sent as documentType; empty until an item is picked.
     */
    public String documentTypeText = "";
    /**
     * Server ID of the picked document, sent as documentTypeID; stays 0 until
     * getSelectedItemFromGeneric runs.
     */
    public int documentID;
    /** The documents listed in the popup, in its order, so a picked position gives its server ID. */
    public ArrayList<GetExpiredDocsResponseModel.ResultBean> shownDocuments = new ArrayList<>();

    /**
     * Registers itself as the request manager's handler, so both requests answer in
     * onSuccessResponse. The context is later cast to HomeActivity to open the popup, so it must
     * be one.
     */
    public UploadRenewDocumentsPresenter (UploadRenewedDocumentsView view, Context context, HomeActivity activity) {
        this.view = view;
        this.context = context;
        this.preferences = new PreferenceUtils(context);
        this.requestManager = new HttpRequestManager(context,this);
    }

    /**
     * Builds the submit JSON from the picked type text plus exactly two attachments, both tagged
     * ".png", in the order att1 then att2. Example: docID 7 with an empty att2 still yields a
     * two-item attachment list whose second byteStream is empty.
     */
    private String setPostBody(int docID, String att1, String att2) {

        SubmitExpiredDocsRequestModel reqModel = new SubmitExpiredDocsRequestModel();
        reqModel.setDocumentTypeID(docID);
        reqModel.setDocumentType(documentTypeText);

        ArrayList<SubmitExpiredDocsRequestModel.AttachmentsBean> attachmentArray = new ArrayList<>();

        SubmitExpiredDocsRequestModel.AttachmentsBean attachmentData = new SubmitExpiredDocsRequestModel.AttachmentsBean();
        attachmentData.setByteStream(att1);
        attachmentData.setExtension(".png");

        SubmitExpiredDocsRequestModel.AttachmentsBean attachmentData2 = new SubmitExpiredDocsRequestModel.AttachmentsBean();
        attachmentData2.setByteStream(att2);
        attachmentData2.setExtension(".png");

        attachmentArray.add(attachmentData);
        attachmentArray.add(attachmentData2);
        reqModel.setAttachments(attachmentArray);

        Gson gson = new GsonBuilder().create();
        return gson.toJson(reqModel);
    }

    /**
     * Requires stored user data with a user type. The DRIVER:: or EMPLOYEE:: flag is only logged,
     * and the request itself carries no user type.
     */
    public void onDropdownClicked() {

        String flag = preferences.getStoredUserData().getResult().getUserType().equalsIgnoreCase("DRIVER") ?
                "DRIVER::" : "EMPLOYEE::";
        LogUtils.logError(flag);
        requestManager.getGetExpiredDocumentTypes();
    }

    public void onSubmitClicked() {
        String dropDownText = view.getDropDownSelection();
        String att1 = view.getAttachment1();

        // Only the dropdown and the first attachment are required; the second is never checked.
        // Each of the two fields gets its own error or success state. Example: with dropdown "A"
        // and no first attachment, the attachment shows an error, the dropdown shows success, and
        // nothing is sent.
        if(dropDownText.isEmpty() || att1.isEmpty()){

            if(att1.isEmpty())
                view.showAttachment1Error();
            else
                view.showAttachment1Success();

            if(dropDownText.isEmpty())
                view.showDropDownError();
            else
                view.showDropDownSuccess();

        } else {
            view.showAttachment1Success();
            view.showDropDownSuccess();
            // The encoded data that is sent is read separately from the attachment text checked
            // above.
            String base64BlobDataForAttachment1 = view.getBase64BlobDataForAttachment1();
            String base64BlobDataForAttachment2 = view.getBase64BlobDataForAttachment2();
            requestManager.submitRenewedDocuments(setPostBody(documentID,base64BlobDataForAttachment1,base64BlobDataForAttachment2));
        }
    }

    /**
     * Routes by tag. A null result is only logged, and a null status ends handling with no
     * message. Messages use English for "en", Arabic for "ar" and Urdu for any other language.
     */
    @Override
    public void onSuccessResponse(Object resultData, String tag) {

        if (resultData == null) {
            LogUtils.logError("Response: ", "null");
            return;
        }

        String currLang = preferences.getCurrentLanguage();
        LogUtils.logError("Curr Lang: ", preferences.getCurrentLanguage());

        if (tag.equals("get_expired_documents_types")) {

            GetExpiredDocsResponseModel model = (GetExpiredDocsResponseModel) resultData;

            if (model.getStatus() == null)
                return;

            // Status is compared ignoring case here; a status other than SUCCESS or FAILED shows
            // nothing.
            if (model.getStatus().equalsIgnoreCase("SUCCESS")) {
                LogUtils.logError("RESPONSE: ", "SUCCESS");

                // showCorrectDocuments also refreshes shownDocuments, so the positions the popup
                // reports match the list it shows.
                DialogUtils.openGenericPopupListView((HomeActivity)context, this,  null, AppConstants.GENERIC_POPUP_LIST, showCorrectDocuments(model), null);

            } else if (model.getStatus().equalsIgnoreCase("FAILED")) {
                String message = "";

                if (currLang.equalsIgnoreCase("en"))
                    message = model.getStatusMessageEn();
                else if (currLang.equalsIgnoreCase("ar"))
                    message = model.getStatusMessageAr();
                else
                    message = model.getStatusMessageUr();


                // A null or empty message from the server falls back to the generic error text.
                if (message == null || message.isEmpty())
                    DialogUtils.showAlert(context, context.getResources().getString(R.string.service_error_msg));
                else
                    DialogUtils.showAlert(context, message);
                return;
            }
        }

        if (tag.equals("submit_renewed_documents")) {

            SubmitRenewedDocsResponseModel model = (SubmitRenewedDocsResponseModel) resultData;

            if (model.getStatus() == null)
                return;

            String message = "";
            if (currLang.equalsIgnoreCase("en"))
                message = model.getStatusMessageEn();
            else if (currLang.equalsIgnoreCase("ar"))
                message = model.getStatusMessageAr();
            else
                message = model.getStatusMessageUr();

            // This check is case-sensitive, unlike the one for the types reply: "success" falls to
            // the else branch and its message is shown as a plain alert.
            if (model.getStatus().equals("SUCCESS")) {

                view.clearAll();
                // The form is cleared before the alert. The 1 is the ID tied to the alert's close,
                // and getSelectedItem closes the window when it gets "1".
                DialogUtils.showAlertWithCloseCallback(context, message, this, 1);

            } else {

                DialogUtils.showAlert(context, message);
            }
        }
    }

    /**
     * Any ID other than "1" is ignored.
     */
    @Override
    public void getSelectedItem(Object o, String uniqueID) {
        if(uniqueID.equals("1")) {
            view.closeWindow();
        }
    }

    /**
     * Returns display names in the current language, with some documents filtered out by user type
     * and nationality. Because items are skipped, list indexes no longer line up with the server
     * result; shownDocuments keeps the listed documents in the list's order.
     */
    public ArrayList<String> showCorrectDocuments(GetExpiredDocsResponseModel model) {
        String currLang = preferences.getCurrentLanguage();
        ArrayList<String> uniqueNamesForEachDocument = new ArrayList<>();
        shownDocuments = new ArrayList<>();

        // model.getResult() must be non-null here, and each item needs an English title and a
        // unique name, since both are called on.
        for (GetExpiredDocsResponseModel.ResultBean data : model.getResult()) {

            // Passport is never listed; driver-only documents are hidden from employees
            if (data.getTitleEn().equalsIgnoreCase("Passport") ||
                    (data.getTitleEn().equalsIgnoreCase("Driver PTA Card") &&
                    preferences.getStoredUserData().getResult().getUserType().equalsIgnoreCase("EMPLOYEE")) ||
                    (data.getTitleEn().equalsIgnoreCase("Driver Driving License") &&
                    preferences.getStoredUserData().getResult().getUserType().equalsIgnoreCase("EMPLOYEE")))
                continue;

            String docName = (currLang.equalsIgnoreCase("en")) ? data.getTitleEn() : (currLang.equalsIgnoreCase("ar")) ? data.getTitleAr() : data.getTitleUr();

            // Visa documents ("VD") are hidden when nationality is "AE" or "UAE", ignoring case
            // and surrounding spaces. A null nationality keeps them listed.
            if (data.getUniqueName().trim().equalsIgnoreCase("VD") &&
                    preferences.getStoredUserData().getResult().getNationality()!= null &&
                    (
                            ( preferences.getStoredUserData().getResult().getNationality().trim().equalsIgnoreCase("AE")) ||
                                    (preferences.getStoredUserData().getResult().getNationality().trim().equalsIgnoreCase("UAE"))
                    ))
            {
                LogUtils.logError("VISA Document skipped for UAE National Employees");
                continue;
            }

            // Both lists grow together, so index i in one matches index i in the other. Example:
            // server items [Passport, A, B] give [A, B], and picking position 0 selects A, not
            // Passport.
            uniqueNamesForEachDocument.add(docName);
            shownDocuments.add(data);
        }
        LogUtils.logError("RESPONSE: ", "case-type array: " + uniqueNamesForEachDocument.toString());

        return uniqueNamesForEachDocument;
    }


    /**
     * The text of data becomes both the dropdown text and documentType; part and positionMSF are
     * ignored.
     */
    @Override
    public void getSelectedItemFromGeneric(Object data, int position, int part, String positionMSF) {
        view.setDropdownSelection(data.toString());
        documentTypeText = data.toString();
        // position is the index in the filtered display list; the document there gives the type ID
        // sent on submit.
        documentID = shownDocuments.get(position).getId();
    }
}
