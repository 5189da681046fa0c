package com.lanbefen.freeUserRegistration;

/**
 * What the free-user form asks of its presenter, and the reply RequestDispatcher hands back for
 * "FreeUserRegistration".
 */
public interface FreeUserRegistrationPresenter {
    void hideProgress();

    void showMessage(String message);

    void submitForm();

    void registerUser();

    void onRegistrationResponse(String body);
}
