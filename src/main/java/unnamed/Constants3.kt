/*
 * Holds one private string, decoded by StringDecoder when the companion object initializes.
 */
package unnamed

/**
 * 常量类
 */
class Constants3 {
    companion object {
        private val DECODED_TEXT: String = StringDecoder.decode("")
    }
}
