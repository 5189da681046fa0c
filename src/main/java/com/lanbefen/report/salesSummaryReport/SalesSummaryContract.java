package com.lanbefen.report.salesSummaryReport;

/**
 * What the sales summary screen asks of its presenter.
 */
public interface SalesSummaryContract {
    void loadSummary();
}
