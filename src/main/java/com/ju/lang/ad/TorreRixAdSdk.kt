/*
 * Wraps SdkCore, SdkBridge and AppStartup behind one lazily created singleton, so callers reach
 * the ad, login, device-id and reporting features through a single object. Both init and initAsync
 * pass the caller's AppConfig2 through buildConfig, which also stores the view factory and debug
 * flag on the instance. Until one of them runs, config2 creates and keeps a default factory and
 * isEnabled stays false. Most other methods turn Kotlin lambdas into the listener interfaces
 * SdkCore expects, and they reshape null or missing results into empty strings or booleans along
 * the way.
 */
package com.ju.lang.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ju.lang.ad.constants.TorreRixAdSource
import com.ju.lang.ad.constants.TorreRixAgreementState
import com.talratra.guang.base.beans.UserInfo
import com.talratra.guang.base.beans.ali.AliLoginResult
import com.talratra.guang.base.beans.ali.IAliCallback
import com.talratra.guang.base.beans.wx.IWxCallback
import com.talratra.guang.base.beans.wx.WxLoginResult
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import unnamed.AdCacheLoader
import unnamed.AdCampaignState
import unnamed.AdConfig3
import unnamed.AdProviderFactory2
import unnamed.AdStateListener
import unnamed.AdViewFactory
import unnamed.AppConfig2
import unnamed.AppStartup
import unnamed.ActivityCallback
import unnamed.ConfigListener
import unnamed.DeviceIds
import unnamed.DialogCallback
import unnamed.DigestHelper
import unnamed.OrderPayment
import unnamed.ResultListener5
import unnamed.SdkBridge
import unnamed.SdkCore
import unnamed.StringDecoder
import unnamed.TripleFunctionAdapter

/**
 * The constructor is private, so the only instance comes from the companion's lazy value.
 */
class TorreRixAdSdk private constructor() {
    /**
     * Null until buildConfig stores params.viewFactory, or until config2 is first read and fills
     * in an AdProviderFactory2.
     */
    private var config: AdViewFactory? = null
    /**
     * Mirrors params.debugEnabled from the latest buildConfig call and is exposed through
     * isEnabled.
     */
    private var enabled = false
    /**
     * Written by both updateAdStatusCallback and setAdStatusCallback. Only the first accepts null,
     * which clears the listener.
     */
    private var statusCallback: AdStateListener? = null

    /**
     * Has side effects: it overwrites config and enabled on every call, so a second init replaces
     * the values from the first. params.activityClass feeds both activityClass and launchActivity,
     * and legacyFlag is always false whatever params hold.
     */
    private fun buildConfig(params: AppConfig2): AdConfig3 {
        this.config = params.viewFactory
        this.enabled = params.debugEnabled
        val config = AdConfig3.newBuilder()
            .platform(params.platform)
            .debugEnabled(params.debugEnabled)
            .appId(params.appId)
            .listener(params.listener)
            .serverUrl(params.serverUrl)
            .reportUrl(params.reportUrl)
            .networkType(params.networkType)
            .activityClass(params.activityClass)
            .adUnit(params.adUnit)
            .preloadEnabled(params.preloadEnabled)
            .blockedIds(params.blockedIds)
            .logConfigs(params.logConfigs)
            .maxCount(params.maxCount)
            .loaderClass(params.loaderClass)
            .cacheEnabled(params.cacheEnabled)
            .cacheDir(params.cacheDir)
            .cacheName(params.cacheName)
            .bidToken(params.bidToken)
            .bidderName(params.bidderName)
            .rewardAdId(params.rewardAdId)
            .userId(params.userId)
            .keepAlive(params.keepAlive)
            .providerClass(params.providerClass)
            .showSkip(params.showSkip)
            .countryCode(params.countryCode)
            .skipText(params.skipText)
            .autoRefresh(params.autoRefresh)
            .logEnabled(params.logEnabled)
            .launchActivity(params.activityClass)
            .platformId(params.platformId)
            .showCountdown(params.showCountdown)
            .closeEnabled(params.closeEnabled)
            .serverHost(params.serverHost)
            .testMode(params.testMode)
            .source(params.source)
            .tracker(params.tracker)
            .region(params.region)
            .retryEnabled(params.retryEnabled)
            .pageName(params.pageName)
            .buffer(params.buffer)
            .deviceId(params.deviceId)
            .model(params.model)
            .maxRetry(params.maxRetry)
            .supplierId(params.supplierId)
            .brand(params.brand)
            .version(params.version)
            .muted(params.muted)
            .soundEnabled(params.soundEnabled)
            .timezone(params.timezone)
            .clickUrl(params.clickUrl)
            .imageType(params.imageType)
            .refreshInterval(params.refreshInterval)
            .feedQuantity(params.feedQuantity)
            .showLogo(params.showLogo)
            .width(params.width)
            .customTitle(params.customTitle)
            .host(params.host)
            .networkId(params.networkId)
            .showImage(params.showImage)
            .providerId(params.providerId)
            .vipUser(params.vipUser)
            .configUrl(params.configUrl)
            .downloadUrl(params.downloadUrl)
            .tagId(params.tagId)
            .bannerAdId(params.bannerAdId)
            .splashAdId(params.splashAdId)
            .splashEnabled(params.splashEnabled)
            .aliId(params.aliId)
            .drawAdId(params.drawAdId)
            .interstitialAdId(params.interstitialAdId)
            .forceShow(params.forceShow)
            .fullscreenAdId(params.fullscreenAdId)
            .nativeAdId(params.nativeAdId)
            .legacyFlag(false)
            .build()
        // versionName is assigned on the built AdConfig3 rather than through the builder chain.
        config.versionName = params.versionName
        return config
    }

