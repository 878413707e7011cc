package unnamed

import android.app.Activity
import android.content.Context

/**
 * The presenter of a position's ad when it is only preloaded (AbstractAdWrapper.preload): the same handler as
 * InterstitialAd, but its load asks the request manager for a fresh request (RewardAdController.showAd).
 */
class AdLoader2(
    app: Context,
    place: String,
    params: ObservableState?,
    listener: AdCallbackAdapter2,
) : BaseAdPresenter() {

    private val adHandler: RewardAdController = RewardAdController(app, AdEvent(place), attachParams(params), listener)

    override fun load() {
        adHandler.showAd()
    }

    override fun destroy() {
        super.destroy()
        adHandler.destroy()
    }

    override fun isReady(): Boolean {
        return adHandler.isLoading()
    }

    override fun show(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (isReady()) {
            adHandler.showAdFrom(activity)
        }
    }

    override fun dismiss() {
        adHandler.resumeAd()
    }

    override val adData: AdBean?
        get() = adHandler.getAdBean()

    override fun setAdListener(adListener: AdCallbackAdapter2) {
        adHandler.setCallback(adListener)
    }

    override val binding: AdContainer?
        get() = adHandler.getAdConfig()
}
