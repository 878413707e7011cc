/*
 * Holds four strings from StringDecoder.decode, exposed to Java as static fields.
 */
package unnamed

object Constants{
    @JvmField
    val valueA = StringDecoder.decode("")
    @JvmField
    val valueB = StringDecoder.decode("")
    @JvmField
    val valueC = StringDecoder.decode("")
    @JvmField
    val valueD = StringDecoder.decode("")
}
