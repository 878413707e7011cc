/*
 * Exposes four strings, decoded once on first access, as static fields.
 */
package unnamed

object Constants2 {
    @JvmField
    val first = StringDecoder.decode("")
    @JvmField
    val second = StringDecoder.decode("")
    @JvmField
    val third = StringDecoder.decode("")
    @JvmField
    val fourth = StringDecoder.decode("")
}
