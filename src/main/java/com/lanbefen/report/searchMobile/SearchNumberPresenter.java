/*
 * Turns the typed number into encrypted search requests and complaint submissions, and converts
 * the encrypted replies into calls on SearchNumberView. searchByConsumer sends a ConsumerNo body
 * through RequestDispatcher with the "SearchNumber" operation. The dispatcher then calls
 * onSearchSuccess or onSearchFailure on this presenter. submitComplaint sends a complaint body
 * through ComplaintRequester, whose reply comes back to onComplaintResponse. Every text outcome
 * ends in view.showError, which also hides progress on the activity.
 */
package com.lanbefen.report.searchMobile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.callback.ComplaintCallback;
import com.lanbefen.callback.ComplaintRequester;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.network.RequestDispatcher;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchNumberPresenter implements SearchMobileService, ComplaintCallback {
    SearchNumberView view;

    public SearchNumberPresenter(SearchNumberView view) {
        this.view = view;
    }

    public void showProgress() {
        view.showProgress();
    }

    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void onSearchSuccess(String resultEnc) {
        AesCipher aesCipher = new AesCipher();
        Gson parser = new Gson();
        try {
            String data = aesCipher.decrypt(resultEnc);
            // The decrypted text is parsed as a JSON array of ComplaintData. A decryption or parse
            // exception is only printed, so the view gets no call.
            ArrayList<ComplaintData> names = parser.fromJson(data, new TypeToken<ArrayList<ComplaintData>>() {
            }.getType());
            if (names != null) {
                view.showResults(names);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearchFailure(String data) {
        AesCipher aesCipher = new AesCipher();
        try {
            // The decrypted failure text is shown as-is, including any "data not available"
            // wording that makes the activity show its empty state.
            String dat = aesCipher.decrypt(data);
            view.showError(dat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onComplaintResponse(String message) {
        AesCipher aesCipher = new AesCipher();
        try {
            String enc = aesCipher.decrypt(message);
            onMessage(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(String message) {
        view.showError(message);
    }

    @Override
    public void showMessage(String message) {
        view.showError(message);
    }

    public void searchByConsumer() {
        KeyDataEncryptor dataEncryptor = new KeyDataEncryptor();
        String encPrivateKey = dataEncryptor.buildEncryptedKey();

        AesCipher aesCipher = new AesCipher();
        JSONObject postData = new JSONObject();
        try {
            postData.put("ConsumerNo", view.getSearchNumber());
            String str_PostData = aesCipher.encrypt(postData.toString());
            // If encryption yields an empty string, no request is sent and no progress is shown.
            if (!str_PostData.equals("")) {
                RequestDispatcher dispatcher = new RequestDispatcher();
                // The presenter is registered on the dispatcher so the search reply is delivered
                // back to onSearchSuccess or onSearchFailure.
                dispatcher.searchMobileService = this;
                dispatcher.callApi(str_PostData, encPrivateKey, "SearchNumber");
                showProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitComplaint(ComplaintData result, String complaint) {

        AesCipher aesCipher = new AesCipher();
        JSONObject postData = new JSONObject();
        try {
            postData.put("Subject", result.getSubject());
            postData.put("CustomerNumber", result.getCustomerNumber());
            postData.put("RechargeID", result.getRechargeId());
            postData.put("OperatorID", result.getOperatorId());
            // intValue drops any fractional part, so an amount of 199.75 is sent as 199.
            postData.put("Amount", result.getAmount().intValue());
            postData.put("ComplaintType", "Auto");
            postData.put("Description", complaint);
            String str_PostData = aesCipher.encrypt(postData.toString());

            if (str_PostData != null) {
                ComplaintRequester complaintRequester = new ComplaintRequester();
                complaintRequester.resultListener = this;
                KeyDataEncryptor dataEncryptor = new KeyDataEncryptor();
                String encPrivateKey = dataEncryptor.buildEncryptedKey();
                // The request key is built only after the body has been encrypted successfully.
                complaintRequester.sendComplaint(str_PostData, encPrivateKey);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showError("Complaint could not be submitted.");
        }

    }


    public void search() {
        // Only an empty string is refused here, without trimming. The activity already requires at
        // least four characters.
        if (view.getSearchNumber().isEmpty() == true) {
            view.showInvalidNumber();
        } else {
            searchByConsumer();
        }

    }
}
