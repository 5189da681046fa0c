package com.lanbefen.crypto;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.lanbefen.userContent.UserSession2;

import org.junit.Test;

import webservice.ServerCipher;

/** The app's crypto/ and the web-service stand-in speak the same AES: each reads what the other writes. */
public class AesCipherRoundTripTest {

    // Longer than 57 bytes, so the app's Base64 wraps it over lines; non-ASCII checks UTF-8.
    private static final String JSON = "{\"UserName\":\"retailer\",\"Password\":\"retail123\",\"UserType\":\"Partner\",\"Remark\":\"₹ 100 ok\"}";

    @Test
    public void appEncryptsServerDecrypts() throws Exception {
        String sent = new AesCipher().encrypt(JSON);
        assertEquals(JSON, ServerCipher.decrypt(sent));
    }

    @Test
    public void serverEncryptsAppDecrypts() throws Exception {
        String reply = ServerCipher.encrypt(JSON);
        assertEquals(JSON, new AesCipher().decrypt(reply));
    }

    @Test
    public void serverReadsTheUserFromKeydata() throws Exception {
        UserSession2.userId = "4";
        String keydata = new KeyDataEncryptor().buildEncryptedKey();
        assertEquals("4", new JsonParser().parse(ServerCipher.decrypt(keydata)).getAsJsonObject().get("UserID").getAsString());
    }
}
