package com.lanbefen.balanceTransfer;

/**
 * What the transfer screens ask of BalanceTransferPresenter, and what RequestDispatcher reports
 * back to it as balanceTransferService. Replies reach the handlers still encrypted.
 */
public interface BalanceTransferActions {
    void fetchDownline();

    void confirmBalanceTransfer();

    void checkLimitAndTransfer();

    void validateAndSubmitCashCollection();

    void submitBalanceTransfer();

    void submitBalanceReverse();

    void submitCashCollection();

    void submitViewUser();

    void hideProgress();

    void showMessage(String message);

    void onTransferSuccess(String response);

    void onTransferFailure(String response);

    void onDownlineSuccess(String response);

    void onDownlineFailure(String response);
}
