package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

/**
 * Replies of BalanceReversalCallbacks for the reverse request report: the list (showSuccess,
 * showFailure) and the reverse of one request (showRechargeSuccess, showRechargeFailure) with the
 * encrypted payload; showError with plain text.
 */
public interface BalanceReverseReportView {
    void hideProgress();

    void showSuccess(String response);

    void showFailure(String response);

    void showError(String message);

    void showRechargeSuccess(String response);

    void showRechargeFailure(String response);
}
