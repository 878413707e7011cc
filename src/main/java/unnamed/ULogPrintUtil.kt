package unnamed

/** Hidden log text of the ad core, like [StringDecoder]: returns its argument unchanged. */
object ULogPrintUtil {
    @JvmStatic fun decode(s: String): String = s
}
