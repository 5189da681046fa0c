/*
 * Contract the balance report presenter uses to read the chosen dates and transaction type and to
 * drive loading, result and error display.
 */
package com.lanbefen.report.balanceReport;

import com.lanbefen.model.PurchaseReport;

import java.util.ArrayList;

public interface BalanceReportView {

    void showLoading();
    void showError(String errorMessage);
    void showReport(ArrayList<PurchaseReport> reportList);
    void hideLoading();
    String getFromDate();
    String getToDate();
    void showFromDateError();
    void showToDateError();
    String getTransactionType();
}
