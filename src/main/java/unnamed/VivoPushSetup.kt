/*
 * Initializes a push client through ClientRegistry when the device reports support and turns push
 * on. When the state callback reports code 0, it reads the registration ID and passes it to the
 * GamePushSdk listener's onLogin.
 */
package unnamed

import com.branevan.game.push.api.GamePushSdk
import com.vivo.push.util.VivoPushException

// For vivo
class VivoPushSetup : IPushInitializer {

    @Throws(VivoPushException::class)
    override fun init() {
        setupPushClient()
    }

    @Throws(VivoPushException::class)
    private fun setupPushClient() {
        val pushId = GamePushSdk
        val registerValue = ClientRegistry.getInstance(pushId.getContext())
        // On an unsupported device nothing is initialized and no callback is registered.
        if (registerValue.isSupport()) {
            PushLogger.logDebug(StringDecoder.decode(""))
            ClientRegistry.getInstance(pushId.getContext()).initialize()
            ClientRegistry.getInstance(pushId.getContext()).turnOnPush(object : ClientRegistry.ResultCallback {
                override fun onStateChanged(code: Int) {
                    PushLogger.logDebug(StringDecoder.decode("") + code)
                    // Only code 0 fetches regId; other codes are only logged, and if no listener
                    // is set the ?. call skips onLogin.
                    if (code == 0) {
                        val pushId = GamePushSdk
                        val regId: String = ClientRegistry.getInstance(pushId.getContext()).getRegId()
                        pushId.getPushListener()?.onLogin(StringDecoder.decode(""), regId)
                    }
                }
            })
        }
    }
}
