/*
 * Logs errors only while the SDK reports permission; the tag is a decoded prefix followed by the
 * caller's tag.
 */
package unnamed

import android.util.Log
import com.branevan.game.business.api.GameBusinessSdk

object GameLogger2 {
    private val TAG = StringDecoder.decode("")

    fun logError(msg: String, tag: String? = "") {
        if (GameBusinessSdk.hasSDKPermission()) {
            Log.e("$TAG$tag", msg)
        }
    }
}
