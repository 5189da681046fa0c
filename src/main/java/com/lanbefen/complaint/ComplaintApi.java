/*
 * Declares the complaint operations: sending a complaint with a description, fetching
 * notifications and decrypting a payload. It also declares the two callbacks through which a
 * notification reply arrives as a success or a failure.
 */
package com.lanbefen.complaint;

import com.lanbefen.model.ComplaintData;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface ComplaintApi {
    void submitComplaint(ComplaintData data, String description);
    void requestNotifications();
    /**
     * Declares the checked exceptions of the encoding and cipher calls, so callers of this method
     * must handle a failed decryption themselves.
     */
    void decrypt(String data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
    void onNotificationSuccess(String data);
    void onNotificationFailure(String data);
}
