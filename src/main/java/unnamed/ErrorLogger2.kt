/*
 * Writes error-level Android log entries under a tag from StringDecryptor, with logErrorWithTag
 * appending a caller-given suffix.
 */
package unnamed

import android.util.Log

object ErrorLogger2 {
    private val TAG = StringDecryptor.decrypt("")

    fun logError(msg: String) {
        Log.e(TAG, msg)
    }

    fun logErrorWithTag(subTag: String, content: String) {
        Log.e(StringDecryptor.decrypt("") + subTag, content)
    }
}
