package com.lanbefen.purchaseReport;

/**
 * What the purchase report screen asks of its presenter, and the replies RequestDispatcher hands back for "PurchaseReport" and "PurchaseReportCredit".
 */
public interface PurchaseReportService {
    void submit();

    void onPurchaseReportSuccess(String response);

    void onPurchaseReportFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
