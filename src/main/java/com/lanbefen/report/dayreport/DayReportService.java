package com.lanbefen.report.dayreport;

/**
 * Receives the replies RequestDispatcher hands back for "DayReport".
 */
public interface DayReportService {
    void onDayReportSuccess(String response);

    void onDayReportFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
