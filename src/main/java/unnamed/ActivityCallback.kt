package unnamed

/**
 * Answer to "may the app be used now": go on ([onProceed]), or the result ([onResult], true = the app is not usable).
 * Part of the callers implement the same two answers as [onNoticeSkipped] and [onLoginChecked].
 */
interface ActivityCallback {
    fun onProceed() {
        onNoticeSkipped()
    }

    fun onResult(result: Boolean) {
        onLoginChecked(result)
    }

    fun onNoticeSkipped() {
    }

    fun onLoginChecked(showDialog: Boolean) {
    }

    fun onDismiss() {
    }
}
