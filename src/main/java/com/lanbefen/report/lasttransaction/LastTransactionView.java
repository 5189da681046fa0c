package com.lanbefen.report.lasttransaction;

import com.lanbefen.model.ComplaintData;

import java.util.ArrayList;

/**
 * Receives the last recharges fetched by LastTransactionPresenter2.
 */
public interface LastTransactionView {
    void showPlans(ArrayList<ComplaintData> transactions);

    void showMessage(String message);
}
