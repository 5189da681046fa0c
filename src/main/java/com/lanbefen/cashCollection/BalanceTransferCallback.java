package com.lanbefen.cashCollection;

/**
 * Replies of CashCollectionCallbacks: the cash collection insert (showSuccess, showFailure) and the
 * member list (showRefundSuccess, showRefundFailure) hand on the encrypted payload; showError gets
 * plain text.
 */
public interface BalanceTransferCallback {
    void showSuccess(String response);

    void showFailure(String response);

    void showError(String message);

    void showRefundSuccess(String response);

    void showRefundFailure(String response);
}
