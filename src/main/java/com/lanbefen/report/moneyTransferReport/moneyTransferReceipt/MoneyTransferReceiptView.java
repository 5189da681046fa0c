/*
 * Screen contract for the receipt presenter: it supplies the bill number and shows receipts,
 * messages, no-data states or fetch errors.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import java.util.ArrayList;

public interface MoneyTransferReceiptView {

    String getBillNumber();
    void showMessage(String message);
    void showNoData(String message);
    void showReceipts(ArrayList<MoneyTransferReceiptItem> receipts);
    void requestReceipt();
    void showFetchError(String listName);
}
