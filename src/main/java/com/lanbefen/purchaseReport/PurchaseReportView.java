/*
 * Lets the report presenter read the chosen dates and type, and drive the loader, messages, field
 * errors and the result list.
 */
package com.lanbefen.purchaseReport;

import com.lanbefen.model.PurchaseReport;

import java.util.ArrayList;

public interface PurchaseReportView {
    void showLoader();
    void showMessage(String message);
    void showReport(ArrayList<PurchaseReport> purchaseReport);
    void hideLoader();
    String getFromDate();
    void showFromDateError();

    String getToDate();
    void showToDateError();

    String getType();

}
