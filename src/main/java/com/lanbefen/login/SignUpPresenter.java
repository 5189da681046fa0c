package com.lanbefen.login;

/**
 * Presenter contract shared by the login and sign-up flows. Each request method has a matching
 * on*Response reply handler.
 */
public interface SignUpPresenter {
    void hideProgress();
    void showMessage(String message);
    void login();
    void signUp();
    void onLoginResponse(String loginResponse);
    void onFixedDistResponse(String fixedDistResponse);
    void forgotPassword();
    void onForgotPasswordResponse(String forgotPasswordResponse);
    void validateLogin();
    void onLoginDetails(String loginFDetailsResponse);
    void verifyOtp(String otp);
    void validateSignUp();
    void onUpdateCheckResponse(String updateCheckResponse);
    void onSignUpResponse(String signUpResponse);
}
