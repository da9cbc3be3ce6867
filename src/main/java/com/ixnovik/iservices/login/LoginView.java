/*
 * Lets LoginPresenter read the credentials and user type from the screen and drive field errors
 * and navigation. Implementations must also be a Context, because the presenter casts to one.
 */
package com.ixnovik.iservices.login;

public interface LoginView {

    String getUsername();

    String getPassword();

    void showUsernameError(int errorMessage);

    void showPasswordError(int errorMessage);

    void showLoginError(int errorMessage);

    void showUsernameSuccess(int errorMessage);

    void showPasswordSuccess(int errorMessage);

    void startHomeActivity();

    void navigateToChangePassword();

    void showOTPScreen(String mobile);

    void sendOTP();

    void openSurveyActivity();

    String getuserType();
}
