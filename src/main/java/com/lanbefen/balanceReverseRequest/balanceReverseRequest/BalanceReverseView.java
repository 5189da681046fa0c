package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

/**
 * Replies of BalanceReversalCallbacks for the reverse request form: the request itself (showSuccess,
 * showFailure) and the member list (showRechargeSuccess, showRechargeFailure) with the encrypted
 * payload; showError with plain text.
 */
public interface BalanceReverseView {
    void showSuccess(String response);

    void showFailure(String response);

    void showError(String message);

    void showRechargeSuccess(String response);

    void showRechargeFailure(String response);
}
