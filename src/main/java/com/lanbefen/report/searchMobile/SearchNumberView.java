package com.lanbefen.report.searchMobile;

import java.util.ArrayList;

/**
 * Screen operations that SearchNumberPresenter drives.
 */
public interface SearchNumberView {
    void showInvalidNumber();
    void showProgress();
    void showError(String message );
    void hideProgress();
    void showResults(ArrayList<SearchResult> results);
    String getSearchNumber();
}
