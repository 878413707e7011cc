/*
 * Registers the app with Xiaomi push when init is called, using an app id and key read through
 * RomUtil from the push SDK's context. Only when the SDK reports logging enabled does it also
 * route Xiaomi's log output into PushLogger.
 */
package unnamed

import com.branevan.game.push.RomUtil
import com.branevan.game.push.api.GamePushSdk
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

class MiPushInitializer : IPushInitializer {
    
    override fun init() {
        registerPush()
    }
    
    private fun registerPush() {
        val romUtil = RomUtil
        val context = GamePushSdk.getContext()
        val appId = romUtil.getMetaDataValue(
            context, 
            StringDecoder.decode("")
        )
        val appKey = romUtil.getMetaDataValue(
            context, 
            StringDecoder.decode("")
        )
        
        // Writes the app id and key to the debug log before registering.
        PushLogger.logDebug(
            StringDecoder.decode("") + appId + 
            StringDecoder.decode("") + appKey
        )
        MiPushClient.registerPush(context, appId, appKey)
        
        // 初始化Log
        if (GamePushSdk.isLoggable()) {
            Logger.setLogger(context, object : LoggerInterface {
                // The tag is ignored; every message goes to PushLogger.logDebug, and the throwable
                // overload drops the exception.
                override fun setTag(tag: String) {}
                
                override fun log(content: String, t: Throwable) {
                    PushLogger.logDebug(content)
                }
                
                override fun log(content: String) {
                    PushLogger.logDebug(content)
                }
            })
        }
    }
}
