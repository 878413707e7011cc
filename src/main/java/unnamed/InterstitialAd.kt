/*
 * Adapts a RewardAdController to the BaseAdPresenter interface. Each constructor builds the
 * controller from the context and an AdEvent for the placement, optionally adding parameters
 * passed through attachParams and a listener. Every override delegates to that controller. show
 * returns without doing anything for a finishing or destroyed activity, and otherwise shows only
 * when isReady is true. destroy runs the base cleanup before destroying the controller.
 */
package unnamed

import android.app.Activity
import android.content.Context

class InterstitialAd : BaseAdPresenter {


    /**
     * Assigned exactly once, by whichever constructor runs, and every override reads it.
     */
    private val adHandler: RewardAdController

    constructor(
        app: Context,
        place: String,
    ) : super() {
        adHandler = RewardAdController(app, AdEvent(place))
    }

    constructor(
        app: Context,
        place: String,
        params: ObservableState?,
    ) : super() {
        adHandler = RewardAdController(app, AdEvent(place), attachParams(params))
    }

    constructor(
        app: Context,
        place: String,
        params: ObservableState?,
        listener: AdCallbackAdapter2,
    ) : super() {
        adHandler = RewardAdController(app, AdEvent(place), attachParams(params), listener)
    }

    override fun load() {
        adHandler.tryShow()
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
