/*
 * Validates the report filter typed on a sales summary screen, sends it encrypted to the server,
 * and turns the reply into a list for the view. loadSummary checks the from date, to date and
 * transfer type in that order and stops at the first problem. When all three pass, it builds a
 * JSON body, encrypts it with AesCipher and hands it to a SummaryRequest together with a key from
 * KeyDataEncryptor. The request reports back through the SummaryCallback methods here, which
 * decrypt the payload before showing either the items or a message.
 */
package com.lanbefen.report.salesSummaryReport;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.report.salesSummaryReport.model.SalesSummaryItem;
import com.lanbefen.report.salesSummaryReport.fetch.SummaryCallback;
import com.lanbefen.report.salesSummaryReport.fetch.SummaryRequest;
import com.lanbefen.userContent.InputValidator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesSummaryPresenter implements SalesSummaryContract, SummaryCallback{
    SalesSummaryView view;
    public SalesSummaryPresenter(SalesSummaryView view) {
        this.view = view;
    }

    /**
     * Shows the view's loading state. loadSummary calls it right after the request is enqueued, so
     * it runs before the reply arrives.
     */
    public void finishRequest() {
        view.showLoading();
    }

    @Override
    public void showError(String message) {
        view.showMessage(message );
    }

    public void loadSummary() {
        InputValidator inputValidator=new InputValidator();
        if (inputValidator.isNotEmpty(view.getFromDate().trim()) == false) {
            view.showFromDateError();
        } else if (inputValidator.isNotEmpty(view.getToDate().trim()) == false) {
            view.showToDateError();
        }
        else if (inputValidator.isNotEmpty(view.getTransferType().trim()) == false) {
            view.showMessage("Please select type");
        }
        else  if(view.getTransferType().toLowerCase().contains("Select".toLowerCase()) == true){
            view.showMessage("Please select type");
        }
        else {

            KeyDataEncryptor dataEncryptor=new KeyDataEncryptor();
            String encPrivateKey= dataEncryptor.buildEncryptedKey();

            AesCipher aesCipher=new AesCipher();
            JSONObject postData = new JSONObject();
            try {
                postData.put("FromDate", view.getFromDate());
                postData.put("ToDate", view.getToDate());
                postData.put("BalanceType", view.getTransferType());
                // UserType is always sent as the fixed string "0".
                postData.put("UserType", "0");


                String str_PostData =aesCipher.encrypt(postData.toString());
                if (str_PostData.equals("") == true){

                    view.showError("dates.");
                }

                // The presenter registers itself as the callback before fetching, because
                // SummaryRequest reports every outcome through that field.
                SummaryRequest senderDetailsRequester=new SummaryRequest();
                senderDetailsRequester.callback=this;
                senderDetailsRequester.fetchSummary(str_PostData,encPrivateKey);
                finishRequest();
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onSummaryResponse(String encResp) {
        AesCipher aesCipher=new AesCipher();
        Gson parser=new Gson();
        try {
            String data=aesCipher.decrypt(encResp);
            // A decrypted empty string or an empty JSON array "[]" means there are no rows, so the
            // user gets a message and the list is left unchanged.
            if (data.isEmpty() == true || data.equals("") == true || data.equals("[]")){
                view.showMessage("Unable to find data");
                return;
            }
            ArrayList<SalesSummaryItem> summaryItems = parser.fromJson(data, new TypeToken<ArrayList<SalesSummaryItem>>(){}.getType());
            // Only a non-null parse result reaches the view. A parse exception is caught below,
            // and then nothing is shown.
            if (summaryItems!=null){
                view.showSummary(summaryItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSummaryFailure(String encResp) {
        AesCipher aesCipher=new AesCipher();
        try {
            String data=aesCipher.decrypt(encResp);
            InputValidator inputValidator=new InputValidator();
            // Server-supplied failure text is shown when it decrypts to something non-empty;
            // otherwise a fixed fallback message is used.
            if (inputValidator.isNotEmpty(data)){
                showError(data);
            }else {
                showError("Unable to find data.");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
