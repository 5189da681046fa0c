/*
 * Validates and fetches the money transfer report for the view's date range. validateDates checks
 * that both labels hold text and then calls the view's onDatesValid, which in turn calls
 * requestReport. requestReport sends an AES-encrypted JSON body, together with an encrypted key,
 * through MoneyTransferApi and registers this object as the API's report listener. Replies are
 * decrypted, logged, and turned into a list or a message in onReportReceived or onReportFailed.
 */
package com.lanbefen.report.moneyTransferReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.allEDMT.aMoneyTransfer.network.MoneyTransferApi;
import com.lanbefen.allEDMT.aMoneyTransfer.response.TransferDetails;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.InputValidator;

import java.util.ArrayList;

import org.json.JSONObject;

public class ReportPresenterImpl implements ReportPresenter {
    MoneyTransferReportView view;
    DebugLogger remoteLogger=new DebugLogger();

    public ReportPresenterImpl(MoneyTransferReportView view) {
        this.view = view;
    }

    @Override
    public void validateDates() {
        InputValidator builder=new InputValidator();

        // The to date is checked first, so when both labels are blank only showToDateEmpty is
        // called.
        if (!builder.isNotEmpty(view.getToDate().trim())) {
            view.showToDateEmpty();
            return;
        }

        if (!builder.isNotEmpty(view.getFromDate().trim())) {
            view.showFromDateEmpty();
            return;
        }

        view.onDatesValid();
    }

    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void requestReport() {
        String authorizationKey = new KeyDataEncryptor().buildEncryptedKey();
        MoneyTransferApi moneyTransferApi=new MoneyTransferApi();
        moneyTransferApi.reportListener=this;
        // The report covers the dates of the two labels, in dd/MM/yyyy form.
        JSONObject dates = new JSONObject();
        try {
            dates.put("Date", view.getFromDate());
            dates.put("ToDate", view.getToDate());
            // Any exception while building or encrypting the body is printed; in that case no
            // request is sent and the view is not called.
            moneyTransferApi.fetchReport(new AesCipher().encrypt(dates.toString()),authorizationKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onReportReceived(String message) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedString = aesCipher.decrypt(message);
            remoteLogger.log("getMoneyTransferReport",decryptedString);
            // An empty decrypted string is treated as a fetch error, which shows "Unable to
            // fetch/receive report. Please restart your app.".
            if (decryptedString != null && !decryptedString.isEmpty() && !decryptedString.equals("")) {
                Gson parser = new Gson();
                // The TypeToken keeps the element type, which a plain ArrayList.class would lose
                // to erasure, so Gson builds TransferDetails objects.
                ArrayList<TransferDetails> transactions = (ArrayList<TransferDetails>) parser.fromJson(decryptedString, new TypeToken<ArrayList<TransferDetails>>() {
                }.getType());
                // An empty list, such as the JSON "[]", shows "Data not available." instead of an
                // empty screen.
                if (transactions != null && !transactions.isEmpty() && !transactions.equals("")) {
                    view.showTransactions(transactions);
                } else {
                    view.showMessage("Data not available.");
                }
            } else {
                view.showFetchError("report.");
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    public void onReportFailed(String message) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedString = aesCipher.decrypt(message);
            remoteLogger.log("getReportFail",decryptedString);
            // A blank decrypted failure text also shows the fetch error message; showMessage is
            // then called with the decrypted text in every case.
            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("")) {
                view.showFetchError("data.");
            }
            view.showMessage(decryptedString);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
