/*
 * Keeps one ad controller per position string, along with each position's loading and ready flags,
 * last ECPM, a one-shot ECPM callback and a state listener. loadAd creates the controller through
 * the SDK's config2 and preloads it. Its preload listener updates the flags and ECPM, fires the
 * pending ECPM callback, then forwards the event to the position's listener. showAd and
 * showWithHighPriceFallback register a listener that maps ad states onto the caller's
 * BusinessAdLoader.AdListener, then show the cached controller, so loadAd should run first.
 * release and destroyAll destroy controllers and clear the slot, flag and listener maps.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.ad.BusinessHighAdLoader

object AdPositionManager3 {
    private const val TAG  = ""
    private var adSlots: MutableMap<String, AdController> = LinkedHashMap<String, AdController>()
    private var adListeners: MutableMap<String, AdInfoListener> = LinkedHashMap<String, AdInfoListener>()
    /**
     * Last ECPM per position, written on AD_LOADED and replayed when loadAd finds the position
     * already ready.
     */
    private var ecpmValues: MutableMap<String, Int> = LinkedHashMap<String, Int>()
    /**
     * One-shot ECPM callbacks, each removed right after it is invoked; a new callback for the same
     * position replaces an older pending one.
     */
    private val ecpmCallbacks: MutableMap<String, AdEcpmListener> = LinkedHashMap<String, AdEcpmListener>()
    private var loadingFlags: MutableMap<String, Boolean> = LinkedHashMap<String, Boolean>()
    private var readyFlags: MutableMap<String, Boolean> = LinkedHashMap<String, Boolean>()

    fun loadAd(position: String, activity: Activity, adLayout: ViewGroup?, adEcpmCallback: AdEcpmListener? = null) {
        // Stored before the loading check, so a caller arriving mid-load still gets the price when
        // that load finishes.
        if (adEcpmCallback != null) {
            ecpmCallbacks.put(position, adEcpmCallback)
        }
        if (isLoading(position)){
            return
        }
        // A ready ad is reused: AD_LOADED is re-sent with the cached ad info and the stored ECPM
        // is replayed, with no new load.
        if (isReady(position)) {
            getSlot(position)?.getAdListener()?.apply {
                this.state = TorreRixAdState.AD_LOADED
                adListeners.get(position)?.onAdInfo(this)
            }
            ecpmCallbacks.run {
                val ecpm = ecpmValues[position]
                get(position)?.onAdEcpm(ecpm)
                remove(position)
            }
            return
        } else {
            // Not ready, for example after AD_SHOWED set the flag false: stale flag and ECPM are
            // dropped before a fresh controller replaces the old one.
            readyFlags.remove(position)
            ecpmValues.remove(position)
        }
        val loader: AdController = if (adLayout != null) {
            TorreRixAdSdk.getInstanceLazy().config2.createAdViewIn(
                activity, adLayout
            )
        } else {
            TorreRixAdSdk.getInstanceLazy().config2.createAdViewFor(activity)
        }
        adSlots.put(position, loader)
        // Set before preload so repeat calls return early until AD_LOADED, AD_LOAD_FAIL or
        // AD_CLOSED clears it.
        loadingFlags[position] = true
        loader.preload(position, object : AdInfoListener {
            override fun onAdInfo(adInfo: AdInfo2) {
                val state = adInfo.state

                when (state) {
                    TorreRixAdState.AD_LOADED -> {
                        loadingFlags.put(position, false)
                        readyFlags.put(position, true)
                        // 价格取自已缓存广告位的信息，缺失时记为 0
                        val ecpm = getSlot(position)?.getAdListener()?.price?.toInt() ?: 0
                        ecpmValues.put(position, ecpm)
                        ecpmCallbacks.run {
                            get(position)?.onAdEcpm(ecpm)
                            remove(position)
                        }
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        loadingFlags.put(position, false)
                        // Failure reports a null ECPM to the pending callback.
                        readyFlags.put(position, false)
                        ecpmCallbacks.run {
                            get(position)?.onAdEcpm(null)
                            remove(position)
                        }
                    }
                    // A shown ad is spent, so the next loadAd builds a new controller.
                    TorreRixAdState.AD_SHOWED -> {
                        readyFlags.put(position, false)
                    }
                    TorreRixAdState.AD_CLOSED -> {
                        loadingFlags.put(position, false)
                        readyFlags.put(position, false)
                    }

                    else -> 0
                }
                GameLogger.logInfo(TAG, "$position:${state.name}")
                // Forwarded after the flags change, so the listener already sees the updated
                // isReady.
                adListeners.get(position)?.onAdInfo(adInfo)
            }
        })
    }

    fun setAdListener(position: String, adListener: AdInfoListener) {
        adListeners.put(position, adListener)
    }

    fun removeAdListener(position: String) {
        adListeners.remove(position)
    }

    /**
     * True only if the controller reports ready and the ready flag is true. A missing or unready
     * controller also drops the slot, so getSlot returns null afterwards.
     */
    fun isReady(position: String): Boolean {
        val adReady = adSlots[position]?.isReady() ?: false
        if (!adReady) {
            readyFlags.remove(position)
            adSlots.remove(position)
            return false
        }
        return if (readyFlags.containsKey(position)) {
            readyFlags[position] == true
        } else {
            false
        }
    }

    fun isLoading(position: String): Boolean {
        // An absent entry counts as not loading.
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }

    fun getSlot(position: String): AdController? {
        return adSlots[position]
    }

    /**
     * Destroys and forgets one position; its stored ECPM and pending ECPM callback are left in
     * place.
     */
    fun release(position: String) {
        adSlots[position]?.destroy()
        adSlots.remove(position)
        readyFlags.remove(position)
        loadingFlags.remove(position)
        adListeners.remove(position)
    }

    fun destroyAll() {
        for (tag in adSlots.keys) {
            adSlots[tag]?.destroy()
        }
        adSlots.clear()
        readyFlags.clear()
        loadingFlags.clear()
        adListeners.clear()
    }

    /**
     * 展示广告，加载成功后按其价格通过 BusinessHighAdLoader 在 highPriceAdContainer 中加载高价广告
     */
    fun showWithHighPriceFallback(activity: Activity,adContainer: ViewGroup,highPriceAdContainer: ViewGroup,position: String,callback: BusinessAdLoader.AdListener) {
        val slot = getSlot(position)
        slot?.getParams()?.container = adContainer
        // Replaces any listener set earlier for this position, including one set by showAd.
        // Failure states call onStart, while shown, clicked and closed call onFinish.
        setAdListener(position) {
            when(it.state) {
                TorreRixAdState.AD_LOAD_FAIL -> {
                    callback.onStart()
                }
                TorreRixAdState.AD_LOADED -> {
                    callback.onEcpmChanged(it.price?.toInt())
                    // The price from this AD_LOADED event and the same callback go to
                    // BusinessHighAdLoader, which uses highPriceAdContainer.
                    BusinessHighAdLoader.loadAd(activity,position,highPriceAdContainer,it.price,callback)
                }
                TorreRixAdState.AD_SHOWED -> {
                    callback.onFinish()
                }
                TorreRixAdState.AD_SHOW_FAIL -> {
                    callback.onStart()
                }
                TorreRixAdState.AD_CLICKED -> {
                    callback.onFinish()
                }
                TorreRixAdState.AD_CLICK_FAILED -> {
                    callback.onStart()
                }
                TorreRixAdState.AD_CLOSED -> {
                    callback.onFinish()
                }
                else -> 0
            }
        }
        slot?.show(activity)
        // Without a slot, no ad events will come, so the caller is finished at once; the listener
        // stays registered.
        if (slot == null) {
            callback.onFinish()
        }
    }

    /**
     * Same state mapping as showWithHighPriceFallback, but AD_LOADED only reports the price.
     */
    fun showAd(activity: Activity,adContainer: ViewGroup,position: String,callback: BusinessAdLoader.AdListener) {
        val slot = getSlot(position)
        slot?.getParams()?.container = adContainer
        setAdListener(position) {
            when(it.state) {
                TorreRixAdState.AD_LOAD_FAIL -> {
                    callback.onStart()
                }
                TorreRixAdState.AD_LOADED -> {
                    callback.onEcpmChanged(it.price?.toInt())
                }
                TorreRixAdState.AD_SHOWED -> {
                    callback.onFinish()
                }
                TorreRixAdState.AD_SHOW_FAIL -> {
                    callback.onStart()
                }
                TorreRixAdState.AD_CLICKED -> {
                    callback.onFinish()
                }
                TorreRixAdState.AD_CLICK_FAILED -> {
                    callback.onStart()
                }
                TorreRixAdState.AD_CLOSED -> {
                    callback.onFinish()
                }
                else -> 0
            }
        }
        slot?.show(activity)
        if (slot == null) {
            callback.onFinish()
        }
    }
}
