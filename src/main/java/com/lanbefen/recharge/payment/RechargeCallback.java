/*
 * Receives the outcome of a recharge request: success, failure, pending, confirmation or error.
 */
package com.lanbefen.recharge.payment;

public interface RechargeCallback {
    void onSuccess(String message);
    void onFailure(String message);
    void onPending(String message);
    void onConfirmed(String txnId);
    void showError(String s);
}
