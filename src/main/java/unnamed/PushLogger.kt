package unnamed

import com.branevan.game.push.api.GamePushSdk

/** Debug log of the push module, written only when the push module is loggable. */
object PushLogger {
    private const val TAG = "GamePush"

    @JvmStatic
    fun logDebug(message: String) {
        if (GamePushSdk.isLoggable()) {
            android.util.Log.d(TAG, message)
        }
    }
}
