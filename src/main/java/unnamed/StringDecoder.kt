/*
 * Every member here that takes one String, both top-level functions and both extensions give back
 * the string passed in. The charset overload alone does work: it builds a String from a byte
 * range.
 */
package unnamed

import java.nio.charset.Charset

/** Every member returns its argument unchanged (the Charset overload turns bytes into text). */
object StringDecoder {
    @JvmStatic fun decode(s: String): String = s
    /**
     * Decodes end minus start bytes, so start 2 and end 5 read three bytes.
     */
    @JvmStatic fun decode(cs: Charset, b: ByteArray, start: Int, end: Int): String = String(b, start, end - start, cs)
    @JvmStatic fun get(s: String): String = s
    @JvmStatic fun decodeQuiet1(s: String): String = s
    @JvmStatic fun matchPrefixOne(s: String): String = s
    @JvmStatic fun enc(s: String): String = s
    @JvmStatic fun bind(s: String): String = s
    @JvmStatic fun decodeString(s: String): String = s
    @JvmStatic fun decrypt(s: String): String = s
    @JvmStatic fun 拼接字符串(s: String): String = s
    @JvmStatic fun highHooded(s: String): String = s
    @JvmStatic fun p(s: String): String = s
    @JvmStatic fun decodeAll(s: String): String = s
    @JvmStatic fun `O8〇oO8〇88xrfx`(s: String): String = s
}

fun decode(s: String): String = s

fun decodeString(s: String): String = s

/**
 * Keeps this extension's JVM name apart from the top-level decode(String) above.
 */
@JvmName("decodeExt")
fun String.decode(): String = this

fun String.decoded(): String = this
