/*
 * Callbacks the money transfer report screen offers its presenter: reading the two date labels,
 * reacting to validation, and showing results or errors.
 */
package com.lanbefen.report.moneyTransferReport;

import com.lanbefen.allEDMT.aMoneyTransfer.response.TransferDetails;

import java.util.ArrayList;

public interface MoneyTransferReportView {

    void showMessage(String message);
    void showFetchError(String permission);
    String getToDate();
    void showFromDateEmpty();
    void showToDateEmpty();

void showTransactions(ArrayList<TransferDetails> transactions);
    String getFromDate();
    void onDatesValid();
}
