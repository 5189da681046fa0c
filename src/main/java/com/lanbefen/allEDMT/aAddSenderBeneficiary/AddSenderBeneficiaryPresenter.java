/*
 * Drives the add-sender and add-beneficiary screens by reading form values from the view and
 * shared UserSession fields, checking them, building a JSON request, encrypting it and handing it
 * to a remote client with this presenter set as the listener. Replies arrive later through the
 * listener callbacks. Each callback decrypts the payload, tests it for null, empty or "[]" text or
 * for known phrases, and may parse it with Gson before choosing a view method.
 * UserSession.senderId, senderMobileNumber and beneficiaryId are shared state. Within this class
 * only onBeneficiaryAdded writes beneficiaryId, which verifyBeneficiaryOtp requires to be
 * non-empty.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryListener;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryRemoteClient;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryUpdateListener;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResponse;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.transfer.api.BeneficiaryRequests;
import com.lanbefen.transfer.api.responses.ResendOtpResponse;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userContent.UserSession2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for adding senders and beneficiaries. Each outgoing request is a JSON object encrypted
 * with AesCipher and sent with a fresh key from KeyDataEncryptor. Each response is decrypted
 * before it is checked or parsed. Most exceptions are only printed, so the view gets no message
 * when one occurs.
 */
