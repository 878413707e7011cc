/*
 * Writes error-level log entries, with TAG prefixed to the caller's tag, only when settings report
 * debug mode.
 */
package unnamed

import android.util.Log

object ErrorLogger {
    private val TAG = StringDecoder.decode("")

    fun error(msg: String, tag: String? = "") {
        val settings = StorageEnv.settings
        if (settings.isDebug()) {
            Log.e(TAG + tag, msg)
        }
    }
}
