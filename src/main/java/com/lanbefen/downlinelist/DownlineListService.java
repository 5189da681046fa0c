package com.lanbefen.downlinelist;

/**
 * What RequestDispatcher reports for the "DownLineList" action (downlineListService). Success and
 * failure get the payload still encrypted.
 */
public interface DownlineListService {
    void onDownlineListSuccess(String response);

    void onDownlineListFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
