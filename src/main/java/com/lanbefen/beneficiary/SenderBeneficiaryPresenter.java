/*
 * Checks input, sends encrypted JSON requests for sender and beneficiary actions, then decrypts
 * replies and tells the BeneficiaryView what to show. Each request method pairs the value from
 * KeyDataEncryptor.buildEncryptedKey with an AesCipher ciphertext and hands both to a new
 * BeneficiaryRequests or BeneficiaryRemoteClient, with this presenter as its callback or listener.
 * Most reply methods decrypt, log, treat null, empty or "[]" as an empty response, then match text
 * or parse with Gson. Many inputs are static UserSession fields written by the list adapter and
 * its dialogs. Caught exceptions are only printed, so the view gets no call for them.
 */
package com.lanbefen.beneficiary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryRemoteClient;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryUpdateListener;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.transfer.api.BeneficiaryRequests;
import com.lanbefen.transfer.beneficiary.model.Beneficiary;
import com.lanbefen.transfer.beneficiary.model.SenderDetails;
import com.lanbefen.userContent.UserSession2;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SenderBeneficiaryPresenter implements BeneficiaryPresenterContract,BeneficiaryUpdateListener {
/**
 * The only view; every result and error goes through it, and getMobileNumber is read from it for
 * the sender and list requests.
 */
private BeneficiaryView view;
/**
 * Logs each request's plain JSON before encryption and each reply after decryption.
 */
private DebugLogger logger=new DebugLogger();


    public SenderBeneficiaryPresenter(BeneficiaryView view){
    this.view=view;
    }

    @Override
    public void showErrorAlert(String message) {
        // Logs before forwarding.
        logger.log("errorAlert",message);
       view.showError(message);
    }

    @Override
    public void verifyBeneficiaryAccount(String beneficiaryName, String accountNumber, String ifscode) {
       InputValidator inputValidator=new InputValidator();
       // Checks run in this order and only the first failure is reported; for example, if both the
       // sender-name and IFSC checks would fail, only "Sender name." is shown. Sender fields come
       // from UserSession, beneficiary fields from the arguments.
       if (!inputValidator.isNotEmpty(UserSession.senderName)){
           view.showFieldError("Sender name.");
       }else if (!inputValidator.isNotEmpty(UserSession.senderId)){
           view.showFieldError("SenderID.");
       }else if (!inputValidator.isNotEmpty(UserSession.bankName)){
           // The bank comes from UserSession.bankName, not from an argument;
           // ConfirmVerifyClickListener is one writer of it.
           view.showFieldError("Bank name.");
       }else if (!inputValidator.isTenDigits(UserSession.senderMobileNumber)){
           view.showFieldError("Sender Mobile Number.");
       }else if (!inputValidator.isNotEmpty(beneficiaryName)){
           view.showFieldError("Beneficiary name.");
       }else if (!inputValidator.isNotEmpty(accountNumber)){
           view.showFieldError("Beneficiary account number.");
       }else if (!inputValidator.isNotEmpty(ifscode)){
           view.showFieldError("IFSCode.");
       }
       else {
         // The key value is built only after validation passes and is sent with the ciphertext;
         // both are made fresh for each request.
         String encryptedKeyIV=new KeyDataEncryptor().buildEncryptedKey();
           AesCipher aesCipher=new AesCipher();
          JSONObject veriBeneAcc=new JSONObject();
          try {
                veriBeneAcc.put("BeneficiaryName",beneficiaryName);
                veriBeneAcc.put("Bank",UserSession.bankName);
                veriBeneAcc.put("SenderName",UserSession.senderName);
                veriBeneAcc.put("AccountNumber",accountNumber);
                veriBeneAcc.put("SenderId",UserSession.senderId);
                veriBeneAcc.put("SenderMobileNumber",UserSession.senderMobileNumber);
                veriBeneAcc.put("IFSC",ifscode);
                veriBeneAcc.put("IPAddress", UserSession2.deviceId);
                String verifyBeneAccountData=veriBeneAcc.toString();
                logger.log("verify initially bene Account request",verifyBeneAccountData);
                String encryptedOTP=aesCipher.encrypt(verifyBeneAccountData);
                // An empty ciphertext stops here with onEmptyResponse, so no request is sent.
                if (encryptedOTP.equals("")){
                    view.onEmptyResponse();
                    return;
                }
                BeneficiaryRequests beneficiaryRequests=new BeneficiaryRequests();
                // Sets this presenter as updateListener, as resendOtp does, while the
                // sender-details, delete and list requests set callback instead.
                beneficiaryRequests.updateListener=this;
                beneficiaryRequests.verifyBeneficiaryAccount(encryptedOTP,encryptedKeyIV);

           } catch (JSONException e) {
               // A JSONException from put, or any other exception such as one from encryption or
               // sending, is only printed; the view gets no call.
               e.printStackTrace();
           } catch (Exception e) {
               e.printStackTrace();
           }
       }
    }

    @Override
    public void resendOtp(String beneficiaryName, String bankName, String accountNumber, String ifscode) {
      InputValidator inputValidator=new InputValidator();
      // Besides the sender id and mobile number, this path also requires a six-digit pin code and
      // a UserSession beneficiary id before the argument checks run.
      if (!inputValidator.isNotEmpty(UserSession.senderId)){
          view.showFieldError("SenderID.");
      }else if (!inputValidator.isTenDigits(UserSession.senderMobileNumber)){
          view.showFieldError("Sender mobile number.");
      }else if (!inputValidator.isSixDigits(UserSession.senderPinCode)){
          view.showFieldError("Sender PinCode.");
      }else if (!inputValidator.isNotEmpty(UserSession.beneficiaryId)){
          view.showFieldError("Beneficiary ID.");
      }else if (!inputValidator.isNotEmpty(beneficiaryName)){
          view.showFieldError("Beneficiary name.");
      }else if (!inputValidator.isNotEmpty(accountNumber)){
          view.showFieldError("Account number.");
      }else if (!inputValidator.isNotEmpty(ifscode)){
          view.showFieldError("IFSCode.");
      }else {
          // the result of this check is not used
          inputValidator.isNotEmpty(bankName);
          String encryptedKeyIV=new KeyDataEncryptor().buildEncryptedKey();
          AesCipher aesCipher=new AesCipher();
          JSONObject resendOtp=new JSONObject();
          try {
              // Only the sender id and UserSession.beneficiaryId go into the body; the name,
              // account number, IFSC and bank arguments and the pin code are checked but not sent.
              // The key is spelled BenficiaryID, as in verifyOtp.
              resendOtp.put("SenderID",UserSession.senderId);
              resendOtp.put("BenficiaryID",UserSession.beneficiaryId);
              String resendOTPData=resendOtp.toString();
              logger.log("resend OTP request",resendOTPData);
              String encryptedOTP=aesCipher.encrypt(resendOTPData);
              if (encryptedOTP.equals("")){
                  view.onEmptyResponse();
                  return;
              }
              BeneficiaryRequests beneficiaryRequests=new BeneficiaryRequests();
              beneficiaryRequests.updateListener=this;
              beneficiaryRequests.sendOtpRequest(encryptedOTP,encryptedKeyIV);

          } catch (JSONException e) {
              e.printStackTrace();
          } catch (Exception e) {
              e.printStackTrace();
          }

      }
    }

    @Override
    public void validateMobileNumber() {
        InputValidator inputValidator= new InputValidator();
        // Trims before the ten-digit check, unlike requestSenderDetails, which checks and sends
        // the number untrimmed. A valid number shows the sender section and anything else hides
        // it.
        String mobileNumber=view.getMobileNumber().trim();
        if(inputValidator.isTenDigits(mobileNumber)){
           view.showSenderSection();
           return;
        }
       view.hideSenderSection();
    }

    @Override
    public void handleSenderDetails(String senderDetailsResponse) {
        AesCipher aesDecryption=new AesCipher();
        try {
            String JsonResponse=aesDecryption.decrypt(senderDetailsResponse);
            logger.log("senderDetailsResponse",JsonResponse);
            // "[]" counts as empty along with null and "", so an empty JSON array never reaches
            // Gson.
            if (JsonResponse==null||JsonResponse.isEmpty()||JsonResponse.equals("[]")){
                view.onEmptyResponse();
                return;
            }
            // Gson returns null for the JSON text null, which the next check catches; malformed
            // text throws into the catch below with no view call.
            SenderDetails senderDetails=new Gson().fromJson(JsonResponse, SenderDetails.class);
            if (senderDetails==null){
                view.onEmptyResponse();
                return;
            }
            view.showSenderDetails(senderDetails);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ten-digit check and the request body both take view.getMobileNumber().
     */
    @Override
    public void requestSenderDetails() {
        InputValidator inputValidator= new InputValidator();
        String mobileNumber=view.getMobileNumber();
        // An invalid number clears and hides the sender fields instead of reporting an error, and
        // no request is made.
        if(!inputValidator.isTenDigits(mobileNumber)){
            view.clearSenderFields();
            view.hideSenderSection();
            return;
        }

        String encryptedKeyIV=new KeyDataEncryptor().buildEncryptedKey();
        AesCipher aesCipher=new AesCipher();
        JSONObject getSenderDetails=new JSONObject();
        try {
            getSenderDetails.put("SenderMobileNumber",view.getMobileNumber());
            String rawSenderDetailsData=getSenderDetails.toString();
            logger.log("request",rawSenderDetailsData);
            String encryptedSenderDetailsData=aesCipher.encrypt(rawSenderDetailsData);
            logger.log("encrypted String",encryptedSenderDetailsData);
            if (encryptedSenderDetailsData.equals("")){
                view.onEmptyResponse();
                return;
            }
            BeneficiaryRequests beneficiaryRequests=new BeneficiaryRequests();
            beneficiaryRequests.callback=this;
            beneficiaryRequests.selectSenderDetails(encryptedSenderDetailsData,encryptedKeyIV);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards straight to the view with no logging, unlike showErrorAlert.
     */
    @Override
    public void showError(String message) {
        view.showError(message);
    }

    @Override
    public void deleteBeneficiary() {
        InputValidator inputValidator=new InputValidator();
        // Both ids come from UserSession; deleteBeneficiaryId is the one the list adapter's delete
        // dialog stores just before calling its fragment.
        String senderId = UserSession.senderId;
        if (!inputValidator.isNotEmpty(senderId)){
            view.showFieldError("SenderID.");
            return;
        }

        String beneficiaryId = UserSession.deleteBeneficiaryId;
        if (!inputValidator.isNotEmpty(beneficiaryId)){
            view.showFieldError("Beneficiary ID.");
            return;
        }

        String encryptedKeyIV=new KeyDataEncryptor().buildEncryptedKey();
        AesCipher aesCipher=new AesCipher();
        JSONObject getJSONData=new JSONObject();
        try {
            // Key names differ between requests: this body uses SenderId and BeneficiaryId, while
            // resendOtp and verifyOtp use SenderID and BenficiaryID.
            getJSONData.put("SenderId",senderId);
            getJSONData.put("BeneficiaryId",beneficiaryId);
            String rawJSONData=getJSONData.toString();
            logger.log("beneficiary delete request",rawJSONData);
            String encryptedJSONData=aesCipher.encrypt(rawJSONData);
            if (encryptedJSONData.equals("")){
                view.onEmptyResponse();
                return;
            }
            BeneficiaryRequests beneficiaryRequests=new BeneficiaryRequests();
            beneficiaryRequests.callback=this;
            beneficiaryRequests.deleteBeneficiary(encryptedJSONData,encryptedKeyIV);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showFailureMessage(String verifyBeneFailResponse) {
        AesCipher aesCipher=new AesCipher();
        try {
            String failResponseJSON=aesCipher.decrypt(verifyBeneFailResponse);
            logger.log("verifyBeneAccountFailResponse",failResponseJSON);
            // Only a null result gets the default text; an empty string is passed on and shown as
            // an empty error.
            if (failResponseJSON==null){
                failResponseJSON="Unable to verify beneficiary account";
            }
            view.showError(failResponseJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void fetchBeneficiaryList() {
        String encryptedKeyIV=new KeyDataEncryptor().buildEncryptedKey();
        AesCipher aesCipher=new AesCipher();
        JSONObject getBeneficiaryListData=new JSONObject();
        try {
            // The number goes under the key MobileNumber, not SenderMobileNumber, and unlike
            // requestSenderDetails nothing checks it for ten digits before sending.
            getBeneficiaryListData.put("MobileNumber",view.getMobileNumber());
            String rawJSONData=getBeneficiaryListData.toString();
            logger.log("request",rawJSONData);
            String encryptedJSONData=aesCipher.encrypt(rawJSONData);
            logger.log("encrypted String",encryptedJSONData);
            if (encryptedJSONData.equals("")){
                view.onEmptyResponse();
                return;
            }
            BeneficiaryRequests beneficiaryRequests=new BeneficiaryRequests();
            beneficiaryRequests.callback=this;
            beneficiaryRequests.viewBeneficiaryList(encryptedJSONData,encryptedKeyIV);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteFailure(String deleteBeneficiaryFailureResponse) {
        AesCipher aesDecryption=new AesCipher();
        try {
            String failureJSON=aesDecryption.decrypt(deleteBeneficiaryFailureResponse);
            // Same null-only fallback as showFailureMessage, with a delete message.
            logger.log("senderDetailsFailResponse",failureJSON);
            if (failureJSON==null){
                failureJSON="Unable to delete beneficiary";
            }
            view.showError(failureJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessMessage(String verifyBeneAccountSuccessResponse) {
        AesCipher aesCipher=new AesCipher();
        try {
            String responseJSON=aesCipher.decrypt(verifyBeneAccountSuccessResponse);
            logger.log("verifyBeneAccountResponse",responseJSON);
            if (responseJSON==null||responseJSON.isEmpty()||responseJSON.equals("[]")){
                view.onEmptyResponse();
                return;

            }
            // Valid JSON that is not an object, such as a bare string, makes Gson throw, which
            // ends in the catch with no view call.
            VerifyAccountResponse verifyAccountResponse=new Gson().fromJson(responseJSON,
                    new TypeToken<VerifyAccountResponse>(){}.getType());
            if (verifyAccountResponse==null){
                view.onEmptyResponse();
                return;
            }
            // Status matching ignores case. Any other status, including a null one, shows the
            // server message.
            if ("SUCCESS".equalsIgnoreCase(verifyAccountResponse.getStatus())){
                view.onBeneficiaryVerified(verifyAccountResponse);
            }else {
                view.showError(verifyAccountResponse.getMessage());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSenderDetailsFailure(String verifyBeneFailResponse) {

        AesCipher aesDecryption=new AesCipher();
        try {
            String failureJSON=aesDecryption.decrypt(verifyBeneFailResponse);
            logger.log("senderDetailsFailResponse",failureJSON);
            // Unlike showFailureMessage and onDeleteFailure, an empty or "[]" reply here goes to
            // onEmptyResponse rather than to an error text.
            if (failureJSON==null||failureJSON.isEmpty()||failureJSON.equals("[]")){
                view.onEmptyResponse();
                return;
            }

            // Both sides are lowercased, so "SENDER NOT FOUND" anywhere in the reply, even inside
            // a longer JSON message, shows the not-found state; any other text is shown as an
            // error.
            if (failureJSON.toLowerCase().contains("Sender not found".toLowerCase())){
                view.showSenderNotFound();
                return;
            }
            view.showError(failureJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRemoveFailure(String responseFailMessage) {
    }

    @Override
    public void onAccountFetched(String getVerifyOTPResponse) {
        AesCipher aesDecryption=new AesCipher();
        try {
            String decryptedResponseJSON=aesDecryption.decrypt(getVerifyOTPResponse);
            logger.log("getVerifyOTPResponse",decryptedResponseJSON);
            if (decryptedResponseJSON==null||decryptedResponseJSON.isEmpty()||decryptedResponseJSON.equals("[]")){
                view.onEmptyResponse();
                return;
            }
           // The decrypted text goes to showOtpVerifyResult unparsed; onVerifyFailed uses the same
           // view method for failures that are not an invalid OTP.
           view.showOtpVerifyResult(decryptedResponseJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAccountFetchFailed(String getVerifyOTPFailResponse) {
        AesCipher aesCipher=new AesCipher();
        try {
            String failResponseJSON=aesCipher.decrypt(getVerifyOTPFailResponse);
            logger.log("getResendOTPResponse",failResponseJSON);
            if (failResponseJSON==null||failResponseJSON.isEmpty()||failResponseJSON.equals("[]")){
                view.onEmptyResponse();
                return;
            }
            view.showError(failResponseJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAccountVerified(String responseResendOTP) {
        AesCipher aesCipher=new AesCipher();
        try {
            String responseJSON=aesCipher.decrypt(responseResendOTP);
            logger.log("getResendOTPResponse",responseJSON);
            if (responseJSON==null||responseJSON.isEmpty()||responseJSON.equals("[]")){
                view.onEmptyResponse();
                return;
            }
            // Success is recognised only by this phrase, matched without regard to case; a reply
            // without it goes to showError whatever else it says, and showOtpSent receives the
            // full reply text.
            if (!responseJSON.toLowerCase().contains("OTP has been sent on your registered mobile number".toLowerCase())){
                view.showError(responseJSON);
                return;
            }
            view.showOtpSent(responseJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onVerifyFailed(String verifyOTPFail) {
        AesCipher aesCipher=new AesCipher();
        try {
            String failResponse=aesCipher.decrypt(verifyOTPFail);
            logger.log("getVerifyOTPFailResponse",failResponse);
            if (failResponse==null||failResponse.isEmpty()||failResponse.equals("[]")){
                view.onEmptyResponse();
                return;
            }

            // "otp invalid" in any case goes to showOtpInvalid; every other failure text goes to
            // showOtpVerifyResult rather than to showError.
            if (failResponse.toLowerCase().contains("OTP invalid".toLowerCase())){
                view.showOtpInvalid(failResponse);
                return;
            }

            view.showOtpVerifyResult(failResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verifyOtp(String otp) {
        InputValidator inputValidator= new InputValidator();
       // Checks run in order: sender id, then UserSession.beneficiaryId, then the OTP argument,
       // and only the first failure is shown.
       if (!inputValidator.isNotEmpty(UserSession.senderId)){
           view.showFieldError("SenderID.");
       } else if (!inputValidator.isNotEmpty(UserSession.beneficiaryId)){
           view.showFieldError("Beneficiary ID.");
       }else if (!inputValidator.isNotEmpty(otp)){
           view.showFieldError("OTP.");
       }else {
           String encryptedKeyIV=new KeyDataEncryptor().buildEncryptedKey();
           AesCipher aesCipher=new AesCipher();
           JSONObject verifyOtp=new JSONObject();
           try {
               verifyOtp.put("OTP",otp);
               verifyOtp.put("SenderID", UserSession.senderId);
               verifyOtp.put("BenficiaryID",UserSession.beneficiaryId);
               // The log masking below replaces every occurrence of the OTP text, so matching
               // digits inside other values are masked too: OTP 12 with SenderID 4123 logs the id
               // as 4****3. The request itself is encrypted from the unmasked text.
               String verifyOTPData=verifyOtp.toString();
               // the OTP is masked in the log
               logger.log("resendOTP Verification request",verifyOTPData.replace(otp,"****"));
               String encryptedOTP=aesCipher.encrypt(verifyOTPData);
               if (encryptedOTP.equals("")){
                   view.onEmptyResponse();
                   return;
               }
               BeneficiaryRemoteClient beneficiaryRemoteClient=new BeneficiaryRemoteClient();
               // This request goes through BeneficiaryRemoteClient and its beneficiaryUpdateListener
               // field, not BeneficiaryRequests.
               beneficiaryRemoteClient.beneficiaryUpdateListener=this;
               beneficiaryRemoteClient.fetchBeneficiaryAccount(encryptedOTP,encryptedKeyIV);
           } catch (JSONException e) {
               e.printStackTrace();
           } catch (Exception e) {
               e.printStackTrace();
           }

       }
    }

    @Override
    public void onRemoved(String response) {
    }

    @Override
    public void onSenderDetailsSuccess(String getsenderDetailsResponse) {
        AesCipher aesCipher=new AesCipher();
        try {
            String responseJSON=aesCipher.decrypt(getsenderDetailsResponse);
            logger.log("senderDetailsResponse",responseJSON);
            if (responseJSON==null||responseJSON.isEmpty()||responseJSON.equals("[]")){
                view.onEmptyResponse();
                return;
            }
            // Unlike handleSenderDetails, which parses into SenderDetails, this passes the
            // decrypted JSON to the view as text.
            view.showSenderDetailsJson(responseJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryNotFound(String senderDetailsResponse) {
        AesCipher aesCipher=new AesCipher();
        try {
            String failureJSON=aesCipher.decrypt(senderDetailsResponse);
            logger.log("senderDetailsFailResponse",failureJSON);
            if (failureJSON==null||failureJSON.isEmpty()||failureJSON.equals("[]")){
                view.onEmptyResponse();
                return;
            }

            // Same case-insensitive substring match as onSenderDetailsFailure, here for
            // "beneficiary not found".
            if (failureJSON.toLowerCase().contains("Beneficiary not found".toLowerCase())){
                view.showBeneficiaryNotFound();
                return;
            }
            view.showError(failureJSON);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryListResponse(String beneficiariesListResponse) {
        AesCipher aesCipher=new AesCipher();
        try {
            String responseJSON=aesCipher.decrypt(beneficiariesListResponse);
            logger.log("senderDetailsResponse",responseJSON);
            // Only the exact text "[]" is caught here; "[ ]" passes, parses to an empty list and
            // is shown as one.
            if (responseJSON==null||responseJSON.isEmpty()||responseJSON.equals("[]")){
                view.onEmptyResponse();
                return;
            }
            // The TypeToken keeps the element type, so Gson builds Beneficiary objects; a plain
            // List.class would yield maps.
            List<Beneficiary> beneficiaries=new Gson().fromJson(responseJSON,
                    new TypeToken<List<Beneficiary>>(){}.getType());
            // A JSON null parses to null and is reported as a field error on "beneficiary list."
            // rather than as an empty response.
            if (beneficiaries==null){
                view.showFieldError("beneficiary list.");
                return;
            }
            view.showBeneficiaryList(beneficiaries);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
