/*
 * Fetches the bank accounts and turns the encrypted reply into view calls. fetchBankDetails
 * registers this presenter as the fetcher's listener. onSuccess, onFailure and onError then
 * decrypt or forward the reply to a list, an empty state or an error.
 */
package com.lanbefen.bankDetails;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.bankDetails.api.BankDetailsCallback;
import com.lanbefen.bankDetails.api.BankDetailsFetcher;
import com.lanbefen.bankDetails.model.BankAccount;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.InputValidator;

import java.util.ArrayList;

public class BankDetailsPresenter implements BankDetailsActions, BankDetailsCallback {
    private BankDetailsView view;
    private InputValidator validator = new InputValidator();
    private DebugLogger logger = new DebugLogger();

    public BankDetailsPresenter(BankDetailsView view) {
        this.view = view;
    }

    @Override
    public void fetchBankDetails() {
        KeyDataEncryptor keyEncryptor = new KeyDataEncryptor();
        // The key is trimmed; the request payload itself is empty.
        final String key = keyEncryptor.buildEncryptedKey().trim();
        BankDetailsFetcher bankDetailsFetcher = new BankDetailsFetcher();
        bankDetailsFetcher.listener = this;
        bankDetailsFetcher.fetch("", key);
    }

    @Override
    public void onError(String message) {
        view.showError2(message);
    }

    /**
     * A failure reply is decrypted and passed as the empty-state message; if decryption throws,
     * ErrorMessages.dataNotFound is passed instead.
     */
    @Override
    public void onFailure(String msg) {
        try {
            logger.log("Bank Details Fail Response", msg);
            AesCipher aesCipher = new AesCipher();
            String jsonString = aesCipher.decrypt(msg);
            logger.log("Bank Details Fail Response", jsonString);
            view.showEmptyState(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            view.showEmptyState(ErrorMessages.dataNotFound);
        }

    }

    /**
     * Decrypted text the validator rejects shows an error snackbar; otherwise it is parsed as a
     * JSON array of BankAccount. An empty array gives the empty state and a non-empty one the
     * list. A null parse result fails on size() and, like any decrypt or parse error, falls to the
     * empty state.
     */
    @Override
    public void onSuccess(String msg) {

        try {
            logger.log("Bank Details Response", msg);
            AesCipher aesCipher = new AesCipher();
            String jsonString = aesCipher.decrypt(msg);

            logger.log("Bank Details Response", jsonString);

            if (validator.isNotEmpty(jsonString)) {
                Gson parser = new Gson();

                ArrayList<BankAccount> bankAccountList = parser.fromJson(jsonString, new TypeToken<ArrayList<BankAccount>>() {
                }.getType());

                if (bankAccountList.size() <= 0) {
                    view.showEmptyState(ErrorMessages.dataNotFound);
                } else {
                    view.showBankList(bankAccountList);
                }

            } else {
                view.showError(ErrorMessages.dataNotFound);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            view.showEmptyState(ErrorMessages.dataNotFound);
        }


    }
}
