/*
 * The screen side of the PIN change flow: it supplies the three typed PINs and receives progress,
 * error and result callbacks.
 */
package com.lanbefen.changePassword;

public interface PinChangeView {
    String getConfirmPin();
    void onConfirmPinEmpty();
    String getNewPin();
    String getOldPin();
    void showProgress();
    void showError(String msg);
    void hideProgress();
    void onPinChangeComplete();
    void onPinChanged(String msg);
    void onOldPinEmpty();
    void onNewPinEmpty();
    void onPasswordsValid();
}
