package com.lanbefen.report.moneyTransferReport;

/**
 * What the money transfer report screen asks of its presenter.
 */
public interface ReportPresenter {
    void validateDates();

    void requestReport();
}
