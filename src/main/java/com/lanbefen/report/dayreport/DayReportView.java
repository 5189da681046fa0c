/*
 * Lets DayReportPresenter read the two date strings and push progress, messages, field errors and
 * report rows back to the screen.
 */
package com.lanbefen.report.dayreport;

import com.lanbefen.model.ComplaintData;

import java.util.ArrayList;

public interface DayReportView {



    void showMessage(String Message);
    void showProgress();
    void hideProgress();
    String getFromDate();
    void showToDateError();
    void showFromDateError();
    String getToDate();
    void showReport(ArrayList<ComplaintData> reportEntries);


}
