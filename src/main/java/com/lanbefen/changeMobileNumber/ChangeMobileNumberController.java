/*
 * Presenter actions for the change-mobile-number screen: validate, submit, and handle the
 * encrypted reply or an error.
 */
package com.lanbefen.changeMobileNumber;

public interface ChangeMobileNumberController
{
    void hideProgress();
    void showError(String errorMessage);
    void requestConfirmation();
    void onChangeFailure(String encryptedResponse);
    void onChangeSuccess(String encryptedResponse);
    void submitChangeRequest();

}
