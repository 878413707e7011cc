/*
 * Holds one decoded string constant for Java and Kotlin callers.
 */
package unnamed

object Constants5 {
    /**
     * JvmField exposes the value as a static field of Constants5.
     */
    @JvmField
    val VALUE: String = StringDecoder.decode("")
}
