package com.lanbefen.bankDetails.api;

/**
 * Replies of BankDetailsFetcher: onSuccess and onFailure get the encrypted payload, onError plain
 * text.
 */
public interface BankDetailsCallback {
    void onSuccess(String response);

    void onFailure(String response);

    void onError(String message);
}
