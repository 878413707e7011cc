/*
 * Delegates content encoding and SHA text conversion to two helpers, adding no logic.
 */
package unnamed

import com.talratra.guang.convert.Convert

object DigestHelper {

    @Throws(Exception::class)
    fun computeHash(content: String): String {
        return TextCodec.encode(content)
    }
    fun encodeSha(shaText: String): String {
        return Convert.convertSha(shaText)
    }
}
