package com.lanbefen.report.searchMobile;

/**
 * Receives the replies RequestDispatcher hands back for "SearchNumber".
 */
public interface SearchMobileService {
    void onSearchSuccess(String response);

    void onSearchFailure(String response);

    void hideProgress();

    void showMessage(String message);
}
