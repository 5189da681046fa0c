/*
 * Lists the actions a screen asks of its presenter (login, OTP, sign-up, forgot password and their
 * checks) and the success and failure callbacks that take each server reply.
 */
package com.lanbefen.login;

public interface SignUpPresenter {
    void hideProgress();
    void showMessage(String message);
    void login();
    void signUp();
    void onLoginSuccess(String loginResponse);
    void onSignUpFailure(String fixedDistResponse);
    void forgotPassword();
    void onForgotPasswordSuccess(String forgotPasswordResponse);
    void validateLogin();
    void onForgotPasswordFailure(String loginFDetailsResponse);
    void verifyOtp(String otp);
    void validateSignUp();
    void onLoginFailure(String updateCheckResponse);
    void onSignUpSuccess(String signUpResponse);
}
