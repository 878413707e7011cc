package unnamed

/** Flags of the SDK's one-time reports, kept in MMKV: whether the once-per-install report has been sent. */
object ReportPrefs {
    private const val STORE_ID = "report_prefs"
    private const val KEY_HAS_REPORTED = "has_reported"

    private val mmkv get() = MmkvManager.getInstance(application, STORE_ID)

    /** The once-per-install report has been sent. */
    val flagB: Boolean
        get() = mmkv.getBoolean(KEY_HAS_REPORTED, false)

    fun setHas(has: Boolean) {
        mmkv.putBoolean(KEY_HAS_REPORTED, has)
    }
}
