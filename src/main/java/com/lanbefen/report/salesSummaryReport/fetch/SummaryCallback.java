package com.lanbefen.report.salesSummaryReport.fetch;

/**
 * Outcome of SummaryRequest: the encrypted reply on SUCCESS or FAILURE, else a text to show.
 */
public interface SummaryCallback {
    void onSummaryResponse(String response);

    void onSummaryFailure(String response);

    void showError(String message);
}
