/*
 * Encrypts UTF-8 text and decrypts Base64 payloads with a GCM cipher under one key held by the
 * object. encryptPlaintext draws a fresh IV from randomIv and hands it to encrypt, which splits
 * the cipher output into ciphertext and a 16-byte tag and Base64-encodes all three parts.
 * decryptPayload goes the other way: it checks the kid and the tag and IV lengths, then decrypt
 * rejoins ciphertext and tag so the cipher can verify and decrypt them.
 */
package unnamed

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesGcmCipher {

    private const val TAG_LENGTH = 16
    private const val IV_LENGTH = 12
    /**
     * GCMParameterSpec takes the tag length in bits, so 16 bytes become 128.
     */
    private const val TAG_BITS = TAG_LENGTH * 8
    private val random = SecureRandom()
    /**
     * Decoded once, on first use of the object; encrypt and decrypt both run under this same key.
     */
    private val key = Base64.decode(StringDecoder.decode(""), Base64.NO_WRAP)

    private fun generateKeyBase64(): String {
        val keyGen = KeyGenerator.getInstance(StringDecoder.decode(""))
        keyGen.init(256)
        val key = keyGen.generateKey()
        return Base64.encodeToString(key.encoded, Base64.NO_WRAP)
    }

    private fun encrypt(plainText: String, key: ByteArray, iv: ByteArray): EncryptedPayload {
        val spec = GCMParameterSpec(TAG_BITS, iv)

        val secretKey = SecretKeySpec(key, StringDecoder.decode(""))

        val cipher = Cipher.getInstance(StringDecoder.decode(""))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)

        val encrypted = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))

        // The cipher output ends with the authentication tag; split it off
        val tagIndex = encrypted.size - TAG_LENGTH
        // For a 5-byte plaintext the cipher returns 21 bytes: tagIndex is 5, so bytes 0 to 4 are
        // ciphertext and bytes 5 to 20 are the tag.
        val ciphertext = ByteArray(tagIndex)
        val tag = ByteArray(TAG_LENGTH)

        System.arraycopy(encrypted, 0, ciphertext, 0, tagIndex)
        System.arraycopy(encrypted, tagIndex, tag, 0, TAG_LENGTH)

        return EncryptedPayload(
            ciphertext = Base64.encodeToString(ciphertext, Base64.NO_WRAP),
            tag = Base64.encodeToString(tag, Base64.NO_WRAP),
            iv = Base64.encodeToString(iv, Base64.NO_WRAP)
        )
    }

    private fun decrypt(key: ByteArray, cipherText: ByteArray, tag: ByteArray, iv: ByteArray): ByteArray {
        // The cipher expects the tag appended after the ciphertext, the layout that encrypt split
        // apart.
        val ciphertextWithTag = ByteArray(cipherText.size + tag.size)
        System.arraycopy(cipherText, 0, ciphertextWithTag, 0, cipherText.size)
        System.arraycopy(tag, 0, ciphertextWithTag, cipherText.size, tag.size)

        val spec = GCMParameterSpec(TAG_BITS, iv)

        val secretKey = SecretKeySpec(key, StringDecoder.decode(""))

        val cipher = Cipher.getInstance(StringDecoder.decode(""))
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

        // doFinal throws if the tag does not match the key, IV and ciphertext, so no unverified
        // bytes are returned.
        return cipher.doFinal(ciphertextWithTag)
    }

    fun decryptPayload(strCiphertext: String, kid: String, b64Tag: String, b64Iv: String): ByteArray {
        // Each require throws IllegalArgumentException before any decryption is attempted.
        require(kid == StringDecoder.decode("")) { StringDecoder.decode("") }

        val tag = Base64.decode(b64Tag, Base64.NO_WRAP)
        require(tag.size == TAG_LENGTH) { StringDecoder.decode("") }

        val iv = Base64.decode(b64Iv, Base64.NO_WRAP)
        require(iv.size == IV_LENGTH) { StringDecoder.decode("") }

        return decrypt(key, Base64.decode(strCiphertext, Base64.NO_WRAP), tag, iv)
    }

    fun encryptPlaintext(plaintext: String): EncryptedPayload {
        // A fresh IV on every call, since GCM must not reuse an IV under the same key.
        val iv = randomIv()
        return encrypt(plaintext, key, iv)
    }

    fun randomIv(): ByteArray {
        val iv = ByteArray(IV_LENGTH)
        random.nextBytes(iv)
        return iv
    }

    /**
     * All three fields are unwrapped Base64, in the form decryptPayload takes back as ciphertext,
     * tag and IV.
     */
    data class EncryptedPayload(
        val ciphertext: String,
        val tag: String,
        val iv: String,
    )

}
