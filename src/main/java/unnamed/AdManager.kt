/*
 * Caches ad controllers from TorreRixAdSdk per key and tracks, for each key, whether a load is
 * running, whether an ad is ready, its last ECPM and the listeners to notify. loadAdWithKey is the
 * entry point: it stores an optional ECPM callback, then either returns because a load is running,
 * replays the ready state, or creates a new controller and starts a load. The load listener
 * updates the shared maps and then forwards each event to the listener registered through
 * setAdListener. All state lives in plain mutable maps on this singleton, shared by every caller.
 */
package unnamed

import android.app.Activity
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

object AdManager {
    private val logTag = StringDecoder.decode("")

    /**
     * Keyed by positionKey, not by the placement passed to the SDK.
     */
    private var adControllers = mutableMapOf<String, AdController>()
    // 不同广告的加载情况
    private var loadingFlags = mutableMapOf<String, Boolean>()
    private var readyFlags = mutableMapOf<String, Boolean>()
    // 保存ECPM值
    private var ecpmValues = mutableMapOf<String, Int>()
    // 不同广告的AdInfoListener回调
    private var adListeners = mutableMapOf<String, AdInfoListener>()
    // ECPM回调监听
    private val ecpmCallbacks = mutableMapOf<String, AdEcpmListener>()

    /**
     * Destroys each controller and clears controllers, ready flags and listeners; loading flags,
     * cached ECPM values and pending ECPM callbacks are left as they are.
     */
    fun destroyAll() {
        for (key in adControllers.keys) {
            adControllers[key]?.destroy()
        }
        adControllers.clear()
        readyFlags.clear()
        adListeners.clear()
    }

    fun isLoading(position: String): Boolean {
        // A missing key and a stored false both give false.
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }

    fun isReady(position: String): Boolean {
        // Ready only when the controller reports ready and the flag is true; otherwise the key's
        // flag and controller are dropped, so a call made while a load is in flight removes that
        // controller and getAdController then returns null for the key.
        val adController = adControllers[position]
        if (adController != null && adController.isReady()) {
            return readyFlags.containsKey(position) && readyFlags[position] == true
        }

        readyFlags.remove(position)
        adControllers.remove(position)
        return false
    }