public class AddSenderBeneficiaryPresenter implements
        AddSenderBeneficiaryActions, BeneficiaryListener,
        BeneficiaryUpdateListener {
    /**
     * The screen this presenter reads inputs from and reports results to; it is set once in the
     * constructor and used by both requests and callbacks.
     */
    private AddSenderBeneficiaryView view;
    /**
     * Receives each request's JSON before encryption and each response after decryption, so the
     * log shows readable text rather than ciphertext.
     */
    private DebugLogger logger = new DebugLogger();


    public AddSenderBeneficiaryPresenter(AddSenderBeneficiaryView view) {
        this.view = view;
    }

    /**
     * Sends the beneficiary account-validation request, and UserSession.senderName must already be
     * set. The form's beneficiary name, bank, account number and IFSC are combined with the
     * sender's session values and the device id, which goes under IPAddress. Name and account
     * number are trimmed, while bank and IFSC go as the view returns them. Apart from the sender
     * name, it runs no field checks of its own.
     */
    @Override
    public void verifyInitialBeneficiary() {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isNotEmpty(UserSession.senderName)) {
            view.showValidationError("Sender name.");
            return;
        }
        String bank_detail;
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        // A new key blob is built for every request and sent alongside the ciphertext; every
        // request method in this class repeats this pattern.
        bank_detail = keyDataEncryptor.buildEncryptedKey();
        AesCipher aesCipher = new AesCipher();
        JSONObject accountObj = new JSONObject();
        try {

            accountObj.put("BeneficiaryName", view.getBeneficiaryName().trim());
            accountObj.put("Bank", view.getBankName());
            accountObj.put("SenderName", UserSession.senderName);
            accountObj.put("AccountNumber", view.getAccountNumber().trim());
            accountObj.put("SenderMobileNumber", UserSession.senderMobileNumber);
            accountObj.put("SenderId", UserSession.senderId);
            accountObj.put("IFSC", view.getIfsc());
            accountObj.put("IPAddress", UserSession2.deviceId);
            String data = accountObj.toString();
            logger.log("verify initially bene Account request", data);

            String cipherText = aesCipher.encrypt(data);
            // An empty ciphertext means encryption produced nothing, so the request is dropped and
            // the view is told there was no response.
            if (cipherText.equals("")) {
                view.showNoResponse();
                return;
            }
            BeneficiaryRemoteClient client = new BeneficiaryRemoteClient();
            // The client reports back through beneficiaryListener, so the reply arrives in one of
            // this class's BeneficiaryListener methods.
            client.beneficiaryListener = this;
            client.validateBeneficiary(cipherText, bank_detail);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers a new sender from the form's name and mobile, and the same name value fills both
     * FirstName and LastName. No validation runs here; validateSender is the separate check step.
     * The request is sent through editBeneficiary.
     */
    @Override
    public void addSender() {
        String bank_detail;
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        bank_detail = keyDataEncryptor.buildEncryptedKey();
        AesCipher aesCipher = new AesCipher();
        JSONObject accountObj = new JSONObject();
        try {

            accountObj.put("FirstName", view.getSenderName());
            accountObj.put("LastName", view.getSenderName());
            accountObj.put("MobileNumber", view.getSenderMobile());
            String data = accountObj.toString();
            logger.log("add sender request", data);

            String cipherText = aesCipher.encrypt(data);


            if (cipherText.equals("")) {
                view.showNoResponse();
                return;
            }
            BeneficiaryRemoteClient client = new BeneficiaryRemoteClient();
            client.beneficiaryListener = this;
            client.editBeneficiary(cipherText, bank_detail);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike validateBeneficiary, a failed check here also calls showInvalidInput, on top of the
     * specific error that validateBeneficiaryFields has already shown. Success calls
     * proceedToVerify instead of goToNextStep.
     */
    @Override
    public void verifyBeneficiaryDetails() {
        if (!validateBeneficiaryFields()) {
            view.showInvalidInput();
            return;
        }
        view.proceedToVerify();
    }

    /**
     * Moves on only when both sender checks pass. On failure validateSenderDetails has already
     * shown the matching error, so nothing more happens here.
     */
    @Override
    public void validateSender() {
        if (validateSenderDetails()) {
            view.goToNextStep();
        }
    }

    /**
     * Sends the add-beneficiary request built from the session sender id and mobile plus the form
     * fields. The trimmed beneficiary name fills both Name and LastName. Unlike
     * verifyInitialBeneficiary, the bank is trimmed here, while IFSC is still sent untrimmed.
     */
    @Override
    public void addBeneficiary() {
        String bank_detail;
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        bank_detail = keyDataEncryptor.buildEncryptedKey();
        AesCipher aesCipher = new AesCipher();
        JSONObject accountObj = new JSONObject();
        try {

            accountObj.put("SenderId", UserSession.senderId);
            accountObj.put("Name", view.getBeneficiaryName().trim());

            accountObj.put("LastName", view.getBeneficiaryName().trim());
            accountObj.put("Bank", view.getBankName().trim());
            accountObj.put("SenderMobileNumber", UserSession.senderMobileNumber);
            accountObj.put("AccountNumber", view.getAccountNumber().trim());
            accountObj.put("IFSC", view.getIfsc());
            String data = accountObj.toString();
            logger.log("add beneficiary request", data);

            String cipherText = aesCipher.encrypt(data);
            if (cipherText.equals("")) {
                view.showNoResponse();
                return;
            }

            BeneficiaryRemoteClient client = new BeneficiaryRemoteClient();
            client.beneficiaryListener = this;
            client.addBeneficiary(cipherText, bank_detail);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the bank list. Only the key blob is sent and there is no encrypted body, which is
     * why this method has no empty-ciphertext check.
     */
    @Override
    public void fetchBeneficiaries() {
        String bank_detail;
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        bank_detail = keyDataEncryptor.buildEncryptedKey();
        BeneficiaryRemoteClient client = new BeneficiaryRemoteClient();
        client.beneficiaryListener = this;
        client.fetchBankDetails(bank_detail);
    }

    /**
     * Same checks as verifyBeneficiaryDetails, but failure adds nothing beyond the field-specific
     * error and success calls goToNextStep.
     */
    @Override
    public void validateBeneficiary() {
        if (validateBeneficiaryFields()) {
            view.goToNextStep();
        }

    }


    /**
     * Checks run in order and stop at the first failure, so at most one error is shown: an empty
     * trimmed name first, then a mobile that fails isTenDigits.
     */
    private boolean validateSenderDetails() {
        // validate sender name and mobile
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isNotEmpty(view.getSenderName().trim())) {
            view.showSenderNameError();
            return false;
        } else if (!inputValidator
                .isTenDigits(view.getSenderMobile().trim())) {
            view.showMobileError();
            return false;
        }
        return true;
    }

    /**
     * Asks for a fresh sender OTP for the session mobile number, which must pass isTenDigits
     * first. MobileNumber is the only field sent.
     */
    @Override
    public void resendOtp() {
        InputValidator inputValidator = new InputValidator();

        if (!inputValidator.isTenDigits(UserSession.senderMobileNumber)) {
            view.showValidationError("Sender Mobile Number.");
            return;
        }

        String bank_detail;
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        bank_detail = keyDataEncryptor.buildEncryptedKey();
        AesCipher aesCipher = new AesCipher();
        JSONObject accountObj = new JSONObject();


        try {

            accountObj.put("MobileNumber", UserSession.senderMobileNumber);
            String data = accountObj.toString();
            logger.log("resend OTP request", data);
            String cipherText = aesCipher.encrypt(data);
            if (cipherText.equals("")) {
                view.showNoResponse();
                return;
            }

            BeneficiaryRequests client = new BeneficiaryRequests();
            // This request goes through BeneficiaryRequests, whose listener field is
            // updateListener rather than beneficiaryListener.
            client.updateListener = this;
            client.resendSenderOtp(cipherText, bank_detail);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms a newly added beneficiary with the OTP the user typed. Sender id, beneficiary id
     * and OTP are checked in that order, and the first empty one is named in the error. The key
     * BenficiaryID is sent exactly as written here.
     */
    @Override
    public void verifyBeneficiaryOtp(String otp) {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isNotEmpty(UserSession.senderId)) {
            view.showValidationError("Sender ID.");

            return;
        } else if (!inputValidator.isNotEmpty(UserSession.beneficiaryId)) {
            view.showValidationError("Beneficiary ID.");

            return;
        } else if (!inputValidator.isNotEmpty(otp)) {
            view.showValidationError("OTP.");
            return;
        }


        String bank_detail;
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        bank_detail = keyDataEncryptor.buildEncryptedKey();
        AesCipher aesCipher = new AesCipher();
        JSONObject accountObj = new JSONObject();
        try {
            accountObj.put("OTP", otp);
            accountObj.put("SenderID", UserSession.senderId);
            accountObj.put("BenficiaryID", UserSession.beneficiaryId);

            String data = accountObj.toString();
            // keep the OTP out of the log
            JSONObject logObj = new JSONObject(data);
            logObj.remove("OTP");
            logger.log("add beneficiary OTP Verification request", logObj.toString());
            String cipherText = aesCipher.encrypt(data);
            if (cipherText.equals("")) {
                view.showNoResponse();
                return;
            }
            BeneficiaryRemoteClient client = new BeneficiaryRemoteClient();
            client.beneficiaryUpdateListener = this;
            // This request goes through fetchBeneficiaryAccount, and its result comes back through
            // beneficiaryUpdateListener rather than beneficiaryListener.
            client.fetchBeneficiaryAccount(cipherText, bank_detail);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Verifies a sender's OTP using the values passed in rather than session fields. It checks the
     * OTP, a ten-digit mobile and a non-empty sender id in that order. Unlike the other request
     * methods, it has a single catch for Exception and uses if/else rather than an early return
     * after the empty-ciphertext check.
     */
    @Override
    public void verifySenderOtp(String otp, String senderMobile,
                                String senderId) {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isNotEmpty(otp)) {
            view.showValidationError("OTP.");
            return;
        } else if (!inputValidator.isTenDigits(senderMobile)) {
            view.showValidationError("sender mobile number.");
            return;
        } else if (!inputValidator.isNotEmpty(senderId)) {
            view.showValidationError("sender ID.");
            return;
        }


        String bank_detail;
        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        bank_detail = keyDataEncryptor.buildEncryptedKey();
        AesCipher aesCipher = new AesCipher();
        JSONObject accountObj_ = new JSONObject();
        try {

            accountObj_.put("SenderID", senderId);
            accountObj_.put("MobileNumber", senderMobile);
            accountObj_.put("OTP", otp);


            String data_ = accountObj_.toString();
            // keep the OTP out of the log
            JSONObject logObj = new JSONObject(data_);
            logObj.remove("OTP");
            logger.log("verify sender otp request", logObj.toString());

            String cipherText = aesCipher.encrypt(data_);


            if (cipherText.equals("")) {
                view.showNoResponse();
            } else {
                BeneficiaryRemoteClient client = new BeneficiaryRemoteClient();
                client.beneficiaryUpdateListener = this;
                // Sender OTP verification is sent through removeBeneficiary, and its results come
                // back through beneficiaryUpdateListener.
                client.removeBeneficiary(cipherText, bank_detail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the session sender mobile first, then the trimmed beneficiary name, bank, account
     * number and IFSC. It stops at the first failure, so only one field error appears at a time.
     * The IFSC check uses isAtLeastNineChars, not an emptiness test.
     */
    public boolean validateBeneficiaryFields() {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isTenDigits(UserSession.senderMobileNumber)) {
            view.showValidationError("Sender mobile number.");
            return false;
        }
        if (!inputValidator.isNotEmpty(view.getBeneficiaryName().trim())) {
            view.showNameError();
            return false;
        } else if (!inputValidator.isNotEmpty(view.getBankName().trim())) {
            view.showBankError();
            return false;
        } else if (!inputValidator.isNotEmpty(view.getAccountNumber().trim())) {
            view.showAccountError();
            return false;
        } else if (!inputValidator.isAtLeastNineChars(view.getIfsc().trim())) {
            view.showIfscError();
            return false;
        }
        return true;
    }

    /**
     * Passes text straight to the view; onAccountFetched reuses this for replies that lack the
     * success phrase.
     */
    @Override
    public void showError(String errorMessage) {
        view.showErrorMessage(errorMessage);
    }

    /**
     * Decrypts a failure payload and shows the plain text as the error, while a null result gives
     * a validation error instead. Only null is tested, so an empty string is shown as it is.
     */
    @Override
    public void showFailureMessage(String s) {
        AesCipher aesCipher = new AesCipher();

        try {

            String target = aesCipher.decrypt(s);
            logger.log("verify Beneficiary Account FailResponse", target);


            if (target == null) {
                view.showValidationError("verify Beneficiary Account data.");
                return;
            }
            view.showErrorMessage(target);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null, empty or "[]" decrypted text counts as no response. Other text is parsed as
     * VerifyAccountResponse, and a status of SUCCESS in any case shows the verified account; any
     * other status shows the server message. A parse failure or a null status lands in the catch,
     * which, unlike most callbacks here, also tells the user with ErrorMessages.wrongResponse.
     */
    @Override
    public void showSuccessMessage(String s) {
        AesCipher aesCipher = new AesCipher();
        try {
            String target = aesCipher.decrypt(s);
            logger.log("verifyBeneficiaryAccountResponse", target);
            if (target == null || target.isEmpty() || target.equals("[]")) {
                view.showNoResponse();
            } else {

                VerifyAccountResponse add = new Gson().fromJson(
                        target, new TypeToken<VerifyAccountResponse>() {
                        }.getType());
                if (add.getStatus().equalsIgnoreCase("SUCCESS")) {
                    view.showVerifiedBeneficiary(add);
                } else {
                    view.showErrorMessage(add.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorMessage(ErrorMessages.wrongResponse);
        }
    }

    /**
     * Same decrypt-and-show pattern as showFailureMessage, differing only in the log label and in
     * the text given to showValidationError.
     */
    @Override
    public void showFailureDetail(String s) {
        AesCipher aesCipher = new AesCipher();

        try {

            String target = aesCipher.decrypt(s);
            logger.log("addSenderFailResponse", target);


            if (target == null) {
                view.showValidationError("add sender/beneficiary data.");
                return;
            }
            view.showErrorMessage(target);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as showFailureDetail, with the sender-verification log label and validation
     * text.
     */
    @Override
    public void showRemoveFailure(String s) {
        AesCipher aesCipher = new AesCipher();

        try {

            String target = aesCipher.decrypt(s);
            logger.log("verify Add Sender Fail Response", target);


            if (target == null) {
                view.showValidationError("verify sender.");
                return;
            }
            view.showErrorMessage(target);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the success phrase case-insensitively anywhere in the decrypted text, so a longer
     * message containing it still goes to showSuccess, and anything else is shown as an error. The
     * text is never parsed as JSON here.
     */
    @Override
    public void onAccountFetched(String check) {
        AesCipher aesCipher = new AesCipher();
        try {
            String target = aesCipher.decrypt(check);
            logger.log("getVerifyOTPResponse", target);
            if (target == null || target.isEmpty() || target.equals("[]")) {
                view.showNoResponse();
            } else if (target
                    .toLowerCase()
                    .contains("Beneficiary Added Successfully"
                            .toLowerCase())) {
                view.showSuccess(target);
            } else {
                showError(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A reply containing the already-verified phrase has its prefix and trailing code text removed
     * before showBeneficiaryExists. For example, "Error Message: Beneficiary Already Verified
     * Error Error code : 224 Result Code : 1" becomes "Beneficiary Already Verified Error". The
     * replace calls are case-sensitive even though the phrase test is not, so differently cased
     * wrappers stay in the message. Other replies are parsed as ResendOtpResponse and their
     * message is shown.
     */
    @Override
    public void onAccountFetchFailed(String s) {
        AesCipher aesCipher = new AesCipher();
        try {
            String target = aesCipher.decrypt(s);
            logger.log("getResendOTPResponse", target);
            if (target == null || target.isEmpty() || target.equals("[]")) {
                view.showNoResponse();
            }
            else if (target
                    .toLowerCase()
                    .contains("Beneficiary Already Verified Error"
                            .toLowerCase())) {
                String msg = target.replace("Error Message: ", "").replace(" Error code : 224 Result Code : 1", "");
                view.showBeneficiaryExists(msg);

            } else {
                ResendOtpResponse add = new Gson().fromJson(
                        target, new TypeToken<ResendOtpResponse>() {
                        }.getType());
                if (add.getStatus().equalsIgnoreCase("FAILURE") || add.getStatus().equalsIgnoreCase("FAIL")) {
                    view.showOtpMessage(add.getMessage());
                } else {
                    view.showOtpMessage(add.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any non-empty decrypted text is shown as an OTP message without being parsed.
     */
    @Override
    public void onAccountVerified(String s) {
        AesCipher aesCipher = new AesCipher();
        try {
            String target = aesCipher.decrypt(s);
            logger.log("getResendOTPResponse", target);
            if (target == null || target.isEmpty() || target.equals("[]")) {
                view.showNoResponse();
            } else {


                view.showOtpMessage(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An "OTP invalid" phrase, matched case-insensitively, goes to showOtpInvalid. Other text is
     * parsed as ResendOtpResponse, and only a FAIL or FAILURE status shows its message; any other
     * status shows nothing. Parse errors show ErrorMessages.wrongResponse.
     */
    @Override
    public void onVerifyFailed(String s) {
        AesCipher aesCipher = new AesCipher();
        try {
            String target = aesCipher.decrypt(s);
            logger.log("getVerifyOTPFailResponse", target);

            if (target == null || target.isEmpty() || target.equals("[]")) {
                view.showNoResponse();
            } else if (target.toLowerCase().contains("OTP invalid".toLowerCase())) {
                view.showOtpInvalid(target);
            } else {
                ResendOtpResponse add = new Gson()
                        .fromJson(target,
                                new TypeToken<ResendOtpResponse>() {
                                }.getType());
                if (add.getStatus().equalsIgnoreCase("FAIL") || add.getStatus().equalsIgnoreCase("FAILURE")) {
                    view.showErrorMessage(add.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorMessage(ErrorMessages.wrongResponse);
        }
    }

    /**
     * Only decrypted text that is non-empty and not "[]" is parsed into BankItem objects.
     * Otherwise showBankList is not called and the user sees nothing.
     */
    @Override
    public void onBankDetailsFetched(String s) {
        AesCipher aesCipher = new AesCipher();
        try {
            String target = aesCipher.decrypt(s);
            logger.log("getBanksNames", target);
            if (target != null && !target.isEmpty() && !target.equals("[]")) {
                List<BankItem> bankList = new Gson().fromJson(
                        target, new TypeToken<List<BankItem>>() {
                        }.getType());
                view.showBankList(bankList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the decrypted text as a sender-registered message without checking its content; null
     * is the only value it rejects.
     */
    @Override
    public void onRemoved(String s) {
        AesCipher aesCipher = new AesCipher();

        try {

            String target = aesCipher.decrypt(s);
            logger.log("verify Add Sender Response", target);


            if (target == null) {
                view.showValidationError("verify sender.");
                return;
            }
            view.showSenderRegistered(target);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs the payload both before and after decryption. The decrypted JSON is parsed twice: as
     * AddBeneficiaryResponse to check status and id, then as AddSenderResponse for the view.
     */
    @Override
    public void onBeneficiaryAdded(String s) {
        InputValidator inputValidator = new InputValidator();
        AesCipher aesCipher = new AesCipher();


        try {
            logger.log("add Beneficiary Response", s);


            String target = aesCipher.decrypt(s);
            logger.log("add Beneficiary Response", target);


            if (!inputValidator.isNotEmpty(target)) {
                view.showValidationError("data.");

                return;
            }
            AddBeneficiaryResponse add = new Gson().fromJson(
                    target, AddBeneficiaryResponse.class);

            // Needs both a SUCCESS status in any case and a non-empty beneficiary id; if either is
            // missing, one generic validation error is shown.
            if (!add.getStatus().equalsIgnoreCase("SUCCESS") || !inputValidator
                    .isNotEmpty(add.getBeneficiaryId())) {

                view.showValidationError("beneficiary.");
            } else {
                // The new beneficiary is confirmed by the OTP dialog (mode 2), which sends this id.
                UserSession.beneficiaryId = add.getBeneficiaryId();
                view.showAddSenderResult(new Gson().fromJson(target, AddSenderResponse.class));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The registered phrase, matched case-insensitively, goes straight to showSenderRegistered
     * without parsing. Otherwise the status must equal SUCCESS exactly, a case-sensitive test
     * unlike the other callbacks. A reply carrying a beneficiary id is reported as a beneficiary
     * registration, and one without an id is passed whole to showAddSenderResult.
     */
    @Override
    public void onBeneficiaryEdited(String s) {
        InputValidator inputValidator = new InputValidator();
        AesCipher aesCipher = new AesCipher();
        try {
            String target = aesCipher.decrypt(s);
            logger.log("addSenderResponse", target);

            if (target == null || target.isEmpty() || target.equals("[]")) {
                view.showNoResponse();
            } else if (target.toLowerCase().contains("Sender registered successfully".toLowerCase())) {
                view.showSenderRegistered(target);
            } else {

                AddSenderResponse add = new Gson().fromJson(
                        target, new TypeToken<AddSenderResponse>() {
                        }.getType());
                if (!add.getStatus().equals("SUCCESS")) {
                    view.showErrorMessage(ErrorMessages.wrongResponse);
                } else if (inputValidator.isNotEmpty(add.getBeneficiaryId())) {
                    view.showSuccess("Beneficiary registered successfully");
                } else {
                    view.showAddSenderResult(add);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the raw and decrypted text, then shows the decrypted text with no null, empty or JSON
     * check.
     */
    @Override
    public void onBeneficiaryAddFailed(String s) {
        AesCipher aesCipher = new AesCipher();
        try {
            logger.log("add Beneficiary Fail Response", s);

            String target = aesCipher.decrypt(s);
            logger.log("add Beneficiary Fail Response", target);

            view.showErrorMessage(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
