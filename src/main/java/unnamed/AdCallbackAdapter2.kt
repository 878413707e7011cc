/*
 * Adapts every ReportTask callback into one abstract hook, so subclasses implement the hooks
 * instead of the interface methods. Each final override forwards to exactly one hook, and each
 * hook is reached from exactly one override. The error callbacks pass on only the Item's label,
 * which is null when the Item is null.
 */
package unnamed

abstract class AdCallbackAdapter2: ReportTask {

    final override fun onOpen(errorInfo: Item?) {
        onErrorMessage(errorInfo?.label)
    }

    final override fun onAdOpened() {
        onVideoStart()
    }

    final override fun onMessage(errorInfo: Item?) {
        onErrorDetail(errorInfo?.label)
    }

    final override fun onAdClicked() {
        onClickCallback()
    }

    final override fun onAdClosed() {
        onCloseCallback()
    }

    final override fun onAdFailed(msg: String?) {
        onFailedMessage(msg)
    }

    final override fun onAdLoaded() {
        onLoadedCallback()
    }

    final override fun onSkippedVideo() {
        onSkipVideo()
    }

    /**
     * onVideoStarted goes to onAdDismissed; onVideoStart is reached from onAdOpened instead.
     */
    final override fun onVideoStarted() {
        onAdDismissed()
    }

    /**
     * The AdInfo4 argument is dropped, so onRewardEarned gets no details about the close.
     */
    final override fun onClose(info: AdInfo4?) {
        onRewardEarned()
    }

    final override fun onVideoCompleted() {
        onAdExposure()
    }

    /**
     * An impression goes to onAdDismiss, and a completed video goes to onAdExposure.
     */
    final override fun onAdImpression() {
        onAdDismiss()
    }

    final override fun onVideoPaused() {
        onFinishSplash()
    }

    abstract fun onFinishSplash()

    abstract fun onAdDismissed()

    abstract fun onClickCallback()

    abstract fun onErrorDetail(msg: String?)

    abstract fun onFailedMessage(msg: String?)

    abstract fun onVideoStart()

    abstract fun onRewardEarned()

    abstract fun onErrorMessage(msg: String?)

    abstract fun onLoadedCallback()

    abstract fun onAdExposure()

    abstract fun onCloseCallback()

    abstract fun onAdDismiss()

    abstract fun onSkipVideo()
}
