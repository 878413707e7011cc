/*
 * Holds one string constant, decoded once and exposed as a static Java field.
 */
package unnamed

object Constants4 {
    @JvmField
    val EMPTY: String = StringDecoder.decode("")
}
