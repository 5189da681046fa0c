/*
 * Checks the bill form, builds request JSON and exchanges it with the server through
 * RechargeRequester, turning replies into view updates. The submit methods run checks and hand
 * back to the view, which confirms connectivity and shows progress before calling the matching
 * send method. Each send method serialises fields read from the view and passes the text through
 * AesCipher.encrypt. It then builds a key with KeyDataEncryptor and registers this object as the
 * requester's callback. The callbacks decrypt the reply: onSuccess and onFailure feed the bill
 * screen, while onConfirmed and onPending feed the payment dialog. UserSession2.operatorId is read
 * afresh at each step, and "49" switches the reply type and adds checks.
 */
package com.lanbefen.recharge.electricity;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.recharge.bill.BillInfo;
import com.lanbefen.recharge.bill.BillSummary;
import com.lanbefen.recharge.payment.RechargeCallback;
import com.lanbefen.recharge.payment.RechargeRequester;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession2;

import org.json.JSONObject;

import com.google.gson.Gson;

public class ElectricityBillPresenter implements ElectricityBillActions, RechargeCallback {

    private ElectricityBillView view;
    /**
     * Only its checks for emptiness, length and ten digits are used here.
     */
    private InputValidator config;
    private DebugLogger logger;

    ElectricityBillPresenter(ElectricityBillView view) {
        this.view = view;
        this.config = new InputValidator();
        this.logger = new DebugLogger();
    }

    /**
     * Checks shared by lookup and payment, in order: operator chosen, consumer number, mobile
     * number. Only the first failure is reported, and the later checks do not run.
     */
    private boolean validateInputs() {
        if (!config.isNotEmpty(UserSession2.operatorId)) {
            view.showOperatorMissing();
            return false;
        }

        if (!config.isMoreThanFourChars(view.getConsumerNumber())) {
            view.showConsumerNumberError();
            return false;
        }

        if (!config.isTenDigits(view.getMobileNumber())) {
            view.showMobileError();
            return false;
        }

        return true;
    }

    @Override
    public void sendPayRequest() {
        JSONObject request = new JSONObject();
        try {
            request.put("ConsumerNo", view.getConsumerNumber());
            request.put("CustomerMobileNo", view.getMobileNumber());
            request.put("OperatorId", UserSession2.operatorId);
            // getAmountText has already removed commas; Optional1 and Optional2 carry the billing
            // unit and the padded cycle.
            request.put("Amount", view.getAmountText());
            request.put("ServiceID", "14");
            request.put("RechargePin", "1234");
            request.put("Optional1", view.getUnitText());
            request.put("Optional2", view.getCycleText());
            request.put("Optional3", "1234");
            request.put("Optional4", "1234");
            request.put("Optional5", "1234");
            request.put("Optional6", "1234");
            request.put("Optional7", "1234");

            String requestText = request.toString().trim();
            logger.log("Electricity Pay Bill", requestText);

            AesCipher aesCipher = new AesCipher();
            String encrypted = aesCipher.encrypt(requestText);
            logger.log("Electricity Pay Bill", encrypted);

            // An empty result from encrypt stops the request, and showFetchError closes the
            // loading dialog.
            if (!config.isNotEmpty(encrypted)) {
                view.showFetchError();
                return;
            }

            KeyDataEncryptor keyEncryptor = new KeyDataEncryptor();
            String key = keyEncryptor.buildEncryptedKey().trim();

            RechargeRequester requester = new RechargeRequester();
            // The callback is set before submitting so the reply comes back to this presenter's
            // callback methods.
            requester.callback = this;
            requester.submitRecharge(encrypted, key);

        } catch (Exception e) {
            e.printStackTrace();
            view.showFetchError();
        }
    }

    /**
     * Checks run in order: the shared checks, then name, then unit and cycle for operator "49",
     * then amount and balance. The view starts the send only when all of them pass.
     */
    @Override
    public void submitPayment() {
        if (!validateInputs()) return;

        if (!config.isNotEmpty(view.getNameText())) {
            view.showNameError();
            return;
        }

        // MSEDC also requires billing unit and processing cycle
        if (UserSession2.operatorId.equalsIgnoreCase("49")) {
            if (!config.isNotEmpty(view.getUnitText())) {
                view.showUnitError();
                return;
            }
            if (!config.isNotEmpty(view.getCycleText())) {
                view.showCycleError();
                return;
            }
        }

        if (!config.isNotEmpty(view.getAmountText())) {
            view.showAmountError();
            return;
        }

        // Examples: "abc" fails to parse, "0" and "-5" fail the positive check, and 500 against a
        // balance of 300 shows the low-balance message.
        double enteredAmount;
        try {
            enteredAmount = Double.parseDouble(view.getAmountText());
        } catch (NumberFormatException e) {
            view.showAmountError();
            return;
        }
        if (enteredAmount <= 0) {
            view.showAmountError();
            return;
        }

        double walletBalance = view.getAvailableBalance();
        if (enteredAmount > walletBalance) {
            view.showLowBalance();
            return;
        }

        view.submitPayment();
    }

