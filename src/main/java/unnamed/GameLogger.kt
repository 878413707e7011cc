/*
 * Forwards messages to Android's verbose, debug, info and error log levels, but only when the SDK
 * instance reports debug mode. Each level has a two-argument form that takes an explicit tag and a
 * one-argument form that uses this object's TAG.
 */
package unnamed

import android.util.Log

import com.branevan.game.business.api.GameBusinessSdk

object GameLogger {
    private val TAG = StringDecoder.decode("")

    /**
     * 打印详细日志
     */
    fun logVerbose(tag: String, msg: String) {
        // The debug check runs on every call, not once at startup, and each other level repeats
        // the same gate.
        if (GameBusinessSdk.instance.isDebug()) {
            Log.v(tag, msg)
        }
    }

    fun logVerbose(msg: String) {
        logVerbose(TAG, msg)
    }

    /**
     * 打印调试日志
     */
    fun logDebug(tag: String, msg: String) {
        if (GameBusinessSdk.instance.isDebug()) {
            Log.d(tag, msg)
        }
    }

    fun logDebug(msg: String) {
        logDebug(TAG, msg)
    }

    /**
     * 打印信息日志
     */
    fun logInfo(tag: String, msg: String) {
        if (GameBusinessSdk.instance.isDebug()) {
            Log.i(tag, msg)
        }
    }

    fun logInfo(msg: String) {
        logInfo(TAG, msg)
    }

    /**
     * 打印错误日志
     */
    fun logError(tag: String, msg: String) {
        if (GameBusinessSdk.instance.isDebug()) {
            Log.e(tag, msg)
        }
    }

    fun logError(msg: String) {
        logError(TAG, msg)
    }
}
