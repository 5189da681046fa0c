/*
 * Packs the session's user ID, token and device ID into a JSON object under UserID, Token and
 * IpAddress, and returns it encrypted by AesCipher as Base64.
 */
package com.lanbefen.crypto;

import com.lanbefen.userContent.UserSession2;

import org.json.JSONObject;

public class KeyDataEncryptor {

    public String buildEncryptedKey(){

        // Stays empty if any step throws, so callers get an empty string instead of an exception.
        String encryptedString = "";

        try {
            AesCipher cipher = new AesCipher();
            JSONObject object = new JSONObject();
            object.put("UserID", UserSession2.userId);
            object.put("Token", UserSession2.fcmToken);
            object.put("IpAddress", UserSession2.deviceId);

            String rawString = object.toString();

            encryptedString = cipher.encrypt(rawString);
        } catch (Exception e){
            e.printStackTrace();
        }

        return encryptedString;
    }
}
