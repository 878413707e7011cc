package unnamed

/** Returns its argument unchanged. */
object oou3007O08u30070xrfx {
    @JvmStatic
    fun `O8〇oO8〇88xrfx`(s: String): String = s
}
