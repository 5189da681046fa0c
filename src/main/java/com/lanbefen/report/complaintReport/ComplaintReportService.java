package com.lanbefen.report.complaintReport;

/**
 * Receives the replies RequestDispatcher hands back for "ViewComplaint".
 */
public interface ComplaintReportService {
    void onComplaintReportSuccess(String response);

    void onComplaintReportFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
