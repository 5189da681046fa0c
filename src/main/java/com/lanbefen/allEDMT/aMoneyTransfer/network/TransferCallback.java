package com.lanbefen.allEDMT.aMoneyTransfer.network;

/**
 * Receives the outcome of MoneyTransferApi.fetchTransfer: the SUCCESS payload, the FAILURE
 * payload, or a message for any other result.
 */
public interface TransferCallback {

    void handleTransferResponse(String response);

    void handleTransferFailure(String response);

    void onTransferMessage(String message);
}
