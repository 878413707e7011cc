package unnamed

/** SDK常量 */
object SdkConstants {

    /** 第一个常量 */
    @JvmField
    val firstValue: String = StringDecoder.decode("")

    /** 第二个常量 */
    @JvmField
    val secondValue: String = StringDecoder.decode("")

    /** 第三个常量 */
    @JvmField
    val thirdValue: String = StringDecoder.decode("")

    /** 第四个常量 */
    @JvmField
    val fourthValue: String = StringDecoder.decode("")
}
