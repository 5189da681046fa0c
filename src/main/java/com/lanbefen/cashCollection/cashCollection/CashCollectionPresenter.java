/*
 * Presenter behind the cash collection screen. It checks the form in a fixed order and builds and
 * encrypts the collection request. It starts server calls through CashCollectionCallbacks with
 * itself as the receiver, then decrypts each reply and chooses which view method to call. Each
 * request builds a fresh key string with KeyDataEncryptor.
 */
package com.lanbefen.cashCollection.cashCollection;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.cashCollection.BalanceTransferCallback;
import com.lanbefen.cashCollection.CashCollectionCallbacks;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.model.AgentInfo;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives CashCollectionView and receives the server callbacks. Every reply is decrypted with
 * AesCipher before use. Decryption errors in the refund callbacks are only printed, and the view is
 * not called there.
 */
public class CashCollectionPresenter implements CashCollectionController,BalanceTransferCallback {
    CashCollectionView view;
    public CashCollectionPresenter(CashCollectionView view) {
        this.view = view;
    }
    @Override
    public void loadMembers() {
        // A new key is built per call and passed to fetchDownlineMembers with an empty first
        // argument. The reply comes back through this object's callback methods.
        KeyDataEncryptor encryptor2=new KeyDataEncryptor();
        String url2=encryptor2.buildEncryptedKey();
        CashCollectionCallbacks fetcher=new CashCollectionCallbacks();
        fetcher.cashCollectionView=this;
        fetcher.fetchDownlineMembers("", url2);
    }
    @Override
    public void showError(String message) {
        // Unlike the other callbacks, this message is passed on without decrypting.
        view.showError(message);
    }
    @Override
    public void showSuccess(String responseData) {
        AesCipher aesCipher=new AesCipher();
        try {
            String data= aesCipher.decrypt(responseData);
            // Case-insensitive search for the text {"Message":" anywhere in the reply; only then
            // is it parsed as ApiResponse. A status other than SUCCESS goes to showError; the
            // raw-text branch still calls showSuccess, so the form clears there too.
            if (data.toLowerCase().contains("{\"Message\":\"".toLowerCase())){
                Gson jsonParser=new Gson();
                ApiResponse a1= jsonParser.fromJson(data,ApiResponse.class);
                if (a1.getStatus().equalsIgnoreCase("SUCCESS")){
                    view.showSuccess(a1.getMessage());
                }else {
                    view.showError(a1.getMessage());
                }
            }else {
                view.showSuccess(data);
            }
        } catch (Exception e) {
            // Any exception from decrypting or parsing ends with the generic error, which also
            // hides the view's loader.
            e.printStackTrace();
            view.showError("Unable to fetch/receive data");
        }
    }
    @Override
    public void showRefundFailure(String data) {
        AesCipher aesCipher=new AesCipher();
        String responseData="";
        try {
            responseData= aesCipher.decrypt(data);
            view.showToast(responseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showFailure(String data) {
        AesCipher aesCipher=new AesCipher();
        String responseData="";
        try {
            responseData= aesCipher.decrypt(data);
            // The decrypted text is shown verbatim as the error. If decryption fails, the generic
            // text is shown instead.
            view.showError(responseData);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError("Unable to fetch/receive data");
        }
    }
    @Override
    public void showRefundSuccess(String data) {
        AesCipher aesCipher=new AesCipher();
        String responseData="";
        Gson jsonParser=new Gson();
        try {
            responseData= aesCipher.decrypt(data);
            // Gson reads the decrypted text as a JSON array of AgentInfo. Empty input yields null
            // and falls through to the toast, while a non-array reply throws and is only printed.
            ArrayList<AgentInfo> memberList=jsonParser.fromJson(responseData, new TypeToken<ArrayList<AgentInfo>>(){}.getType());
            if (memberList!=null){
                view.showMemberSuggestions(memberList);
            }else {
                view.showToast(responseData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void submitCollection() {
        KeyDataEncryptor encryptor2=new KeyDataEncryptor();
        String url2=encryptor2.buildEncryptedKey();
        AesCipher aesCipher=new AesCipher();
        JSONObject jsonObject=new JSONObject();
        try {
            // ReceiverID, Amount and Remark go in as the strings the view returns, e.g. Amount
            // "500" rather than 500.
            jsonObject.put("SenderID",UserSession2.userId);
            jsonObject.put("ReceiverID",view.getMemberId());
            jsonObject.put("Amount",view.getAmount());
            jsonObject.put("Remark",view.getRemark());
            String encryptedData= aesCipher.encrypt(jsonObject.toString());
            // An empty ciphertext is taken as failed encryption, and no request is sent.
            if (encryptedData.equals("")){
                view.showToast("Unable to fetch/receive data");
                return;
            }
            CashCollectionCallbacks fetcher=new CashCollectionCallbacks();
            fetcher.cashCollectionView=this;
            fetcher.insertCashCollection(encryptedData, url2);
        } catch (JSONException e) {
            // Errors here are only printed, and the view is not told.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void validateInputs() {
        InputValidator inputValidator=new InputValidator();
        // Checks stop at the first failure, so the view shows one error at a time. The order is
        // member name, the "Select User" placeholder, member id, amount, then remark.
        if (!inputValidator.isNotEmpty(view.getMemberName())){
            view.showMemberIdError();
            return;
        }else {
            // Both sides are lowercased, so "select user" or "SELECT USER" is rejected too.
            if (view.getMemberName().toLowerCase().equals("Select User".toLowerCase())){
                view.showMemberIdError();
                return;
            }
        }
        if (!inputValidator.isNotEmpty(view.getMemberId())){
            view.showMemberIdError();
            return;
        }
        if (!inputValidator.isNotEmpty(view.getAmount())){
            view.showAmountError();
            return;
        }
        if (!inputValidator.isNotEmpty(view.getRemark())){
            view.showRemarkError();
            return;
        }
        // Reached only when every check above has passed.
        view.showConfirmDialog();
    }
}
