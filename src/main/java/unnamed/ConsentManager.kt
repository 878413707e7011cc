package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Shows the privacy agreement on the first activity of the process ([ActivityInitializer]); the agreement itself and
 * the kept answer are [PrivacyManager]'s.
 */
object ConsentManager {
    private val main = Handler(Looper.getMainLooper())

    fun show(activity: Activity, config: SwitchConfig, host: Activity) {
        main.post {
            if (!host.isFinishing) {
                PrivacyManager.getInstance().checkAndShow(host, object : DialogCallback {
                    override fun onState(state: Int) {
                    }

                    override fun onFinish() {
                    }
                })
            }
        }
    }
}
