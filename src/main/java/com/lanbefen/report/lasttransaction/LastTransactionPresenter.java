package com.lanbefen.report.lasttransaction;

/**
 * Loads the last ten recharges; RequestDispatcher hands back the replies for "LastTransaction".
 */
public interface LastTransactionPresenter {
    void loadTransactions();

    void onLastTransactionsSuccess(String response);

    void onLastTransactionsFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
