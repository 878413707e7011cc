/*
 * Logs errors only when GameNetSdk reports debug mode, prefixing the tag with decode output.
 */
package unnamed

import android.util.Log
import com.branevan.game.utils.net.GameNetSdk

object Logger6 {
    private val tag: String? = null

    fun logError(msg: String, tag: String? = ""){
        if(GameNetSdk.isDebug()){
            Log.e("${decode("")}$tag", msg)
        }
    }
}
