/*
 * Tracks one ad load through listener callbacks and calls onReady at most once, when loading and
 * finishing have both been reported and ecpm is no longer -1. Subclasses override onReady, and any
 * overriding callback must call super so the flags stay correct.
 */
package unnamed

import androidx.annotation.CallSuper
import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.ad.BusinessAdLoader

open class AdLoadState : BusinessAdLoader.AdListener {
    //是否加载完成
    private var loaded = false

    //是否回调结束
    private var finished = false


    var ecpm: Int? = -1

    /**
     * 是否为相同资源
     */
    var sameResource: Boolean? = false

    /**
     * 广告加载后返回的广告类型
     */
    var adType: Int? = TorreRixAdType.ERROR.type

    /**
     * 广告加载后返回的广告来源
     */
    var adPlatform: String? = ""

    //是否已经执行完onReady回调
    private var dispatched = false

    /**
     * 是否已经开始发起请求了
     */
    private var started = false

    /**
     * The dispatched flag is never reset, so onReady runs at most once per instance, even though
     * every callback below re-checks readiness.
     */
    private fun tryDispatch() {
        if (isReady() && !dispatched) {
            dispatched = true
            onReady()
        }
    }

    open fun onReady() {}

    @CallSuper
    override fun onStart() {
        loaded = true
        started = true
        // ecpm仍为初始值-1时置空，以便isReady成立
        if (ecpm == -1){
            ecpm = null
        }
        tryDispatch()
    }

    @CallSuper
    override fun onFinish() {
        finished = true
        tryDispatch()
    }

    @CallSuper
    override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        this.ecpm = ecpm
        this.sameResource = sameResource
        this.adType = adType
        this.adPlatform = adPlaform
        loaded = true
        tryDispatch()
    }

    @CallSuper
    override fun onError(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        // An error counts as finished, so onReady can still fire after a failed load. This
        // callback ignores its own arguments.
        finished = true
        tryDispatch()
    }

    @CallSuper
    override fun onEcpmChanged(ecpm: Int?) {
        // This only stores the value and doesn't re-check readiness, so a change away from -1
        // waits for the next callback to trigger onReady.
        this.ecpm = ecpm
    }

    /**
     * 加载与回调均已结束，且[ecpm]不为初始值-1
     */
    fun isReady(): Boolean {
        // Example: onLoaded(-1, …) followed by onFinish leaves this false. A later onStart turns
        // ecpm into null, which makes it true and dispatches.
        return loaded && finished && (ecpm == null || ecpm != -1)
    }

    /**
     * 是否开始加载了
     */
    fun isStarted(): Boolean = started

}
