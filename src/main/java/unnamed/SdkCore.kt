package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The SDK core: holds the application, the settings it was started with ([AdConfig3]) and the
 * state of the start; TorreRixAdSdk.init calls [initSdk]. Also known as [AppContext].
 */
object SdkCore {
    private const val STATE_NONE = 0
    private const val STATE_INITIALIZING = 1
    private const val STATE_READY = 2

    @Volatile
    private var state = STATE_NONE
    private var app: Application? = null
    private var adConfig: AdConfig3? = null
    private var topActivity: WeakReference<Activity>? = null
    private val store = DeviceStore()

    /** Error code of the last failed start; 0 when none. */
    @JvmStatic
    var errorCode = 0
        private set

    /**
     * Starts the core: keeps the application and the settings and follows the current activity.
     */
    @JvmStatic
    fun initSdk(application: Application, config: AdConfig3) {
        if (state != STATE_NONE) {
            return
        }
        state = STATE_INITIALIZING
        app = application
        adConfig = config
        store.channel = config.channel ?: config.appChannel
        store.region = config.region
        store.host = config.serverHost ?: config.host
        store.key = config.appKey
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                bindActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                bindActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (topActivity?.get() === activity) {
                    topActivity = null
                }
            }
        })
        state = STATE_READY
    }

    @JvmStatic
    fun bindActivity(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    @JvmStatic
    fun getTopActivity(): Activity? = topActivity?.get()

    @JvmStatic
    fun getApplication(): Application? = app

    @JvmStatic
    fun getContext(): Context? = app

    @JvmStatic
    fun getConfig(): AdConfig3 = adConfig ?: AdConfig3().also { adConfig = it }

    @JvmStatic
    fun getCacheStore(): DeviceStore = store

    @JvmStatic
    val isSdkReady: Boolean
        get() = state == STATE_READY

    @JvmStatic
    fun isInitializingState(): Boolean = state == STATE_INITIALIZING

    @JvmStatic
    fun isDebug(): Boolean = adConfig?.isDebugEnabled() ?: false

    @JvmStatic
    fun isLogEnabled(): Boolean = adConfig?.isLogEnabled() ?: false

    /** Test (debug) mode of the SDK server side; TorreRixAdSdk exposes it as isDebugMode. */
    @JvmStatic
    val isAdAllowed: Boolean
        get() = adConfig?.isDebugMode() == true

    @JvmStatic
    fun getDeviceId(): String = adConfig?.deviceId ?: ""

    @JvmStatic
    fun getCachedDeviceId(context: Context?): String = getDeviceId()

    @JvmStatic
    fun getAppKey(): String? = adConfig?.appKey

    @JvmStatic
    fun getPublisherId(): String? = adConfig?.supplierId

    @JvmStatic
    fun getProductId(): String? = adConfig?.appId

    @JvmStatic
    val sdkName: String
        get() = adConfig?.sdkName ?: ""

    @JvmStatic
    fun getChannel(): String? = store.channel

    @JvmStatic
    fun getAppChannel(): String? = store.channel

    /**
     * What the core knows about the device and the install: channel, oaid, ad server host, app key,
     * region and web user agent.
     */
    class DeviceStore {
        var channel: String? = null
        var oaid: String? = null
        var host: String? = null
        var key: String? = null
        var region: String? = null
        var userAgent: String? = null
    }
}
