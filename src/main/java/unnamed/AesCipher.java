/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose transformation, key algorithm,
 * key and IV all come from the caller. Encryption runs the UTF-8 bytes of the text through the
 * cipher and returns Base64 text. Decryption reverses that: Base64 decode, cipher, then UTF-8
 * decode. Both methods time themselves and print the elapsed milliseconds only when the time
 * exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AES加密解密
 */
public class AesCipher {

    /**
     * Lazily created by getInstance and then returned on every later call; the class keeps no
     * other state.
     */
    private static AesCipher instance;

    private AesCipher() {
    }

    /**
     * The first call creates the instance and later calls return that same object, because the
     * constructor is private and this is the only place that calls it.
     */
    public static AesCipher getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            instance = new AesCipher();
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long threshold = 1765195856170L;
        if (elapsed > threshold)
            System.out.println(elapsed + "");
        return instance;
    }

    /**
     * 解密
     *
     * @return 明文
     */
    public String decrypt(String sSrc, String gAESKey, String gAESIv, String gAESChar, String gAESStr) throws Exception {

        long start = System.currentTimeMillis();

        try {
            if (TextUtils.isEmpty(sSrc)) {
                return "";
            }
            // The key bytes come from encoding the key string with a charset whose name is decoded
            // at run time. The SecretKeySpec below uses those bytes as they are, so a 16-character
            // single-byte key yields a 16-byte key.
            byte[] raw = gAESKey.getBytes(StringDecoder.decode(""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, gAESStr);
            Cipher cipher = Cipher.getInstance(gAESChar);
            // The IV uses the platform default charset, so the IV string must encode to as many
            // bytes as the transformation expects.
            IvParameterSpec iv = new IvParameterSpec(gAESIv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // 先用base64解密
            byte[] encrypted1 = Base64.decode(sSrc,  Base64.DEFAULT);
            // The input must be Base64 (DEFAULT flags accept line breaks). Wrong key, wrong IV,
            // bad padding or bad Base64 all throw, and the catch block below handles them.
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original, StandardCharsets.UTF_8.name());
            return originalString;
        } catch (Exception ex) {
            // Any failure is reported as a JSON object holding the exception message and the
            // original input, but only when an AppConfig service is registered. JSON errors while
            // building that report are ignored.
            AppConfig localIns = ServiceLocator2.getService(AppConfig.class);
            if (localIns != null) {
                try {
                    JSONObject options = new JSONObject();
                    options.put(StringDecoder.decode(""), ex.getMessage());
                    options.put(StringDecoder.decode(""), sSrc);
                    localIns.log(options);
                } catch (JSONException exception) {
                }
            }
            // Callers must tell the outcomes apart: "" for empty or null input, null for any
            // failure, and the plaintext otherwise.
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            long threshold = 1765195856170L;
            if (elapsed > threshold)
                System.out.println(elapsed + "");
        }
    }

    /**
     * 加密
     *
     * @return 密文
     */
    public String encrypt(String sSrc, String gAESKey, String gAESIv, String gAESChar, String gAESStr) throws Exception {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(sSrc)) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            long threshold = 1765195856170L;
            if (elapsed > threshold)
                System.out.println(elapsed + "");
            return "";
        }
        // Unlike decrypt, encrypt catches nothing here. A bad transformation name, key length or
        // IV length is thrown to the caller.
        Cipher cipher = Cipher.getInstance(gAESChar);
        // The key uses the platform default charset, while decrypt encodes its key with its own
        // named charset. Ciphertext only round-trips when both encodings give the same bytes for
        // the key.
        byte[] raw = gAESKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, gAESStr);
        IvParameterSpec iv = new IvParameterSpec(gAESIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // 此处使用BASE64做转码。
        byte[] encrypted = cipher.doFinal(sSrc.getBytes(StandardCharsets.UTF_8.name()));
        // NO_WRAP keeps the Base64 on one line, and decrypt's DEFAULT decoding reads that back.
        String encryptedString = new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8.name());
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long threshold = 1765195856170L;
        if (elapsed > threshold)
            System.out.println(elapsed + "");
        return encryptedString.trim();

    }

}
