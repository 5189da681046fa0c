/*
 * The contract the presenter uses to read form values and to show errors, messages and progress on
 * the registration screen.
 */
package com.lanbefen.freeUserRegistration;

public interface FreeUserRegistrationView {
    String getDateOfBirth();
    String getPassword();
    String getEmail();
    String getLastName();
    String getMobileNumber();
    void hideProgress();
    void showMessage(String s);
    void showErrorMessage(String s);
    boolean isGenderSelected();
    boolean isTermsAccepted();
    String getFirstName();
    String getGender();
    void showFirstNameError();
    /**
     * Called by the presenter only after every field check in validateForm has passed.
     */
    void onValidationPassed();
    void showDateError();
    void showPasswordError();
    void showGenderError();
    void showTermsError();
    void showEmailError();
    void showMobileError();
    void showLastNameError();

}
