package com.lanbefen.balanceRequest.balanceRequest;

/**
 * What BalanceRequestActivity asks of its presenter, and what RequestSender (requestCallback) and
 * RequestDispatcher (balanceRequestService) report back. Replies reach it still encrypted.
 */
public interface BalanceRequestPresenter {
    void submitRequest();

    void sendBalanceRequest();

    void hideLoading();

    void onRequestSuccess(String response);

    void onRequestFailure(String response);

    void showMessage(String message);
}
