/*
 * Contract that the complaint presenter uses to read form values as strings and to show per-field
 * errors and the final success or error outcome.
 */
package com.lanbefen.addComplaint;

public interface ComplaintView {

    void showCustomerNumberError();
    void showAmountError();
    void showDescriptionError();
    void showOperatorError();
    void showSubjectError();
    String getDescription();
    String getTransactionNo();
    String getSubject();
    String getCustomerNumber();
    String getAmount();
    String getOperatorId();
    Integer getOperatorPosition();
    void showError(String error);
    void showSuccess(String message);
    void showTransactionError();
}