    fun init(application: Application, params: AppConfig2) {
        // Builds the configuration and hands it to SdkCore in one synchronous call.
        SdkCore.initSdk(application, buildConfig(params))
    }

    fun initAsync(application: Application, params: AppConfig2) {
        // The listener's onResult is empty, so success, code and message are discarded. Callers
        // learn nothing about completion from this method and can only check isInitialized later.
        AppStartup.startWithListener(application, buildConfig(params), object :
            ResultListener5 {
            override fun onResult(success: Boolean, code: Int, message: String?) {
            }
        })
    }

    /**
     * Reads SdkCore.isSdkReady on every access. Nothing is cached here.
     */
    val isInitialized get() = SdkCore.isSdkReady

    // Lazily falls back to the default factory when none was configured
    val config2 get() = config ?: AdProviderFactory2().also { config = it }

    val isEnabled get() = enabled

    /**
     * Each call returns a new AdCacheLoader. Instances are not shared or kept.
     */
    fun createRequestBuilder() = AdCacheLoader()
    fun preloadActivity(activity: Activity) {
        SdkCore.bindActivity(activity)
    }

    /**
     * Each call returns a new OrderPayment.
     */
    fun createAdLoader() = OrderPayment()
    fun registerActivity(activity: Activity) {
        SdkBridge.instance.trackActivityPause(activity)
    }

    fun reportAdSource(source: TorreRixAdSource) {
        // Only source.type is passed, and the listener argument is always null.
        SdkCore.registerListener(source.type, null)
    }

    /**
     * Hashes shaText with DigestHelper.encodeSha and asks SdkCore.isAppInstalled about that
     * digest, returning its boolean.
     */
    fun verifySha(shaText: String) = SdkCore.isAppInstalled(DigestHelper.encodeSha(shaText))
    fun reportPosition(posId: String, posName: String, sourceId: String, placeId: String) {
        SdkCore.reportStat(posId, posName, sourceId, placeId)
    }

    fun updateAdStatusCallback(adStatusCallback: AdStateListener?) {
        this.statusCallback = adStatusCallback
    }

    fun getSdkVersion() = SdkCore.userNum
    val adStatusCallback get() = this.statusCallback
    fun setAdStatusCallback(adStatusCallback: AdStateListener) {
        this.statusCallback = adStatusCallback
    }

    /**
     * Each read builds a new DeviceIds from the cache store's current values, in the order udid,
     * oaid, vaid, aaid, deviceId, cdid.
     */
    val adInfo get() = SdkCore.getCacheStore().let { it ->
        DeviceIds(it.udid, it.oaid, it.vaid, it.aaid, it.deviceId, it.cdid)
    }

    fun observeAdProgress(owner: LifecycleOwner?, callback: (Int, Double, Long) -> Unit) {
        // TripleFunctionAdapter wraps the three-argument lambda so it fits SdkCore's cache
        // monitor. A null owner is passed on unchanged.
        SdkCore.bindCacheMonitor(owner, TripleFunctionAdapter(callback))
    }

    fun getOaid(context: Context): String = SdkCore.buildDeviceInfo(context)

    fun onResult(
        resultCode: Int,
        callback: (AdCampaignState) -> Unit
    ) {
        // Registers under resultCode. Each update is copied field by field into a new
        // AdCampaignState before the callback runs, so a field added to AdCampaignState must also
        // be added to this constructor call or it will not reach callers.
        SdkCore.addLogListener(resultCode, object : ConfigListener {
            override fun onItemUpdated(it: AdCampaignState) {
                callback(
                    AdCampaignState(
                        it.status,
                        it.city,
                        it.province,
                        it.winningIdea,
                        it.marketingPlatform,
                        it.materialId,
                        it.materialAccountId,
                        it.isCancelAccount,
                        it.isCanCancel,
                        it.applyCancelTime,
                        it.isShowNotice,
                        it.noticeContent,
                        it.noticeTitle,
                        it.activityChannel,
                        it.isNatureChannel,
                        it.attributionType,
                        it.attributionCount,
                        it.isAttributionSuccess,
                        it.currentCity,
                        it.currentCityIsBlack,
                        it.packageNameList,
                        it.tongDunTimeout,
                        it.isLogicNature,
                        it.code
                    )
                )
            }
        })
    }

