package unnamed

import android.app.Application
import android.content.Context

/** Starts the SDK core from a context (SdkBridge2.initialize), with the settings the core holds. */
object SdkHelper {
    fun init(context: Context) {
        SdkCore.initSdk(context.applicationContext as Application, SdkCore.getConfig())
    }
}