    @Override
    public void sendBillRequest() {
        JSONObject request = new JSONObject();
        try {
            // A lookup needs only the consumer number and operator.
            request.put("ConsumerNo", view.getConsumerNumber());
            request.put("OperatorId", UserSession2.operatorId);

            String requestText = request.toString().trim();
            logger.log("Electricity View Bill", requestText);

            AesCipher aesCipher = new AesCipher();
            String encrypted = aesCipher.encrypt(requestText);
            logger.log("Electricity View Bill", encrypted);

            if (!config.isNotEmpty(encrypted)) {
                view.showFetchError();
                return;
            }

            KeyDataEncryptor keyEncryptor = new KeyDataEncryptor();
            String key = keyEncryptor.buildEncryptedKey().trim();

            RechargeRequester requester = new RechargeRequester();
            requester.callback = this;
            // The flag is true only for operator "49", and onSuccess parses that operator's reply
            // as BillSummary.
            requester.submitRechargeWithMode(encrypted, key, UserSession2.operatorId.equalsIgnoreCase("49"));

        } catch (Exception e) {
            e.printStackTrace();
            view.showFetchError();
        }
    }

    /**
     * A lookup needs only the shared checks before the view starts the send.
     */
    @Override
    public void submitBillRequest() {
        if (validateInputs()) {
            view.submitBillRequest();
        }
    }

    @Override
    public void onSuccess(String response) {
        // Lookup reply: empty decrypted text, a null Gson result or any exception each end in
        // showFailure, which still opens manual entry.
        logger.log("Electricity View Bill S Response", response);
        try {
            AesCipher aesCipher = new AesCipher();
            String decrypted = aesCipher.decrypt(response);

            logger.log("Electricity View Bill S Response", decrypted);

            if (!config.isNotEmpty(decrypted)) {
                view.showFailure("Unable to fetch view bill details.");
                return;
            }

            // The operator is reread from UserSession2, so it has to match the operator that was
            // current when the request was sent.
            if (UserSession2.operatorId.equalsIgnoreCase("49")) {
                Gson parser = new Gson();
                BillSummary bill = parser.fromJson(decrypted, BillSummary.class);

                if (bill == null) {
                    view.showFailure("Unable to fetch view bill details.");
                    return;
                }

                view.showMsedcBill(bill);
                return;
            }

            Gson parser = new Gson();
            BillInfo info = parser.fromJson(decrypted, BillInfo.class);

            if (info == null) {
                view.showFailure("Unable to fetch view bill details.");
                return;
            }

            view.showBill(info);

        } catch (Exception e) {
            e.printStackTrace();
            view.showFailure("Unable to fetch view bill details.");
        }
    }

    @Override
    public void onConfirmed(String response) {
        // Payment reply: the decrypted text appears unchanged in the result dialog, and an empty
        // or failed decrypt shows a fixed message instead.
        logger.log("Electricity Pay Bill S Response", response);
        try {
            AesCipher aesCipher = new AesCipher();
            String decrypted = aesCipher.decrypt(response);

            logger.log("Electricity Pay Bill S Response", decrypted);

            if (!config.isNotEmpty(decrypted)) {
                view.showDialog("Unable to fetch/pay bill details.");
                return;
            }

            view.showDialog(decrypted);

        } catch (Exception e) {
            e.printStackTrace();
            view.showDialog("Unable to fetch/pay bill details.");
        }
    }

    @Override
    public void onPending(String response) {
        // Handled exactly like onConfirmed, so the user sees the server's text either way.
        logger.log("Electricity Pay Bill F Response", response);
        try {
            AesCipher aesCipher = new AesCipher();
            String decrypted = aesCipher.decrypt(response);

            logger.log("Electricity Pay Bill F Response", decrypted);

            if (!config.isNotEmpty(decrypted)) {
                view.showDialog("Unable to fetch/pay bill details.");
                return;
            }

            view.showDialog(decrypted);

        } catch (Exception e) {
            e.printStackTrace();
            view.showDialog("Unable to fetch/pay bill details.");
        }
    }

    @Override
    public void onFailure(String response) {
        // The decrypted server text becomes the snackbar message, and showFailure adds the
        // manual-entry hint after it.
        logger.log("Electricity View Bill F Response", response);
        try {
            AesCipher aesCipher = new AesCipher();
            String decrypted = aesCipher.decrypt(response);

            logger.log("Electricity View Bill F Response", decrypted);

            if (!config.isNotEmpty(decrypted)) {
                view.showFailure("Unable to fetch view bill details.");
                return;
            }

            view.showFailure(decrypted);

        } catch (Exception e) {
            e.printStackTrace();
            view.showFailure("Unable to fetch view bill details.");
        }
    }

    @Override
    public void showError(String message) {
        // Shown as a toast; showResult also closes the loading dialog.
        view.showResult(message);
    }
}
