package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Starts the core off the caller's frame and tells [listener] how it went. */
object AppStartup {
    @JvmStatic
    fun startWithListener(application: Application, config: AdConfig3, listener: ResultListener5) {
        Handler(Looper.getMainLooper()).post {
            SdkCore.initSdk(application, config)
            listener.onResult(SdkCore.isSdkReady, SdkCore.errorCode, null)
        }
    }

    /** The reward-video risk rules apply once the core has started. */
    @JvmStatic
    fun isEnabled(): Boolean = SdkCore.isSdkReady

    /** Today's key for the local count of rewarded videos shown. */
    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** Positions whose rewarded videos count against the daily limit: every named position. */
    @JvmStatic
    fun isInWhitelist(positionId: String?): Boolean = !positionId.isNullOrEmpty()

    /** The user's last risk answer as IndicatorRiskChecker stored it (json), or "" before the first one. */
    @JvmStatic
    fun getStoredIp(context: Context): String =
        PreferenceStore(context, "SceneAdExt_SP").getString("ext_user_risk_info", "")
}
