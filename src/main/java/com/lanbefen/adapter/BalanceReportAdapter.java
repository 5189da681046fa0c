package com.lanbefen.adapter;

import com.lanbefen.model.PurchaseReport;

import java.util.List;

/**
 * Rows of the balance transfer/receive report: the same rows as the purchase report.
 */
public class BalanceReportAdapter extends PurchaseReportAdapter {
    public BalanceReportAdapter(List<PurchaseReport> reports) {
        super(reports);
    }
}
