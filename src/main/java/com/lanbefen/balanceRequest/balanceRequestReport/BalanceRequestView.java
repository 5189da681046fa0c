package com.lanbefen.balanceRequest.balanceRequestReport;

import com.lanbefen.model.BalanceRequest;

import java.util.ArrayList;

/**
 * The balance request report screen as its presenter sees it: the filter, the list and the
 * messages.
 */
public interface BalanceRequestView {
    void showLoading();

    void hideLoading();

    String getFromDate();

    String getToDate();

    String getStatus();

    void showRequests(ArrayList<BalanceRequest> balanceRequests);

    void showError(String errorMsg);

    void showResultDialog(String message);

    void showFetchError(String errorMsg);
}
