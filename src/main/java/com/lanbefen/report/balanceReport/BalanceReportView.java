package com.lanbefen.report.balanceReport;

import com.lanbefen.model.BalanceReportItem;

import java.util.ArrayList;

/**
 * Calls the balance report presenter makes on its screen, including reading entered values.
 */
public interface BalanceReportView {

    void showLoading();
    void showError(String errorMessage);
    void showReport(ArrayList<BalanceReportItem> reportList);
    void hideLoading();
    String getFromDate();
    String getToDate();
    void showFromDateError();
    void showToDateError();
    String getTransactionType();
}
