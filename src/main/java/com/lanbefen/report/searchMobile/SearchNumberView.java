/*
 * Screen operations SearchNumberPresenter drives: reading the typed number and showing progress,
 * errors or matching complaint records.
 */
package com.lanbefen.report.searchMobile;

import com.lanbefen.model.ComplaintData;

import java.util.ArrayList;

public interface SearchNumberView {
    void showInvalidNumber();
    void showProgress();
    void showError(String message );
    void hideProgress();
    void showResults(ArrayList<ComplaintData> results);
    String getSearchNumber();
}