    /**
     * For example, init(app, buildParams { ... }) creates a fresh builder, applies the block to it
     * and builds the AppConfig2 that buildConfig consumes.
     */
    fun buildParams(block: AppConfig2.ConfigBuilder.() -> Unit): AppConfig2 =
        AppConfig2.ConfigBuilder()
            .apply(block)
            .build()

    fun setExtraInfo(context: Context, json: JSONObject) {
        SdkBridge.instance.reportEvent(context, json)
    }

    fun queryProduct(prdId: String): String = SdkCore.transformText(prdId)
    fun getExtraInfo(): JSONObject = SdkCore.buildReportJson()
    fun isChannelAvailable(context: Context) = SdkCore.isMainProcess(context)
    fun unregisterActivity(activity: Activity) {
        SdkBridge.instance.trackActivity(activity)
    }

    fun setDisabled(application: Application, disable: Boolean) {
        SdkCore.initCoreModules(application, disable)
    }

    fun wxLogin(callback: (String) -> Unit) {
        // Only loginCallback reaches the caller. The authorize result is ignored.
        SdkCore.setWxCallback(object : IWxCallback {
            override fun onWxLoginAuthorizeResult(result: WxLoginResult?) {
            }

            override fun loginCallback(bean: UserInfo?) {
                // A null bean or a null userId both produce an empty string, so callers cannot
                // tell a missing id apart from an empty one.
                callback(bean?.userId ?: "")
            }
        })
    }

    val isDebugMode get() = SdkCore.isAdAllowed

    fun aliLogin(activity: Activity, callback: (Boolean, String) -> Unit) {
        // Success gives (true, aliUserId or ""), and failure gives (false, msg or ""), so the
        // boolean is the only reliable signal of the outcome.
        SdkCore.loginAliPay(activity, object : IAliCallback {
            override fun onLoginSuccessful(aliLoginResult: AliLoginResult?) {
                callback(true, aliLoginResult?.aliUserId ?: "")
            }

            override fun onLoginFailure(msg: String?) {
                callback(false, msg ?: "")
            }
        })
    }

    fun transformData(data: String): String = SdkCore.signRequest(data)

    /**
     * When SdkCore.sdkName is empty, the value comes from StringDecoder instead.
     */
    val channel: String get() = SdkCore.sdkName.ifEmpty { StringDecoder.decode("") }

    // Falls back to 31002 when no positive code is available
    fun getSdkCode(): Int {
        val errorCode = SdkCore.errorCode
        // Zero and negative codes both take the fallback. For example, errorCode -1 returns 31002
        // and errorCode 5 returns 5.
        return if (errorCode > 0) errorCode else 31002
    }

    fun requestAgreement(activity: Activity, callback: (TorreRixAgreementState) -> Unit) {
        SdkCore.setDialogCallback(activity, object : DialogCallback {
            override fun onState(type: Int) {
                // A type that matches no TorreRixAgreementState value is dropped silently, and the
                // callback is not called for it.
                TorreRixAgreementState.values().firstOrNull {
                    it.value == type
                }?.let {
                    callback(it)
                }
            }

            override fun onFinish() {
                // onFinish always reports USER_AGREE, so one dialog can call the callback more
                // than once: once per matched state and again on finish.
                callback(TorreRixAgreementState.USER_AGREE)
            }
        })
    }

    fun checkAppUsable(activity: Activity, callback: (Boolean) -> Unit) {
        SdkCore.openWithCallback(activity, object : ActivityCallback {
            override fun onProceed() {
                // Proceeding counts as usable.
                callback(true)
            }

            override fun onResult(isAppUnusable: Boolean) {
                // The flag is inverted, so isAppUnusable true reaches the caller as false.
                callback(!isAppUnusable)
            }
        })
    }

    fun reportEvent(code: Int, value: String) {
        // The caller's code and value are passed unchanged to SdkCore.reportError.
        SdkCore.reportError(code, value)
    }

    fun release() {
        SdkCore.refreshAds()
    }

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first accesses still create exactly one
         * TorreRixAdSdk.
         */
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TorreRixAdSdk()
        }

        /**
         * getInstance and getInstanceLazy both return the same lazily created object.
         */
        fun getInstance(): TorreRixAdSdk = instance.value

        fun getInstanceLazy(): TorreRixAdSdk = instance.value

    }
}
