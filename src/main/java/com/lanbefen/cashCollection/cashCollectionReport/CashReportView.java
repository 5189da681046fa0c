package com.lanbefen.cashCollection.cashCollectionReport;

/**
 * Replies of CashCollectionCallbacks.collectCash: the report (encrypted payload) or a plain error.
 */
public interface CashReportView {
    void showCashSuccess(String response);

    void showCashFailure(String response);

    void showError(String message);
}
