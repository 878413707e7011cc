/*
 * Decides whether a content URI holds UTF-8 text, and reads it as UTF-8 if so. detectEncoding
 * opens the stream once and wraps it in a BufferedInputStream. hasUtf8Bom checks the first three
 * bytes, then scoreUtf8 checks the lead and continuation byte patterns of an 8192-byte sample.
 * Both use mark/reset, so each starts at byte 0 of the same stream, and the BOM bytes are scored
 * too. readText trusts that verdict, throws if it is negative, and reopens the URI to decode it.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

import java.io.BufferedInputStream
import java.io.IOException

import kotlin.text.Charsets

/**
 * 文件编码检测器
 *
 * 支持UTF-8编码检测和BOM检测
 */
object EncodingDetector {

    /**
     * 检测UTF-8 BOM
     */
    private fun hasUtf8Bom(stream: BufferedInputStream): Boolean {
        // mark(3) lets reset return to byte 0 after up to three bytes are read; the finally block
        // resets even if read throws, so scoreUtf8 still starts at the beginning.
        stream.mark(3)
        return try {
            val bom = ByteArray(3)
            // A short read leaves the unfilled slots at 0, which cannot match 0xEF/0xBB/0xBF, so a
            // file under three bytes reports no BOM.
            stream.read(bom)

            bom[0] == 0xEF.toByte() &&
            bom[1] == 0xBB.toByte() &&
            bom[2] == 0xBF.toByte()
        } finally {
            stream.reset()
        }
    }

    /**
     * 对UTF-8编码进行评分
     * @return Pair<是否为有效UTF-8, 评分0-100>
     */
    private fun scoreUtf8(stream: BufferedInputStream): Pair<Boolean, Int> {
        Charsets.UTF_32LE
        val sampleSize = 8192
        // The mark limit equals the sample size so that reset stays valid after a full 8192-byte
        // read.
        stream.mark(sampleSize)
        val buffer = ByteArray(sampleSize)
        // Bytes that read does not fill stay 0; their high bit is clear, so the loop counts them
        // as single-byte sequences.
        stream.read(buffer)
        stream.reset()

        var validSequences = 0
        var totalSequences = 0
        var i = 0

        while (i < sampleSize) {
            val byte = buffer[i]

            when {
                // ASCII字符 (单字节)
                (byte.toInt() and 0x80) == 0 -> {
                    totalSequences++
                    validSequences++
                    i++
                }

                // 多字节UTF-8序列
                else -> {
                    // For a valid lead byte, length is 2, 3 or 4, so i jumps over the whole
                    // sequence; a jump past 8191 simply ends the loop.
                    val (valid, length) = checkUtf8Char(buffer, i)
                    if (!valid) {
                        // The first bad sequence ends the scan with (false, 0), whatever came
                        // before it.
                        return Pair(false, 0)  // 无效的UTF-8，立即返回
                    }
                    totalSequences++
                    validSequences++
                    i += length
                }
            }
        }

        // Every counted sequence is also a valid one, because invalid input returns early, so a
        // scan that finishes scores 100 (e.g. 8192 ASCII bytes give 8192*100/8192).
        val score = if (totalSequences > 0) {
            (validSequences * 100) / totalSequences
        } else {
            0
        }

        return Pair(true, score)
    }

