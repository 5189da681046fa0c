/*
 * Screen operations the mobile-number presenter needs: reading the three number fields and showing
 * errors, progress, success and the confirmation dialog.
 */
package com.lanbefen.changeMobileNumber;

public interface ChangeMobileNumberView
{
    String getNewMobileNumber();
    void showConfirmMobileError();

    String getConfirmMobileNumber();

    void hideProgress();

    void showError(String errorMessage);

    void showProgress();

    void showSuccess(String successMessage);

    void showOldMobileError();

    void showNewMobileError();

    String getOldMobileNumber();

    void showConfirmDialog();
}
