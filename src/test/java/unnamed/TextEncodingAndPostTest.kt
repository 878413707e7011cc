/*
 * Checks EncodingDetector on files written to the cache directory and read back through the
 * content resolver. UTF-8 is accepted and read with or without a byte-order mark. GBK bytes are
 * refused by both detectEncoding and readText. Also checks that a failed JsonNetRequester.post
 * still calls its callback, with null.
 */
package unnamed

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class TextEncodingAndPostTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun fileUri(name: String, bytes: ByteArray): Uri =
        Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun utf8TextIsReadAndOtherEncodingsAreRefused() {
        val resolver = context.contentResolver
        val utf8 = fileUri("u.txt", "学习 abc".toByteArray(Charsets.UTF_8))
        assertTrue(EncodingDetector.detectEncoding(resolver, utf8).first)
        // The Chinese characters round-trip only if the bytes are decoded as UTF-8.
        assertEquals("学习 abc", EncodingDetector.readText(resolver, utf8))

        val bom = fileUri("b.txt", byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + "x".toByteArray())
        // A file that starts with the UTF-8 byte-order mark gives true, true and 100, and readText
        // leaves the mark out of the text.
        assertEquals(Triple(true, true, 100), EncodingDetector.detectEncoding(resolver, bom))
        assertEquals("x", EncodingDetector.readText(resolver, bom))

        val gbk = fileUri("g.txt", "中文".toByteArray(charset("GBK")))
        assertFalse(EncodingDetector.detectEncoding(resolver, gbk).first)
        // readText must throw IOException for GBK text; reaching the next line fails the test.
        try {
            EncodingDetector.readText(resolver, gbk)
            throw AssertionError("GBK text must be refused")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun failedPostDeliversNull() {
        var delivered = false
        // With no server behind the route, the request fails. delivered is checked right after
        // post returns, so the callback must have run by then and received null.
        JsonNetRequester.post("route", JSONObject(), JSONObject::class.java) {
            assertNull(it)
            delivered = true
        }
        assertTrue(delivered)
    }
}
