/*
 * Presenter for the change-password form, working through ChangePasswordView and
 * HttpRequestManager. setContext must be called before submitClicked or any response, because it
 * supplies the context for requests and dialogs and creates PreferenceUtils. submitClicked marks
 * each field valid or invalid and sends a JSON body of the old and new passwords only when no
 * error was counted. The "changePassword" response is then shown as a localized message. On
 * success the view is cleared, and the view is told of the change after the user dismisses the
 * dialog.
 */
package com.ixnovik.iservices.change;

import android.content.Context;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.networkManager.BaseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ChangePasswordPresenter implements ResponseHandler {

    public Context context;
    public ChangePasswordView view;
    public HttpRequestManager requestManager;
    public PreferenceUtils preferenceUtils;

    /**
     * Only the view is stored here; the context arrives later through setContext.
     */
    public ChangePasswordPresenter(ChangePasswordView view){
        this.view = view;
    }

    public Context getContext() {
        return context;
    }

    /**
     * PreferenceUtils is built from this context, and onSuccessResponse reads the language through
     * it.
     */
    public void setContext(Context context) {
        this.context = context;
        preferenceUtils = new PreferenceUtils(context);
    }

    @Override
    public void onSuccessResponse(Object object, String requestName) {
        // Responses for any other request name are ignored.
        if(requestName.equals("changePassword")){
            String msg = "";
            BaseModel baseModel = (BaseModel) object;
            // The message follows the stored language: "en" gives English, "ar" Arabic, and any
            // other value Urdu.
            if(preferenceUtils.getCurrentLanguage().equalsIgnoreCase("en")){
                msg = baseModel.getStatusMessageEn();
            }else if(preferenceUtils.getCurrentLanguage().equalsIgnoreCase("ar")){
                msg = baseModel.getStatusMessageAr();
            }else{
                msg = baseModel.getStatusMessageUr();
            }
            // Only the exact status "SUCCESS" counts as success; any other status shows its
            // message as a plain alert.
            if(baseModel.getStatus().equals("SUCCESS")){
                view.clearAll();
                // successfullyPasswordChanged runs only once the user acknowledges the success
                // dialog.
                DialogUtils.showAlertWithCallback(context, msg, new DialogCallback() {
                    @Override
                    public void getSelectedItem(Object object, String ID) {
                        view.successfullyPasswordChanged();
                    }
                });

            }else{
                DialogUtils.showAlert(context, msg);
            }
        }
    }

    /**
     * Gson serializes the old and new values from ChangeRequestModel into the request body.
     */
    private String postBody(String oldPassword, String newPassword){
        ChangeRequestModel model = new ChangeRequestModel();
        model.setNewValue(newPassword);
        model.setOldValue(oldPassword);

        Gson gson = new GsonBuilder().create();
        return gson.toJson(model);
    }

    /*
     * Show error in Red color where invalid input has been entered by user
     */
    public void submitClicked() {
        // A new request manager is made on each submit, with this presenter as its response
        // handler.
        requestManager = new HttpRequestManager(context, this);
        int errCount = 0;
        String oldPassword = view.getOldPassword();
        String newPassword = view.getNewPassword();
        String confirmPassword = view.getConfirmPassword();


        if (oldPassword.isEmpty()) {
            errCount++;
            view.showOldPasswordError(R.string.oldPassword);
        } else {
            view.showOldPasswordSuccess(R.string.oldPassword);
        }

        if (newPassword.isEmpty()) {
            errCount++;
            view.showNewPasswordError(R.string.newPassword);
        }else if(!isPasswordCheckedRule(newPassword)){
            view.showNewPasswordError(R.string.newPassword);
            DialogUtils.showAlert(context, context.getResources().getString(R.string.password_rule_msg));
            return;
        }  else {
            view.showNewPasswordSuccess(R.string.newPassword);
        }

        if (confirmPassword.isEmpty()) {
            errCount++;
            view.showConfirmPasswordError(R.string.confirmPassword);
        } else {
            view.showConfirmPasswordSuccess(R.string.confirmPassword);
        }
        // A mismatch replaces any success state set just above. For example, new "Abcdefg!" with
        // confirm "abcdefg!" counts one error and shows the match error.
        if(!newPassword.equals(confirmPassword)){
            errCount++;
            view.showConfirmPasswordError(R.string.passwordMatch_error);
            DialogUtils.showAlert(context, context.getResources().getString(R.string.passwordMatch_error));
        }


        // The request is sent only when no check failed.
        if(errCount == 0){
            requestManager.changePassword(postBody(oldPassword, newPassword));
        }
    }
    /**
     * The pattern needs at least 8 characters, and digits are not required. "Abcdefg!" passes,
     * while "abcdefg!" fails for lacking an uppercase letter.
     */
    public static boolean isPasswordCheckedRule(String psw) {
        //Pattern for checking a String of Containing atleat one Uppar case alphabet, one Lower case Alphabet and one special character

        String pattern= "^.*(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&+=]).*$";
        if(psw.matches(pattern)){
            return true;
        }else{
            return false;
        }
    }
}
