/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Base64 text. Both methods build the same 16-byte key from the UTF-8 bytes of the static key
 * string and pass that same array as the IV. Text from encrypt therefore decrypts only under the
 * same key string.
 */
package com.lanbefen.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Every key and IV both methods use comes from this string, so changing it leaves earlier
     * ciphertext undecryptable.
     */
    private static String secretKey = "AES_KEY_PLACEHOLDER";

    /**
     * Passed to Cipher.getInstance by both methods, so encrypt and decrypt always agree on mode
     * and padding.
     */
    private static String transformation = "AES/CBC/PKCS5Padding";

    public String decrypt(String str) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        Cipher cipher = Cipher.getInstance(transformation);

        byte[] key = new byte[16];  // AES key: 128-bit (16 bytes)
        byte[] key2 = secretKey.getBytes("UTF-8");
        // Copies at most 16 bytes. A 20-byte key string keeps its first 16 bytes, while a 10-byte
        // one fills bytes 0-9 and leaves bytes 10-15 at zero.
        System.arraycopy(key2, 0, key, 0, key2.length <= key.length ? key2.length : key.length);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec initVector = new IvParameterSpec(key);
        // IV (Initialization vector): same keyBytes defined above


        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, initVector);

        // A wrong key or altered input usually fails the padding check, so doFinal throws
        // BadPaddingException.
        byte[] result = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));
        return new String(result, "UTF-8");
    }

    public String encrypt(String str) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        Cipher cipher = Cipher.getInstance(transformation);

        byte[] key = new byte[16];  // AES key: 128-bit (16 bytes)
        byte[] key2 = secretKey.getBytes("UTF-8");
        System.arraycopy(key2, 0, key, 0, key2.length <= key.length ? key2.length : key.length);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec initVector = new IvParameterSpec(key);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, initVector);

        byte[] src = str.getBytes("UTF-8");
        byte[] dst = cipher.doFinal(src);

        // DEFAULT wraps the output at 76 characters and appends a newline, and decrypt accepts
        // both.
        return Base64.encodeToString(dst, Base64.DEFAULT);
    }
}
