/*
 * Encrypts a UTF-8 string with an RSA public key passed as an encoded X.509 key string, using
 * PKCS#1 v1.5 padding. Input longer than one RSA block is cut into chunks that are encrypted one
 * by one, and their ciphertexts are joined in order. Any failure is logged and yields null instead
 * of an exception.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    private static final String ALGORITHM = "RSA";

    public static byte[] encrypt(String plainText, String publicKey) {
        byte[] encryptedBytes = null;
        ByteArrayOutputStream outputStream = null;
        try {
            PublicKey key = loadPublicKey(ALGORITHM, publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] inputBytes = plainText.getBytes("UTF-8");
            // Falls back to a size derived from the modulus when the provider reports no usable
            // block size; a 2048-bit key gives 256 - 11 = 245 plaintext bytes per chunk.
            int blockSize = cipher.getBlockSize();
            if (blockSize <= 0) {
                // PKCS#1 v1.5 padding takes 11 bytes of each modulus-sized block.
                blockSize = (((RSAPublicKey) key).getModulus().bitLength() + 7) / 8 - 11;
            }

            outputStream = new ByteArrayOutputStream();
            int offset = 0;
            // Example: 500 input bytes with 245-byte chunks are encrypted as 245, 245 and 10
            // bytes, giving three 256-byte ciphertext blocks; empty input skips the loop and
            // returns an empty array.
            while (offset < inputBytes.length) {
                int length = (inputBytes.length - offset < blockSize) ? inputBytes.length - offset : blockSize;
                byte[] encryptedBlock = cipher.doFinal(inputBytes, offset, length);
                outputStream.write(encryptedBlock);
                offset += blockSize;
            }
            encryptedBytes = outputStream.toByteArray();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    ExceptionLogger.log(e);
                }
            }
        }
        return encryptedBytes;
    }

    private static PublicKey loadPublicKey(String algorithm, String key) throws NoSuchAlgorithmException, Exception {
        // Decodes the string with Base64Codec2 into the encoded key bytes that X509EncodedKeySpec
        // takes.
        byte[] decodedKey = Base64Codec2.decode(key);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }
}