    /**
     * 检查单个UTF-8字符
     * @return Pair<是否有效, 字节长度>
     */
    private fun checkUtf8Char(buffer: ByteArray, start: Int): Pair<Boolean, Int> {
        // Byte is signed, so masking maps e.g. 0xC3 (stored as -61) to 195 before the range
        // checks.
        val byte1 = buffer[start].toInt() and 0xFF

        // Stray continuation bytes (0x80..0xBF) and leads 0xF8..0xFF fall through to the else
        // branch and are invalid.
        return when {
            // 2字节UTF-8 (110xxxxx 10xxxxxx)
            byte1 in 0xC0..0xDF -> {
                // A lead whose continuation bytes would pass the buffer end is invalid; e.g. 0xC3
                // at index 8191 gives 8192 >= 8192, so (false, 1), and a character cut by the
                // sample edge fails the whole sample.
                if (start + 1 >= buffer.size) return Pair(false, 1)
                val byte2 = buffer[start + 1].toInt() and 0xFF
                // Only the 10xxxxxx pattern (0x80..0xBF) is checked; e.g. 0xC3 0xA9 passes.
                val valid = byte2 in 0x80..0xBF
                Pair(valid, 2)
            }

            // 3字节UTF-8 (1110xxxx 10xxxxxx 10xxxxxx)
            byte1 in 0xE0..0xEF -> {
                if (start + 2 >= buffer.size) return Pair(false, 1)
                val byte2 = buffer[start + 1].toInt() and 0xFF
                val byte3 = buffer[start + 2].toInt() and 0xFF
                val valid = byte2 in 0x80..0xBF && byte3 in 0x80..0xBF
                Pair(valid, 3)
            }

            // 4字节UTF-8 (11110xxx 10xxxxxx 10xxxxxx 10xxxxxx)
            byte1 in 0xF0..0xF7 -> {
                if (start + 3 >= buffer.size) return Pair(false, 1)
                val byte2 = buffer[start + 1].toInt() and 0xFF
                val byte3 = buffer[start + 2].toInt() and 0xFF
                val byte4 = buffer[start + 3].toInt() and 0xFF
                val valid = byte2 in 0x80..0xBF && byte3 in 0x80..0xBF && byte4 in 0x80..0xBF
                Pair(valid, 4)
            }

            else -> Pair(false, 1)
        }
    }

    /**
     * 读取文本文件内容（自动处理编码）
     *
     * @param contentResolver ContentResolver
     * @param uri 文件URI
     * @return 文件内容的字符串（UTF-8格式）
     */
    fun readText(contentResolver: ContentResolver, uri: Uri): String {
            // The first value is the UTF-8 verdict and the second is the BOM flag; the confidence
            // is discarded.
            val (success, hasBom) = detectEncoding(contentResolver, uri)

            if (!success) {
                // Reached when the content is judged not UTF-8, or when the URI could not be
                // opened during detection.
                throw IOException(StringDecoder.decode(""))
            }

            // A fresh stream is needed because detectEncoding's use block closed the first one.
            val stream = contentResolver.openInputStream(uri)
            return stream?.use { rawStream ->
                val buffered = BufferedInputStream(rawStream)
                // 跳过BOM（已经在detectEncoding中检测过）
                if (hasBom) {
                    // Dropping EF BB BF keeps the returned text from starting with U+FEFF.
                    buffered.skip(3)
                }

                // 统一以UTF-8读取
                buffered.bufferedReader(Charsets.UTF_8).use { reader ->
                    reader.readText()
                }
            } ?: throw IOException(StringDecoder.decode(""))
    }

    /**
     * 高级检测：同时检测BOM和执行统计分析
     *
     * @param contentResolver ContentResolver
     * @param uri 文件URI
     * @return Triple<是否为UTF-8, 是否有BOM, 置信度>
     */
    fun detectEncoding(contentResolver: ContentResolver, uri: Uri): Triple<Boolean, Boolean, Int> {
        // A null stream means detection cannot run, so it reports (false, false, 0).
        val stream = contentResolver.openInputStream(uri) ?: return Triple(false, false, 0)

        return stream.use { rawStream ->
            val buffered = BufferedInputStream(rawStream)

            // 检测BOM
            val hasBom = hasUtf8Bom(buffered)

            // 统计分析
            val (isUtf8, score) = scoreUtf8(buffered)

            // 判断是否为UTF-8
            val isUtf8Result = hasBom || (isUtf8 && score > 70)

            // A BOM alone makes the result UTF-8 with confidence 100; without one, the sample must
            // be valid and score above 70, so a valid sample (100) passes and an invalid one (0)
            // fails.
            val confidence = if (hasBom) 100 else score

            Triple(isUtf8Result, hasBom, confidence)
        }
    }
}
