/*
 * Drives a balance request from validation to the server and back. submitRequest validates the
 * view's fields and asks for confirmation; on confirmation, sendBalanceRequest builds a JSON body,
 * encrypts it and hands it to RequestSender together with a key from KeyDataEncryptor.
 * RequestSender calls back into onRequestSuccess, onRequestFailure or showMessage. Both response
 * paths decrypt the body and show it through handleResponse.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.network.request.RequestSender;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceRequestPresenterImpl implements BalanceRequestPresenter {

    BalanceRequestView view;
    DebugLogger logger;

    public BalanceRequestPresenterImpl(BalanceRequestView view) {
        this.logger = new DebugLogger();
        this.view = view;
    }


    @Override
    public void submitRequest() {
        // Nothing is sent here; the network call happens only when the confirm dialog's Yes button
        // calls sendBalanceRequest.
        if (validateInput()) {
            //Show Confirmation Dialog
            view.showConfirmDialog();
        }
    }

    @Override
    public void sendBalanceRequest() {
        // A key is built for each request and sent alongside the encrypted body.
        String userKey = new KeyDataEncryptor().buildEncryptedKey();
        AesCipher encryptor = new AesCipher();
        JSONObject jsonObject = new JSONObject();

        try {
            // Values are read from the view at send time. BankName is the displayed name, so for
            // Cash or Credit, where no bank is validated, it may be "-- Select Bank --" or "" when
            // no banks were loaded.
            jsonObject.put("Amount", view.getAmount());
            jsonObject.put("PayMode", view.getPayMode());
            jsonObject.put("BankName", view.getSelectedBank());
            jsonObject.put("ParentID", view.getParentId());
            jsonObject.put("Remark", view.getRemark());
            jsonObject.put("BalanceType", view.getBalanceType());
            jsonObject.put("UTRNo", view.getUtrNo());
            jsonObject.put("Type", "T");
            String jsonString = jsonObject.toString();
            logger.log("Balance Request", jsonString);

            //Encrypting the request body
            String encryptedString = encryptor.encrypt(jsonString);
            logger.log("encrypted String", encryptedString);

            // An empty result is treated as an encryption failure: the view shows an error and no
            // request is sent.
            if (encryptedString.equals("")) {
                view.showError2("Unable to fetch/receive data");
                return;
            }

            //Sending request to server...
            RequestSender sender = new RequestSender();
            // Routes onRequestSuccess, onRequestFailure and showMessage back to this
            // presenter.
            sender.requestCallback = this;
            sender.sendBalanceRequest(encryptedString, userKey);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void onRequestSuccess(String encryptedResponse) {
        logger.log("encryptedResponse", encryptedResponse);

        //Decrypting the response from server...
        AesCipher decryptor = new AesCipher();
        String decryptedString;

        try {
            decryptedString = decryptor.decrypt(encryptedResponse);
            logger.log("Decrypted body", decryptedString);

            handleResponse(decryptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(String mEncryptedResponse) {
        logger.log("Decrypted Fbody", mEncryptedResponse);
        AesCipher decryptor = new AesCipher();

        try {
            String decryptedString = decryptor.decrypt(mEncryptedResponse);
            logger.log("DecryptedFF body", decryptedString);

            handleResponse(decryptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showMessage(String msg) {
        view.showError2(msg);
    }


    public void handleResponse(String successModel) {
        view.showSuccess(successModel);
    }


    /**
     * Checks stop at the first failure and show only that error, with true returned only when
     * every check for the chosen mode passes. The amount must be non-blank after trimming and is
     * not parsed here. The balance type must not be "Select Type" (case-insensitive). Each pay
     * mode then requires its own fields, and a mode not listed passes with no further checks.
     * Example: Bank Transfer with a real bank and a blank UTR gives showUtrError and false.
     */
    public boolean validateInput() {
        if (view.getAmount().trim().isEmpty() || !(view.getAmount().trim().length() > 0)) {
            view.showAmountError();
            return false;
        }
        if (view.getBalanceType().toLowerCase().equals("Select Type".toLowerCase())) {
            view.showError2("Please select type");
            return false;
        }
        if (view.getPayMode().toLowerCase().equals("Select Type".toLowerCase())) {
            view.showError2("Please select type");
            return false;
        } else if (view.getPayMode().toLowerCase().equals("Cash".toLowerCase())) {
            if (view.getRemark().trim().isEmpty() || !(view.getRemark().trim().length() > 0)) {
                view.showRemarkError();
                return false;
            }
        } else if (view.getPayMode().toLowerCase().equals("Bank Transfer".toLowerCase())) {
            if (view.getBankId().intValue() == 0) {
                view.showBankError();
                return false;
            } else if (view.getUtrNo().trim().isEmpty() || !(view.getUtrNo().trim().length() > 0)) {
                view.showUtrError();
                return false;
            } else if (view.getRemark().trim().isEmpty() || !(view.getRemark().trim().length() > 0)) {
                view.showRemarkError();
                return false;
            }
        } else if (view.getPayMode().toLowerCase().equals("Cash Deposit in Bank".toLowerCase())) {
            // Cash Deposit in Bank checks the bank twice, by id and by non-blank name, before
            // checking the remark.
            if (view.getBankId().intValue() == 0) {
                view.showBankError();
                return false;
            } else if (view.getSelectedBank().trim().isEmpty() || !(view.getSelectedBank().trim().length() > 0)) {
                view.showBankError();
                return false;
            } else if (view.getRemark().trim().isEmpty() || !(view.getRemark().trim().length() > 0)) {
                view.showRemarkError();
                return false;
            }
        } else if (view.getPayMode().toLowerCase().equals("Credit".toLowerCase())) {
            if (view.getUtrNo().trim().isEmpty() || !(view.getUtrNo().trim().length() > 0)) {
                view.showUtrError();
                return false;
            } else if (view.getRemark().trim().isEmpty() || !(view.getRemark().trim().length() > 0)) {
                view.showRemarkError();
                return false;
            }
        }

        return true;
    }
}
