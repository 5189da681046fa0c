/*
 * Screen contract for the sales summary presenter: it exposes the transfer type and date range and
 * shows loading, messages, date errors and results.
 */
package com.lanbefen.report.salesSummaryReport;

import com.lanbefen.report.salesSummaryReport.model.SalesSummaryItem;

import java.util.ArrayList;

public interface SalesSummaryView {

    String getTransferType();
    void showMessage(String message);
    void showLoading();
    void showError(String listName);
    String getFromDate();
    void showToDateError();
    void showFromDateError();
    String getToDate();
    void showSummary(ArrayList<SalesSummaryItem> summaries);
}
