/*
 * Wraps an AdRequestManager for one ad position and passes its lifecycle events on to an optional
 * ReportTask callback, logging each event through LogUtils2 on the way. The constructor builds the
 * manager with an anonymous TimingAdListener, and each handler logs, may do extra work, then
 * forwards to whatever callback is set at that moment. The extra work applies only to REWARD_VIDEO
 * sources while AppStartup.isEnabled(). For those, a pause registers the shared GyroscopeTracker
 * for gyroscope events and counts the pause per date, onTriple sets a flag in prefs, and a close
 * unregisters the sensor and reports that flag through IndicatorReporter. tryShow and showAd gate
 * display on checkShowCondition, which weighs a per-date count against a stored limit and flags,
 * and they report refusals through saveConfig. Most other public methods forward to adCore and
 * return a fixed default when it is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import com.talratra.guang.adcore.global.AdSourceType
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements TripleIntListener so that it can be passed to GyroscopeTracker.getInstance as the
 * receiver of onTriple calls. All of its shake bookkeeping goes through the prefs field.
 */
open class RewardAdController : TripleIntListener {
    /**
     * The context passed in at construction; each PreferenceStore, IndicatorReporter and
     * IndicatorRiskChecker this class creates is built from it.
     */
    @JvmField
    val context: Context
    /**
     * Holds the flag that onTriple sets to true, onAdLoaded sets to false and onAdClosed reads
     * before reporting.
     */
    @JvmField
    val prefs: PreferenceStore
    /**
     * Copied from adEvent.id. tryShow and showAd pass it to AppStartup.isInWhitelist to decide
     * whether a refused show is reported or ignored.
     */
    @JvmField
    val adPositionId: String
    /**
     * Each delegating method null-checks it and falls back to false, 0 or null. The exceptions are
     * isChainReady, which falls back to true, and getEcpm, which falls back to 0.0.
     */
    @JvmField
    val adCore: AdRequestManager?
    @JvmField
    val shakeHelper: GyroscopeTracker
    /**
     * Each listener handler reads this at call time, so a callback swapped in later through
     * setCallback receives all later events. While it is null, events are only logged.
     */
    @JvmField
    var callback: ReportTask? = null

    /**
     * Chains to the four-argument constructor with no extras and no callback.
     */
    constructor(context: Context, adEvent: AdEvent) : this(context, adEvent, null)

    /**
     * Chains to the four-argument constructor with a null callback.
     */
    constructor(context: Context, adEvent: AdEvent, extras: AdContainer?) : this(context, adEvent, extras, null)


