/*
 * Defines what a presenter may ask of its screen: read form and fixed values, mark one field as
 * wrong, show messages, the confirm dialog or user data, and show or hide progress.
 */
package com.lanbefen.login;

import com.lanbefen.model.UserData;

import java.util.ArrayList;

public interface SignUpView {

    String getUserName();

    String getPassword();

    String getName();

    String getAddress();

    String getMobileNo();

    String getEmail();

    String getLoginId();

    String getUserType();

    void showUpdateRequired();

    void showLoginIdError();

    void showOtpError();

    void showUserNameError();

    void showPasswordError();

    void showAddressError();

    void showMobileError();

    void showEmailError();

    void showMessage(String message);

    void showErrorMessage(String message);

    void showUserData(ArrayList<UserData> loginResponse);

    void onOtpSent();

    void hideProgress();

    void showNameError();

    void goToLogin();

    void showConfirmDialog();
}
