/*
 * Checks RsaEncryptor.encrypt with a fresh 1024-bit key pair. A 250-character text comes back as
 * several RSA blocks that the private key opens one by one. A key string that does not parse makes
 * encrypt return null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class RsaEncryptorTest {

    /**
     * Generating a key pair can be slow under Robolectric, so the test fails after 20 s instead of
     * hanging.
     */
    @Test(timeout = 20000)
    fun encryptsLongTextInBlocksThatThePrivateKeyOpensAndGivesNullForABadKey() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val publicKey = Base64.getEncoder().encodeToString(pair.public.encoded)
        val text = "x".repeat(250)

        val encrypted = RsaEncryptor.encrypt(text, publicKey)!!

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        // A 1024-bit key gives 128-byte cipher blocks, so the output is cut into 128-byte pieces.
        // PKCS#1 padding leaves at most 117 plain bytes per block, so 250 bytes need three blocks,
        // and the decrypted pieces joined in order must give the text back.
        val plain = encrypted.toList().chunked(128).joinToString("") { String(cipher.doFinal(it.toByteArray())) }
        assertEquals(text, plain)
        assertNull(RsaEncryptor.encrypt(text, "not a key"))
    }

    // The JDK's own RSA cipher (no Conscrypt) answers getBlockSize() with 0.
    @Test(timeout = 20000)
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun encryptsInBlocksWhenTheCipherGivesNoBlockSize() {
        // This is the same round trip with Conscrypt off, so the block size cannot come from
        // getBlockSize and must be worked out from the key.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val publicKey = Base64.getEncoder().encodeToString(pair.public.encoded)

        val encrypted = RsaEncryptor.encrypt("x".repeat(250), publicKey)!!

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        assertEquals("x".repeat(250), encrypted.toList().chunked(128).joinToString("") { String(cipher.doFinal(it.toByteArray())) })
    }
}
