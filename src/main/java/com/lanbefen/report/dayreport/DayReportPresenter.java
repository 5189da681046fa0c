/*
 * Turns the activity's requests into encrypted server calls and feeds the replies back to
 * DayReportView. requestReport checks the date strings and sends them as JSON through
 * RequestDispatcher, with this presenter as its DayReportService, and the reply comes back to
 * onDayReportSuccess or onDayReportFailure. submitComplaint does the same for a complaint through
 * ComplaintRequester, and its reply comes back to onComplaintResponse. Each payload is a
 * JSONObject encrypted by AesCipher and sent with a key from KeyDataEncryptor, and each reply is
 * decrypted before use.
 */
package com.lanbefen.report.dayreport;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.callback.ComplaintCallback;
import com.lanbefen.callback.ComplaintRequester;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.network.RequestDispatcher;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DayReportPresenter implements DayReportService, ComplaintCallback {
    /**
     * The only link back to the screen: all progress, message and report output goes through it.
     */
    DayReportView view;
    DebugLogger logger = new DebugLogger();


    public DayReportPresenter(DayReportView view) {
        this.view = view;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    /**
     * The fields come from the chosen row plus the user's remark, and ComplaintType is fixed to
     * Auto.
     */
    public void submitComplaint(ComplaintData report, String remark) {
        AesCipher cipher = new AesCipher();
        JSONObject inputJsonObj = new JSONObject();

        try {
            inputJsonObj.put("Subject", report.getSubject());
            inputJsonObj.put("CustomerNumber", report.getCustomerNumber());
            inputJsonObj.put("RechargeID", report.getRechargeId());
            inputJsonObj.put("OperatorID", (report.getOperatorId()));
            // intValue drops any fraction, so an amount of 49.75 is sent as 49.
            inputJsonObj.put("Amount", report.getAmount().intValue());
            inputJsonObj.put("ComplaintType", "Auto");
            inputJsonObj.put("Description", remark);

            String encryptedString = cipher.encrypt(inputJsonObj.toString());

            // When the cipher returns null, nothing is sent.
            if (!(encryptedString == null)) {
                ComplaintRequester complaintRequester = new ComplaintRequester();
                // Setting resultListener routes the reply to onComplaintResponse and onMessage
                // here.
                complaintRequester.resultListener = this;
                String encryptionKey = new KeyDataEncryptor().buildEncryptedKey();
                complaintRequester.sendComplaint(encryptedString, encryptionKey);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or sending shows a fixed message. Through the view, that
            // message also hides the progress shown by the dialog's Raise button.
            showMessage("Complaint could not be submitted.");
        }


    }

    @Override
    public void showMessage(String Message) {
        view.showMessage(Message);
    }

    @Override
    public void onMessage(String message) {
        view.showMessage(message);
    }

    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void onComplaintResponse(String Response) {
        AesCipher cipher = new AesCipher();

        try {
            logger.log("auto complaint response", Response);
            Response = cipher.decrypt(Response);
            logger.log("auto complaint response", Response);
            // The decrypted server text is shown as it is. Through the view's showMessage this
            // also hides the progress dialog.
            view.showMessage(Response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestReport() {
        // Each date must be non-empty. The from date is checked first, so when both are empty only
        // the from-date error appears.
        if (!view.getFromDate().equals("") && !view.getFromDate().isEmpty()) {
            if (!view.getToDate().equals("") && !view.getToDate().isEmpty()) {
                String encryptionKey = new KeyDataEncryptor().buildEncryptedKey();
                AesCipher cipher = new AesCipher();

                JSONObject inputJsonObject = new JSONObject();
                String inputJsonString;
                try {
                    inputJsonObject.put("Date", view.getFromDate());
                    inputJsonObject.put("ToDate", view.getToDate());
                    inputJsonString = inputJsonObject.toString();
                    logger.log("Report Request", inputJsonString);

                    inputJsonString = cipher.encrypt(inputJsonString);
                    logger.log("encrypted String", inputJsonString);

                    // When the cipher returns an empty string, nothing is sent and no progress is
                    // shown.
                    if (!inputJsonString.equals("")) {
                        RequestDispatcher networkHandler = new RequestDispatcher();
                        // Setting dayReportService routes the reply to onDayReportSuccess or
                        // onDayReportFailure.
                        networkHandler.dayReportService = this;
                        networkHandler.callApi(inputJsonString, encryptionKey, "DayReport");
                        showProgress();
                    }
                } catch (JSONException jsonex) {
                    jsonex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                view.showToDateError();
            }
        } else {
            view.showFromDateError();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDayReportSuccess(String responseData) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();

        try {
            responseData = cipher.decrypt(responseData);
            // The decrypted reply is parsed as a JSON array of ComplaintData. A null result, for
            // example from an empty body, leaves the view unchanged.
            ArrayList<ComplaintData> rechargeReports = gson.fromJson(responseData, new TypeToken<ArrayList<ComplaintData>>() {
            }.getType());
            if (rechargeReports != null) {
                view.showReport(rechargeReports);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // A decrypt or parse failure, such as a reply that is not a JSON array, shows a fixed
            // text instead.
            showMessage("Unable to load report");
        }
    }

    @Override
    public void onDayReportFailure(String Response) {
        AesCipher cipher = new AesCipher();
        try {
            // On failure the server's decrypted text is shown. If it cannot be decrypted, the
            // fixed text is used.
            Response = cipher.decrypt(Response);
            showMessage(Response);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to load report");
        }
    }
}
