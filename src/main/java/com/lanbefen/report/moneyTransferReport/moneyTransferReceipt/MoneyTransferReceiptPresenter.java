/*
 * Presenter operations the receipt screen calls: validate, then fetch.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

public interface MoneyTransferReceiptPresenter {

    void fetchReceipt();
    void validateAndFetch();
}