    /**
     * shakeHelper and prefs are assigned before adCore is built because the listener created below
     * captures them for its pause and close handlers. Passing this to GyroscopeTracker.getInstance
     * makes this controller the tracker's TripleIntListener.
     */
    constructor(context: Context, adEvent: AdEvent, extras: AdContainer?, callback: ReportTask?) {
        this.context = context
        this.adPositionId = adEvent.id
        this.prefs = PreferenceStore(context, StringDecoder.decode(""))
        this.shakeHelper = GyroscopeTracker.getInstance(context, this)
        this.callback = callback
        this.adCore = AdRequestManager(
            context,
            adEvent,
            extras,
            object : TimingAdListener() {
                // When item is non-null its label is appended to the log message; otherwise a
                // fixed message is used. The item, null or not, is forwarded to the callback
                // unchanged.
                override fun onOpen(item: Item?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val message: String
                    val tag: String
                    if (item != null) {
                        message = StringDecoder.decode("") + item.label
                        tag = StringDecoder.decode("")
                    } else {
                        tag = StringDecoder.decode("")
                        message = StringDecoder.decode("")
                    }
                    LogUtils2.info(tag, message)
                    this@RewardAdController.callback?.onOpen(item)
                    // Each handler and public method measures its own duration this way and prints
                    // it only above a fixed threshold; the measurement never changes the result.
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onAdOpened() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    this@RewardAdController.callback?.onAdOpened()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onAdClicked() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    this@RewardAdController.callback?.onAdClicked()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onAdClosed() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    // The gyroscope teardown and report run only when adCore exists, AppStartup is
                    // enabled and the current source is REWARD_VIDEO. Every other case only logs,
                    // and the callback is notified on all paths.
                    if (adCore != null) {
                        if (AppStartup.isEnabled()) {
                            val adBean = adCore.getAdSource()
                            if (adBean != null && adBean.sourceType == AdSourceType.REWARD_VIDEO) {
                                // 广告关闭时注销陀螺仪监听
                                val manager = shakeHelper.sensorManager
                                // Setting sensorManager back to null after unregistering makes the
                                // next onVideoPaused fetch a fresh SensorManager instead of
                                // reusing this one.
                                if (manager != null) {
                                    manager.unregisterListener(shakeHelper)
                                    shakeHelper.sensorManager = null
                                }
                                // Defaults to false when nothing is stored, so a close with no
                                // onTriple since the last load reports false.
                                val isShake: Boolean = prefs.getFlag(StringDecoder.decode(""), false)
                                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + isShake)
                                val handler = IndicatorReporter(context)
                                // Of the eight arguments, only the fourth, the shake flag, depends
                                // on state; the others are constants for this close report.
                                handler.report(
                                    false,
                                    null,
                                    false,
                                    isShake,
                                    false,
                                    true,
                                    null,
                                    null
                                )
                            }
                        } else {
                            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                        }
                    } else {
                        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    // Runs after the sensor has been released and the report has been sent, so a
                    // callback that closes or destroys the ad sees the gyroscope already
                    // unregistered.
                    this@RewardAdController.callback?.onAdClosed()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onAdFailed(error: String?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // error may be null, in which case string concatenation appends the text
                    // "null" to the log message.
                    val message = StringDecoder.decode("") + error
                    LogUtils2.info(StringDecoder.decode(""), message)
                    this@RewardAdController.callback?.onAdFailed(error)
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onAdLoaded() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    // Resets the flag that onTriple sets, so each newly loaded ad starts with no
                    // recorded gyroscope event.
                    prefs.putFlag(StringDecoder.decode(""), false)
                    this@RewardAdController.callback?.onAdLoaded()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839010L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onSkippedVideo() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    this@RewardAdController.callback?.onSkippedVideo()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onVideoStarted() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    this@RewardAdController.callback?.onVideoStarted()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onVideoCompleted() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    this@RewardAdController.callback?.onVideoCompleted()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onAdImpression() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    this@RewardAdController.callback?.onAdImpression()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }

                override fun onVideoPaused() {
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
                    val message: String
                    val tag: String
                    if (adCore != null) {
                        if (AppStartup.isEnabled()) {
                            val adBean = adCore.getAdSource()
                            if (adBean != null && adBean.sourceType == AdSourceType.REWARD_VIDEO) {
                                // When the tracker's weak context has been cleared, sensor
                                // registration is skipped, but the risk query and the pause count
                                // below still run.
                                if (shakeHelper.contextRef?.get() != null) {
                                    // 广告暂停时注册陀螺仪监听
                                    if (shakeHelper.sensorManager == null) {
                                        // The SensorManager is fetched lazily from the tracker's
                                        // context and cached on shakeHelper until onAdClosed
                                        // clears it.
                                        var sensorService =
                                            shakeHelper.contextRef!!.get()!!
                                                .getSystemService(StringDecoder.decode(""))
                                        // A null system service makes this handler throw
                                        // NullPointerException. Neither the risk query, the pause
                                        // count nor the callback's onVideoPaused then happens for
                                        // this pause.
                                        if (sensorService == null) {
                                            val exception = NullPointerException(StringDecoder.decode(""))
                                            val elapsed = System.currentTimeMillis() - currentTimeMillis
                                            if (elapsed > 1765195839011L) {
                                                System.out.println(elapsed.toString() + "")
                                            }
                                            throw exception
                                        } else {
                                            shakeHelper.sensorManager = sensorService as SensorManager?
                                        }
                                    }

                                    // Registers shakeHelper for the default gyroscope at
                                    // SENSOR_DELAY_NORMAL on each qualifying pause; onAdClosed
                                    // unregisters it.
                                    shakeHelper.sensorManager!!.registerListener(
                                        shakeHelper,
                                        shakeHelper.sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                                        SensorManager.SENSOR_DELAY_NORMAL
                                    )
                                }

                                // Runs on every qualifying pause, whether or not the sensor could
                                // be registered above.
                                IndicatorRiskChecker(context).queryUserRiskInfo(false)
                                // 记录暂停
                                val prefs =
                                    PreferenceStore(context, StringDecoder.decode(""))

                                // 获取当天的数量
                                val currentCount =
                                    prefs.getInt(AppStartup.getCurrentDate())

                                // 更新对应日期的数量
                                prefs.putInt(
                                    AppStartup.getCurrentDate(),
                                    currentCount + 1
                                )

                                message = StringDecoder.decode("") + (currentCount + 1)
                                tag = StringDecoder.decode("")
                            } else {
                                tag = StringDecoder.decode("")
                                message = StringDecoder.decode("")
                            }
                        } else {
                            tag = StringDecoder.decode("")
                            message = StringDecoder.decode("")
                        }
                    } else {
                        tag = StringDecoder.decode("")
                        message = StringDecoder.decode("")
                    }
                    LogUtils2.info(tag, message)
                    // Forwarded on every path that does not throw, including non-reward sources
                    // and a disabled AppStartup.
                    this@RewardAdController.callback?.onVideoPaused()
                    val elapsed = System.currentTimeMillis() - currentTimeMillis
                    if (elapsed > 1765195839011L) {
                        System.out.println(elapsed.toString() + "")
                    }
                }
            }
        )
    }

    /**
     * Delegates to adCore.notifyListener; does nothing when adCore is null.
     */
    fun pauseAd() {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.notifyListener()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Delegates to adCore.reportLoader; does nothing when adCore is null.
     */
    fun resumeAd() {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.reportLoader()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }


    /**
     * Returns adCore.isPending(), or false without adCore.
     */
    fun isLoaded(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isPending() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * The three integers only go into the log. Any call sets the flag to true, which onAdClosed
     * then reports, and the flag stays true until the next onAdLoaded.
     */
    override fun onTriple(value4: Int, value5: Int, value6: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        LogUtils2.info(StringDecoder.decode(""), String.format(StringDecoder.decode(""), value4, value5, value6))
        prefs.putFlag(StringDecoder.decode(""), true)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Has the same effect as assigning the callback field directly; the listener uses the new
     * value from its next event.
     */
    fun setCallback(callback: ReportTask?) {
        val currentTimeMillis = System.currentTimeMillis()
        this.callback = callback;
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Returns adCore.countChain(), or 0 without adCore.
     */
    fun getCount(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.countChain() ?: 0
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Delegates to adCore.closeAd(). The gyroscope teardown happens only when the manager later
     * delivers onAdClosed to the listener.
     */
    fun closeAd() {
        val currentTimeMillis = System.currentTimeMillis()
        this.adCore?.closeAd()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Delegates to adCore.markLoading().
     */
    fun requestAd() {
        val currentTimeMillis = System.currentTimeMillis()
        this.adCore?.markLoading()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Returns adCore.getSlotCount(key), or 0 without adCore; key may be null and is passed as is.
     */
    fun getPriorityOf(key: String?): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getSlotCount(key) ?: 0
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getPlacementKey(), which is null without adCore.
     */
    fun getAdId(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getPlacementKey()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.isLoaderReady(), the same call isLoaderReady makes.
     */
    fun hasCache(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isLoaderReady() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getSlotValue(key), null without adCore.
     */
    fun getAdSource(key: String?): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getSlotValue(key)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns the TimedComponent from adCore.getAdInfo(), null without adCore.
     */
    fun getAdInfo(): TimedComponent? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getAdInfo()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getSourceId().
     */
    fun getAdUnitName(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getSourceId()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getCountText().
     */
    fun getAdType(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getCountText()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.isPrepared(), false without adCore.
     */
    fun isExpired(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isPrepared() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.isBidding(), false without adCore.
     */
    fun isShowing(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isBidding() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getFlagsBinary().
     */
    fun getAdTag(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getFlagsBinary()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getLog().
     */
    fun getAdName(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getLog()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getPositionId(). This is the manager's value, not necessarily the
     * adPositionId field.
     */
    fun getAdKey(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getPositionId()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Delegates to adCore.markLoaded().
     */
    fun reset() {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.markLoaded()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Returns adCore.isShown(), false without adCore.
     */
    fun isPreloaded(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isShown() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getRequestCount(), 0 without adCore.
     */
    fun getIndex(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getRequestCount() ?: 0
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getLoader(), null without adCore.
     */
    fun getAdLoader(): AdLoader? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getLoader()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * When AppStartup is disabled, it calls adCore.reset() at once with no limit check. When
     * enabled, it refuses only whitelisted positions that fail checkShowCondition.
     */
    fun tryShow() {
        val currentTimeMillis = System.currentTimeMillis()
        if (context != null && adCore != null) {
            if (!AppStartup.isEnabled()) {
                adCore.reset()
                val elapsed = System.currentTimeMillis() - currentTimeMillis
                if (elapsed > 1765195839012L) {
                    System.out.println(elapsed.toString() + "")
                }
                return
            }

            // checkShowCondition is evaluated before logging, so its own log lines come first.
            var showAd: Boolean = checkShowCondition()
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + AppStartup.isInWhitelist(adPositionId))
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + showAd)
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + adPositionId)
            // A position that is not whitelisted always reaches adCore.reset(), even when
            // checkShowCondition returned false. For example, whitelisted with the limit reached
            // means refused, while not whitelisted with the limit reached still resets.
            if (AppStartup.isInWhitelist(adPositionId) && !showAd) {
                // With no callback set, a refusal is silent: onAdFailed and saveConfig do not run,
                // and adCore.reset() is not called either.
                if (callback != null) {
                    callback!!.onAdFailed(StringDecoder.decode(""))
                    saveConfig()
                }
            } else {
                adCore.reset()
            }
        }
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Forwards the loader, which may be null, to adCore.setLoader.
     */
    fun setAdLoader(loader: AdLoader?) {
        // 设置广告加载器
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.setLoader(loader)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    // 获取广告信息
    fun getAdBean(): AdBean? {
        // 获取广告对象
        val currentTimeMillis = System.currentTimeMillis()
        // Returns null when either adCore or its loader is missing; otherwise it returns the
        // loader's own AdBean.
        if (adCore == null || adCore.getLoader() == null) {
            val elapsed = System.currentTimeMillis() - currentTimeMillis
            if (elapsed > 1765195839012L) {
                System.out.println(elapsed.toString() + "")
            }
            return null
        }
        val adBean = adCore.getLoader().getAdBean()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return adBean
    }

    /**
     * Returns adCore.shouldRequest(), false without adCore.
     */
    fun isLoading(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.shouldRequest() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.isFailed(), false without adCore.
     */
    fun isFailed(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isFailed() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Follows the same gate as tryShow, but the allowed and disabled paths call
     * adCore.resetForRequest() instead of reset().
     */
    fun showAd() {
        val currentTimeMillis = System.currentTimeMillis()
        if (context != null && adCore != null) {
            if (!AppStartup.isEnabled()) {
                adCore.resetForRequest()
                val elapsed = System.currentTimeMillis() - currentTimeMillis
                if (elapsed > 1765195839012L) {
                    System.out.println(elapsed.toString() + "")
                }
                return
            }

            var showAd: Boolean = checkShowCondition()
            var inWhiteList: Boolean = AppStartup.isInWhitelist(adPositionId)
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + inWhiteList)
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + showAd)
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + adPositionId)
            // As in tryShow, only a whitelisted position that fails the condition is refused, and
            // only when a callback is set is it reported and logged through saveConfig.
            if (inWhiteList && !showAd) {
                if (callback != null) {
                    callback!!.onAdFailed(StringDecoder.decode(""))
                    saveConfig()
                }
            } else {
                adCore.resetForRequest()
            }
        }
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Passes the config item, which may be null, and both longs unchanged to adCore.setBidConfig.
     */
    fun applyHighEcpmConfig(
        item: HighEcpmPositionConfigBean.HighEcpmPositionConfigItem?,
        first: Long,
        second: Long
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.setBidConfig(item, first, second)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Delegates to adCore.setPendingFlag().
     */
    fun reloadAd() {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.setPendingFlag()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Passes adKey to adCore.countRequest.
     */
    fun setAdKey(adKey: String?) {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.countRequest(adKey)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Passes adConfig to adCore.processAdRequest.
     */
    fun setAdConfig(adConfig: String?) {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.processAdRequest(adConfig)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Passes adTag to adCore.incrementCount.
     */
    fun setAdTag(adTag: String?) {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.incrementCount(adTag)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Delegates to adCore.runLoadTask(); it does not unregister the gyroscope, which only
     * onAdClosed does.
     */
    fun destroy() {
        val currentTimeMillis = System.currentTimeMillis()
        adCore?.runLoadTask()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    fun getEcpm(): Double? {
        val currentTimeMillis = System.currentTimeMillis()
        // Without adCore it returns 0.0 rather than null. With adCore it returns adCore.ecpm,
        // which the Double? type allows to be null.
        val ecpm: Double? = if (adCore != null) adCore.ecpm else 0.0
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return ecpm
    }

    /**
     * Returns adCore.isSkipped(), false without adCore.
     */
    fun isClicked(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isSkipped() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.getPositionName().
     */
    fun getAdPosition(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getPositionName()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Shows with which set to -1 by going through showAdAt.
     */
    fun showAdFrom(activity: Activity?) {
        val currentTimeMillis = System.currentTimeMillis()
        this.showAdAt(activity, -1)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Returns adCore.isLoaderReady(), the same result as hasCache.
     */
    fun isLoaderReady(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = this.adCore?.isLoaderReady() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.isBusy(), false without adCore.
     */
    fun isCached(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isBusy() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns the AdContainer from adCore.getListener(), null without adCore.
     */
    fun getAdConfig(): AdContainer? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.getListener()
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Returns adCore.appendLog(key), null without adCore.
     */
    fun getAdValue(key: String?): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.appendLog(key)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Reads a stored limit, today's date-keyed count and two flags from a PreferenceStore, then
     * decides in a fixed order. blockFlag means refuse, then allowFlag means allow, then a limit
     * of 0 or less means allow, then a count below the limit means allow, and anything else means
     * refuse.
     */
    fun checkShowCondition(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val limitPrefs = PreferenceStore(context, StringDecoder.decode(""))
        val maxCount = limitPrefs.getInt(StringDecoder.decode(""))
        val currentCount = limitPrefs.getInt(AppStartup.getCurrentDate())
        val blockFlag = limitPrefs.getBoolean(StringDecoder.decode(""))
        val allowFlag = limitPrefs.getBoolean(StringDecoder.decode(""))

        // Checked first, so a set blockFlag refuses even when allowFlag is also set.
        if (blockFlag) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
            val elapsed = System.currentTimeMillis() - currentTimeMillis
            if (elapsed > 1765195839012L) {
                System.out.println(elapsed.toString() + "")
            }
            return false
        }

        if (allowFlag) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""))
            val elapsed = System.currentTimeMillis() - currentTimeMillis
            if (elapsed > 1765195839012L) {
                System.out.println(elapsed.toString() + "")
            }
            return true
        }

        val tag = StringDecoder.decode("")
        // A limit of zero or below is treated as no cap, so the count is never compared.
        if (maxCount <= 0) {
            LogUtils2.info(tag, StringDecoder.decode(""))
            val elapsed = System.currentTimeMillis() - currentTimeMillis
            if (elapsed > 1765195839012L) {
                System.out.println(elapsed.toString() + "")
            }
            return true
        }

        // With a limit of 3, a count of 2 allows and a count of 3 refuses. The count grows by one
        // on each qualifying onVideoPaused.
        if (currentCount < maxCount) {
            LogUtils2.info(tag, StringDecoder.decode(""))
            val elapsed = System.currentTimeMillis() - currentTimeMillis
            if (elapsed > 1765195839012L) {
                System.out.println(elapsed.toString() + "")
            }
            return true
        }

        LogUtils2.info(tag, StringDecoder.decode(""))
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return false
    }

    /**
     * Parses the string from AppStartup.getStoredIp as JSON and copies six of its fields into a
     * new object, using "", 0 or false when a field is absent. It adds today's count, then sends
     * the object through SdkCore.reportEvent.
     */
    fun saveConfig() {
        val currentTimeMillis = System.currentTimeMillis()
        try {
            val limitPrefs = PreferenceStore(context, StringDecoder.decode(""))
            val lastIpInfo = AppStartup.getStoredIp(context)
            // Input that is not valid JSON throws JSONException here; the catch below prints it
            // and nothing is reported.
            val jsonObject = JSONObject(lastIpInfo)
            val firstText = jsonObject.optString(StringDecoder.decode(""), "")
            val secondText = jsonObject.optString(StringDecoder.decode(""), "")
            val firstNumber = jsonObject.optInt(StringDecoder.decode(""), 0)
            val firstFlag = jsonObject.optBoolean(StringDecoder.decode(""), false)
            val secondFlag = jsonObject.optBoolean(StringDecoder.decode(""), false)
            val secondNumber = jsonObject.optInt(StringDecoder.decode(""), 0)
            // Read under the same date key that checkShowCondition compared against the limit just
            // before the refusal.
            val currentCount = limitPrefs.getInt(AppStartup.getCurrentDate())
            val obj = JSONObject()
            obj.put(StringDecoder.decode(""), firstText)
            obj.put(StringDecoder.decode(""), secondText)
            obj.put(StringDecoder.decode(""), firstNumber)
            obj.put(StringDecoder.decode(""), firstFlag)
            obj.put(StringDecoder.decode(""), secondFlag)
            obj.put(StringDecoder.decode(""), secondNumber)
            obj.put(StringDecoder.decode(""), currentCount)
            SdkCore.reportEvent(StringDecoder.decode(""), obj)
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Returns adCore.isLoadFinished(), false without adCore.
     */
    fun isTimeout(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isLoadFinished() ?: false
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Unlike the other boolean queries, this falls back to true when adCore is null.
     */
    fun isChainReady(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val result = adCore?.isChainReady() ?: true
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }

    /**
     * Forwards activity, which may be null, and which to adCore.show2; showAdFrom reaches it with
     * which set to -1.
     */
    fun showAdAt(activity: Activity?, which: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        this.adCore?.show2(activity, which)
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
    }

    /**
     * Returns the current callback field, which is null when none has been set.
     */
    fun getCallback(): ReportTask? {
        val currentTimeMillis = System.currentTimeMillis()
        val result = callback
        val elapsed = System.currentTimeMillis() - currentTimeMillis
        if (elapsed > 1765195839012L) {
            System.out.println(elapsed.toString() + "")
        }
        return result
    }
}
