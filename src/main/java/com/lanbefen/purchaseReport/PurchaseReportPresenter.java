/*
 * Validates the report form, encrypts the date range and sends it to the credit or debit purchase
 * report endpoint, then decrypts the reply into report rows for the view. submit is the entry
 * point: it checks both dates and then picks the endpoint from the view's type. The request
 * travels through RequestDispatcher, which is given this presenter so that replies return to
 * onPurchaseReportSuccess or onPurchaseReportFailure. Each request uses a new AesCipher and a
 * freshly built encrypted key.
 */
package com.lanbefen.purchaseReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.PurchaseReport;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseReportPresenter implements PurchaseReportService {

    /**
     * This is the screen the presenter reads from and reports to, set once in the constructor.
     */
    PurchaseReportView view;
    DebugLogger logger=new DebugLogger();
    public PurchaseReportPresenter(PurchaseReportView view) {
        this.view = view;
    }


    public void showLoader() {
        view.showLoader();
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void submit() {

        // The from date is checked first, so when both dates are empty only the from date error is
        // shown.
        if(view.getFromDate().isEmpty() || view.getFromDate().equals("")){
            view.showFromDateError();
        }else if(view.getToDate().isEmpty() || view.getToDate().equals("")){
            view.showToDateError();
        }
        else{
            String type=view.getType();
            // Any type other than exactly Credit, Debit included, takes the debit path.
            if(type.equals("Debit") || !type.equals("Credit")){
                sendDebitReport();
            }else {
                sendCreditReport();
            }

        }
    }

    /**
     * The decrypted response is shown as a message; a decrypt failure shows a fixed one.
     */
    @Override
    public void onPurchaseReportFailure(String response) {
        logger.log("Report response", response);
        AesCipher cipher=new AesCipher();
        Gson parser=new Gson();
        String value;
        try {
            //decrypt response main body
            value = cipher.decrypt(response);
            showMessage(value);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to load report");
        }
    }

    /**
     * Sends the body Date and ToDate, taken from the view, encrypted to the PurchaseReportCredit
     * endpoint.
     */
    public void sendCreditReport(){
        String sender;
        String encryptedKey= new KeyDataEncryptor().buildEncryptedKey();
        AesCipher cipher=new AesCipher();
        JSONObject builder=new JSONObject();
        try {
            builder.put("Date",view.getFromDate());
            builder.put("ToDate",view.getToDate());

            sender=builder.toString();
            logger.log("Report Request",sender);
            String encryptedSender=cipher.encrypt(sender);
            logger.log("encrypted String",encryptedSender);
            // An empty ciphertext sends nothing and leaves the loader hidden.
            if(!encryptedSender.equals("")) {
                RequestDispatcher dispatcher=new RequestDispatcher();
                // Results come back through this presenter's onPurchaseReportSuccess and onPurchaseReportFailure.
                dispatcher.purchaseReportService=this;
                dispatcher.callApi(encryptedSender, encryptedKey,"PurchaseReportCredit");
                // The loader is shown only once the request has been handed to the dispatcher.
                showLoader();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // A failure while building, encrypting or sending is only printed, and the user sees
            // no message.
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Hides the loader through the view.
        view.hideLoader();
    }

    /**
     * Builds the same body as sendCreditReport but sends it to the PurchaseReport endpoint
     * instead.
     */
    public void sendDebitReport(){
        String sender;
        String encryptedKey= new KeyDataEncryptor().buildEncryptedKey();
        AesCipher cipher=new AesCipher();
        JSONObject builder=new JSONObject();
        try {
            builder.put("Date",view.getFromDate());
            builder.put("ToDate",view.getToDate());

            sender=builder.toString();
            logger.log("Report Request",sender);
            String encryptedSender=cipher.encrypt(sender);
            logger.log("encrypted String",encryptedSender);
            if(!encryptedSender.equals("")) {
                RequestDispatcher dispatcher=new RequestDispatcher();
                dispatcher.purchaseReportService=this;
                dispatcher.callApi(encryptedSender, encryptedKey,"PurchaseReport");
                showLoader();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseReportSuccess(String response) {
        AesCipher cipher=new AesCipher();
        Gson parser=new Gson();
        String value;
        try {
            //decrypt response main body
            value = cipher.decrypt(response);
            logger.log("Report body response", value);
            // The decrypted body is parsed as a JSON array of PurchaseReport. A null result, such
            // as a body of null, leaves the current list as it is.
            ArrayList<PurchaseReport> reports=parser.fromJson(value,new TypeToken<ArrayList<PurchaseReport>>(){}.getType());
            if(reports!=null){
                view.showReport(reports);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any decrypt or parse error shows the same fixed message that a failed reply gets.
            showMessage("Unable to load report");
        }
    }
}
