/*
 * Sends customer complaints and fetches notifications, encrypting outgoing data and decrypting
 * replies with AesCipher before passing results to a ComplaintListener. submitComplaint builds a
 * JSON body and hands it to ComplaintRequester, and requestNotifications asks RequestDispatcher
 * for GetNotification. Each sender is given this object as its callback. Complaint replies return
 * through onMessage and onComplaintResponse, and notification replies return through
 * onNotificationSuccess and onNotificationFailure. Results reach the app only through the listener
 * given to the constructor.
 */
package com.lanbefen.complaint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.callback.ComplaintCallback;
import com.lanbefen.callback.ComplaintRequester;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.model.NotificationItem;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class ComplaintClient implements ComplaintApi, ComplaintCallback {

    /**
     * Receives the plain-text messages and parsed notification lists. It is set once in the
     * constructor and used from every callback.
     */
    ComplaintListener listener;

    public ComplaintClient(ComplaintListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestNotifications() {
        // A fresh encrypted key is built for each request.
        String encryptedKey= new KeyDataEncryptor().buildEncryptedKey();
        RequestDispatcher dispatcher=new RequestDispatcher();
        // Replies to this call return to onNotificationSuccess or onNotificationFailure on this
        // object.
        dispatcher.notificationService=this;
        // The request body is empty and only the encrypted key identifies the caller.
        dispatcher.callApi("", encryptedKey,"GetNotification");

    }

    @Override
    public void submitComplaint(ComplaintData data, String description) {
        AesCipher cipher=new AesCipher();
        JSONObject builder=new JSONObject();
        try {
            builder.put("Subject",data.getSubject());
            builder.put("CustomerNumber",data.getCustomerNumber());
            builder.put("RechargeID",data.getRechargeId());
            builder.put("OperatorID",data.getOperatorId());
            // Amount is sent as intValue(), so any fractional part is dropped; for example, 99.75
            // becomes 99.
            builder.put("Amount",data.getAmount().intValue());
            builder.put("ComplaintType","Auto");
            builder.put("Description",description);
            String complaintData=builder.toString();
            String encryptedComplaintData=cipher.encrypt(complaintData);
            // A null ciphertext sends nothing and shows no message.
            if(encryptedComplaintData!=null){
                ComplaintRequester requester=new ComplaintRequester();
                // The requester reports back through onMessage and onComplaintResponse on this
                // object.
                requester.resultListener=this;
                requester.sendComplaint(encryptedComplaintData,new KeyDataEncryptor().buildEncryptedKey());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building or encrypting the body shows this fixed message instead.
            listener.onMessage("Complaint could not be submitted.");
        }
    }

    @Override
    public void onMessage(String message) {
        // Passes the requester's message to the listener unchanged.
        listener.onMessage(message);
    }

    @Override
    public void onComplaintResponse(String response) {
        AesCipher cipher=new AesCipher();
        String decryptedResponse;
        try {
            // The reply is decrypted before it is shown; a decrypt failure is only printed and the
            // listener is not called.
            decryptedResponse = cipher.decrypt(response);
            listener.onMessage(decryptedResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void decrypt(String data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Decrypts with a new AesCipher, and any of the declared exceptions propagates to the
        // caller.
        AesCipher cipher=new AesCipher();
        String value=cipher.decrypt(data).toString();
    }

    @Override
    public void onNotificationSuccess(String data) {
        AesCipher cipher=new AesCipher();
        Gson parser=new Gson();
        String value;
        try {
            value = cipher.decrypt(data);
            // The decrypted text is read as a JSON array of NotificationItem. A null result or a
            // decrypt or parse error leaves the listener uncalled.
            ArrayList<NotificationItem> items=parser.fromJson(value,new TypeToken<ArrayList<NotificationItem>>(){}.getType());
            if(items!=null){
                listener.onNotifications(items);
            }

        } catch (Exception e) {
        }
    }

    // A FAILURE reply only means there is no notice to show.
    @Override
    public void onNotificationFailure(String data) {
    }
}
