/*
 * Presenter for the activation form. It validates the view's fields, builds and encrypts the
 * registration JSON, and requests the state list. Each outgoing request goes through a new
 * RequestDispatcher that is given this presenter, so replies can reach onActivationResponse and
 * the onStateList callbacks, which pass results to the view. Request bodies are encrypted with
 * AesCipher and sent with a key string from KeyDataEncryptor. Replies are decrypted the same way
 * before use.
 */
package com.lanbefen.activation;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.network.RequestDispatcher;

public class UserActivationPresenter implements ActivationPresenter {
    ActivationView view;
    DebugLogger logger = new DebugLogger();

    public UserActivationPresenter(ActivationView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void registerUser(String name, String mobile, String address, String parentId, String services, String userName) {
        // A fresh key string is built per request and passed alongside the encrypted body.
        String iv=new KeyDataEncryptor().buildEncryptedKey();
        AesCipher cipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name", name);
            // ShopeName, EmailId, PanNo, Adhar and DateOfBirth are sent empty, while Gst and
            // RechargePin carry fixed values.
            jsonObject.put("ShopeName", "");
            jsonObject.put("MobileNo", mobile);
            jsonObject.put("Address", address);
            jsonObject.put("EmailId", "");
            jsonObject.put("PanNo", "");
            jsonObject.put("Adhar", "");
            jsonObject.put("Gst", "0000");
            jsonObject.put("ParentID", parentId);
            // State id and user type are read from the view at send time, not passed in as
            // arguments.
            jsonObject.put("StateID", String.valueOf(view.getStateId()));
            jsonObject.put("Services", services);
            jsonObject.put("UserName", userName);
            jsonObject.put("DateOfBirth", "");
            jsonObject.put("RechargePin", "1234");
            jsonObject.put("UserTypeID", view.getUserType());
            // If encryption returns an empty string, nothing is sent.
            String encryptedBody = cipher.encrypt(jsonObject.toString());
            if (!encryptedBody.equals("")) {
                RequestDispatcher dispatcher = new RequestDispatcher();
                // The dispatcher is given this presenter before callApi so it can report the reply
                // back.
                dispatcher.userActivationService = this;
                dispatcher.callApi(encryptedBody, iv,"UserActivation");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestStateList() {
        String iv=new KeyDataEncryptor().buildEncryptedKey();
        RequestDispatcher requestDispatcher=new RequestDispatcher();
        requestDispatcher.userActivationService=this;
        // The state list request has an empty body; only the key and the "StateList" name go out.
        requestDispatcher.callApi("",iv,"StateList");
    }

    @Override
    public void onStateListFailure(String resp) {
        // Failure replies are decrypted and logged only; the view is not told.
        AesCipher aesCipher = new AesCipher();
        try {
        logger.log("State List Response",resp);
            String stateListBody=aesCipher.decrypt(resp);
            logger.log("State List Response",stateListBody);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void submitIfValid() {
        // Only a form that passes validation reaches the warning dialog; sending waits for the
        // user's confirmation there.
        if(validateInput()){
            view.showWarningDialog();
        }
    }

    @Override
    public void onActivationResponse(String responseBody) {
        // If decryption fails, showConfirmDialog is never reached and a message is shown instead;
        // the dispatcher has already hidden the loading dialog.
        AesCipher cipher= new AesCipher();
        logger.log("bodyText : ",responseBody);
        try {
            String clear=cipher.decrypt(responseBody);
            logger.log("Decrypted body",clear);

            view.showConfirmDialog(clear);
        }catch (Exception e){
            e.printStackTrace();
            view.showMessage("Activation failed, please try again");
        }

    }

    @Override
    public void onStateListSuccess(String body) {
        AesCipher aesCipher = new AesCipher();
        try {
            logger.log("State List Response",body);
            String decryptedBody= aesCipher.decrypt(body);
            logger.log("State List Response",decryptedBody);
            // An empty reply leaves the dropdown unchanged and shows no message.
            if(decryptedBody==null||decryptedBody.isEmpty()){
                return;
            }
            Gson gson = new Gson();
            // Expects a JSON array of StateItem. Any other shape throws and a message is shown below.
            ArrayList<StateItem> items=(ArrayList<StateItem>) gson.fromJson(decryptedBody, new TypeToken<ArrayList<StateItem>>() {}.getType());
            view.setStates(items);

        }catch (Exception e){
            e.printStackTrace();
            view.showMessage("Unable to load state list");
        }
    }

    public boolean validateInput() {
        // Checks run in the order name, address, mobile, state. The first failing field gets its
        // error and focus, so at most one error shows per submit: an empty name with a bad mobile
        // flags only the name.
        if (!(view.getName().trim().isEmpty() || view.getName().trim().length() <= 0)) {
            if (!(view.getAddress().trim().isEmpty() || view.getAddress().trim().length() <= 0)) {
                if (!(view.getMobile().trim().isEmpty() || view.getMobile().trim().length() <= 0)) {
                    // getMobile() is already trimmed, so this needs exactly 10 characters.
                    // "98765432", with 8 characters, shows the mobile error.
                    if (view.getMobile().length() != 10) {
                        view.showMobileError();
                        return false;
                    }
                    // stateId stays 0 until an item is picked from the dropdown.
                    if(view.getStateId()<=0){
                        view.showStateError();
                        return false;
                    }

                } else {
                    view.showMobileError();
                    return false;
                }
            } else {
                view.showAddressError();
                return false;
            }
        } else {
            view.showNameError();
            return false;
        }
        return true;
    }

}
