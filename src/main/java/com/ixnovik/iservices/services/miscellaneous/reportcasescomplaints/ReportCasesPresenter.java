/*
 * Runs a report-a-case form. It fetches a list of case types and, once one is picked, the
 * categories for that case type, shows either list in a popup in the current language, and posts
 * the filled request as JSON. Every network reply comes back through onSuccessResponse, keyed by a
 * module-type string, which caches the lookup and category responses in fields. Popup picks come
 * back through getSelectedItemFromGeneric, which stores the unique names that onSubmitClicked
 * sends. The context must be a HomeActivity, because it is cast to one whenever a popup opens.
 */
package com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints;

import android.content.Context;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.text.TextUtils;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.GenericDialogCallback;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ReportCasesPresenter implements ResponseHandler
        ,GenericDialogCallback
        ,DialogCallback {
    public HttpRequestManager requestManager;
    public Context context;
    public ReportCasesRequestView requestView;
    public PreferenceUtils preferenceUtils;
    /**
     * Holds the last case-type lookup response, or null until a fetch returns with a non-null
     * status; onDropdownClicked reads it before it builds any list.
     */
    public CRMTableResponseModel crmLookupResponse;
    public CRMCategoriesResponse crmCategoriesResponse;
    /**
     * The empty string means no case type has been picked yet, and the category dropdown refuses
     * to open until this is set.
     */
    public String caseTypeUniqueName = "";
    public String categoryUniquename = "";

    public ReportCasesPresenter(ReportCasesRequestView requestView, Context context) {
        this.requestView = requestView;
        this.context = context;
        preferenceUtils = new PreferenceUtils(context);
        // Passing this presenter as the handler routes every reply from requestManager back into
        // onSuccessResponse.
        requestManager = new HttpRequestManager(context,this);
    }

    public void initiateDropdowns() {
        requestManager.getCRMLookupList();
    }

    /**
     * A clickView of 1 opens case types, 2 opens categories, and any other value does nothing
     * beyond the lookup check. A language of "en" picks the English title, "ar" the Arabic one,
     * and any other value the Ur title. If the lookup is not cached yet, the tap only starts a
     * fetch and shows no popup, so the user has to tap again after the reply arrives.
     */
    public void onDropdownClicked(int clickView) {
        String lang = preferenceUtils.getCurrentLanguage();
        if (crmLookupResponse == null){
            requestManager.getCRMLookupList();
            return;
        }
        if (clickView == 1) {
            ArrayList<String> list = new ArrayList<>();
            for (CRMTableResponseModel.ResultBean.ItemsBean itemsBean : crmLookupResponse.getResult().getItems()) {
                String text = lang.equalsIgnoreCase("en") ? itemsBean.getTitleEn()
                        : lang.equalsIgnoreCase("ar") ? itemsBean.getTitleAr()
                        : itemsBean.getTitleUr();
                list.add(text);
            }
            LogUtils.logError("RESPONSE: ", "case-type array: " + list.toString());
            DialogUtils.openGenericPopupListView((HomeActivity)context,this, crmLookupResponse, AppConstants.CASE_TYPES_CRM_LOOKUP_LIST, list,null);
        }else if (clickView == 2){
            // Categories depend on the chosen case type, so an empty unique name marks the field
            // as an error and stops here.
            if (!caseTypeUniqueName.isEmpty()){
                requestView.showCaseTypeSuccess();
            } else {
                requestView.showCaseTypeError();
                return;
            }
            // With no cached categories this tap only requests them, and the popup appears on a
            // later tap once onSuccessResponse has filled the cache.
            if (crmCategoriesResponse == null){
                requestManager.getCRMCategoriesList(caseTypeUniqueName);
            } else {
                ArrayList<String> list = new ArrayList<>();
                for (CRMCategoriesResponse.ResultBean.ItemsBean itemsBean : crmCategoriesResponse.getResult().getItems()) {
                    String text = lang.equalsIgnoreCase("en") ? itemsBean.getTitleEn()
                            : lang.equalsIgnoreCase("ar") ? itemsBean.getTitleAr()
                            : itemsBean.getTitleUr();
                    list.add(text);
                }
                LogUtils.logError("RESPONSE: ", "case-type array: " + list.toString());
                DialogUtils.openGenericPopupListView((HomeActivity)context,this, crmCategoriesResponse, AppConstants.CRM_CATEGORIES_LOOKUP_LIST, list,null);
            }
        }
    }

    /**
     * The alert shown after a successful submission is opened with this presenter and the value 1
     * as its callback. A title of "1" closes the window, and any other title is ignored.
     */
    @Override
    public void getSelectedItem(Object responseObject, String title) {
        if (title.equals("1")){
            requestView.closeWindow();
        }
    }

    /**
     * The request code decides which bean type responseObject is cast to, so it must match the
     * code passed to openGenericPopupListView for the same list.
     */
    @Override
    public void getSelectedItemFromGeneric(Object responseObject, int position, int requestCode, String title) {
        if (requestCode == AppConstants.CASE_TYPES_CRM_LOOKUP_LIST){
            CRMTableResponseModel.ResultBean.ItemsBean itemsBean = (CRMTableResponseModel.ResultBean.ItemsBean) responseObject;
            requestView.setCaseType(title, position);
            // TextUtils.equals also handles the initial empty name and a null unique name.
            // Switching from case type A to B clears the stored category and resets the shown
            // department with position -10, while picking A again keeps the category.
            if (!TextUtils.equals(caseTypeUniqueName, itemsBean.getUniqueName())){
                categoryUniquename = "";
                requestView.setDepartment("", -10);
            }
            caseTypeUniqueName = itemsBean.getUniqueName();
            // Each new case type fetches its own categories. The result replaces
            // crmCategoriesResponse, and a change of case type clears categoryUniquename and the
            // shown category.
            requestManager.getCRMCategoriesList(caseTypeUniqueName);
            LogUtils.logError("Generic getSelectedItemFromGeneric::", title + " UniqueKey: " + itemsBean.getUniqueName());
        } else if (requestCode == AppConstants.CRM_CATEGORIES_LOOKUP_LIST) {
            CRMCategoriesResponse.ResultBean.ItemsBean itemsBean = (CRMCategoriesResponse.ResultBean.ItemsBean) responseObject;
            LogUtils.logError("Generic getSelectedItemFromGeneric::", title + " UniqueKey: " + itemsBean.getUniqueName());
            categoryUniquename = itemsBean.getUniqueName();
            requestView.setDepartment(title, position);
        }
    }


    /**
     * A null or failed response clears the matching cache, so the next dropdown tap fetches it
     * again. A FAILED status also shows the localized message, or the generic error when that
     * message is missing or empty.
     */
    @Override
    public void onSuccessResponse(Object responseObject, String moduleType) {
        // A null object shows the generic service error whatever the module type, and no cache is
        // touched.
        if (responseObject == null){
            LogUtils.logError("RESPONSE: ", "responseObject is null");
            DialogUtils.showAlert(context, context.getResources().getString(R.string.service_error_msg));
            return;
        }
        LogUtils.logError("Curr Lang: REPORT-CASES", preferenceUtils.getCurrentLanguage());
        String lang = preferenceUtils.getCurrentLanguage();
        String message;
        // The lookup and submission keys are matched exactly, while "get_crm_gategories" is
        // matched ignoring case.
        if (moduleType.equals("get_crm_lookup")){
            LogUtils.logError("RESPONSE: ", "Type matched");
            crmLookupResponse = (CRMTableResponseModel) responseObject;
            if(crmLookupResponse.getStatus() == null){
                crmLookupResponse = null;
                return;
            } else if (!crmLookupResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                if (crmLookupResponse.getStatus().equalsIgnoreCase("FAILED")){
                    message = lang.equalsIgnoreCase("en") ? crmLookupResponse.getStatusMessageEn()
                            : lang.equalsIgnoreCase("ar") ? crmLookupResponse.getStatusMessageAr()
                            : crmLookupResponse.getStatusMessageUr();
                    if (message == null || message.isEmpty())
                        DialogUtils.showAlert(context, context.getResources().getString(R.string.service_error_msg));
                    else
                        DialogUtils.showAlert(context, message);
                    crmLookupResponse = null;
                    return;
                }
                // A status that is neither SUCCESS nor FAILED keeps the cached object and shows
                // nothing.
                return;
            }
        } else if (moduleType.equalsIgnoreCase("get_crm_gategories")){
            crmCategoriesResponse = (CRMCategoriesResponse) responseObject;
            if (crmCategoriesResponse.getStatus() == null){
                crmCategoriesResponse = null;
                return;
            } else if (!crmCategoriesResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                if (crmCategoriesResponse.getStatus().equalsIgnoreCase("FAILED")){
                    message = lang.equalsIgnoreCase("en") ? crmCategoriesResponse.getStatusMessageEn()
                            : lang.equalsIgnoreCase("ar") ? crmCategoriesResponse.getStatusMessageAr()
                            : crmCategoriesResponse.getStatusMessageUr();
                    if (message == null || message.isEmpty())
                        DialogUtils.showAlert(context, context.getResources().getString(R.string.service_error_msg));
                    else
                        DialogUtils.showAlert(context, message);
                    crmCategoriesResponse = null;
                    return;
                }
                return;
            }
        } else if (moduleType.equals("reportCasesAndComplaints")){
            ReportCasesResponseModel reportCasesResponseModel = (ReportCasesResponseModel) responseObject;
            // A missing status on a submission shows the generic error, and nothing is cleared.
            if (reportCasesResponseModel.getStatus() == null){
                DialogUtils.showAlert(context, context.getResources().getString(R.string.service_error_msg));
                return;
            } else if (reportCasesResponseModel.getStatus().equalsIgnoreCase("SUCCESS")){
                message = lang.equalsIgnoreCase("en") ? reportCasesResponseModel.getStatusMessageEn()
                        : lang.equalsIgnoreCase("ar") ? reportCasesResponseModel.getStatusMessageAr()
                        : reportCasesResponseModel.getStatusMessageUr();
                if (message.isEmpty())
                    DialogUtils.showAlert(context, context.getResources().getString(R.string.service_error_msg));
                else {
                    DialogUtils.showAlertWithCloseCallback(context, message, this, 1);
                    requestView.clearAll();
                }
                return;
            } else if (reportCasesResponseModel.getStatus().equalsIgnoreCase("FAILED")){
                message = lang.equalsIgnoreCase("en") ? reportCasesResponseModel.getStatusMessageEn()
                        : lang.equalsIgnoreCase("ar") ? reportCasesResponseModel.getStatusMessageAr()
                        : reportCasesResponseModel.getStatusMessageUr();
                if (message == null || message.isEmpty())
                    DialogUtils.showAlert(context, context.getResources().getString(R.string.service_error_msg));
                else
                    DialogUtils.showAlert(context, message);
                return;
            }
            return;
        } else {
            return;
        }
        // Only lookup or category replies with a SUCCESS status reach this point, and their
        // response stays cached for the next dropdown tap.
        LogUtils.logError("RESPONSE: ", "SUCCESS");
    }

    /**
     * The request is built only from the stored case-type and category unique names and the
     * comment text.
     */
    public void onSubmitClicked(String caseTypeIndex, int p, String compName, int i, String dept, String comment) {
        LogUtils.logError("submitPackageReceived");
        ReportCasesRequestModel.AttachmentsBean attachmentsBean = new ReportCasesRequestModel.AttachmentsBean();
        if (!requestView.getBase64BlobDataForAttachment().isEmpty()){
            attachmentsBean.setByteStream(requestView.getBase64BlobDataForAttachment());
            attachmentsBean.setExtension(".png");
        }
        // The list always holds exactly one attachment. With no image data its fields all stay
        // null, so it is serialized as an empty object.
        List<ReportCasesRequestModel.AttachmentsBean> listAttachmentBeans = new ArrayList<>();
        listAttachmentBeans.add(attachmentsBean);

        ReportCasesRequestModel reportCasesRequestModel  = new ReportCasesRequestModel();
        reportCasesRequestModel.setCase_type_c(caseTypeUniqueName);
        reportCasesRequestModel.setCategory_c(categoryUniquename);
        reportCasesRequestModel.setDescription(comment);
        reportCasesRequestModel.setAttachments(listAttachmentBeans);
        // Gson uses the field names as JSON keys and leaves out null fields by default, so an
        // empty category still goes out as "".
        String json = new GsonBuilder().create().toJson(reportCasesRequestModel);
        LogUtils.logError("onSubmitClicked::", "JSON: " + json);
        requestManager.submitReportCasesComplains(json);
    }
}
