/*
 * Holds five string fields, each computed once by StringDecoder.decode when the object
 * initializes; @JvmField exposes them to Java as static fields.
 */
package unnamed

object ResourceStrings {

    @JvmField
    val valuePrimary: String = StringDecoder.decode("")
    @JvmField
    val valueSecondary: String = StringDecoder.decode("")
    @JvmField
    val valueTertiary: String = StringDecoder.decode("")
    @JvmField
    val valueQuaternary: String = StringDecoder.decode("")
    @JvmField
    val valueQuinary: String = StringDecoder.decode("")

}
