package unnamed

/** Answer to "may the app be used now": go on, or the result (true = the app is not usable). */
interface ActivityCallback {
    fun onProceed()

    fun onResult(result: Boolean)
}
