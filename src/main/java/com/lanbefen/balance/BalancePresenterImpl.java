/*
 * Fetches the user's balances from the service and passes them to a BalanceView. fetchBalance
 * starts the call with this object registered on a new RequestDispatcher. The dispatcher's reply
 * arrives at onBalanceSuccess, which decrypts and parses it, or at onBalanceFailure, which only
 * logs it.
 */
package com.lanbefen.balance;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.network.RequestDispatcher;

import java.util.ArrayList;

/**
 * Sends the balance enquiry ("CheckAvailableBalance", empty payload) and hands the decrypted list
 * to the view. A failure is only logged, so the shown balance stays as it was.
 */
public class BalancePresenterImpl implements BalancePresenter, com.lanbefen.checkBalance.BalancePresenter {
    BalanceView view;
    DebugLogger logger = new DebugLogger();

    public BalancePresenterImpl(BalanceView view) {
        this.view = view;
    }

    @Override
    public void fetchBalance() {
        RequestDispatcher dispatcher = new RequestDispatcher();
        // Registers this object as the receiver the dispatcher answers through; without it the
        // reply has nowhere to go.
        dispatcher.availableBalanceService = this;
        dispatcher.callApi("", new KeyDataEncryptor().buildEncryptedKey(), "CheckAvailableBalance");
    }

    @Override
    public void onBalanceSuccess(String result) {
        try {
            String decrypt = new AesCipher().decrypt(result);
            // Gson returns null for empty decrypted text, so the null check keeps null away from
            // the view. A decrypt error or malformed JSON throws instead, and the exception is
            // only printed.
            ArrayList<BalanceInfo> balances = new Gson().fromJson(decrypt, new TypeToken<ArrayList<BalanceInfo>>() {
            }.getType());
            if (balances != null) {
                view.updateBalances(balances);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBalanceFailure(String result) {
        logger.log("BalanceFailure", result);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message) {
        logger.log("BalanceMessage", message);
    }
}
