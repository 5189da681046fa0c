/*
 * Presenter for the last ten recharges. loadTransactions creates a RequestDispatcher, registers
 * this presenter on it and sends "LastTransaction" with an empty payload. The dispatcher calls
 * back here: on success the reply is decrypted and parsed by Gson into ComplaintData rows and
 * handed to the view's showPlans, and on failure the decrypted text goes to the view's
 * showMessage.
 */
package com.lanbefen.report.lasttransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.network.RequestDispatcher;

import java.util.ArrayList;

/**
 * Fetches the last ten recharges ("LastTransaction", empty payload) and hands the decrypted list
 * to the view; a failure's decrypted text goes to showMessage.
 */
public class LastTransactionPresenter2 implements LastTransactionPresenter {
    /**
     * Receives every outcome; set once in the constructor.
     */
    LastTransactionView view;

    public LastTransactionPresenter2(LastTransactionView view) {
        this.view = view;
    }

    /**
     * A new dispatcher is made per call, and the listener is set before callApi so the reply has a
     * target.
     */
    public void loadTransactions() {
        RequestDispatcher dispatcher = new RequestDispatcher();
        dispatcher.lastTransactionService = this;
        dispatcher.callApi("", new KeyDataEncryptor().buildEncryptedKey(), "LastTransaction");
    }

    @Override
    public void onLastTransactionsSuccess(String result) {
        try {
            // Decrypts first; Gson then reads the text as a JSON array of ComplaintData objects.
            String decrypt = new AesCipher().decrypt(result);
            ArrayList<ComplaintData> transactions = new Gson().fromJson(decrypt, new TypeToken<ArrayList<ComplaintData>>() {
            }.getType());
            // Gson returns null for empty input, in which case the view is not called at all.
            if (transactions != null) {
                view.showPlans(transactions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLastTransactionsFailure(String result) {
        try {
            // The failure reply is encrypted text; once decrypted it is shown as the message.
            view.showMessage(new AesCipher().decrypt(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing: this presenter shows no progress, so any loading state belongs to the view.
     */
    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }
}
