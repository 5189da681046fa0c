/*
 * Validates the mobile-number form, sends the new number encrypted to the server, and turns a
 * decrypted reply into a success or error on the view. requestConfirmation runs the checks and
 * asks the view to confirm. The view's confirm button calls submitChangeRequest, which encrypts a
 * JSON body and hands it to a RequestDispatcher along with this presenter. onChangeSuccess and
 * onChangeFailure each take an encrypted reply, decrypt it and show the result.
 */
package com.lanbefen.changeMobileNumber;


import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.network.RequestDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobileNumberPresenter implements ChangeMobileNumberController
{
    /**
     * The screen being driven; every read of input and every message goes through it.
     */
    ChangeMobileNumberView view;
    DebugLogger logger=new DebugLogger();

    public ChangeMobileNumberPresenter(ChangeMobileNumberView view)
    {
        this.view=view;
    }
    @Override
    public void hideProgress()
    {
        view.hideProgress();
    }

    @Override
    public void showError(String errorMessage) {
        view.showError(errorMessage);
    }


    @Override
    public void requestConfirmation()
    {

        // Each failing check has already shown its own message, so nothing more is done when the
        // input is invalid.
        if(isInputValid())
        {
           view.showConfirmDialog();
        }

    }

    @Override
    public void onChangeFailure(String encryptedResponse)
    {

        AesCipher cipher=new AesCipher();


        // If decryption throws, the view still receives an error, with a fixed message.
        String message="";
        try {
            message=cipher.decrypt(encryptedResponse);

            view.showError(message);
            logger.log("ChangePasswordFailureResponse",message.toString());

        } catch (Exception e) {
            e.printStackTrace();
            view.showError("Unable to read server response");
        }


    }

    public void showProgress()
    {
        view.showProgress();
    }

    /**
     * Neither this method nor onChangeFailure hides the progress dialog; that is left to whoever
     * calls hideProgress.
     */
    @Override
    public void onChangeSuccess(String encryptedResponse)
    {
        AesCipher cipher=new AesCipher();

        // A response that fails to decrypt is reported as an error with a fixed message, not as a
        // success.
        String message="";
        try {
            message=cipher.decrypt(encryptedResponse);
            view.showSuccess(message);

        } catch (Exception e) {
            e.printStackTrace();
            view.showError("Unable to read server response");
        }

    }

    /**
     * The checks run in order and stop at the first failure, so only one error shows at a time.
     * For example, with the old number filled, a new number "98765" (5 characters) fails the
     * second check and focuses the new field. New and confirm values of 10 or more characters each
     * that differ reach the mismatch message. Only a minimum length is checked, not which
     * characters are used.
     */
    public boolean isInputValid()
    {
        if(view.getOldMobileNumber().isEmpty())
        {
            logger.log("old no",view.getOldMobileNumber());
            view.showOldMobileError();
            return false;
        }
        else if(view.getNewMobileNumber().isEmpty() || view.getNewMobileNumber().length()<10)
        {
            view.showNewMobileError();
            return false;

        }
        else if(view.getConfirmMobileNumber().isEmpty() || view.getConfirmMobileNumber().length()<10)
        {
            view.showConfirmMobileError();

            return false;

        }
        else if(!view.getConfirmMobileNumber().equals(view.getNewMobileNumber()))
        {
            // In ChangeMobileNumberActivity this goes through the general showError, which also
            // clears the new and confirm fields.
            view.showError("New and confirm mobile number should be same");
            return false;
        }
        else
        {
            return true;
        }


    }
    @Override
    public void submitChangeRequest()
    {
        // The key built here travels with the encrypted body in the same callApi call.
        String AESKey=new KeyDataEncryptor().buildEncryptedKey();

        AesCipher cipher=new AesCipher();
        JSONObject object=new JSONObject();
        try
        {
            // The body carries only the new number; the old number is checked locally but not
            // sent.
            object.put("MobileNo",view.getNewMobileNumber());


            String encryptedData=cipher.encrypt(object.toString());
            logger.log("encrypted String",encryptedData);

            RequestDispatcher dispatcher=new RequestDispatcher();
            // Assigned before callApi, so the dispatcher holds this presenter for the whole
            // request.
            dispatcher.changeMobileNumberService=this;
            dispatcher.callApi(encryptedData,AESKey,"ChangeMobileNo");
            // Shown only after callApi returns without throwing. If building, encrypting or
            // dispatching throws, the stack trace is printed and the view gets neither a message
            // nor a progress dialog.
            showProgress();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
