/*
 * Operations the PIN screen's presenter offers: sending change and reset requests, and receiving
 * their results.
 */
package com.lanbefen.changePassword;

public interface PinChangeActions {
    void hideProgress();
    void showError(String placeHolder);
    void changePassword();
    void changePin();
    void validateAndChange();
    void requestPinReset(String mobileNumber);
    void onChangeSuccess(String msg);
    void onChangeFailure(String response);
    void notifyComplete();
}
