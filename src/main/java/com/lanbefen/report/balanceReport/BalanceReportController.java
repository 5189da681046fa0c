package com.lanbefen.report.balanceReport;

/**
 * What the balance report screen asks of its presenter, and the replies RequestDispatcher hands back for "BalanceTransReport", "BalanceReceiveReport" and "WalletTranReport".
 */
public interface BalanceReportController {
    void submitReport();

    void onReportSuccess(String response);

    void onReportFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
