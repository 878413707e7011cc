package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper

/** Starts the core off the caller's frame and tells [listener] how it went. */
object AppStartup {
    @JvmStatic
    fun startWithListener(application: Application, config: AdConfig3, listener: ResultListener5) {
        Handler(Looper.getMainLooper()).post {
            SdkCore.initSdk(application, config)
            listener.onResult(SdkCore.isSdkReady, SdkCore.errorCode, null)
        }
    }
}
