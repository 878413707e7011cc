/*
 * Decrypts a Base64 string with DES, using a Base64-encoded key, and returns the plaintext as
 * trimmed text.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesCrypto {
     public static String decrypt(String input,String encryptKey) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, buildKey(encryptKey));
        byte[] bytesrc = Base64.decode(input,Base64.DEFAULT);
        bytesrc =  cipher.doFinal(bytesrc);

        // Decodes with the platform default charset; trim removes leading and trailing characters
        // at or below the space character.
        return new String(bytesrc, Charset.defaultCharset()).trim();
    }

    private static Key buildKey(String encryptKey)throws Exception{
         // DESKeySpec uses the first 8 key bytes and throws InvalidKeyException if fewer are
         // present.
         DESKeySpec keySpec = new DESKeySpec(Base64.decode(encryptKey,Base64.DEFAULT));
         return  SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
     }

}
