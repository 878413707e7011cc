package com.ju.lang.web.page

/** Starts the red-packet page's first splash once the high-price ad loader is ready. */
class HighAdLoadCallback(private val activity: TorreRixPacketActivity) : () -> Unit {
    override fun invoke() {
        activity.loadFirstSplash()
    }
}
