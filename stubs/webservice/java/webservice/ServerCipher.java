// Stand-in for the app's web service (test/start only, never in the app): the server side of the
// app's request encryption (crypto/AesCipher): AES/CBC/PKCS5Padding, key = IV = the first 16 bytes
// of the shared secret (zero-padded), Base64 text. The secret is the one the app holds.
package webservice;

import com.lanbefen.crypto.AesCipher;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ServerCipher {

    private static Cipher cipher(int mode) throws Exception {
        Field field = AesCipher.class.getDeclaredField("secretKey");
        field.setAccessible(true);
        byte[] key = new byte[16];
        byte[] secret = ((String) field.get(null)).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(secret, 0, key, 0, Math.min(secret.length, key.length));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return c;
    }

    /** Base64 with or without line breaks (the app's Base64.DEFAULT wraps at 76 and ends in '\n'). */
    public static String decrypt(String base64) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64.trim()));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static String encrypt(String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
