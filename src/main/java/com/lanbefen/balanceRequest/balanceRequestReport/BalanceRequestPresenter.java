package com.lanbefen.balanceRequest.balanceRequestReport;

import com.lanbefen.model.BalanceRequest;

/**
 * What the report screen asks of its presenter, and what RequestDispatcher reports back to it as
 * balanceRequestReportService.
 */
public interface BalanceRequestPresenter {
    void loadReport();

    void rejectRequest(Integer requestId);

    void acceptRequest(BalanceRequest balanceRequest, String cashAmount, String remark);

    void onReportSuccess(String response);

    void onReportFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
