package unnamed

/**
 * Forwards a delay and period duration to the registered callback.
 */
class ScheduleController : ProgressReporter {

    private var callback: ProgressReporter.ProgressListener? = null

    /**
     * Sets the [callback].
     */
    override fun setProgressListener(callback: ProgressReporter.ProgressListener?) {
        this.callback = callback
    }

    /**
     * Dispatches the delay and period to the [callback], if one is set.
     */
    fun dispatchTick(delayDuration: Long, periodDuration: Long) {
        callback?.onProgress(delayDuration, periodDuration)
    }
}