    // 按 positionKey 加载广告，可选 ECPM 回调
    fun loadAdWithKey(
        position: String,
        positionKey: String,
        activity: Activity,
        adEcpmCallback: AdEcpmListener? = null  // 可空
    ) {
        // 保存回调（如果提供了）
        adEcpmCallback?.let {
            // Stored before the loading check, so a second caller during an in-flight load
            // replaces the first callback and only the latest one receives the ECPM.
            ecpmCallbacks[positionKey] = it
        }

        if (isLoading(positionKey)) {
            return
        }
        // An ad that is already loaded is replayed: the registered listener gets AD_LOADED and the
        // passed callback gets the cached ECPM directly, without a new load.
        if (isReady(positionKey)) {
            val adListener = adListeners[positionKey]
            // 获取广告的 AdInfo 对象
            val adController = adControllers[positionKey]
            if (adController != null) {
                val info = adController.getAdListener()
                info?.state = TorreRixAdState.AD_LOADED
                adListener?.onAdInfo(info!!)
            }

            // 已加载完成，直接回调缓存的ECPM
            val ecpm = ecpmValues[positionKey]
            adEcpmCallback?.onAdEcpm(ecpm)
            return
        }

        // A fresh load resets the ready flag and cached ECPM and marks the key as loading before a
        // new controller replaces any previous one in the map.
        readyFlags.remove(positionKey)
        ecpmValues.remove(positionKey)
        loadingFlags[positionKey] = true
        val adController = TorreRixAdSdk.getInstance().config2.createAdViewFor(activity)
        adControllers[positionKey] = adController
        // The SDK loads position while all bookkeeping uses positionKey, so
        // loadAdWithKey("reward", "reward_2", …) loads placement "reward" but tracks it under
        // "reward_2".
        adController.load(
            position,
            object : AdInfoListener {
                override fun onAdInfo(info: AdInfo2) {
                    when (info.state) {
                        TorreRixAdState.AD_LOADED -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                            // 缓存ECPM值
                            val adController = getAdController(positionKey)
                            // The ECPM is the controller's info price after toInt, so a floating
                            // price of 12.7 becomes 12; a missing controller or price gives 0.
                            var ecpm: Int = 0
                            if (adController != null) {
                                ecpm = adController.getAdListener()?.price?.toInt() ?: 0
                            }
                            ecpmValues[positionKey] = ecpm

                            // 设置 readyFlags 为 true，表示广告已准备好
                            readyFlags[positionKey] = true
                            // 设置 loadingFlags 为 false，表示广告加载结束
                            loadingFlags[positionKey] = false

                            // 回调缓存ECPM
                            val ecpmListener = ecpmCallbacks[positionKey]
                            // The pending callback fires once and is removed, so a later load
                            // needs a new callback.
                            ecpmListener?.onAdEcpm(ecpm)

                            // 清空回调
                            ecpmCallbacks.remove(positionKey)
                        }

                        TorreRixAdState.AD_LOAD_FAIL -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                            // 加载失败设置 readyFlags 为 false
                            readyFlags[positionKey] = false
                            // 设置 loadingFlags 为 false，表示广告加载失败
                            loadingFlags[positionKey] = false

                            // 加载失败回调null
                            val ecpmListener = ecpmCallbacks[positionKey]
                            // A failure reports null, which keeps it apart from a loaded ad whose
                            // price was missing and reported as 0.
                            ecpmListener?.onAdEcpm(null)

                            // 清空回调
                            ecpmCallbacks.remove(positionKey)
                        }

                        TorreRixAdState.AD_CLICKED -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                        }

                        TorreRixAdState.AD_SHOWED -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                            // 展示后设置 readyFlags 为 false，广告已被使用
                            readyFlags[positionKey] = false
                        }

                        TorreRixAdState.AD_SHOW_FAIL -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                            // Clearing both flags lets the next load call start over instead of
                            // returning early.
                            readyFlags[positionKey] = false
                            // 设置 loadingFlags 为 false
                            loadingFlags[positionKey] = false
                            GameLogger.logInfo(
                                StringDecoder.decode(""),
                                position + StringDecoder.decode("") + loadingFlags[positionKey]
                            )
                        }

                        TorreRixAdState.AD_CLOSED -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                        }

                        TorreRixAdState.SKIPPED_VIDEO -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                        }

                        TorreRixAdState.VIDEO_FINISH -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                        }

                        TorreRixAdState.STIMULATE_SUCCESS -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                        }

                        TorreRixAdState.REWARD_FINISH -> {
                            GameLogger.logInfo(StringDecoder.decode(""), position + StringDecoder.decode(""))
                        }

                        else -> {}
                    }
                    // The listener is looked up when each event arrives, so one registered after
                    // the load started still receives later events, after the maps above are
                    // updated.
                    val adListener = adListeners[positionKey]
                    adListener?.onAdInfo(info)
                }
            })

        GameLogger.logInfo(logTag, position + StringDecoder.decode("") + loadingFlags[positionKey])
        GameLogger.logInfo(logTag, StringDecoder.decode("") + position)
    }

    // 以 position 作为 positionKey 加载广告，可选 ECPM 回调
    fun loadAd(position: String, activity: Activity, adEcpmCallback: AdEcpmListener? = null) {
        // Uses the placement itself as the tracking key.
        loadAdWithKey(position, position, activity, adEcpmCallback)
    }


    fun getAdController(position: String): AdController? {
        return adControllers[position]
    }


    fun setAdListener(position: String, adListener: AdInfoListener) {
        // Replaces any listener already registered for the key.
        adListeners[position] = adListener
    }


    fun removeAdListener(position: String) {
        adListeners.remove(position)
    }

}
