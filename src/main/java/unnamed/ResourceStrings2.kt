/*
 * Holds sixteen string constants, each produced by StringDecoder.decode and exposed to Java as a
 * static field through @JvmField.
 */
package unnamed

/**
 * All sixteen are computed together, in declaration order, the first time the object is touched,
 * so an exception from any single decode fails initialization of the whole object.
 */
object ResourceStrings2 {
    // 运行时解码得到的字符串常量
    @JvmField
    val value1: String = StringDecoder.decode("")
    @JvmField
    val value2: String = StringDecoder.decode("")
    @JvmField
    val value3: String = StringDecoder.decode("")
    @JvmField
    val value4: String = StringDecoder.decode("")
    @JvmField
    val value5: String = StringDecoder.decode("")
    @JvmField
    val value6: String = StringDecoder.decode("")
    @JvmField
    val value7: String = StringDecoder.decode("")
    @JvmField
    val value8: String = StringDecoder.decode("")
    @JvmField
    val value9: String = StringDecoder.decode("")
    @JvmField
    val value10: String = StringDecoder.decode("")
    @JvmField
    val value11: String = StringDecoder.decode("")
    @JvmField
    val value12: String = StringDecoder.decode("")
    @JvmField
    val value13: String = StringDecoder.decode("")
    @JvmField
    val value14: String = StringDecoder.decode("")
    @JvmField
    val value15: String = StringDecoder.decode("")
    @JvmField
    val value16: String = StringDecoder.decode("")
}
