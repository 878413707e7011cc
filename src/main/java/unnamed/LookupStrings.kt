/*
 * Holds five string fields, each computed once by StringDecoder.decode when the object
 * initializes; @JvmField exposes them to Java as static fields.
 */
package unnamed

object LookupStrings {

    @JvmField
    val keyPrimary: String = StringDecoder.decode("")
    @JvmField
    val keySecondary: String = StringDecoder.decode("")
    @JvmField
    val keyTertiary: String = StringDecoder.decode("")
    @JvmField
    val keyQuaternary: String = StringDecoder.decode("")
    @JvmField
    val keyQuinary: String = StringDecoder.decode("")

}
