/*
 * Handles balance report requests for the view. It checks that both dates are present, chooses an
 * endpoint name from the transaction type, encrypts a JSON body holding the two dates and hands it
 * to RequestDispatcher with a newly built key. The dispatcher gets this presenter as its callback,
 * so onReportSuccess and onReportFailure receive the encrypted reply. They decrypt it and pass
 * either a list to showReport or a text to showError.
 */
package com.lanbefen.report.balanceReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.PurchaseReport;
import com.lanbefen.network.RequestDispatcher;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceReportPresenterImpl implements BalanceReportController {

    BalanceReportView view;
    com.lanbefen.logging.DebugLogger logger = new com.lanbefen.logging.DebugLogger();

    public BalanceReportPresenterImpl(BalanceReportView view) {
        this.view = view;
    }

    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void showMessage(String errorMessage) {
        view.showError(errorMessage);
    }

    @Override
    public void submitReport() {
        // The from date is checked first, so at most one missing-field message appears per submit.
        if (view.getFromDate().isEmpty() || view.getFromDate().equals("")) {
            view.showFromDateError();
        } else if (view.getToDate().isEmpty() || view.getToDate().equals("")) {
            view.showToDateError();
        } else {
            // Exact, case-sensitive matches choose the endpoint: "Transfer" and "Receive" each
            // send a request, and any other type sends nothing and shows nothing.
            if (view.getTransactionType().equals("Transfer")) {
                requestBalanceTransReport();
            } else if (view.getTransactionType().equals("Receive")) {
                requestBalanceReceiveReport();
            } else {
                if (view.getTransactionType().equals("Wallet Report")) {
                }
            }
        }
    }

    @Override
    public void onReportFailure(String response) {
        logger.log("Report response", response);
        AesCipher aesCipher = new AesCipher();
        Gson parser = new Gson();
        try {
            // The decrypted failure text is shown as is, and the view turns any text containing
            // "data not avai" into its no-data layout. If decryption throws, a fixed message is
            // shown instead.
            response = aesCipher.decrypt(response);
            showMessage(response);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("The report request failed. Please try again.");
        }
    }

    public void requestBalanceReceiveReport() {
        KeyDataEncryptor kde = new KeyDataEncryptor();
        // A new key is built for every request and sent alongside the encrypted body.
        final String key = kde.buildEncryptedKey();

        AesCipher aesCipher = new AesCipher();
        JSONObject reportJson = new JSONObject();

        try {
            // The dates go in as the dd/MM/yyyy text the view returns, under the keys Date and
            // ToDate.
            reportJson.put("Date", view.getFromDate());
            reportJson.put("ToDate", view.getToDate());
            String reportRequest = reportJson.toString();
            logger.log("Report Request", reportRequest);
            String encryptedRequest = aesCipher.encrypt(reportRequest);
            logger.log("encrypted String", encryptedRequest);
            // An empty encryption result means no call is made and no loading dialog is shown.
            if (!encryptedRequest.equals("")) {
                RequestDispatcher rd = new RequestDispatcher();
                rd.balanceReportService = BalanceReportPresenterImpl.this;
                rd.callApi(encryptedRequest, key, "BalanceReceiveReport");
                // Runs as soon as the call is issued; the dispatcher hides it when a response arrives.
                showLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReportSuccess(String response) {
        AesCipher aesCipher = new AesCipher();
        Gson parser = new Gson();
        try {
            response = aesCipher.decrypt(response);
            logger.log("Report body response", response);
            // The decrypted body must be a JSON array of report items. A null result leaves the
            // view unchanged; a decryption or parse error shows a message.
            ArrayList<PurchaseReport> reportHistoryList = parser.fromJson(response, new TypeToken< ArrayList<PurchaseReport> >(){}.getType());
            if(reportHistoryList != null) {
                view.showReport(reportHistoryList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to load report");
        }
    }

    /**
     * Counterpart of showLoading; neither the success nor the failure handler here calls it.
     */
    public void hideProgress() {
        view.hideLoading();
    }

    /**
     * Same as requestBalanceReceiveReport except for the endpoint name BalanceTransReport, so the
     * two bodies must be kept in step.
     */
    public void requestBalanceTransReport() {
        KeyDataEncryptor kde = new KeyDataEncryptor();
        final String key = kde.buildEncryptedKey();

        AesCipher aesCipher = new AesCipher();
        JSONObject reportJson = new JSONObject();

        try {
            reportJson.put("Date", view.getFromDate());
            reportJson.put("ToDate", view.getToDate());
            String reportRequest = reportJson.toString();
            logger.log("Report Request", reportRequest);
            String encryptedRequest = aesCipher.encrypt(reportRequest);
            logger.log("encrypted String", encryptedRequest);
            if (!encryptedRequest.equals("")) {
                RequestDispatcher rd = new RequestDispatcher();
                rd.balanceReportService = BalanceReportPresenterImpl.this;
                rd.callApi(encryptedRequest, key, "BalanceTransReport");
                showLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
