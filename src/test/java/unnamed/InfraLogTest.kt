package unnamed

import android.util.Base64
import com.talratra.guang.convert.ConvertR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.security.KeyPairGenerator
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class InfraLogTest {

    @After
    fun tearDown() {
        LogUtils2.setEnabled(false)
    }

    private fun logged(tag: String) = ShadowLog.getLogs().count { it.tag.endsWith(tag) }

    @Test
    fun logsOnlyWhenEnabledAndTagNotBlocked() {
        ShadowLog.clear()
        Logger2.info("infra-a", "off")
        assertEquals(0, logged("infra-a"))
        LogUtils2.setEnabled(true)
        Logger2.info("infra-a", "on")
        LogUtils2.debug("infra-a", "on")
        assertEquals(2, logged("infra-a"))
        LogConfigurator.getInstance().block("infra-b")
        LogUtils2.warn("infra-b", "blocked")
        assertEquals(0, logged("infra-b"))
    }

    @Test
    fun rsaEncryptsWithPublicKeyAndRefusesBadKey() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val pub = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
        val enc = ConvertR.encryptByPublic("hello", pub)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, pair.private)
        assertEquals("hello", String(cipher.doFinal(Base64.decode(enc, Base64.NO_WRAP))))
        assertNull(ConvertR.encryptByPublic("hello", "not a key"))
        assertTrue(enc != "hello")
    }
}
