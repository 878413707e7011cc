package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.LifecycleOwner
import com.talratra.guang.base.beans.ali.IAliCallback
import com.talratra.guang.base.beans.wx.IWxCallback
import java.lang.ref.WeakReference
import java.security.MessageDigest
import org.json.JSONObject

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

    /** Source of the install registered with [registerListener]. */
    @JvmStatic
    fun getInstallSource(): Int = installSource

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
        // the SDK's Blankj helpers run on worker threads from the start on: give them the application first
        com.blankj.utilcode.util.Utils.init(application)
        adConfig = config
        store.channel = config.channel ?: config.appChannel
        store.region = config.region
        store.host = config.serverHost ?: config.host
        store.key = config.appKey
        LogUtils2.setEnabled(config.isLogEnabled())
        application.registerActivityLifecycleCallbacks(AdActivityTracker.getInstance())
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(config))
        DeviceInfo2.initUserAgent(application)
        DeviceIdManager.getInstance().init(application, config)
        // the start-up request: its answer (the install's notice flags), or null when it fails, goes to the notice check
        StartupReporter(application).requestConfig(true, { NoticeManager.getInstance().handleResponse(ConfigJsonParser.parseRepoOptions(it)) },
            { NoticeManager.getInstance().handleResponse(null) })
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
        // ad side of the start: platform registry, SDK versions, global ad config (its first step loads the ad source configs), preload
        AdPlatformManager.init(config)
        AdVersionRegistry.preloadAll()
        AdConfigManager.getInstance().init()
        PreLoadManager.getInstance().startPreLoad()
        state = STATE_READY
    }

    @JvmStatic
    fun getInstance(): SdkCore = this

    /** Hands an event to the registered app context provider, which reports it. */
    @JvmStatic
    fun reportEvent(name: String, data: JSONObject) {
        ServiceLocator2.get(AppContextProvider::class.java)?.reportEvent(name, data)
    }

    /** WeChat app id of the settings the core was started with; AdConfig3 carries none, so "". */
    fun getWxAppId(): String = ""

    private val reportExtras = JSONObject()
    private var installSource = 0
    private val campaignListeners = HashMap<Int, ConfigListener>()
    private var cacheMonitor: ProgressListener? = null
    private var disabled = false

    /** Where the install came from (TorreRixAdSource type); the code goes into every report. */
    @JvmStatic
    fun registerListener(type: Int, listener: ResultListener5?) {
        installSource = type
        reportExtras.put("source", type)
        listener?.onResult(true, type, null)
    }

    /** True when the app is signed with the certificate whose encoded SHA-1 is [encodedSha]. */
    @JvmStatic
    fun isAppInstalled(encodedSha: String): Boolean {
        val context = app ?: return false
        return try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            val cert = info.signatures?.firstOrNull() ?: return false
            val hex = MessageDigest.getInstance("SHA-1").digest(cert.toByteArray()).joinToString(":") { "%02X".format(it) }
            DigestHelper.encodeSha(hex) == encodedSha
        } catch (e: Exception) {
            false
        }
    }

    /** Keeps the last ad position the app reported; it goes into [buildReportJson]. */
    @JvmStatic
    fun reportStat(posId: String, posName: String, sourceId: String, placeId: String) {
        reportExtras.put("posId", posId).put("posName", posName).put("sourceId", sourceId).put("placeId", placeId)
    }

    /** SDK version code (the settings' version when numeric). */
    @JvmStatic
    val userNum: Int
        get() = adConfig?.version?.toIntOrNull() ?: 0

    /** Cache progress (count, amount, time) goes to [listener] while [owner] lives. */
    @JvmStatic
    fun bindCacheMonitor(owner: LifecycleOwner?, listener: ProgressListener) {
        cacheMonitor = listener
        owner?.lifecycle?.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (cacheMonitor === listener) cacheMonitor = null
            }
        })
    }

    /** The device's advertising id (oaid) as far as the core knows it. */
    @JvmStatic
    fun buildDeviceInfo(context: Context): String = store.oaid ?: ""

    /** Listener for the campaign (attribution) state answered for [code]. */
    @JvmStatic
    fun addLogListener(code: Int, listener: ConfigListener) {
        campaignListeners[code] = listener
    }

    /** Delivers a campaign state to the listener registered for its code. */
    @JvmStatic
    fun dispatchCampaignState(state: AdCampaignState) {
        campaignListeners[state.code]?.onItemUpdated(state)
    }

    @JvmStatic
    fun transformText(text: String): String = DigestHelper.computeHash(text)

    @JvmStatic
    fun signRequest(data: String): String = DigestHelper.computeHash(data)

    /**
     * Common report fields: channel, app key, publisher and device id the core knows, install source, last
     * reported position and extras set by the app; empty before the start.
     */
    @JvmStatic
    fun buildReportJson(): JSONObject {
        val json = JSONObject(reportExtras.toString())
        val config = adConfig ?: return json
        json.putOpt("channel", store.channel).putOpt("appKey", config.appKey)
            .putOpt("publisherId", config.supplierId).putOpt("deviceId", config.deviceId)
        return json
    }

    /** Server environment of the settings (their platformId); 0 when not started. */
    @JvmStatic
    fun getStatusCode(): Int = adConfig?.platformId ?: 0

    @JvmStatic
    fun isDebugMode(): Boolean = adConfig?.isDebugMode() == true

    @JvmStatic
    fun putReportExtras(json: JSONObject) {
        json.keys().forEach { reportExtras.put(it, json.get(it)) }
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager ?: return true
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: return true
        return name == context.packageName
    }

    /** Turns the core's modules off (privacy mode) or on again. */
    @JvmStatic
    fun initCoreModules(application: Application, disable: Boolean) {
        disabled = disable
        if (app == null) app = application
    }

    @JvmStatic
    fun isDisabled(): Boolean = disabled

    /** The in-app purchase functions (the registered BuyService); null while none is registered. */
    @JvmStatic
    fun getBuyFunction(): com.talratra.guang.base.services.function.FunctionInnerBuy? = ServiceLocator2.get(BuyService::class.java)

    @JvmStatic
    fun setWxCallback(callback: IWxCallback) {
        ServiceLocator2.get(WxApiListener::class.java)?.registerCallback(callback)
    }

    @JvmStatic
    fun loginAliPay(activity: Activity, callback: IAliCallback) {
        val api = ServiceLocator2.get(AliLoginApi::class.java)
        if (api == null) callback.onLoginFailure(null) else api.login(activity, false, callback)
    }

    /** Shows the agreement dialog ([PrivacyManager]) on [activity]; its answers go to [callback]. */
    @JvmStatic
    fun setDialogCallback(activity: Activity, callback: DialogCallback) {
        bindActivity(activity)
        PrivacyManager.getInstance().checkAndShow(activity, callback)
    }

    /** Tells [callback] whether the app may be used: ready core and not turned off. */
    @JvmStatic
    fun openWithCallback(activity: Activity, callback: ActivityCallback) {
        bindActivity(activity)
        if (isSdkReady && !disabled) callback.onProceed() else callback.onResult(true)
    }

    @JvmStatic
    fun reportError(code: Int, value: String) {
        errorCode = code
        reportExtras.put("error", value)
    }

    /** Clears the ad state kept for the last activity. */
    @JvmStatic
    fun refreshAds() {
        topActivity = null
    }

    @JvmStatic
    fun unbindActivity(activity: Activity) {
        if (topActivity?.get() === activity) topActivity = null
    }

    /** Keeps the device id the device-id SDK (Shuzilm) answered. */
    @JvmStatic
    fun selectCache(id: String) {
        store.udid = id
    }

    /** Keeps the OAID the OAID SDK answered (read back as the device's oaid). */
    @JvmStatic
    fun selectCacheNamespace(id: String) {
        store.oaid = id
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
     * What the core knows about the device and the install: channel, device ids (udid, oaid, vaid, aaid, device id, cdid), ad server host, app key,
     * region and web user agent.
     */
    class DeviceStore {
        var channel: String? = null
        var udid: String? = null
        var oaid: String? = null
        var vaid: String? = null
        var aaid: String? = null
        var deviceId: String? = null
        var cdid: String? = null
        var host: String? = null
        var key: String? = null
        var region: String? = null
        var userAgent: String? = null
    }
}
