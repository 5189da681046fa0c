/*
 * Validates and sends a transfer for AMoneyTransferActivity, then turns the encrypted reply into
 * view calls. validateTransferInput checks the amount and then the UserSession fields in a fixed
 * order, stops at the first problem, and asks the view to confirm once all checks pass.
 * sendTransferRequest then encrypts a JSON body and passes it, together with an encrypted key, to
 * the transfer API. It registers this object as that API's listener, so the reply comes back
 * through handleTransferResponse, handleTransferFailure or onTransferMessage.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;
import com.lanbefen.allEDMT.aMoneyTransfer.network.TransferCallback;
import com.lanbefen.allEDMT.aMoneyTransfer.network.MoneyTransferApi;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession2;
import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyTransferPresenterImpl implements MoneyTransferPresenter, TransferCallback{

    private DebugLogger logger = new DebugLogger();
    private MoneyTransferView view;

    public MoneyTransferPresenterImpl(MoneyTransferView view) {
        this.view = view;

    }

    @Override
    public void sendTransferRequest() {
        /* Build the transfer request, encrypt it and
                 * send it to the server together with the key*/
        KeyDataEncryptor encryptor = new KeyDataEncryptor();
        // The key is built separately from the body and sent alongside it, while the body itself
        // is encrypted with AesCipher.
        String key = encryptor.buildEncryptedKey();
        AesCipher encrypter = new AesCipher();
        JSONObject object = new JSONObject();
        try {

            // The amount is sent as the trimmed text from the view, not as the parsed number
            // checked during validation.
            object.put("Amount", view.getAmount());
            object.put("BeneficiaryId", UserSession.transferBeneficiaryId);
            object.put("SenderMobileNumber", UserSession.senderMobileNumber);
            object.put("AccountNumber", UserSession.transferAccountNumber);
            object.put("BeneficiaryName", UserSession.transferBeneficiaryName);
            object.put("Bank", UserSession.transferBankName);
            object.put("SenderId", UserSession.senderId);
            object.put("SenderName", UserSession.senderName);
            object.put("IFSC", UserSession.transferIfsc);
            object.put("TransferType", view.getTransferType());

            String dummy = object.toString();
            logger.log( "transfer request", dummy);


            String post = encrypter.encrypt(dummy);
            logger.log( "encrypted String", post);

            // An empty result from encrypt is reported as a fetch error before any network call is
            // made.
            if (post.equals("")) {
                view.showFetchError();
                return;

            }

            MoneyTransferApi api = new MoneyTransferApi();
            // This presenter is set as the listener before the call starts, so the API object can
            // report back to the handle methods below.
            api.transferListener = this;
            api.fetchTransfer(post, key);


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Failures here are only printed, and the view gets no call.
            e.printStackTrace();
        }

    }

    @Override
    public void handleTransferResponse(String response) {

        AesCipher decrypter = new AesCipher();
        try {


            String postRes = decrypter.decrypt(response);

            logger.log( "getTransferResponse", postRes);

            // A null or empty reply, or an empty JSON array, leaves nothing to show, so it is
            // reported as a fetch error instead of being parsed.
            if (postRes == null || postRes.isEmpty() || postRes.equals("[]")) {
                view.showFetchError();
                return;

            }

            Gson gson = new Gson();
            java.lang.reflect.Type type;
            type = new TypeToken<ArrayList<VerifyAccountResponse>>() {
            }.getType();

            // The reply is read as a list of VerifyAccountResponse, and only the first element
            // decides the outcome.
            ArrayList<VerifyAccountResponse> responseArrayList = gson.fromJson(postRes, type);

            // The status check ignores case, so "Success" and "success" both lead to
            // showTransferDetails. Any other status shows the server's message in a dialog that
            // closes the screen.
            if (!responseArrayList.get(0).getStatus().toLowerCase().equalsIgnoreCase("SUCCESS".toLowerCase())) {
                view.showMessageDialog(responseArrayList.get(0).getMessage());
                return;
            }

            view.showTransferDetails(responseArrayList.get(0));


        } catch (Exception e) {
            e.printStackTrace();
            view.showFetchError();
        }
    }

    /**
     * Checks the entered amount, the transfer type and the session data
     * before asking the user to confirm the transfer.
     */
    @Override
    public void validateTransferInput() {


        // Empty amount text is reported as a missing amount before any parsing is attempted.
        if (view.getAmount().trim().isEmpty() || view.getAmount().trim().equals("")) {
            view.showAmountRequired();
            return;
        }

        Double transferAmount;
        try {
            // Double.parseDouble also accepts forms such as "1e3" (1000); text that fails to parse
            // is reported the same way as an empty amount.
            transferAmount = Double.parseDouble(view.getAmount());
        } catch (NumberFormatException e) {
            view.showAmountRequired();
            return;
        }

        // The balance check runs before the range check. With a balance of 500, an amount of 1.5
        // passes this check but fails the range check, while 30000 is stopped here first.
        if (transferAmount > UserSession2.dmtBalance) {
            view.showMessageDialog("Insufficient balance to transfer amount, please contact to admin.");
            return;
        }
             
        // Both bounds are inclusive: 2 and 25000 pass, while 1.99 and 25000.01 fail.
        if ((transferAmount > 25000) || (transferAmount < 2)) {
            view.showErrorMessage("Please enter amount between ₹ 2 and ₹ 25000");
            return;
        }

        InputValidator validator = new InputValidator();

        // getTransferType is trimmed here, so the spinner must already have set it.
        if (!validator.isNotEmpty(view.getTransferType().trim())) {
            view.showTransferTypeRequired();
            return;
        }

        // Each remaining check reads a UserSession field. The first one that fails passes its name
        // to showFetchFailure, which asks the user to restart.
        if (!validator.isNotEmpty(UserSession.transferBeneficiaryId)) {
            view.showFetchFailure("Beneficiary ID");
            return;
        }

        // The mobile number must pass isTenDigits, the account number isAtLeastFourChars and the
        // IFSC isAtLeastNineChars; the other fields only need isNotEmpty.
        if (!validator.isTenDigits(UserSession.senderMobileNumber)) {
            view.showFetchFailure("sender mobile number");
            return;
        }


        if (!validator.isAtLeastFourChars(UserSession.transferAccountNumber)) {
            view.showFetchFailure("Beneficiary account number");
            return;
        }


        if (!validator.isNotEmpty(UserSession.transferBeneficiaryName)) {
            view.showFetchFailure("Beneficiary name");
            return;
        }


        if (!validator.isNotEmpty(UserSession.transferBankName)) {
            view.showFetchFailure("Beneficiary bank name");
            return;
        }


        if (!validator.isNotEmpty(UserSession.senderId)) {
            view.showFetchFailure("Sender ID");
            return;
        }

        if (!validator.isNotEmpty(UserSession.senderName)) {
            view.showFetchFailure("Sender name");
            return;
        }


        if (!validator.isAtLeastNineChars(UserSession.transferIfsc)) {
            view.showFetchFailure("Beneficiary IFSCode");
            return;
        }

        // Reached only when every check above has passed. The request is sent later, from the
        // dialog's Yes button.
        view.showConfirmDialog();


    }


    /**
     * A failure reply is decrypted like a normal one, but its whole text is shown as the dialog
     * message without any JSON parsing.
     */
    @Override
    public void handleTransferFailure(String response) {
        AesCipher decrypter = new AesCipher();
        try {


            String postRes = decrypter.decrypt(response);

            logger.log( "getTransferResponseFail", postRes);

            if (postRes == null || postRes.isEmpty() || postRes.equals("[]")) {
                view.showFetchError();
                return;

            }

            view.showMessageDialog(postRes);


        } catch (Exception e) {
            e.printStackTrace();
            view.showFetchError();
        }

    }

    @Override
    public void onTransferMessage(String message) {
        // The message goes straight to showErrorMessage, which hides the loading dialog and leaves
        // the screen open.
        view.showErrorMessage(message);
    }
}
