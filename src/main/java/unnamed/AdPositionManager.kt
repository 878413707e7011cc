/*
 * Keeps one ad controller per position key, with its loading, ready and ECPM state held in
 * parallel maps under the same key. loadAd either replays a cached ready controller or creates a
 * new one and preloads it. The preload listener updates the flags, delivers the ECPM once, then
 * forwards each state to the listener registered for that position. showBannerAd swaps in a
 * listener that maps states to banner callbacks and shows the stored controller, so a position
 * must be loaded before it is shown.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.obraren.game.commongamenew.ad.AdLoader

object AdPositionManager {
    private val TAG = StringDecoder.decode("")
    private val adWrappers: MutableMap<String, AdController> = mutableMapOf()
    private val loadingFlags: MutableMap<String, Boolean> = mutableMapOf()
    private val readyFlags: MutableMap<String, Boolean> = mutableMapOf()
    private val ecpmValues: MutableMap<String, Int> = mutableMapOf()
    private val adListeners: MutableMap<String, AdInfoListener> = mutableMapOf()
    /**
     * Holds at most one pending callback per position; a later loadAd call with a callback
     * replaces it, and it is removed after firing once.
     */
    private val ecpmCallbacks: MutableMap<String, AdEcpmListener> = mutableMapOf()

    fun isLoading(adPosition: String): Boolean {
        // A missing key and a false value both count as not loading.
        return loadingFlags.containsKey(adPosition) && loadingFlags[adPosition] == true
    }

    fun setAdListener(adPosition: String, adInfoListener: AdInfoListener) {
        adListeners[adPosition] = adInfoListener
    }

    fun removeAdListener(adPosition: String) {
        adListeners.remove(adPosition)
    }

    fun showBannerAd(activity: Activity, bannerContainer: ViewGroup, adPosition: String, bannerCallback: AdLoader.BannerCallback) {
        val adWrapper = getAdWrapper(adPosition)
        adWrapper?.getParams()?.container = bannerContainer
        // Replaces any earlier listener; banner events still arrive because the preload listener
        // forwards every state to adListeners.
        setAdListener(adPosition, object : AdInfoListener {
            override fun onAdInfo(adInfo2: AdInfo2) {
                when (adInfo2.state) {
                    TorreRixAdState.AD_LOADED -> {}
                    TorreRixAdState.AD_SHOWED -> {
                        bannerCallback.onShow()
                    }
                    TorreRixAdState.AD_LOAD_FAIL, TorreRixAdState.AD_SHOW_FAIL, TorreRixAdState.STIMULATE_FAIL -> {
                        bannerCallback.onFail()
                    }
                    TorreRixAdState.AD_CLOSED, TorreRixAdState.SKIPPED_VIDEO, TorreRixAdState.VIDEO_FINISH -> {
                        bannerCallback.report()
                    }
                    else -> {}
                }
            }
        })
        adWrapper?.show(activity)
        // With no stored controller the listener stays registered, but the callback fails at once
        // and nothing is shown.
        if (adWrapper == null) {
            bannerCallback.onFail()
        }
    }

    fun loadAd(adPosition: String, activity: Activity, bannerContainer: ViewGroup?, adEcpmCallback: AdEcpmListener? = null) {
        // 记录回调
        adEcpmCallback?.let { ecpmCallbacks[adPosition] = it }
        if (isLoading(adPosition)) return
        if (isAdReady(adPosition)) {
            val adWrapper = adWrappers[adPosition]
            // Replays a loaded state to the current listener, reusing the controller's last info
            // object.
            adWrapper?.getAdListener()?.let { adInfo ->
                adInfo.state = TorreRixAdState.AD_LOADED
                adListeners[adPosition]?.onAdInfo(adInfo)
            }
            val ecpm = ecpmValues[adPosition]
            // 缓存命中时，立即回调
            ecpmCallbacks[adPosition]?.onAdEcpm(ecpm)
            ecpmCallbacks.remove(adPosition)
            return
        }
        // 新一次预加载，清理旧状态
        readyFlags.remove(adPosition)
        ecpmValues.remove(adPosition)
        // With a container the view is created inside it; otherwise a standalone view is created.
        val newAdWrapper = bannerContainer?.let { TorreRixAdSdk.getInstanceLazy().config2.createAdViewIn(activity, it) }
            ?: TorreRixAdSdk.getInstanceLazy().config2.createAdViewFor(activity)

        adWrappers[adPosition] = newAdWrapper
        // Set before preload, so repeat calls return early until a load result clears it.
        loadingFlags[adPosition] = true
        newAdWrapper.preload(adPosition, object : AdInfoListener {
            override fun onAdInfo(adInfo2: AdInfo2) {
                when (adInfo2.state) {
                    TorreRixAdState.AD_LOADED -> {
                        loadingFlags[adPosition] = false
                        readyFlags[adPosition] = true
                        // 记录 ECPM
                        val ecpm = getAdWrapper(adPosition)?.getAdListener()?.price?.toInt() ?: 0
                        ecpmValues[adPosition] = ecpm
                        // 触发回调并清理
                        ecpmCallbacks[adPosition]?.onAdEcpm(ecpm)
                        ecpmCallbacks.remove(adPosition)
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        loadingFlags[adPosition] = false
                        readyFlags[adPosition] = false
                        // 返回 null ECPM
                        ecpmCallbacks[adPosition]?.onAdEcpm(null)
                        ecpmCallbacks.remove(adPosition)
                    }
                    // A shown ad is used up, so the next loadAd preloads again instead of
                    // replaying.
                    TorreRixAdState.AD_SHOWED -> readyFlags[adPosition] = false
                    TorreRixAdState.AD_SHOW_FAIL -> {
                        loadingFlags[adPosition] = false
                        readyFlags[adPosition] = false
                    }
                    else -> {}
                }
                GameLogger.logInfo(TAG, adPosition + ":" + adInfo2.state.name)
                // Forwarded after the flags change, so a listener calling isAdReady sees the new
                // state.
                adListeners[adPosition]?.onAdInfo(adInfo2)
            }
        })
    }

    fun isAdReady(adPosition: String): Boolean {
        val adWrapper: AdController? = adWrappers[adPosition]
        // A controller that is missing or not ready has its entries dropped, so the next loadAd
        // creates a fresh one.
        if (adWrapper == null || !adWrapper.isReady()) {
            readyFlags.remove(adPosition)
            adWrappers.remove(adPosition)
            return false
        }
        return readyFlags.containsKey(adPosition) && readyFlags[adPosition] == true
    }

    /**
     * Destroys each controller, then clears the maps; ecpmValues and ecpmCallbacks are left as
     * they are.
     */
    fun destroyAll() {
        for (adPosition in adWrappers.keys) {
            adWrappers[adPosition]?.destroy()
        }
        adWrappers.clear()
        loadingFlags.clear()
        readyFlags.clear()
        adListeners.clear()
    }

    fun destroyAd(adPosition: String) {
        adWrappers[adPosition]?.destroy()
        adWrappers.remove(adPosition)
        loadingFlags.remove(adPosition)
        readyFlags.remove(adPosition)
        adListeners.remove(adPosition)
    }

    /**
     * Returns null after destroyAd, destroyAll or pruning by isAdReady.
     */
    fun getAdWrapper(adPosition: String): AdController? {
        return adWrappers[adPosition]
    }
}
