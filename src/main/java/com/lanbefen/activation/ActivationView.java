/*
 * Contract the presenter uses to read the activation form's name, address, mobile, state and user
 * type, and to show field errors, messages, dialogs and the state list.
 */
package com.lanbefen.activation;

import java.util.ArrayList;

public interface ActivationView {
    String getName();
    String getAddress();
    String getMobile();
    void showNameError();
    void showAddressError();
    void showMobileError();
    void showStateError();
    void showMessage(String message);
    void hideProgress();
    void showConfirmDialog(String message);
    Integer getStateId();
    String getUserType();
    void showWarningDialog();
    void setStates(ArrayList<StateItem> states);
}
