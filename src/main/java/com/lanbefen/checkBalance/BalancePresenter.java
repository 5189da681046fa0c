package com.lanbefen.checkBalance;

/**
 * Receives the replies RequestDispatcher hands back for "CheckAvailableBalance".
 */
public interface BalancePresenter {
    void onBalanceSuccess(String response);

    void onBalanceFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
