package com.ixnovik.iservices.change;

/*
 * Change Password Interface consists of methods to input values, show verication status and clearing fields
 */
public interface ChangePasswordView {
    /**
     * Contract between ChangePasswordPresenter and its screen. The int arguments are string
     * resource ids.
     */
    void showOldPasswordError(int id);
    void showOldPasswordSuccess(int id);
    void showNotMatchingError(int id);
    void showNotMatchingSuccess(int id);
    void showNewPasswordError(int id);
    void showNewPasswordSuccess(int id);
    void showConfirmPasswordError(int id);
    void showConfirmPasswordSuccess(int id);
    void clearAll();
    String getOldPassword();
    String getNewPassword();
    String getConfirmPassword();
    void successfullyPasswordChanged();
}
