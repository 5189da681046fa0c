/*
 * Drives the balance transfer, balance reverse, cash collection and user lookup actions. It
 * validates text read from the view, builds JSON requests, encrypts them with AesCipher and sends
 * them through RequestDispatcher or CashCollectionCallbacks, registering itself to receive the
 * replies. Each reply handler decrypts the response and sends it to a toast, result dialog, status
 * display or member suggestion list on the view. Validation methods end by opening the view's
 * confirm dialog rather than submitting, so submitting is a separate call. The two Double fields
 * are filled and read only by the check methods.
 */
package com.lanbefen.balanceTransfer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.cashCollection.BalanceTransferCallback;
import com.lanbefen.cashCollection.CashCollectionCallbacks;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.model.AgentInfo;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceTransferPresenter implements BalanceTransferActions, BalanceTransferCallback {

    /**
     * Screen this presenter reads inputs from and reports to; set once in the constructor.
     */
    BalanceTransferView view;
    DebugLogger logger = new DebugLogger();
    /**
     * Last sender balance parsed from the view by checkLimitAndTransfer or confirmBalanceTransfer;
     * null until one of them gets past validation.
     */
    Double senderOpeningBalance = null;
    /**
     * Last receiver balance parsed by confirmBalanceTransfer, compared with the amount for type
     * position 2.
     */
    Double cashBalance = null;

    public BalanceTransferPresenter(BalanceTransferView view) {
        this.view = view;
    }

    /**
     * Requests the member list with an empty payload and only the encrypted key.
     */
    @Override
    public void fetchDownline() {
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        String key = keyDataEncryptor.buildEncryptedKey();
        RequestDispatcher requestDispatcher = new RequestDispatcher();
        // Set before callApi so the dispatcher has this object to deliver the reply to.
        requestDispatcher.balanceTransferService = this;
        requestDispatcher.callApi("", key, "DownLineForDropDown");
    }

    /**
     * Decrypts a server reply. A parsed reply whose status is SUCCESS in any case toasts only its
     * data, and any other status toasts the whole decrypted text. Decryption or parsing failures
     * are printed and nothing is shown.
     */
    @Override
    public void showSuccess(String response) {
        AesCipher aesCipher = new AesCipher();
        try {
            String result = aesCipher.decrypt(response);
            // Only responses carrying a "Message" object are parsed; anything else is shown as it is
            if (result.toLowerCase().contains("{\"Message\":\"".toLowerCase())) {
                Gson parser = new Gson();
                ApiResponse apiResponse = parser.fromJson(result, ApiResponse.class);
                if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    view.showToast(apiResponse.getData());
                } else {
                    view.showToast(result);
                }

            } else {
                view.showToast(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDownlineFailure(String response) {

    }

    /**
     * Compares the sender balance text, not the amount, with the logged-in user's session balance.
     * For example, a sender balance of 500 against UserSession2.balance of 400 shows
     * ErrorMessages.insufficientBalance.
     */
    @Override
    public void checkLimitAndTransfer() {

        // The amount and sender balance texts are parsed only after validation passes. An amount
        // that is not a number shows the amount error; a non-numeric sender balance throws
        // NumberFormatException out of this method.
        if (checkSenderAndAmount()) {
            try {
                // Parsed only to reject non-numeric text such as "12a"; the value is discarded.
                Double.parseDouble(view.getAmount());
            } catch (final NumberFormatException e) {
                view.showAmountError();
                return;
            }
            senderOpeningBalance = Double.parseDouble(view.getSenderBalance());

            // The confirm dialog opens only when the sender balance does not exceed
            // UserSession2.balance.
            if (senderOpeningBalance > UserSession2.balance) {
                showMessage(ErrorMessages.insufficientBalance);
            } else {
                view.showConfirmDialog();
            }
        }
    }

    /**
     * Runs full validation, including the confirm amount match, then a balance check chosen by the
     * transfer type position before the confirm dialog. Example: with position 1, amount 300 and
     * sender balance 250, it shows the view's insufficient balance message and stops; an amount of
     * 200 reaches the dialog.
     */
    @Override
    public void confirmBalanceTransfer() {

        if (validateReverseAmounts()) {
            final double addedAmount;
            try {
                addedAmount = Double.parseDouble(view.getAmount());
            } catch (final NumberFormatException e) {
                view.showAmountError();
                return;
            }
            // Both balances are parsed before the type check, so non-numeric sender or receiver
            // balance text throws NumberFormatException here even when the chosen type does not
            // use it.
            senderOpeningBalance = Double.parseDouble(view.getSenderBalance());
            cashBalance = Double.parseDouble(view.getReceiverBalance());

            // Type position 1 checks the amount against the sender's balance and position 2
            // against its cash balance. Other positions get no balance check.
            if (view.getTransferTypePosition() == 1 && addedAmount > senderOpeningBalance) {
                showMessage(view.getInsufficientBalanceMessage());
                return;
            }

            if (view.getTransferTypePosition() == 2 && addedAmount > cashBalance) {
                showMessage(view.getInsufficientBalanceMessage());
                return;
            }

            view.showConfirmDialog();
        }
    }

    @Override
    public void validateAndSubmitCashCollection() {

        if (validateTransferFields()) {
            view.onTransferSuccess();
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own error. The order is:
     * receiver and sender present, a type position other than 0, a non-blank type name, a
     * non-blank amount that is not exactly "0", a non-blank confirm amount, and equal trimmed
     * amount and confirm texts. Only the literal "0" is rejected, so "0.00" passes; " 100" and
     * "100" match because both are trimmed.
     */
    public boolean validateReverseAmounts() {

        if (view.getReceiverId().trim().equals("") || view.getReceiverId().trim().isEmpty() || view.getSenderId().trim().length() <= 0) {
            view.showMemberSelectError();
            return false;

        } else if (view.getTransferTypePosition() == 0) {
            view.showSelectTypeError();
            return false;

        } else if (view.getTransferType().trim().isEmpty() || view.getTransferType().trim().length() <= 0) {
            view.showSelectTypeError();
            return false;

        } else if (view.getAmount().trim().isEmpty() || view.getAmount().trim().length() <= 0 || view.getAmount().trim().equals(("0"))) {
            view.showAmountError();
            return false;

        } else if (view.getConfirmAmount().trim().isEmpty() || view.getConfirmAmount().trim().length() <= 0) {
            view.showConfirmAmountError();
            return false;

        } else if (!view.getAmount().trim().equals(view.getConfirmAmount().trim())) {

            view.onAmountMismatch();
            return false;
        }

        return true;
    }


    /**
     * Runs the same checks as validateReverseAmounts without the receiver, confirm amount or match
     * tests; only the sender id must be non-blank.
     */
    public boolean checkSenderAndAmount() {

        if (view.getSenderId().trim().equals("") || view.getSenderId().trim().isEmpty() || view.getSenderId().trim().length() <= 0) {
            view.showMemberSelectError();
            return false;

        } else if (view.getTransferTypePosition() == 0) {
            view.showSelectTypeError();
            return false;

        } else if (view.getTransferType().trim().isEmpty() || view.getTransferType().trim().length() <= 0) {
            view.showSelectTypeError();
            return false;

        } else if (view.getAmount().trim().isEmpty() || view.getAmount().trim().length() <= 0 || view.getAmount().trim().equals(("0"))) {
            view.showAmountError();
            return false;
        }
        return true;
    }


    /**
     * Cash collection checks: the receiver must be non-null and non-blank, then the collected
     * amount and remark must be non-blank. The amount is not checked for being numeric.
     */
    private boolean validateTransferFields() {

        if (view.getReceiverId() == null || view.getReceiverId().trim().isEmpty()) {
            view.showMemberSelectError();
            return false;
        }

        if (view.getCashCollectedAmount().trim().isEmpty() || view.getCashCollectedAmount().trim().length() <= 0) {
            view.showCashAmountError();
            return false;
        }

        if (view.getCashCollectedRemark().trim().isEmpty() || view.getCashCollectedRemark().trim().length() <= 0) {
            view.showCashRemarkError();
            return false;
        }

        return true;
    }

    /**
     * Does no validation of its own; every field is sent as the view's text. The request goes out
     * and progress is shown only when encryption yields non-empty text. JSON or encryption
     * failures are printed and nothing is sent.
     */
    @Override
    public void submitBalanceTransfer() {

        KeyDataEncryptor dataEncryptor = new KeyDataEncryptor();
        String key = dataEncryptor.buildEncryptedKey();
        String encryptedString;
        AesCipher aesCipher = new AesCipher();
        JSONObject obj = new JSONObject();
        String transactionType = view.getTransferType();
        // The mapped balance type is not sent; "BalanceType" below uses the raw value
        String balType = (transactionType.toLowerCase().equals(("Recharge Stock".toLowerCase())))
                ? ("Recharge") : (transactionType);

        if (balType.toLowerCase().equals("Utility Stock".toLowerCase())) {

        }


        try {
            obj.put("SenderID", view.getSenderId());
            obj.put("ReceiverID", view.getReceiverId());
            obj.put("Amount", view.getAmount());
            obj.put("Type", view.getTransactionType());
            obj.put("BalanceType", (view.getTransferType()));
            obj.put("SenderOpeningBalance", view.getSenderBalance());
            obj.put("RechargePin", "1234");
            obj.put("RequestID", "0");
            // CashCollected and Remark come from the cash collection and sender remark fields of
            // the same view.
            obj.put("CashCollected", view.getCashCollectedAmount());
            obj.put("Remark", view.getSenderRemark());

            String mainData = obj.toString();
            logger.log("Bal transfer request", mainData);
            encryptedString = aesCipher.encrypt(mainData);
            logger.log("encrypted String", encryptedString);

            if (!encryptedString.equals("")) {
                RequestDispatcher dispatcher = new RequestDispatcher();
                dispatcher.balanceTransferService = this;
                dispatcher.callApi(encryptedString, key,
                        "BalanceTransfer");

                // resetForm only shows the progress indicator; reply handlers such as
                // onTransferSuccess hide it.
                resetForm();
            }
        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the receiver id is checked here, untrimmed, so a receiver made of spaces passes. The
     * remark is built from the session user: username "agent1" and userId 42 give "Balance reverse
     * by agent1(42)".
     */
    @Override
    public void submitBalanceReverse() {

        if (view.getReceiverId().equals("") || view.getReceiverId().isEmpty()) {

            view.showMemberSelectError();
            return;
        }
        KeyDataEncryptor dataEncryptor = new KeyDataEncryptor();
        String key = dataEncryptor.buildEncryptedKey();
        String encryptedString;
        AesCipher aesCipher = new AesCipher();

        JSONObject obj = new JSONObject();
        try {
            obj.put("SenderID", view.getSenderId());
            obj.put("ReceiverID", view.getReceiverId());
            obj.put("Amount", view.getAmount());
            obj.put("Type", view.getTransactionType());
            obj.put("BalanceType", (view.getTransferType()));
            obj.put("Remark", "Balance reverse by " + UserSession2.username + "(" + UserSession2.userId + ")");
            obj.put("SenderOpeningBalance", view.getSenderBalance());
            obj.put("RechargePin", "1234");
            // ParentID takes the text of the sender remark field.
            obj.put("ParentID", view.getSenderRemark());
            obj.put("RequestID", "0");

            String mainData = obj.toString();
            logger.log("Bal Reverse request", mainData);
            encryptedString = aesCipher.encrypt(mainData);
            logger.log("encrypted String", encryptedString);

            if (!encryptedString.equals("")) {
                RequestDispatcher dispatcher = new RequestDispatcher();
                dispatcher.balanceTransferService = this;
                dispatcher.callApi(encryptedString, key,
                        "BalanceReverse");

                resetForm();
            }
        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decrypts the reply and parses it as a JSON array of AgentInfo for the member suggestions. A
     * null parse result leaves the suggestions untouched, and any decrypt or parse error is only
     * printed.
     */
    @Override
    public void onDownlineSuccess(String response) {
        AesCipher aesCipher = new AesCipher();
        Gson parser = new Gson();
        try {
            String jsonString = aesCipher.decrypt(response);
            ArrayList<AgentInfo> parents = parser.fromJson(jsonString, new TypeToken<ArrayList<AgentInfo>>() {
            }.getType());
            if (parents != null) {
                view.setMemberSuggestions(parents);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refund success replies are handled exactly as member list replies.
     */
    @Override
    public void showRefundSuccess(String response) {
        onDownlineSuccess(response);
    }

    /**
     * Hides progress first, so it is cleared even if decryption fails; the decrypted text goes to
     * the result dialog.
     */
    @Override
    public void onTransferSuccess(String response) {
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        try {
            String result = aesCipher.decrypt(response);
            showDownlineList(result);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works like onTransferSuccess, but the decrypted text is shown as a toast.
     */
    @Override
    public void onTransferFailure(String response) {
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        try {
            String result = aesCipher.decrypt(response);
            showMessage(result);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the other failure handlers, this one leaves the progress indicator as it is.
     */
    @Override
    public void showFailure(String response) {
        AesCipher aesCipher = new AesCipher();
        try {
            String result = aesCipher.decrypt(response);
            view.showToast(result);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides progress, then passes the decrypted text to the view's transfer status display.
     */
    @Override
    public void showRefundFailure(String response) {
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        try {
            String result = aesCipher.decrypt(response);
            view.onTransferStatus(result);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        view.showToast(message);
    }

    public void showDownlineList(String message) {
        view.showResultDialog(message);
    }

    /**
     * Shows the progress indicator and changes no field.
     */
    public void resetForm() {
        view.showProgress();
    }

    @Override
    public void showError(String message) {

    }

    /**
     * The sender is always the logged-in user from UserSession2, not the view's sender field. The
     * request goes through CashCollectionCallbacks with this presenter as its view. An empty
     * encryption result shows a snackbar, and unlike the other submit methods no progress
     * indicator is shown.
     */
    @Override
    public void submitCashCollection() {

        KeyDataEncryptor dataEncryptor = new KeyDataEncryptor();
        String key = dataEncryptor.buildEncryptedKey();
        String encryptedString;
        AesCipher aesCipher = new AesCipher();
        JSONObject obj = new JSONObject();
        try {
            obj.put("SenderID", UserSession2.userId);
            obj.put("ReceiverID", view.getReceiverId());
            obj.put("Amount", view.getCashCollectedAmount());
            obj.put("Remark", view.getCashCollectedRemark());
            encryptedString = aesCipher.encrypt(obj.toString());

            if (!encryptedString.equals("")) {
                CashCollectionCallbacks callbacks = new CashCollectionCallbacks();
                callbacks.cashCollectionView = this;
                callbacks.insertCashCollection(encryptedString, key);
            } else {
                view.showSnackbar("Unable to fetch/receive data");
            }

        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a user by the number typed in the receiver remark field, then shows progress once
     * the request is sent.
     */
    @Override
    public void submitViewUser() {

        KeyDataEncryptor dataEncryptor = new KeyDataEncryptor();
        String key = dataEncryptor.buildEncryptedKey();

        String encryptedString;
        AesCipher aesCipher = new AesCipher();

        JSONObject obj = new JSONObject();
        try {
            obj.put("MobileNumber", view.getReceiverRemark());
            encryptedString = aesCipher.encrypt(obj.toString());
            logger.log("encrypted String", encryptedString);

            if (!encryptedString.equals("")) {
                RequestDispatcher dispatcher = new RequestDispatcher();
                dispatcher.balanceTransferService = this;
                dispatcher.callApi(encryptedString, key,
                        "ViewUser");
                this.resetForm();

            }
        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
