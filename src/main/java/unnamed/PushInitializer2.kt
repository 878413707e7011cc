/*
 * Registers the device for push when init is called. It reads two system properties through
 * RomUtil, then initializes TPush with the SDK context and channel. Only if TPush reports push
 * support does it register with those two values. Every callback writes a debug log. onRegister
 * also forwards a non-empty registration id to the SDK's push listener through onLogin, and does
 * so only when responseCode is 0.
 */
package unnamed

import com.branevan.game.push.RomUtil
import com.branevan.game.push.api.GamePushSdk

/**
 * 推送初始换逻辑类
 *
 * 获取厂商信息 做推送注册逻辑
 */
class PushInitializer : IPushInitializer {

    private fun registerPush() {
        val romTools = RomUtil
        val gamePushSdk = GamePushSdk
        // Both property values are passed unchanged to TPush.register as its brand and
        // manufacturer arguments.
        val brand =
            romTools.getSystemProperty(gamePushSdk.getContext(), StringDecoder.decode(""))
        val manufacturer =
            romTools.getSystemProperty(gamePushSdk.getContext(), StringDecoder.decode(""))

        PushLogger.logDebug(StringDecoder.decode("") + brand + StringDecoder.decode("") + manufacturer)

        TPush.init(
            gamePushSdk.getContext(), gamePushSdk.getChannel()
        )

        if (TPush.isSupportPush(gamePushSdk.getContext())) { //注册推送服务, 注册结果通过 onRegister 返回 token
            TPush.register(
                gamePushSdk.getContext(), brand, manufacturer, object : PushCallback {
                    override fun onSuccess(responseCode: Int) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode)
                    }

                    override fun onError(code: Int, msg: String?) {
                        PushLogger.logDebug(StringDecoder.decode("") + code + StringDecoder.decode("") + msg)
                    }

                    override fun onTimeReceived(responseCode: Int, pushTime: String?) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + pushTime)
                    }

                    override fun onStatusChanged(responseCode: Int, status: Int) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onUnbind(responseCode: Int, status: Int) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onRegister(responseCode: Int, registerID: String?) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + registerID)
                        // Any non-zero code stops here, so the listener is not notified.
                        if (responseCode != 0) {
                            return
                        }

                        // A null or empty id is dropped. If getPushListener returns null, the safe
                        // call skips onLogin.
                        if (registerID != null && registerID.isNotEmpty()) {
                            gamePushSdk.getPushListener()?.onLogin(StringDecoder.decode(""), registerID)
                        }
                    }
                })
        }
    }
    override fun init() {
        registerPush()
    }
}
