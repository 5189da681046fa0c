/*
 * Builds, encrypts and sends PIN and password requests for a PinChangeView, then turns the server
 * replies back into calls on that view. changePassword, changePin and requestPinReset each make an
 * API key with KeyDataEncryptor and encrypt a JSON body with AesCipher. Each then hands the body
 * to a new RequestDispatcher, with this presenter as its changePasswordService, under its own
 * action name, and shows progress. onChangeSuccess and onChangeFailure decrypt the reply and pass
 * it on to onPinChanged or showError.
 */
package com.lanbefen.changePassword;


import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.logging.DebugLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class PinChangePresenter implements PinChangeActions {
    /**
     * The screen this presenter reads input from and reports to; the constructor sets it.
     */
    PinChangeView view;


    public PinChangePresenter(PinChangeView passwordView) {
        view= passwordView;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }

    @Override
    public void validateAndChange() {

        if(view.getOldPin().trim().isEmpty()||(view.getOldPin().trim().length()<=0))
        {
            view.onOldPinEmpty();
        }

        else if(view.getNewPin().trim().isEmpty()||(view.getNewPin().trim().length()<=0))
        {
            view.onNewPinEmpty();
        }

        else if(view.getConfirmPin().trim().isEmpty()||(view.getConfirmPin().trim().length()<=0))
        {
            view.onConfirmPinEmpty();
        }

        else if(!view.getConfirmPin().equals(view.getNewPin()))
        {
            view.showError("New and confirmation passwords should be same");
        }

        else
        {
            view.onPasswordsValid();
        }
    }

    /**
     * One logger shared by every request and reply method of this presenter.
     */
    DebugLogger logger = new DebugLogger();
    @Override
    public void requestPinReset(String mobile) {
        KeyDataEncryptor crypt=new KeyDataEncryptor();
        String apiKey=crypt.buildEncryptedKey();

        AesCipher cipher=new AesCipher();

        JSONObject jsonObject=new JSONObject();
        try
        {
            jsonObject.put("MobileNumber",mobile);
            String data=cipher.encrypt(jsonObject.toString());
            logger.log("encrypted String",data);
            RequestDispatcher dispatcher=new RequestDispatcher();
            dispatcher.changePasswordService=this;
            dispatcher.callApi(data,apiKey,"ForgotPin");
            // Progress is shown only once callApi returns without throwing. An exception from put,
            // encrypt or callApi is printed, and the view hears nothing.
            showProgress();
        }
        catch (JSONException j)
        {
            j.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }


    }




    public void showProgress() {
      view.showProgress();
    }

    @Override
    public void onChangeSuccess(String encryptedResponse) {
        String decryptedDataString="";
        AesCipher cipher=new AesCipher();

        try
        {
           decryptedDataString=cipher.decrypt(encryptedResponse);
           view.onPinChanged(decryptedDataString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            view.showError("Unable to read server response");
        }

    }

    @Override
    public void onChangeFailure(String response) {
        String decryptedDataString="";
        AesCipher cipher=new AesCipher();

        try
        {
            decryptedDataString=cipher.decrypt(response);
            logger.log("ChangePasswordFailureResponse",decryptedDataString);
            view.showError(decryptedDataString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            view.showError("Unable to read server response");
        }

    }

    @Override
    public void notifyComplete() {
        view.onPinChangeComplete();
    }

    @Override
    public void changePassword() {
        KeyDataEncryptor crypt=new KeyDataEncryptor();
        String apiKey=crypt.buildEncryptedKey();

        AesCipher cipher=new AesCipher();

        JSONObject jsonObject=new JSONObject();
        try
        {

            jsonObject.put("OldPassword",view.getOldPin());
            jsonObject.put("Password",view.getNewPin());

            String data=cipher.encrypt(jsonObject.toString());
            logger.log("encrypted String",data);
            // An empty encrypted string skips both dispatch and progress, so nothing is sent and
            // no message appears.
            if(!data.equals(""))
            {
                RequestDispatcher dispatcher=new RequestDispatcher();
                dispatcher.changePasswordService=this;
                dispatcher.callApi(data,apiKey,"ChangePassword");
                showProgress();
            }

        }
        catch (JSONException j)
        {
            j.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changePin() {
        KeyDataEncryptor crypt=new KeyDataEncryptor();
        String apiKey=crypt.buildEncryptedKey();

        AesCipher cipher=new AesCipher();

        JSONObject jsonObject=new JSONObject();
        try
        {

            jsonObject.put("OldPassword",view.getOldPin());
            jsonObject.put("Password",view.getNewPin());

            String data=cipher.encrypt(jsonObject.toString());
            logger.log("encrypted String",data);
            if(!data.equals(""))
            {
                RequestDispatcher dispatcher=new RequestDispatcher();
                dispatcher.changePasswordService=this;
                dispatcher.callApi(data,apiKey,"ChangePin");
                showProgress();
            }

        }
        catch (JSONException j)
        {
            j.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
