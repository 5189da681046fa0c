package com.lanbefen.recharge;

/**
 * Receives the replies RequestDispatcher hands back for "Operator", "Recharge" and
 * "LastTransactionInRecharge".
 */
public interface RechargeService {
    void onOperatorsResponse(String response);

    void onRechargeResponse(String response);

    void onLastTransactionsSuccess(String response);

    void onLastTransactionsFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
